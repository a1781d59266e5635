package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.xsdsource.helptarget.XsdToHelpHandler;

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

/**
 * This class implements the content of an Eclipse WizardPage to capture options for the Help LayoutTransformers XSD ->,
 */
public class TransformerXsd2HelpMainPage extends WizardPage implements Listener {
	public static final String copyright = "(c) Copyright Example Corp 2004.";
	
	IWorkbench workbench;
	IStructuredSelection selection;
	
	/**
	 * Taken from the first element of the selection; createControl dereferences it, so the page
	 * needs an IFile selected.
	 */
	private IFile ficheroOrigen;
	private Text origen, pagina;
	private Text ubicacionDestino;
	
	private Button button;
	private Text destino;
	private Text nombreFormulario;
	private Combo registroComplejo;
	
	private IStatus origenStatus;
	private IStatus paginaStatus;
	private IStatus ubicacionDestinoStatus; 
	private IStatus destinoStatus;
	private IStatus nombreFormularioStatus; 
	private IStatus registroComplejoStatus;
	
	public TransformerXsd2HelpMainPage(IWorkbench workbench, IStructuredSelection selection) {
		
		super("Pagina1");		
		this.workbench = workbench;
		this.selection = selection;

		this.setTitle("Wizard de Generación de Fichero de Ayudas XML");
		this.setDescription("Introduzca los datos solicitados");
		
		// Every status starts as OK so findMostSevere can be called before any validation runs.
		origenStatus		 	= new Status(IStatus.OK, "not_used", 0, "", null);
		ubicacionDestinoStatus	= new Status(IStatus.OK, "not_used", 0, "", null);
		destinoStatus		 	= new Status(IStatus.OK, "not_used", 0, "", null);
		registroComplejoStatus 	= new Status(IStatus.OK, "not_used", 0, "", null);
		
		// extraemos el fichero origen a partir de la selección
		if ((selection != null) && !selection.isEmpty()) {
			Object obj = selection.getFirstElement();
			// Selections whose first element is not an IFile leave ficheroOrigen null.
			if (obj instanceof IFile)
				ficheroOrigen = (IFile) obj;
		}
		
	}

	
	public void handleEvent(Event event) {
		
		revisarErrores();
		getWizard().getContainer().updateButtons();
		
	}
	
