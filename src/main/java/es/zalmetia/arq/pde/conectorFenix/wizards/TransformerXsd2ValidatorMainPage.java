package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.xsdsource.validatortarget.XsdToValidatorHandler;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.dialogs.ContainerSelectionDialog;

/** Página principal del Wizard para la generación de Ficheros de Validación XML */
public class TransformerXsd2ValidatorMainPage extends WizardPage implements Listener {

	public static final String copyright = "(c) Copyright Example Corp 2004.";
	
	IWorkbench workbench;
	IStructuredSelection selection;
	private IFile ficheroOrigen = null;
	private Text origen;
	private Text pagina;
	private Text ubicacionDestino;
	private Button button;
	private Text destino;
	private Text nombreFormulario;
	private Combo registroComplejo;
	
	/**
	 * Per-field validation results; findMostSevere reads destino, ubicacionDestino,
	 * registroComplejo and origen, in that order.
	 */
	private IStatus origenStatus;
	private IStatus paginaStatus;
	private IStatus ubicacionDestinoStatus;
	private IStatus destinoStatus;
	private IStatus nombreFormularioStatus;
	private IStatus registroComplejoStatus;
	
	public TransformerXsd2ValidatorMainPage(IWorkbench workbench, IStructuredSelection selection) {
		super("Pagina1");
		this.workbench = workbench;
		this.selection = selection;
		
		this.setTitle("Wizard de Generación de Fichero Validación XML");
		this.setDescription("Introduzca los datos solicitados");
		
		// Starting at OK means findMostSevere never meets a null for the four statuses it reads,
		// even before the first validation.
		origenStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		ubicacionDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		destinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		registroComplejoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		
		//obtiene el fichero origen seleccionado
		if (selection != null && !selection.isEmpty()) {
			Object obj = selection.getFirstElement();
			
			// Any other first element leaves ficheroOrigen null, and createControl then shows only
			// the error.
			if (obj instanceof IFile) {
				ficheroOrigen = (IFile) obj;
			}
		}
	}

	/**
	 * Shared listener for every field: re-validates, then lets the container re-query canFinish.
	 */
	public void handleEvent (Event event) {
		this.revisarErrores();
		getWizard().getContainer().updateButtons();	
	}

