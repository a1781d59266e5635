package es.zalmetia.arq.pde.conectorFenix.wizards;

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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.dialogs.ContainerSelectionDialog;

/**
 * 
 * El <code>TransformerReg2XsdMainPage</code> es una página de wizard que hereda de
 * <b>org.eclipse.jface.wizard.WizardPage</b>. Agrupa los controles SWT con los que el usuario
 * indica el fichero de registro origen, el nombre del registro, el prefixNameSpace y el
 * fichero XSD de Datos a generar. Un wizard la añade de la siguiente forma:
 * 
 * <code>
 *	public void addPages() 
 *  {
 *		page = new TransformerReg2XsdMainPage(workbench,selection);
 *		addPage(page);
 *	}
 * </code>
 * 
 */
public class TransformerReg2XsdMainPage extends WizardPage implements Listener 
{
	public static final String copyright = "(c) Copyright Acme 2004.";
	
	/**
	 * Workbench y elemento seleccionado en el Navigator, recibidos en el constructor.
	 * Del <b>IStructuredSelection</b> se obtiene el fichero origen seleccionado.
	 * */
	IWorkbench workbench;
	IStructuredSelection selection;

	/** Declaración de las variables necesarias de la interfaz **/
	private IFile ficheroOrigen;
    private Text origen;
    private Text registro;
    private Text prefixNameSpace;
	private Text ubicacionDestino;
	private Button button;
	private Text destino;
	private Button flagXsdPresentacion;
	private IStatus origenStatus;
	private IStatus registroStatus;
	private IStatus prefixNameSpaceStatus;
	private IStatus ubicacionDestinoStatus; 
	private IStatus destinoStatus;
	private IStatus flagXsdPresentacionStatus;



    /**
     * <b>TransformerReg2XsdMainPage</b> es el constructor de la clase y a el se le
     * envían como parámetros el IWorkbench y el IStructuredSelection que sirven para 
     * acceder al workbench y al elemento seleccionado en el Navigator. 
     * Si el primer elemento seleccionado es un fichero, se toma como fichero origen.
     */
    public TransformerReg2XsdMainPage(IWorkbench workbench,IStructuredSelection selection) 
    {
        super("Pagina1");

        this.workbench = workbench;
        this.selection = selection;

        setTitle("Wizard de Generación de Fichero XSD de Datos");
        setDescription("Introduzca los datos solicitados");

        // All statuses start as OK so Finish is enabled with the proposed defaults before any key
        // event.
        origenStatus = new Status(IStatus.OK, "not_used", 0, "", null);
	    registroStatus = new Status(IStatus.OK, "not_used", 0, "", null);
	    prefixNameSpaceStatus = new Status(IStatus.OK, "not_used", 0, "", null);
	    ubicacionDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
	    destinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
	    flagXsdPresentacionStatus = new Status(IStatus.OK, "not_used", 0, "", null);
	    
	    if (selection != null && !selection.isEmpty())
	    {
	       Object objeto = selection.getFirstElement();
	       if (objeto instanceof IFile) 
	       {
	         // If the first selected element is not a file, ficheroOrigen stays null and
	         // createControl shows only the error.
	         ficheroOrigen =  (IFile)objeto;
	       }
	    }   
    }

   /**
    * <p>Gestiona los eventos sobre la página.
    * Se revisan todos los controles por cada evento producido y se actualizan el botón de Finish.
    */
   public void handleEvent(Event event) 
   {
	    revisarErrores();
	    getWizard().getContainer().updateButtons();
   }

