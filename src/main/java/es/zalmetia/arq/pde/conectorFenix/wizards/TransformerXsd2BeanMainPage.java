package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.xsdsource.javatarget.XsdToJavaBeanHandler;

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
 * Clase que establece las características del Wizard
 *
 */
public class TransformerXsd2BeanMainPage extends BaseWizardPage implements Listener {
	public static final String copyright = "(c) Copyright Ejemplo 2004.";
	IWorkbench workbench;
	IStructuredSelection selection;
	private IFile ficheroOrigen;
	private Text origen;
	/**
	 * Holds workspace paths such as "/proj/src"; a selection here reloads paqueteDestino, and
	 * getCaminoDestino turns the text into a file system location.
	 */
	private Combo ubicacionDestino;
	/**
	 * paqueteDestino.
	 */
	private Combo paqueteDestino;
	/**
	 * registroComplejo.
	 */
	private Combo registroComplejo;
	private Button flagSubclases;
	private Button flagCompatibleWebServices;
	private Button flagXsdPresentacion;
	private Button flagInitDecimal;
	private IStatus origenStatus;
	private IStatus ubicacionDestinoStatus;
	private IStatus paqueteDestinoStatus;
	/**
	 * findMostSevere reads this and flagSubclasesStatus, but no code here sets either one to
	 * anything other than the constructor's OK.
	 */
	private IStatus registroComplejoStatus;
	private IStatus flagSubclasesStatus;
	private IStatus flagCompatibleWebServicesStatus;
	private IStatus flagXsdPresentacionStatus;
	private IStatus flagInitDecimalStatus;

	/**
	 * Every status starts as OK, so findMostSevere finds no error until createControl or
	 * revisarErrores assigns one.
	 */
	public TransformerXsd2BeanMainPage(IWorkbench workbench, IStructuredSelection selection) {
		super("Pagina1");
		this.workbench = workbench;
		this.selection = selection;
		setTitle("Wizard de Generación de Beans de Datos");
		setDescription("Introduzca los datos solicitados");
		origenStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		ubicacionDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		paqueteDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		registroComplejoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		flagSubclasesStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		flagCompatibleWebServicesStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		flagXsdPresentacionStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		flagInitDecimalStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		// ficheroOrigen is set only when the first selected element is an IFile; otherwise
		// createControl shows only the error.
		if (selection != null && !selection.isEmpty()) {
			Object obj = selection.getFirstElement();
			if (obj instanceof IFile) {
				ficheroOrigen = (IFile) obj;
			}
		}
	}