	public void createControl(Composite parent) {
		// Sin fichero origen seleccionado la página sólo muestra el error
		if (ficheroOrigen == null) {
			origenStatus = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar el Fichero XSD de Datos Origen", null);
			setControl(new Composite(parent, SWT.NULL));
			applyToStatusLine(origenStatus);
			return;
		}
		
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gl = new GridLayout();
		int ncol = 2;
		gl.numColumns = ncol;
		composite.setLayout(gl);

		
		
		//Quitamos la extensión al fichero origen para el valor por defecto
		int indice = ficheroOrigen .getName(). lastIndexOf("."+ficheroOrigen.getFileExtension());
		// Strips the extension to get the default output name, e.g. "datos.xsd" gives "datos" and
		// the default "datos.xml".
		String nombreFicheroOrigenSinExtension = indice >= 0 ? ficheroOrigen.getName().substring(0,indice) : ficheroOrigen.getName();
		
		new Label(composite, SWT.NONE).setText("Fichero XSD de Datos Origen: ");
		origen = new Text(composite, SWT.READ_ONLY | SWT.BORDER);
		origen.setText(ficheroOrigen.getName().toString().trim());
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = ncol-1;
		origen.setLayoutData(gd);
		
		createLine(composite, ncol);
		
		new Label(composite, SWT.NONE).setText("Ubicación Fichero de Ayudas XML: ");
		ubicacionDestino = new Text(composite, SWT.READ_ONLY | SWT.BORDER);
		// Default output folder is the workspace path of the folder holding the XSD.
		ubicacionDestino.setText(ficheroOrigen.getFullPath().removeLastSegments(1).toString().trim());
		button = new Button(composite, SWT.PUSH);
		button.setText("Examinar...");
		GridData gd2 = new GridData(GridData.FILL_HORIZONTAL);
		gd2.horizontalSpan = ncol-1;
		ubicacionDestino.setLayoutData(gd2);
		
		createLine(composite, ncol);
		
	
		new Label(composite, SWT.NONE).setText("Fichero de Ayudas XML: ");
		destino = new Text(composite, SWT.BORDER);
		destino.setFocus();
		destino.setText(nombreFicheroOrigenSinExtension+".xml");
		GridData gd3 = new GridData(GridData.FILL_HORIZONTAL);
		gd3.horizontalSpan = ncol-1;
		destino.setLayoutData(gd3);
		
		createLine(composite, ncol);
		
		new Label(composite, SWT.NONE).setText("Registro Complejo: ");
		registroComplejo = new Combo(composite, SWT.READ_ONLY | SWT.BORDER);
		registroComplejo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		    
		    //Obtenemos los elementos candidatos del XSD origen
		    XsdToHelpHandler t = new XsdToHelpHandler(getCaminoOrigen()+"/"+getOrigen(), null,null,null,null);

		    
		    String [] registros = t.getCandidateElements();
		    registroComplejo.setItems(registros);
		    // Preselects the first candidate when the XSD yields at least one element.
		    if (registroComplejo.getItemCount() > 0)
		    	registroComplejo.setText(registroComplejo.getItem(0));
			
			GridData gd5 = new GridData(GridData.FILL_HORIZONTAL);
			gd5.horizontalSpan = ncol-1;
			registroComplejo.setLayoutData(gd5);
			
			createLine(composite, ncol);
			
	
		setControl(composite);
		addListeners();
		
		// Validates once after all controls exist, so the initial defaults set the message and
		// Finish state.
		revisarErrores();
		getWizard().getContainer().updateButtons();
	}
	
	/**
	 * Retorno de valores de los campos asociados del formulario.
	 * El camino origen del fichero XSD
	 * 
	 * @return String
	 */
	public String getCaminoOrigen() {
		// Filesystem location of the folder holding the XSD, not its workspace path.
		return ficheroOrigen.getLocation().removeLastSegments(1).toString().trim(); 
	}
	
	/**
	 * Retorno de valores de los campos asociados del formulario.
	 * El camino destino del proyecto sobre el que se trabaja
	 * 
	 * @return String
	 */
	public String getCaminoDestino() {
		
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		// Resolves the workspace-relative destination to a resource; the cast assumes it is an
		// existing container.
		IResource resource = root.findMember(new Path(getUbicacionDestino()));
		IContainer container = (IContainer) resource;

		// Returns the filesystem location of that container, used as the output folder.
		return container.getLocation().toString().trim(); 
	}
	
	/**
	 * Retorno de valores de los campos asociados del formulario.
	 * 
	 * @return String
	 */
	public String getOrigen() {
		return origen.getText().trim();
	}
	
	/**
	 * Retorno de valores de los campos asociados del formulario.
	 * 
	 * @return String
	 */
	public String getUbicacionDestino() {
		return ubicacionDestino.getText().trim();
	}
	
	/**
	 * Retorno de valores de los campos asociados del formulario.
	 * 
	 * @return String
	 */
	public String getDestino() {
		return destino.getText().trim();
	}
	
	/**
	 * Retorno del registro complejo seleccionado.
	 * 
	 * @return String
	 */
	public String getRegistroComplejo() {
		return registroComplejo.getText().trim();
	}
	
	/**
	 * Indicación de si todos los errores han sido superados
	 * 
	 * 
	 * @return boolean con el valor indicado.
	 */
	public boolean todoCorrecto() {
		
		// True unless the most severe status is ERROR; warnings and info still allow Finish.
		if (!findMostSevere().matches(IStatus.ERROR))
			return true;
		else
			return false;
	}
	
	
	