    /**
     * Se crea el control de usuario.
     * <p>La disposición (layout) de los controles se hace con un GridLayout 
	   donde se especifica el número de columnas; el GridData de cada componente
	   indica su alineamiento y las columnas que ocupa.
     * <p>En el método createControl se crean todos los controles, y al finalizar se agregan
     * los listeners correspondientes.
     */
    public void createControl(Composite parent) 
    {
        // Sin fichero origen seleccionado la página sólo muestra el error
        if (ficheroOrigen == null) {
            origenStatus = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar el Fichero Registro Origen", null);
            setControl(new Composite(parent, SWT.NULL));
            applyToStatusLine(origenStatus);
            return;
        }
	    GridData gd;
        Composite composite = new Composite(parent, SWT.NULL);
        GridLayout gl = new GridLayout();
        int ncol = 5; /** Número de columnas del GridLayout */
        gl.numColumns = ncol;
        composite.setLayout(gl);
        
	    // The extension is searched with its dot so only the suffix is removed; "datos.reg" gives
	    // index 5 and base name "datos", which is shown as the register name and proposes
	    // "datos.xsd".
	    int indice = ficheroOrigen.getName().lastIndexOf("."+ficheroOrigen.getFileExtension());
	    String nombreFicheroOrigenSinExtension = indice >= 0 ? ficheroOrigen.getName().substring(0,indice) : ficheroOrigen.getName();
	    
	    // Elementos

        (new Label(composite, SWT.NULL)).setText("Fichero Registro Origen: ");
        origen = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
        origen.setText(ficheroOrigen.getName().toString().trim());
        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = ncol - 1;
        origen.setLayoutData(gd);
        
        createLine(composite, ncol);
        
 	    (new Label(composite, SWT.NULL)).setText("Nombre del Registro: ");
        registro = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
	    registro.setText(nombreFicheroOrigenSinExtension);
        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = ncol - 1;
        registro.setLayoutData(gd);
        
        createLine(composite, ncol);
        
        (new Label(composite, SWT.NULL)).setText("PrefixNameSpace: ");
        prefixNameSpace = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
        // The namespace prefix is fixed and read-only; getPrefixNameSpace returns this text
        // trimmed.
        prefixNameSpace.setText("http://www.acme.example/sig/xsd/cics/");
        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = ncol - 1;
        prefixNameSpace.setLayoutData(gd);

        createLine(composite, ncol);

        (new Label(composite, SWT.NULL)).setText("Ubicación Fichero XSD de Datos: ");
        ubicacionDestino = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
        ubicacionDestino.setText(ficheroOrigen.getFullPath().removeLastSegments(1).toString().trim());
        button = new Button(composite, SWT.PUSH);
        button.setText("Examinar...");
        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = ncol - 1;
        ubicacionDestino.setLayoutData(gd);
        
        createLine(composite, ncol);
        
        (new Label(composite, SWT.NULL)).setText("Fichero XSD de Datos: ");
        destino = new Text(composite, SWT.BORDER);
        destino.setFocus();
        destino.setText(nombreFicheroOrigenSinExtension+".xsd");
        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = ncol - 1;
        destino.setLayoutData(gd);
        
        createLine(composite, ncol);
        
        // Casilla de verificación para generar el XSD con información de presentación.
        flagXsdPresentacion = new Button(composite,  SWT.CHECK);
        flagXsdPresentacion.setText("Generar Fichero XSD de Datos con Información de Presentación");
        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = ncol-1;
        flagXsdPresentacion.setLayoutData(gd);
        // The checkbox has no listener and no status check, so it never affects validation; its
        // value is only read through getFlagXsdPresentacion.
        flagXsdPresentacion.setSelection(false);         
        
        setControl(composite);
        addListeners();
    }

    /**
     * Devuelve el path completo del directorio donde se encuentra el fichero origen.
     */
    public String getCaminoOrigen() 
    {
		// The file system location is returned rather than the workspace path because the source
		// is read with java.io.
		return ficheroOrigen.getLocation().removeLastSegments(1).toString().trim();
    }

    
    /**
     * Devuelve el path completo del directorio donde se quiere colocar el fichero destino.
     */
    public String getCaminoDestino() 
    {
    	IWorkspaceRoot root =  (IWorkspaceRoot) ResourcesPlugin.getWorkspace().getRoot();
        // findMember returns null for a path that no longer exists, and the cast assumes a
        // container; the field is read-only and filled by the Browse dialog or the default.
        IResource resource = root.findMember(new Path(getUbicacionDestino())); 
    	IContainer container = (IContainer)resource;
    	return(container.getLocation().toString().trim());
    }
    /**
     * Devuelve el nombre del fichero origen existente.
     */
    public String getOrigen() 
    {
		return origen.getText().trim();
    }
    
    /**
	 * Devuelve el nombre del registro.
	 */
	public String getRegistro() 
	{
		return registro.getText().trim();
	}

	/**
	 * Devuelve el prefixNameSpace.
	 */
	public String getPrefixNameSpace() 
	{
		return prefixNameSpace.getText().trim();
	}

    
    /**
     * Devuelve el directorio destino que se ha seleccionado.
     * 
     */
    public String getUbicacionDestino() 
    {
       return ubicacionDestino.getText().trim();
    }

    
    /**
     * Devuelve el nombre del fichero destino que se quiere generar.
     */
    public String getDestino() 
    {
		return destino.getText().trim();
    }
    
	/**
	 * Devuelve el True o false de la seleccion del checkbox de información de presentación.
	 */
	public boolean getFlagXsdPresentacion() 
	{
		return flagXsdPresentacion.getSelection();
	}

