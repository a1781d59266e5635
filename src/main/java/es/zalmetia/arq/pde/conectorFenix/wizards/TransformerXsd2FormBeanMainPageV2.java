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
* <b>Description: </b>Página principal del Wizard de Generación de Form Beans (Nuevo Diseño) a partir de un fichero XSD.
*/
public class TransformerXsd2FormBeanMainPageV2 extends BaseWizardPage implements Listener {
   
	/** Copyright */
	public static final String copyright = "(c) Copyright Generali 2004.";

	IWorkbench workbench;
	IStructuredSelection selection;

	/** Fichero Origen **/
	private IFile ficheroOrigen;
   
	/** Campos del formulario. */
	private Text    origen;
	private Combo   ubicacionDestino;
	private Combo   paqueteDestino;	
	private Combo   registroComplejo;
	private Button  flagSubclases;
	private Button	flagInitDecimal; 
    
	// Estados de cada uno de los campos del formulario
	private IStatus origenStatus;
	private IStatus ubicacionDestinoStatus;
	private IStatus paqueteDestinoStatus;
	private IStatus registroComplejoStatus;
	private IStatus flagSubclasesStatus;
	private IStatus flagInitDecimalStatus;
				
	/**
	 * Constructor de la clase
	 */
	public TransformerXsd2FormBeanMainPageV2(IWorkbench workbench,IStructuredSelection selection) {
		super("Pagina1");
		// Se cachean los objetos Workbench y selection del workbench bajo los atributos de la clase.
		this.workbench = workbench;        
		this.selection = selection;
		setTitle("Wizard de Generación de Form Beans (Nuevo Diseño)");
		setDescription("Introduzca los datos solicitados");		
		origenStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		ubicacionDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		paqueteDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		registroComplejoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		flagSubclasesStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		flagInitDecimalStatus = new Status(IStatus.OK, "not_used", 0, "", null);		
	
		// Se toma como fichero origen el primer elemento seleccionado si es un fichero
		if ((selection != null) && (!selection.isEmpty())) {
			Object obj = selection.getFirstElement();                 
			if ( (obj instanceof IFile) ) {
				this.ficheroOrigen = (IFile) obj;
			}					
		}			
	}
   