	/////////////////////////////////
	/// Métodos de Ayuda
	/////////////////////////////////
	
	
	/**
	 * Genera una línea separadora en el Wizard
	 */
	private void createLine(Composite parent, int ncol) {
		Label line = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.BOLD);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		// The separator spans every column so it stretches across the whole row.
		gridData.horizontalSpan = ncol;
		line.setLayoutData(gridData);
	}
	
	
	/**
	 * Añadir los listener oportunos
	 * 
	 */
	private void addListeners() {
		origen.addListener(SWT.KeyUp, this);
		destino.addListener(SWT.KeyUp, this);
		ubicacionDestino.addListener(SWT.KeyUp, this);
		
		// The combo is read-only, so selection rather than key events marks a change.
		registroComplejo.addListener(SWT.Selection, this);	

		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleBrowse();
			}
		});
	}
	
	/**
	 * Aplicar el estado a la linea de estados
	 * 
	 * @param IStatus status
	 */
	private void applyToStatusLine(IStatus status) {

		String message = status.getMessage();
		// An empty message is turned into null so the page shows no message text.
		if (message.length() == 0) message = null;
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
			// Any severity other than OK, WARNING and INFO, such as ERROR, goes to the error
			// message slot.
			default :
				setErrorMessage(message);
				setMessage(null);
				break;

		}
	}
	
	/**
	 * Localización del error más grave existente
	 * 
	 * @return IStatus 
	 */
	private IStatus findMostSevere() {

		// Checks are in priority order: destination file, destination folder, complex type,
		// source. With no errors destinoStatus, which is OK, is returned.
		if (destinoStatus.matches(IStatus.ERROR))
			return destinoStatus;
		if (ubicacionDestinoStatus.matches(IStatus.ERROR))
			return ubicacionDestinoStatus;
		if (registroComplejoStatus.matches(IStatus.ERROR))
			return registroComplejoStatus;
		if (origenStatus.matches(IStatus.ERROR))
			return origenStatus;
		else
			return destinoStatus;

	}

	/**
	 * Seleccionar la carpeta de ubicación destino
	 * 
	 */
	private void handleBrowse() {

		ContainerSelectionDialog dialog =
			new ContainerSelectionDialog(getShell(), ficheroOrigen.getParent(), false, "Elija una carpeta:");
		dialog.showClosedProjects(false);
		if (dialog.open() == ContainerSelectionDialog.OK) {
			Object[] result = dialog.getResult();
			// Only a single selected container is accepted; otherwise the folder stays unchanged.
			if (result.length == 1) {
				Path path = (Path) result[0];
				ubicacionDestino.setText(path.makeAbsolute().toString().trim());
			}
		}
	}

	/**
	 * Actualizar los diferentes errores sobre los atributos que aún no han sido superados.
	 * 
	 */
	private void revisarErrores() {
		
		// destino
		Status status = new Status(IStatus.OK, "not_used", 0, "", null);
		// Checks run in order and the first failing one sets the message.
		if (getDestino().equals("")) 
			status =  new Status(IStatus.ERROR, "not_used", 0, "Debe introducir el Fichero de Ayudas XML", null);
		else if (!getDestino().endsWith(".xml"))
			status =  new Status(IStatus.ERROR, "not_used", 0, "El Fichero de Ayudas XML debe tener extensión .xml", null);
		else if (!new Path("").isValidSegment(getDestino()))
			status =  new Status(IStatus.ERROR, "not_used", 0, "El Fichero de Ayudas XML es inválido", null);
		else if (getDestino().length() < 7)
			status =  new Status(IStatus.ERROR, "not_used", 0, "Debe introducir el Fichero de Ayudas XML", null);
		// Names shorter than 7 characters, like "ab.xml", are rejected after passing the extension
		// check.
		destinoStatus = status;
			
		// ubicación destino
		status = new Status(IStatus.OK, "not_used", 0, "", null);
		if (getUbicacionDestino().equals("")) 
			status =  new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar la Ubicación Fichero Ayudas XML", null);
		
		ubicacionDestinoStatus = status;

		// Only destination file and folder are revalidated here; the other statuses keep their
		// initial OK.
		applyToStatusLine(findMostSevere());
	}

		
}