	/**
	 * The package list is reloaded before revisarErrores runs, so the check sees the package text
	 * left by the reload rather than the package of the previous folder. updateButtons makes the
	 * container ask canFinish again.
	 */
	public void handleEvent(Event event) {
		if (event.widget == ubicacionDestino) {
			cargarPaqueteDestino();
		}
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
		Composite composite = new Composite(parent, SWT.NULL);
		GridLayout gl = new GridLayout();
		// Each label takes one column and its field spans the other four; separators span all five
		// and so begin a new row.
		int ncol=5;
		gl.numColumns = ncol;
		composite.setLayout(gl);
		Label label = new Label(composite, SWT.NULL);
		label.setText("Fichero XSD de Datos Origen: ");
		origen = new Text(composite, SWT.BORDER|SWT.READ_ONLY);
		origen.setText(ficheroOrigen.getName().toString().trim());
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = ncol-1;
		origen.setLayoutData(gd);
		createLine(composite,ncol);


		Label labeldestino = new Label(composite, SWT.NULL);
		labeldestino.setText("Carpeta de Fuentes Java: ");
		ubicacionDestino = new Combo(composite, SWT.BORDER|SWT.READ_ONLY);
		// The folder combo must be filled before the package combo, because cargarPaqueteDestino
		// reads the selected folder.
		cargarUbicacionDestino();
		GridData gd2 = new GridData(GridData.FILL_HORIZONTAL);
		gd2.horizontalSpan = ncol-1;
		ubicacionDestino.setLayoutData(gd2);
		createLine(composite,ncol);


		Label labelpaquete = new Label(composite, SWT.NULL);
		labelpaquete.setText("Paquete Java: ");
		paqueteDestino = new Combo(composite, SWT.BORDER|SWT.READ_ONLY);
		cargarPaqueteDestino();
		GridData gd3 = new GridData(GridData.FILL_HORIZONTAL);
		gd3.horizontalSpan = ncol-1;
		paqueteDestino.setLayoutData(gd3);
		createLine(composite,ncol);

		Label labelregistro = new Label(composite, SWT.NULL);
		labelregistro.setText("Registro Complejo: ");
		registroComplejo = new Combo(composite, SWT.BORDER|SWT.READ_ONLY);
		GridData gdreg = new GridData(GridData.FILL_HORIZONTAL);
		registroComplejo.setLayoutData(gdreg);
		// The path is built from getCaminoOrigen and getOrigen, so origen must already hold the
		// file name. For example, "/ws/proj/xsd" plus "/" plus "datos.xsd".
		XsdToJavaBeanHandler t= new 
		XsdToJavaBeanHandler(this.getCaminoOrigen()+"/"+this.getOrigen()
		, null
		, null
		, true,true,true,true,false);
		String[] tipos = t.getCandidateElements();
		registroComplejo.setItems(tipos);
		// Preselects the first candidate, if the XSD has any.
		if (registroComplejo.getItemCount() > 0) {
			registroComplejo.setText(registroComplejo.getItem(0));
		}
		GridData gd4 = new GridData(GridData.FILL_HORIZONTAL);
		gd4.horizontalSpan = ncol-1;
		registroComplejo.setLayoutData(gd4);
		createLine(composite,ncol);
	
		flagSubclases = new Button(composite, SWT.CHECK);
		flagSubclases.setText("Generar Subclases");
		GridData gd5 = new GridData(GridData.FILL_HORIZONTAL);
		gd5.horizontalSpan = ncol-1;
		flagSubclases.setLayoutData(gd5);
		flagSubclases.setSelection(true);
		createLine(composite,ncol);

		flagCompatibleWebServices = new Button(composite, SWT.CHECK);
		flagCompatibleWebServices.setText("Compatibilidad Web Services y CICS");
		GridData gd6 = new GridData(GridData.FILL_HORIZONTAL);
		gd6.horizontalSpan = ncol-1;
		flagCompatibleWebServices.setLayoutData(gd6);
		flagCompatibleWebServices.setSelection(false);
		createLine(composite,ncol);
		
		flagXsdPresentacion = new Button(composite, SWT.CHECK);
		flagXsdPresentacion.setText("Generar Beans de Datos con Información de Presentación");
		GridData gd7 = new GridData(GridData.FILL_HORIZONTAL);
		gd7.horizontalSpan = ncol-1;
		flagXsdPresentacion.setLayoutData(gd7);
		flagXsdPresentacion.setSelection(false);

		// Botón para inicializar los datos numéricos
		createLine(composite, ncol);

		flagInitDecimal = new Button(composite, SWT.CHECK);
		flagInitDecimal.setText("Inicializar Datos Numéricos");
		GridData gd8 = new GridData(GridData.FILL_HORIZONTAL);
		gd8.horizontalSpan = ncol - 1;
		flagInitDecimal.setLayoutData(gd8);
		flagInitDecimal.setSelection(false);
		
		setControl(composite);

		// Listeners are attached only after all four listened controls exist.
		addListeners();
		revisarErrores();
	}


	public String getCaminoOrigen() {
		// removeLastSegments(1) drops the file name, so "/ws/proj/xsd/datos.xsd" gives
		// "/ws/proj/xsd".
		return ficheroOrigen.getLocation().removeLastSegments(1).toString().trim();
	}

	public String getCaminoDestino() {
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		// The folder text must name an existing container. An empty or unknown path makes
		// findMember return null, and getLocation then fails.
		IResource resource = root.findMember(new Path(getUbicacionDestino()));
		IContainer container = (IContainer)resource;
		return container.getLocation().toString().trim();
	}

	public String getOrigen() {
		return origen.getText().trim();
	}

	public String getUbicacionDestino() {
		return ubicacionDestino.getText().trim();
	}
	
	public String getPaqueteDestino() {
		return paqueteDestino.getText().trim();
	}
	
	public String getRegistroComplejo() {
		return registroComplejo.getText().trim();
	}

	public boolean getFlagSubclases() {
		return flagSubclases.getSelection();
	}

	public boolean getFlagCompatibleWebServices() {
		return flagCompatibleWebServices.getSelection();
	}

	public boolean getFlagXsdPresentacion() {
		return flagXsdPresentacion.getSelection();
	}
	
	public boolean getFlagInitDecimal() {
		return flagInitDecimal.getSelection();
	}