	/** Crea todos los widgets. */
	public void createControl(Composite parent) {
		// Sin fichero origen seleccionado la página sólo muestra el error
		if (ficheroOrigen == null) {
			origenStatus = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar el Fichero XSD de Datos Origen", null);
			// An empty composite is still set because the wizard needs a control for every page.
			setControl(new Composite(parent, SWT.NULL));
			applyToStatusLine(origenStatus);
			return;
		}
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		int ncol = 5;
		layout.numColumns = ncol;
		composite.setLayout(layout);
		
		//nombre del fichero
		int indice = ficheroOrigen.getName().lastIndexOf("." + ficheroOrigen.getFileExtension());
		// Removes the last ".ext" occurrence, e.g. "datos.xsd" gives index 5 and "datos"; when the
		// search string is not found the index is -1 and the whole name is kept.
		String nombreFicheroOrigenSinExtension = indice >= 0 ? ficheroOrigen.getName().substring(0, indice) : ficheroOrigen.getName();
		
		//nombre del fichero XSD origen
		Label label = new Label(composite, SWT.NONE);
		label.setText("Fichero XSD de Datos Origen: ");		
		origen = new Text(composite, SWT.READ_ONLY | SWT.BORDER);
		origen.setText(ficheroOrigen.getName().toString().trim());	
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = ncol-1;
		origen.setLayoutData(gd);
		
		//linea
		createLine(composite, ncol);
		
		//ubicación del fichero destino
		label = new Label(composite, SWT.NONE);
		label.setText("Ubicación Fichero Validación XML: ");
		ubicacionDestino = new Text(composite, SWT.READ_ONLY | SWT.BORDER);
		// The default target is the workspace path of the XSD's folder, e.g. "/proyecto/xsd" for
		// "/proyecto/xsd/datos.xsd"; the field is read-only and changes only through Examinar.
		ubicacionDestino.setText(ficheroOrigen.getFullPath().removeLastSegments(1).toString().trim());
		button = new Button(composite, SWT.PUSH);
		button.setText("Examinar...");
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = ncol-1;
		ubicacionDestino.setLayoutData(gd);
		
		//linea
		createLine(composite, ncol);
		
		//nombre del fchero destino
		label = new Label(composite, SWT.NONE);
		label.setText("Fichero Validación XML: ");
		destino = new Text(composite, SWT.BORDER);
		destino.setFocus();
		// The default name, e.g. "datos.xml", passes every check on destino in revisarErrores.
		destino.setText(nombreFicheroOrigenSinExtension + ".xml");
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = ncol-1;
		destino.setLayoutData(gd);
		
		//linea
		createLine(composite, ncol);
		
		//expresión para seleccionar el elemento complejo
		label = new Label(composite, SWT.NONE);
		label.setText("Registro Complejo: ");
		registroComplejo = new Combo(composite, SWT.READ_ONLY | SWT.BORDER);
		registroComplejo.setLayoutData(new GridData (GridData.FILL_HORIZONTAL));
		
		// Only the XSD path is given, since this handler is used just to list the candidate
		// elements.
		XsdToValidatorHandler vh = new XsdToValidatorHandler (getCaminoOrigen() + "/" + getOrigen(), null, null, null, null, null, null);
		String [] items = vh.getCandidateElements();
		
		registroComplejo.setItems(items);
		// Selects the first candidate element when the XSD offers any.
		if (registroComplejo.getItemCount() > 0)
			registroComplejo.setText(registroComplejo.getItem(0));
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = ncol-1;
		registroComplejo.setLayoutData(gd);
		
		//linea
		createLine(composite, ncol);
		
		// The form is set as the page control before the listeners and the first validation run.
		setControl(composite);
		
		addListeners();
		
		revisarErrores();
		// Makes the initial validation result show in the wizard's Finish button at once.
		getWizard().getContainer().updateButtons();
	}
	
	/** Devuelve el camino donde está el XSD. */
	public String getCaminoOrigen() {
		// A file-system location rather than a workspace path; dropping the last segment removes
		// the file name.
		return ficheroOrigen.getLocation().removeLastSegments(1).toString().trim();
	}
	
	/** Devuelve el camino donde guardar el fichero de validación. */
	public String getCaminoDestino() {
		IWorkspaceRoot ws_root = ResourcesPlugin.getWorkspace().getRoot();
		// Resolves the workspace path in ubicacionDestino, e.g. "/proyecto/xsd", to the folder,
		// then to its file-system location.
		IResource resource = ws_root.findMember(new Path(getUbicacionDestino()));
		IContainer c = (IContainer) resource;
		return c.getLocation().toString().trim();
	}
	
	/** Devuelve el nombre del formulario. */
	public String getNombreFormulario() {
		return nombreFormulario.getText().trim();
	}
	
	/** Devuelve el nombre del fichero origen. */
	public String getOrigen() {
		return origen.getText().trim();
	}
	
	/** Ubicación destino del fichero */
	public String getUbicacionDestino() {
		return ubicacionDestino.getText().trim();
	}
	
	/** Nombre del fichero destino */
	public String getDestino() {
		return destino.getText().trim();
	}
	
	/** Expresión para seleccionar la estructura XSD para generar el fichero de validación. */
	public String getRegistroComplejo() {
		return registroComplejo.getText().trim();
	}
	
	/** Devuelve el valor de la página. */
	public String getPagina() {
		return pagina.getText().trim();
	}
	
	/** Devuelve true si no hay errores, es decir, si ningún control tiene el modo "error".
	 */
	public boolean todoCorrecto() {
		// findMostSevere returns an erroring status whenever any of the four fields it reads is in
		// error, so one failing field blocks finishing.
		if (this.findMostSevere().matches(IStatus.ERROR))
			return false;
		return true;
	}
	