    /**
     * Devuelve si es correcto el punto de finalización del Wizard analizando 
     * el estado de mensajes de la página.
     */
    public boolean todoCorrecto()
    {
    	// Only ERROR severity disables Finish.
    	if (findMostSevere().matches(IStatus.ERROR))
		    return false;
	    else
          return true;  
    }

    
    private void createLine(Composite parent, int ncol) 
    {
		GridData gridData;
		Label line = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.BOLD);
	    gridData = new GridData(GridData.FILL_HORIZONTAL);
	    gridData.horizontalSpan = ncol;
	    line.setLayoutData(gridData);
    }


    private void addListeners() 
    {
	    origen.addListener(SWT.KeyUp, this);
	    registro.addListener(SWT.KeyUp, this);
	    prefixNameSpace.addListener(SWT.KeyUp, this);
	    ubicacionDestino.addListener(SWT.KeyUp, this);
	    destino.addListener(SWT.KeyUp, this);

    	SelectionAdapter listener = new SelectionAdapter() 
    	{
			public void widgetSelected(SelectionEvent e) 
			{
				handleBrowse();
			}
    	};
    	button.addSelectionListener(listener);
    }

    
   /**
    * Evalúa el IStatus  y actualiza el mensaje del error de la página en función de 
    * la severidad del mensaje.
    * 
    * @param status status to apply
    */
   private void applyToStatusLine(IStatus status) 
   {
	    String message = status.getMessage();
	    // An empty message becomes null so the page falls back to its description.
	    if (message.length() == 0) 
	    {
	      message = null;
	    }
	    switch (status.getSeverity()) 
	    {
		    case IStatus.OK:
			    setErrorMessage(null);
			    setMessage(message); 
			    break;
		    case IStatus.WARNING:
			    setErrorMessage(null);
			    setMessage(message, WARNING);
			    break;
		    case IStatus.INFO:
			    setErrorMessage(null);
			    setMessage(message, INFORMATION);
			    break;
		    default:
			    setErrorMessage(message);
			    setMessage(null); 
			    break;
	    }
   }


   /**
    * Busca en los estados de todos los controles de la página cual es el del IStatus 
    * con más severidad para posteriormente mostrar su mensaje.
    */
    private IStatus findMostSevere() 
    {
	    // Checked in fixed priority order, so with several errors the destination file message
	    // wins; registro, prefixNameSpace and origen never change from OK in revisarErrores.
	    if (destinoStatus.matches(IStatus.ERROR))
		    return destinoStatus;
	    if (ubicacionDestinoStatus.matches(IStatus.ERROR))
		    return ubicacionDestinoStatus;
	    if (origenStatus.matches(IStatus.ERROR))
		    return origenStatus;
	    if (registroStatus.matches(IStatus.ERROR))
		    return registroStatus;
	    if (prefixNameSpaceStatus.matches(IStatus.ERROR))
		    return prefixNameSpaceStatus;
	    // si no hay errores, valdrá cualquiera
        return destinoStatus;
    }

    
    /**
     * Maneja el botón Examinar.
     */
    private void handleBrowse() 
    {
    	ContainerSelectionDialog dialog = new ContainerSelectionDialog(
		getShell(), ficheroOrigen.getParent(), false,"Elija una carpeta:");
    	dialog.showClosedProjects(false);
    	if (dialog.open() == ContainerSelectionDialog.OK) 
    	{
			Object[] result = dialog.getResult();
			// Single selection was requested, so exactly one path is expected; otherwise the field
			// keeps its value.
			if (result.length == 1) 
			{
	    		org.eclipse.core.runtime.Path path = (org.eclipse.core.runtime.Path)result[0];
				// Made absolute so it resolves from the workspace root in getCaminoDestino.
				ubicacionDestino.setText(path.makeAbsolute().toString().trim());
			}
		}
    }
   

   /**
    * Evalua los campos de edición y modifica los estados correspondientes.
    * <p>Se utiliza la variable gestora de errores adaptada al tipo de elemento 
    * a analizar con sus correspondientes mensajes.
    * <p><i>NOTA: La clase org.eclipse.core.runtime.Path se utiliza aquí para validar 
    * el nombre del fichero con el método isValidSegment().</i>
    */
    private void revisarErrores() 
    {
	    IStatus status = new Status(IStatus.OK, "not_used", 0, "", null);

		if (getUbicacionDestino().equals("")) 
		{
		    status = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar la Ubicación Fichero XSD de Datos", null);
		}
 	    ubicacionDestinoStatus = status;
	    
	    status = new Status(IStatus.OK, "not_used", 0, "", null);
		if (getDestino().equals("")) 
		{
		    status = new Status(IStatus.ERROR, "not_used", 0, "Debe introducir el Fichero XSD de Datos", null);
		} else if (!getDestino().endsWith(".xsd"))
		{
            status = new Status(IStatus.ERROR, "not_used", 0, "El Fichero XSD de Datos debe tener extensión .xsd", null);
		} else if (!new Path("").isValidSegment(getDestino())) 
		{
		    status = new Status(IStatus.ERROR, "not_used", 0, "El Fichero XSD de Datos es inválido", null);
		} else if (getDestino().length() < 5)
		{
		    status = new Status(IStatus.ERROR, "not_used", 0, "Debe introducir el Fichero XSD de Datos", null);
		}
	    destinoStatus = status;
	    
	    applyToStatusLine(findMostSevere());
    }
}