	public boolean todoCorrecto() {
		// CANCEL also matches the ERROR mask, so a status of either severity blocks finishing.
		if (!findMostSevere().matches(IStatus.ERROR)){
			return true;
		}
		else{
			return false;
		}
	}

	private void createLine(Composite parent,int ncol) {
		Label line = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.BOLD);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalSpan = ncol;
		line.setLayoutData(gridData);
	}

	/**
	 * origen is read-only, so its KeyUp listener only revalidates. A selection in registroComplejo
	 * also just revalidates, without reloading anything.
	 */
	private void addListeners() {
		origen.addListener(SWT.KeyUp, this);
		ubicacionDestino.addListener(SWT.Selection, this);
		paqueteDestino.addListener(SWT.Selection, this);
		registroComplejo.addListener(SWT.Selection, this);
	}

	private void applyToStatusLine(IStatus status) {
		String message = status.getMessage();
		// An empty message becomes null so that no blank text is shown. ERROR and CANCEL both
		// reach the default branch.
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
			default :
				setErrorMessage(message);
				setMessage(null);
				break;
		}
	}

	private IStatus findMostSevere(){
		// The order sets the priority among several errors: folder, then package, then record,
		// then flag, then source file. With no error it returns the OK folder status, whose empty
		// message clears the status line.
		if (ubicacionDestinoStatus.matches(IStatus.ERROR)){
			return ubicacionDestinoStatus;
		}
		else	if (paqueteDestinoStatus.matches(IStatus.ERROR)){
			return paqueteDestinoStatus;
		}
		else	if (registroComplejoStatus.matches(IStatus.ERROR)){
			return registroComplejoStatus;
		}
		else	if (flagSubclasesStatus.matches(IStatus.ERROR)){
			return flagSubclasesStatus;
		}
		else if (origenStatus.matches(IStatus.ERROR)){
			return origenStatus;
		}
		else return ubicacionDestinoStatus;
	}

	private void cargarUbicacionDestino(){
		try{
			ubicacionDestino.removeAll();
			ubicacionDestino.setText("");
			cargarRutasDirectoriosFuentesDeProyectosJavaEnWorkspace(ubicacionDestino,ficheroOrigen);
		}catch(Exception e){
			ubicacionDestino.removeAll();
			ubicacionDestino.setText("");			
			e.printStackTrace();
		}
	}
	
	private void cargarPaqueteDestino(){
		try{
			paqueteDestino.removeAll();
			paqueteDestino.setText("");
			String ubicacionFuentesSeleccionada = getUbicacionDestino();
			cargarPaquetesDirectorioFuentes(paqueteDestino,ubicacionFuentesSeleccionada);
		}catch(Exception e){
			paqueteDestino.removeAll();
			paqueteDestino.setText("");			
			e.printStackTrace();
		}
	}
	
	

	private void revisarErrores(){
		Status status;
		
		status = new Status(IStatus.OK, "not_used", 0, "", null);
		// Only emptiness is checked here; whether the folder still exists is not.
		if (getUbicacionDestino().equals("")){
			status = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar la Carpeta de Fuentes Java", null);
		}
		ubicacionDestinoStatus=status;	

		status = new Status(IStatus.OK, "not_used", 0, "", null);
		// The empty test must come first. For "", lastIndexOf(".") gives -1, which equals
		// length()-1, so the begin/end rule would otherwise claim it with the wrong message.
		if (getPaqueteDestino().equals("")){
			status = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar el Paquete Java", null);
		}else if (getPaqueteDestino().indexOf("..")!=-1){
			status = new Status(IStatus.ERROR, "not_used", 0, "En el nombre de un paquete no puede haber dos puntos suspensivos consecutivos", null);
		}else if (getPaqueteDestino().indexOf("/")!=-1){
			status = new Status(IStatus.ERROR, "not_used", 0, "En el nombre de un paquete no puede haber el carácter /", null);
		}else if (getPaqueteDestino().indexOf(".")==0 || getPaqueteDestino().lastIndexOf(".")==getPaqueteDestino().length()-1){
			status = new Status(IStatus.ERROR, "not_used", 0, "El nombre de un paquete no puede empezar ni acabar con el carácter .", null);
		}else{
			//Se comprueba si el paquete seleccionado existe
			if (!(ResourcesPlugin.getWorkspace().getRoot().exists(new Path(getUbicacionDestino()+"/"+getPaqueteDestino().replace('.','/'))))){
				status = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar un Paquete Java existente", null);
			}
		}
		paqueteDestinoStatus=status;

		applyToStatusLine(findMostSevere());
	}
}
