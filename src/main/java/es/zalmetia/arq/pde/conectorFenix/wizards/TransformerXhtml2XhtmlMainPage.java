package es.zalmetia.arq.pde.conectorFenix.wizards;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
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

/**
 * Page holding the XHTML source file name, the static resource path and two flags; the status
 * fields feed findMostSevere, which decides whether the wizard may finish.
 */
public class TransformerXhtml2XhtmlMainPage extends WizardPage implements Listener {
	public static final String copyright = "(c) Copyright Ejemplo 2004.";
	IWorkbench workbench;
	IStructuredSelection selection;
	private IFile ficheroOrigen;
	private Text origen;
	private Combo proyectoDestino;
	private Text caminoresource;
	private Button flagPartir;
	private Button flagEstaticos;
	private IStatus origenStatus;
	private IStatus proyectoDestinoStatus;
	private IStatus ubicacionJspDestinoStatus;
	private IStatus ubicacionLiteralesDestinoStatus;
	private IStatus jspDestinoStatus;
	private IStatus beanStatus;
	private IStatus flagPartirStatus;
	private IStatus flagEstaticosStatus;
	/**
	 * Constructor de TransformerXhtml2XhtmlMainPage
	 * @param workbench IWorkbench
	 * @param selection IStructuredSelection
	 */
	public TransformerXhtml2XhtmlMainPage(IWorkbench workbench,IStructuredSelection selection) {
		super("Pagina1");
		this.workbench = workbench;
		this.selection = selection;
		setTitle("Wizard de Conversión Página XHTML al Nuevo Diseño");
		setDescription(
			"Introduzca los datos solicitados");
		// Every status starts as OK with an empty message, so findMostSevere never meets null and
		// the page opens with no error shown.
		origenStatus =new Status(IStatus.OK, "not_used", 0, "", null);
		proyectoDestinoStatus =new Status(IStatus.OK, "not_used", 0, "", null);
		ubicacionJspDestinoStatus =new Status(IStatus.OK, "not_used", 0, "", null);
		ubicacionLiteralesDestinoStatus =new Status(IStatus.OK, "not_used", 0, "", null);
		jspDestinoStatus =new Status(IStatus.OK, "not_used", 0, "", null);
		beanStatus =new Status(IStatus.OK, "not_used", 0, "", null);
		flagPartirStatus =new Status(IStatus.OK, "not_used", 0, "", null);
		flagEstaticosStatus =new Status(IStatus.OK, "not_used", 0, "", null);
		// Only an IFile as first selected element sets ficheroOrigen; any other selection leaves
		// it null and the page then shows an error on origenStatus.
		if (selection != null && !selection.isEmpty()) {
			Object obj = selection.getFirstElement();
			if (obj instanceof IFile) {
				ficheroOrigen = (IFile) obj;
			}
		}
		if (ficheroOrigen == null) {
			origenStatus = new Status(IStatus.ERROR, "not_used", 0, "Seleccione un fichero XHTML", null);
		}
	}
	/**
	 * Se atiende un evento de los controles de la página
	 * @param event Event
	 */
	public void handleEvent(Event event) {
		// proyectoDestino is never created or registered on this page, so this branch is not
		// reached by the listeners added here.
		if (event.widget == proyectoDestino) {
			cargarUbicacionJspDestino();
			cargarUbicacionLiteralesDestino();
		}
		revisarErrores();
		getWizard().getContainer().updateButtons();
	}
	/**
	 * Se crean los controles de la página
	 * @param parent Composite
	 */
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NULL);
		GridLayout gl = new GridLayout();
		int ncol=5;
		gl.numColumns = ncol;
		composite.setLayout(gl);
		// Strips the extension, for example "pagina.xhtml" with extension "xhtml" gives index 6
		// and "pagina"; a file without extension makes the search text ".null", index -1, and
		// the whole name is kept.
		int indice = ficheroOrigen == null ? 0 : ficheroOrigen.getName().lastIndexOf("."+ficheroOrigen.getFileExtension());
		String origenSinExtension = ficheroOrigen == null ? "" : indice < 0 ? ficheroOrigen.getName() : ficheroOrigen.getName().substring(0,indice);
		Label label = new Label(composite, SWT.NULL);
		label.setText("Fichero Página XHTML a Convertir: ");
		origen = new Text(composite, SWT.BORDER|SWT.READ_ONLY);
		origen.setText(ficheroOrigen == null ? "" : ficheroOrigen.getName().toString().trim());
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		// The label takes one of the five grid columns, so the field spans the other four to fill
		// the row.
		gd.horizontalSpan = ncol-1;
		origen.setLayoutData(gd);
		this.createLine(composite,ncol);

		Label labelres = new Label(composite, SWT.NULL);
		labelres.setText("Camino Recursos Estáticos: ");
		caminoresource = new Text(composite, SWT.BORDER|SWT.READ_ONLY);
		caminoresource.setText("arq_resources/");
		GridData gd7 = new GridData(GridData.FILL_HORIZONTAL);
		gd7.horizontalSpan = ncol-1;
		caminoresource.setLayoutData(gd7);
		this.createLine(composite,ncol);

		flagPartir = new Button(composite, SWT.CHECK);
		flagPartir.setText("Convertir las ayudas");
		GridData gd8 = new GridData(GridData.FILL_HORIZONTAL);
		gd8.horizontalSpan = ncol-1;
		flagPartir.setLayoutData(gd8);
		flagPartir.setSelection(true);
		// setControl is called twice with the same composite; the later call only repeats it.
		setControl(composite);
		flagEstaticos = new Button(composite, SWT.CHECK);
		flagEstaticos.setText("Cambiar Camino Recursos Estáticos");
		GridData gd9 = new GridData(GridData.FILL_HORIZONTAL);
		gd9.horizontalSpan = ncol-1;
		flagEstaticos.setLayoutData(gd9);
		flagEstaticos.setSelection(true);
		setControl(composite);

		// Listeners go on after all controls exist, and revisarErrores runs last so the status
		// line is set before the page is first shown.
		addListeners();
		revisarErrores();
	}

	/**
	 * Se obtiene el camino de origen
	 * @return Camino de fichero Origen
	 */
	public String getCaminoOrigen() {
		// Folder of the source file in the file system, for example
		// "/ws/proy/WebContent/pagina.xhtml" gives "/ws/proy/WebContent"; null location, as for a
		// missing resource, throws.
		return ficheroOrigen.getLocation().removeLastSegments(1).toString().trim();
	}
	
	/**
	 * Se devuelve el camino de los recursos estaticos
	 * @return Camino Recursos Estaticos
	 */
	public String getCaminoResource() {
		return caminoresource.getText().trim();
	}
	
	/**
	 * Se obtiene el nombre del fichero Origen
	 * @return Nombre de fichero Origen
	 */
	public String getOrigen() {
		return origen.getText().trim();
	}
	/**
	 * Se obtiene el flag de conversión de las ayudas.
	 * @return flag
	 */
	public boolean getFlagPartir() {
		return flagPartir.getSelection();
	}
	
	/**
	 * Se devuelve el flag de los recursos estaticos
	 * @return Flag Recursos Estaticos
	 */
	public boolean getFlagEstaticos() {
		return flagEstaticos.getSelection();
	}
	/**
	 * Se revisan si hay errores.
	 * @return boolean
	 */
	public boolean todoCorrecto() {
		// Only ERROR blocks finishing; WARNING and INFO still count as correct.
		if (!findMostSevere().matches(IStatus.ERROR)){
			return true;
		}
		else{
			return false;
		}
	}
	/**
	 * Se crea una línea.
	 * @param parent Composite
	 * @param ncol int
	 */
	private void createLine(Composite parent,int ncol) {
		Label line = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.BOLD);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		// The separator spans all ncol columns so it takes a full row of its own.
		gridData.horizontalSpan = ncol;
		line.setLayoutData(gridData);
	}
	
	/**
	 * Se añaden los observadores por cada control
	 */
	private void addListeners() {
		// Both fields are read-only, so key events on them do not change their text; the check
		// boxes have no listener and never trigger revisarErrores.
		origen.addListener(SWT.KeyUp, this);
		caminoresource.addListener(SWT.KeyUp, this);
	}
	
	/**
	 * Se muestra el mensaje del status proporcionado en la línea de estado
	 * @param status IStatus
	 */
	private void applyToStatusLine(IStatus status) {
		String message = status.getMessage();
		// An empty message becomes null so JFace clears the message area instead of showing a
		// blank line.
		if (message.length() == 0)
			message = null;
		switch (status.getSeverity()) {
			case IStatus.OK :
				setErrorMessage(null);
				setMessage(message);
				break;
			case IStatus.WARNING :
				setErrorMessage(null);
				setMessage(message, WizardPage.WARNING);
				break;
			case IStatus.INFO :
				setErrorMessage(null);
				setMessage(message, WizardPage.INFORMATION);
				break;
			// ERROR and CANCEL fall here; the text goes to the error line and the normal message
			// is cleared so only one shows.
			default :
				setErrorMessage(message);
				setMessage(null);
				break;
		}
	}

	/**
	 * Se devuelve el primer status con error, o el del JSP destino si no hay ninguno
	 * @return IStatus
	 */
	private IStatus findMostSevere(){
		// The order of checks fixes which error is shown when several fail; with no error,
		// jspDestinoStatus is returned as the OK status to display.
		if (jspDestinoStatus.matches(IStatus.ERROR)){
			return jspDestinoStatus;
		}
		else if (proyectoDestinoStatus.matches(IStatus.ERROR)){
			return proyectoDestinoStatus;
		}
		else if (ubicacionJspDestinoStatus.matches(IStatus.ERROR)){
			return ubicacionJspDestinoStatus;
		}
		else if (ubicacionLiteralesDestinoStatus.matches(IStatus.ERROR)){
			return ubicacionLiteralesDestinoStatus;
		}
		else if (beanStatus.matches(IStatus.ERROR)){
			return beanStatus;
		}
		else if (origenStatus.matches(IStatus.ERROR)){
			return origenStatus;
		}
		else{
			return jspDestinoStatus;
		}
	}
	/**
	 * Se carga el proyecto destino.
	 * Se carga el proyecto seleccionando el proyecto en el que se encuentra el fuente seleccionado. 
	 */
	private void cargarProyectoDestino(){
		try{
			proyectoDestino.removeAll();
			proyectoDestino.setText("");
			
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			IProject[] ip = root.getProjects();
			String s="";
			for (int i=0;i<ip.length;i++){
				// Only open projects with this nature are listed; hasNature throws on closed
				// projects, which the isOpen test avoids.
				if (ip[i].isOpen() && ip[i].hasNature("com.ibm.etools.j2ee.WebNature")){
					s=ip[i].getFullPath().toString().trim();
					proyectoDestino.add(s);
					// The source file's own project is preselected, matching by trimmed full
					// workspace path.
					if (ip[i].getFullPath().toString().trim().equals(ficheroOrigen.getProject().getFullPath().toString().trim())){
						proyectoDestino.setText(s);
					}
				}
			}
		}catch(Exception e){
			proyectoDestino.removeAll();
			proyectoDestino.setText("");
			e.printStackTrace();
		}
	}


	/**
	 * Se obtiene la raíz del workspace; no se carga ninguna ubicación de destino de los JSPs.
	 */
	private void cargarUbicacionJspDestino(){
		ResourcesPlugin.getWorkspace().getRoot();
	}


	/**
	 * Se obtiene la raíz del workspace; no se carga ninguna ubicación de destino de los literales.
	 */
	private void cargarUbicacionLiteralesDestino(){
		ResourcesPlugin.getWorkspace().getRoot();
	}

	/**
	 * Se revisan los errores y se muestra el más severo en la línea de estado.
	 */
	private void revisarErrores(){
		
		Status status;
		
		// Only beanStatus is reset here; the other statuses keep their constructor value, so
		// this page reports an error only when no source file was selected.
		status = new Status(IStatus.OK, "not_used", 0, "", null);
		beanStatus=status;
		applyToStatusLine(findMostSevere());
	}
}