	// metodos privados
	/** Créa una línea horizontal. */
	private void createLine (Composite parent, int ncol) {
		Label line = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.BOLD);
        GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
        gridData.horizontalSpan = ncol;
        line.setLayoutData(gridData);
	}
	
	/** Añade los manejadores de eventos. */
	private void addListeners() {
	    origen.addListener(SWT.KeyUp, this);
		ubicacionDestino.addListener(SWT.KeyUp, this);
		destino.addListener(SWT.KeyUp, this);
		// The element combo fires Selection, not KeyUp, so it is re-validated on each new choice.
		registroComplejo.addListener(SWT.Selection, this);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleBrowse();
			}
		});
	}
	
	/** Aplica el texto al status line. */
	private void applyToStatusLine(IStatus status) {
		String errorMessage = status.getMessage();
		// An empty message becomes null so that an OK status clears the message area instead of
		// showing blank text.
		if (errorMessage.length() == 0)
			errorMessage = null;
		switch (status.getSeverity()) {
			case IStatus.OK :
				setErrorMessage(null);
				setMessage(errorMessage);
				break;
			case IStatus.WARNING :
				setErrorMessage(null);
				setMessage(errorMessage, WARNING);
				break;
			case IStatus.INFO :
				setErrorMessage(null);
				setMessage(errorMessage, INFORMATION);
				break;
			// Covers ERROR and any other severity, showing the text as an error message.
			default :
				setErrorMessage(errorMessage);
				setMessage(null);
				break;
		}
	}
	
	/** Busca el mensaje más serio, con mayor prioridad. */
	private IStatus findMostSevere() {
		if (destinoStatus.matches(IStatus.ERROR))
			return destinoStatus;
		if (ubicacionDestinoStatus.matches(IStatus.ERROR))
			return ubicacionDestinoStatus;
		if (registroComplejoStatus.matches(IStatus.ERROR))
			return registroComplejoStatus;
		if (origenStatus.matches(IStatus.ERROR))
			return origenStatus;
		// With no field in error this is the OK status with an empty message, which clears the
		// message area.
		return destinoStatus;
	}
	
	/** Maneja el evento producido con el botón de navegación. */
	private void handleBrowse() {
		// Opens at the XSD's parent folder; the false flag stops the user from typing a new folder
		// name.
		ContainerSelectionDialog dialog =
			new ContainerSelectionDialog(
				getShell(),
				ficheroOrigen.getParent(),
				false,
				"Elija una carpeta:");
		dialog.showClosedProjects(false);
		if (dialog.open() == ContainerSelectionDialog.OK) {
			Object[] result = dialog.getResult();
			// Only a single chosen path is used; making it absolute yields the "/project/folder"
			// form that getCaminoDestino resolves.
			if (result.length == 1) {
				Path path = (Path) result[0];
				ubicacionDestino.setText(path.makeAbsolute().toString().trim());
			}
		}
	}
	
	/** Revisa los errores. */
	private void revisarErrores() {
		
		Status status = new Status(IStatus.OK, "not_used", 0, "", null);
		
		//destino
		if (getDestino().equals("")) {
			status = new Status(IStatus.ERROR, "not_used", 0, "Debe introducir el Fichero Validación XML", null);			
		} else if (!getDestino().endsWith(".xml")) {
			status = new Status(IStatus.ERROR, "not_used", 0, "El Fichero Validación XML debe tener extensión .xml" , null);			
		} else if (!(new Path("").isValidSegment(getDestino()))) {
			// isValidSegment rejects a name holding a path separator, so the file stays directly
			// in the chosen folder.
			status = new Status(IStatus.ERROR, "not_used", 0, "El Fichero Validación XML es inválido", null);
		} else if (getDestino().length() < 5) {
			// Catches the bare extension: ".xml" passes the earlier checks but has length 4.
			status = new Status(IStatus.ERROR, "not_used", 0, "Debe introducir el Fichero Validación XML", null);			
		}		
		destinoStatus = status;
		
		//ubicacionDestino
		status = new Status(IStatus.OK, "not_used", 0, "", null);
		// Only emptiness is checked here; the folder's existence is not.
		if (getUbicacionDestino().equals("")) {
			status = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar la Ubicación Fichero Validación XML", null);			
		} 		
		ubicacionDestinoStatus = status;
		
		// Applied after both fields are recomputed so that the message reflects the current
		// values.
		applyToStatusLine(findMostSevere());
	}
	
	
}