	// Se construye el objeto visual de la página principal del wizard
	public void createControl(Composite parent) {

		// Crear composite con columnas en el que se añaden los objetos gráficos de la página
		Composite vanillacontainer = new Composite(parent, SWT.NULL);    	
		GridLayout vla = new GridLayout();
		int ncol = 5;
		vla.numColumns = ncol;
		vanillacontainer.setLayout(vla);								

		//-----------------------------------------------------------------------------------
		// Campo Origen
		//-----------------------------------------------------------------------------------
		// Label Origen
		Label nameLabel = new Label(vanillacontainer, SWT.NONE);
		nameLabel.setText("Fichero XSD de Datos Origen: ");       

		// Valor Origen     	
		origen = new Text(vanillacontainer, SWT.READ_ONLY | SWT.BORDER);		
		// ficheroOrigen is only set when the first selected element is an IFile; without it the
		// field stays empty and the page reports an error.
		if (ficheroOrigen != null) {
			origen.setText(ficheroOrigen.getName().toString().trim());
		} else {
			origenStatus = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar un Fichero XSD de Datos Origen", null);
		}
		GridData d_origen = new GridData(GridData.FILL_HORIZONTAL);    
		d_origen.horizontalSpan = ncol-1;
		origen.setLayoutData(d_origen);    
    	
		// Separador
		createLine(vanillacontainer,ncol);
		
		//-----------------------------------------------------------------------------------
		// Campo Ubicación Destino
		//-----------------------------------------------------------------------------------
		// Label Ubicación de Destino 
		nameLabel = new Label(vanillacontainer, SWT.NONE);
		nameLabel.setText("Carpeta de Fuentes Java: ");       

		// Combo ubicación de destino 
		ubicacionDestino = new Combo (vanillacontainer, SWT.READ_ONLY | SWT.BORDER);
		cargarUbicacionDestino();
    	
		// Layout del combo ubicación de destino 
		GridData d_ubicacionDestino = new GridData(GridData.FILL_HORIZONTAL);    
		d_ubicacionDestino.horizontalSpan= ncol-1;
		ubicacionDestino.setLayoutData(d_ubicacionDestino);	

		// Separador
		createLine(vanillacontainer,ncol);
		
		//-----------------------------------------------------------------------------------
		// Campo Paquete Destino
		//-----------------------------------------------------------------------------------
		// Label Paquete Destino 
		nameLabel = new Label(vanillacontainer, SWT.NONE);
		nameLabel.setText("Paquete Java: ");       

		// Combo Paquete de destino 
		paqueteDestino = new Combo (vanillacontainer, SWT.READ_ONLY | SWT.BORDER);		
		// The paquete combo is filled from the carpeta value loaded just before. If that is empty,
		// this list stays empty until the user makes a selection.
		cargarPaqueteDestino();        
    	    	
		// Layout del combo paquete de destino 
		GridData d_paqueteDestino = new GridData(GridData.FILL_HORIZONTAL);    
		d_paqueteDestino.horizontalSpan= ncol-1;
		paqueteDestino.setLayoutData(d_paqueteDestino);    
		
		// Separador
		createLine(vanillacontainer,ncol);
		
		//-----------------------------------------------------------------------------------
		// Campo registro complejo
		//-----------------------------------------------------------------------------------
		// Label registro complejo 
		nameLabel = new Label(vanillacontainer, SWT.NONE);
		nameLabel.setText("Registro Complejo: ");

		// Combo registro complejo
		registroComplejo= new Combo(vanillacontainer, SWT.READ_ONLY | SWT.BORDER);
		GridData d_registroComplejo = new GridData(GridData.FILL_HORIZONTAL);    
		registroComplejo.setLayoutData(d_registroComplejo);
    	 
		//Llama al transformador para que obtenga los elementos a elegir
		if (ficheroOrigen != null) {
			XsdToJavaBeanHandler handler=new XsdToJavaBeanHandler(getCaminoOrigen()+"/"+getOrigen(),null,null,true,true,true,false,true);
			String tipos[]=handler.getCandidateElements();	   

			registroComplejo.setItems(tipos);
			// This takes the first candidate element as the default, if there is one. setItems throws
			// if getCandidateElements returns null.
			if (tipos.length > 0) registroComplejo.setText(registroComplejo.getItem(0));
		}
		
		// This second GridData replaces the one set just above, so the combo spans ncol-1 columns
		// like the other fields.
		GridData d_registroComplejo2 = new GridData(GridData.FILL_HORIZONTAL);    
		d_registroComplejo2.horizontalSpan= ncol-1;
		registroComplejo.setLayoutData(d_registroComplejo2);
	
		// Separador
		createLine(vanillacontainer,ncol);
		
		//-----------------------------------------------------------------------------------
		// Check flagSubclases
		//-----------------------------------------------------------------------------------
		// Boton check
		flagSubclases = new Button(vanillacontainer, SWT.CHECK);    	
		flagSubclases.setText("Generar Subclases");    	        			
		
    	GridData d_flagSubclases = new GridData(GridData.FILL_HORIZONTAL);    
    	d_flagSubclases.horizontalSpan = ncol-1;
    	flagSubclases.setLayoutData(d_flagSubclases);    	
    	flagSubclases.setSelection(false);
    	
		// Separador
		createLine(vanillacontainer,ncol);
		
		//-----------------------------------------------------------------------------------
		// Check flagInitDecimal
		//-----------------------------------------------------------------------------------
		// Boton check
		flagInitDecimal = new Button(vanillacontainer, SWT.CHECK);    	    	    	 
		flagInitDecimal.setText("Inicializar Datos Numéricos");    	        			
		
    	GridData d_flagInitDecimal = new GridData(GridData.FILL_HORIZONTAL);    
    	d_flagInitDecimal.horizontalSpan = ncol-1;
    	flagInitDecimal.setLayoutData(d_flagInitDecimal);    	
    	flagInitDecimal.setSelection(false);
    	
		// Separador
		createLine(vanillacontainer,ncol);
				
	    // Se asigna el objeto visual al wizard.
		setControl(vanillacontainer);    	    	      
		
		// Se añaden listener a los campos del formulario
		addListeners();
	
		// Se validan los campos
		revisarErrores();
		getWizard().getContainer().updateButtons();      
	}

	/**
	 * En función del evento recogido realiza una acción.
	 */
	public void handleEvent(Event e) {        
		// A change of source folder invalidates the package list, so the list is reloaded before
		// validation runs.
		if (e.widget == ubicacionDestino){            
			cargarPaqueteDestino();        	
		}
    	
		// Se validan los campos.
		revisarErrores();
	
		// Se setea el estado de los botones del wizard.
		getWizard().getContainer().updateButtons();    	
	}
    
	/**
	 * Se crean líneas separadoras.
	 */
	private void createLine(Composite parent, int ncol) {
		Label line = new Label(parent, SWT.SEPARATOR|SWT.HORIZONTAL|SWT.BOLD);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		// The separator spans all ncol columns so each field starts on a fresh row. With ncol = 5,
		// each field is a label taking 1 column plus a control taking 4.
		gridData.horizontalSpan = ncol;
		line.setLayoutData(gridData);
	}	
	
	/**
	 * Se carga el combo Ubicación Destino con los proyectos del Workspace.
	 */    
	private void cargarUbicacionDestino(){
		try{
			ubicacionDestino.removeAll();
			ubicacionDestino.setText("");
			cargarRutasDirectoriosFuentesDeProyectosJavaEnWorkspace(ubicacionDestino, ficheroOrigen);
		}catch (Exception e){
			ubicacionDestino.removeAll();
			ubicacionDestino.setText("");            
			e.printStackTrace();
		}        
	}
    
	/**
	 * Se carga el combo Paquete Destino con los paquetes correspondientes a la ubicación de destino.
	 */
	private void cargarPaqueteDestino(){
		try{
			paqueteDestino.removeAll();
			paqueteDestino.setText("");  
			String ubicacionFuentesSeleccionada = getUbicacionDestino();
			cargarPaquetesDirectorioFuentes(paqueteDestino, ubicacionFuentesSeleccionada);
		}catch (Exception e){
			paqueteDestino.removeAll();
			paqueteDestino.setText("");
			e.printStackTrace();
		}        
	}
	
