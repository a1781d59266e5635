package es.zalmetia.arq.pde.conectorFenix.dialogs;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.SelectionDialog;

/**
 * Diálogo que muestra un desplegable con las carpetas fuente existentes en los
 * proyectos Java del espacio de trabajo.
 */
public class ListaCarpetasFuenteDialog extends SelectionDialog {

    /**
     * Desplegable con las lista de carpetas fuente
     */
    private Combo carpetas = null;

    /**
     * Atributo que almacena la ruta de la carpeta fuente seleccionada.
     */
    private String carpetaSeleccionada = "";

    /**
     * Constructor.
     *
     * @param parentShell
     *            Shell padre.
     */
    public ListaCarpetasFuenteDialog(Shell parentShell) {
        super(parentShell);
    }

    /**
     * Se llama durante el proceso de construcción del diálogo
     * {@link SelectionDialog}. El método de la clase padre ha sido sobrecargado
     * con el objetivo de establecer un título en el diálogo.
     *
     * @param newShell
     *            Un shell recién creado.
     */
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText("Lista de Carpetas Fuente");
    }

    /**
     * Se llama durante el proceso de construcción del diálogo
     * {@link SelectionDialog}. El método de la clase padre ha sido sobrecargado
     * con el objetivo de rellenar el desplegable con las carpetas fuente de los
     * proyectos Java del espacio de trabajo.
     *
     * @param parent
     *            El componente padre.
     *
     * @return El componente principal del diálogo.
     */
    protected Control createDialogArea(Composite parent) {
        Composite composite = (Composite) super.createDialogArea(parent);
        try {
            carpetas = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);
            IProject[] ip = ResourcesPlugin.getWorkspace().getRoot()
                    .getProjects();
            for (int i = 0; i < ip.length; i++) {
                // Only projects with the Java nature give package fragment roots. Closed projects
                // are skipped, since hasNature would throw for them.
                if (ip[i].isOpen() && ip[i].hasNature(JavaCore.NATURE_ID)) {
                    IJavaProject ijp = JavaCore.create(ip[i]);
                    // This lists every root, including those reached through the classpath. A
                    // source folder shared by several projects can therefore appear more than
                    // once, and the list follows project order with no sorting.
                    IPackageFragmentRoot[] ipfr = ijp.getAllPackageFragmentRoots();
                    for (int j = 0; j < ipfr.length; j++) {
                        if (ipfr[j].getKind() == IPackageFragmentRoot.K_SOURCE) {
                            // A source root whose name is blank is the project itself, so the
                            // project path is used alone rather than ending with a slash.
                            if (ipfr[j].getElementName().trim().equals("")) {
                                carpetas.add(ip[i].getFullPath().toString());
                            } else {
                                // Entries are workspace paths such as "/proyecto/src", taken
                                // from the full path of the root.
                                carpetas.add(ipfr[j].getPath().toString());
                            }
                        }
                    }
                }
            }
            // Preselects the first folder, when there is one.
            if (carpetas.getItemCount() > 0) {
                carpetas.setText(carpetas.getItem(0));
            }
            GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL
                    | GridData.VERTICAL_ALIGN_FILL
                    | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
            carpetas.setLayoutData(data);
        } catch (Exception e) {
        }

        return composite;
    }

    /**
     * Este método es llamado cuando el botón <i>OK</i> es pulsado. El método de
     * la clase padre ha sido sobrecargado para guardar la carpeta fuente
     * seleccionada en el desplegable.
     */
    protected void okPressed() {
        // The text is read before super.okPressed closes the dialog, since the widget is disposed
        // afterwards. If the dialog area failed early, carpetas may be null here.
        this.carpetaSeleccionada = this.carpetas.getText();
        super.okPressed();
    }

    /** Devuelve la carpeta fuente seleccionada en el combo. */
    public String getCarpeta() {
        // This is an empty string until OK is pressed, so cancelling leaves "" and never null.
        return this.carpetaSeleccionada;
    }

}