	public String getCaminoOrigen() {			
		String camino;
        camino=ficheroOrigen.getLocation().removeLastSegments(1).toString().trim();
		return camino;
	}
	
	public String getCaminoDestino() {
		IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
	    // getUbicacionDestino is a workspace-relative path. If it is empty or unknown, findMember
	    // returns null and the next lines fail.
	    IResource direc = workspaceRoot.findMember (new Path (getUbicacionDestino()));
	    IContainer cont = (IContainer) direc;
	    String camino = cont.getLocation().toString().trim();		
		return camino;		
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
	
	public boolean getFlagInitDecimal() {		
		return flagInitDecimal.getSelection();
	}
	
	private void addListeners() {
		origen.addListener(SWT.KeyUp, this);
		ubicacionDestino.addListener(SWT.Selection, this);		
		paqueteDestino.addListener(SWT.Selection, this);
		registroComplejo.addListener(SWT.Selection, this);
	}

	/**
	 * Only the carpeta and paquete fields are checked. The other statuses keep their constructor
	 * OK value.
	 */
	private void revisarErrores() {
    	//-----------------------------------------------------------------------------------
		// Se analizan la ubicación y el paquete destino
		//-----------------------------------------------------------------------------------
		IStatus status = new Status(IStatus.OK, "not_used", 0, "", null);
        
		// Ubicacion Destino
		if (getUbicacionDestino().equals("")) {
			status = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar la Carpeta de Fuentes Java", null);
		}        
		ubicacionDestinoStatus = status;
        
        // Paquete Destino
        status = new Status(IStatus.OK, "not_used", 0, "", null);
        if (getPaqueteDestino().equals("")){
    		status = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar el Paquete Java", null);
    	}else if (getPaqueteDestino().indexOf("..") != -1){
    		status = new Status(IStatus.ERROR, "not_used", 0, "En el nombre de un paquete no puede haber dos puntos suspensivos consecutivos", null);        		
    	}else if (getPaqueteDestino().indexOf("/") != -1){
    		status = new Status(IStatus.ERROR, "not_used", 0, "En el nombre de un paquete no puede haber el carácter /", null);        		
    	}else if((getPaqueteDestino().indexOf(".") == 0) || (getPaqueteDestino().lastIndexOf(".") == getPaqueteDestino().length()-1)){
    		status = new Status(IStatus.ERROR, "not_used", 0, "El nombre de un paquete no puede empezar ni acabar con el carácter .", null);
    	}else if(!ResourcesPlugin.getWorkspace().getRoot().exists(new Path(getUbicacionDestino() + "/" + getPaqueteDestino().replace('.', '/')))){
    		status = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar un Paquete Java existente", null);        		
    	}
    	paqueteDestinoStatus = status;
    	
    	// Orden de prioridad para mostrar mensaje de error(rojo) o atención(amarillo)
    	applyToStatusLine(findMostSevere());            
    }		
	
    /**
     * The fixed order sets which error is shown first. With no errors, the OK status with an empty
     * message is returned.
     */
    private IStatus findMostSevere() {        
        if (ubicacionDestinoStatus.matches(IStatus.ERROR)) {
            return ubicacionDestinoStatus;
        }
        
        if (paqueteDestinoStatus.matches(IStatus.ERROR)) {
            return paqueteDestinoStatus;
        }
        
        if (registroComplejoStatus.matches(IStatus.ERROR)) {
            return registroComplejoStatus;
        }

        if (flagSubclasesStatus.matches(IStatus.ERROR)) {
            return flagSubclasesStatus;
        }
        
        if (origenStatus.matches(IStatus.ERROR)) {
            return origenStatus;
        }       
        
        if (flagInitDecimalStatus.matches(IStatus.ERROR)) {
            return flagInitDecimalStatus;
        }    
        
        return ubicacionDestinoStatus;
    }        

    private void applyToStatusLine(IStatus status) {
        String msg = status.getMessage();
        
        // An empty message becomes null so JFace shows the page description.
        if (msg.length() == 0) msg = null;
        
        switch (status.getSeverity()) {
        	case IStatus.OK :
        		setErrorMessage(null); 
        		setMessage(msg); 
        		break;
        	case IStatus.WARNING :
        		setErrorMessage(null); 
        		setMessage(msg, WizardPage.WARNING); 
        		break;                
        	case IStatus.INFO:
        		setErrorMessage(null);
        		setMessage(msg, WizardPage.INFORMATION);
        		break;
                
        	// ERROR and any other severity go to the error message slot, which takes precedence
        	// over the normal message.
        	default:
        		setErrorMessage(msg); 
        		setMessage(null); 
        		break;
        }
    }       

	/**
	 * This reflects only the result of the last revisarErrores call.
	 */
	public boolean todoCorrecto(){				
		if (!findMostSevere().matches(IStatus.ERROR)){
			return true;
		}else{
			return false;
		}				
	}
}
