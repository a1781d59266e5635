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
 * El <code>TransformerReg2XmlMainPage</code> es la página del wizard <b>TransformerReg2XmlWizard</b>
 * y hereda de <b>org.eclipse.jface.wizard.WizardPage</b>. Agrupa los controles SWT con los que
 * el usuario indica el fichero de registro origen y el fichero XML de conversión a generar.
 * El wizard la añade de la siguiente forma:
 * 
 * <code>
 *	public void addPages() 
 *  {
 *		page = new TransformerReg2XmlMainPage(workbench,selection);
 *		addPage(page);
 *	}
 * </code>
 * 
 */
public class TransformerReg2XmlMainPage extends WizardPage implements Listener 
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
	private Text ubicacionDestino;
	private Button button;
	private Text destino;
	private IStatus origenStatus;
	private IStatus ubicacionDestinoStatus; 
	private IStatus destinoStatus;



    /**
     * <b>TransformerReg2XmlMainPage</b> es el constructor de la clase y a el se le
     * envían como parámetros el IWorkbench y el IStructuredSelection que sirven para 
     * acceder al workbench y al elemento seleccionado en el Navigator. 
     * Si el primer elemento seleccionado es un fichero, se toma como fichero origen.
     */
    public TransformerReg2XmlMainPage(IWorkbench workbench,IStructuredSelection selection) 
    {
        super("Pagina1");

        this.workbench = workbench;
        this.selection = selection;

        setTitle("Wizard de Generación de Fichero XML de Conversión");
        setDescription("Introduzca los datos solicitados");

        origenStatus = new Status(IStatus.OK, "not_used", 0, "", null);
	    ubicacionDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
	    destinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
	    
	    if (selection != null && !selection.isEmpty())
	    {
	       Object objeto = selection.getFirstElement();
	       if (objeto instanceof IFile) 
	       {
	         // ficheroOrigen stays null when the first selected element is not a file, and
	         // createControl then shows only the error.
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
        
	    // The extension is looked up with its dot so only the suffix is cut; for "datos.reg" the
	    // index is 5 and the base name is "datos". A file without extension yields "null" from the
	    // concatenation, which normally is not found, so the full name is kept.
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

        (new Label(composite, SWT.NULL)).setText("Ubicación Fichero XML de Conversión: ");
        ubicacionDestino = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
        // The default destination is the workspace path of the folder holding the source file,
        // which getCaminoDestino later resolves back through the workspace root.
        ubicacionDestino.setText(ficheroOrigen.getFullPath().removeLastSegments(1).toString().trim());
        button = new Button(composite, SWT.PUSH);
        button.setText("Examinar...");
        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = ncol - 1;
        ubicacionDestino.setLayoutData(gd);
        
        createLine(composite, ncol);
        
        (new Label(composite, SWT.NULL)).setText("Fichero XML de Conversión: ");
        destino = new Text(composite, SWT.BORDER);
        destino.setFocus();
        // The proposed name already satisfies every rule in revisarErrores, so Finish is usable
        // without typing anything.
        destino.setText(nombreFicheroOrigenSinExtension+".xml");
        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = ncol - 1;
        destino.setLayoutData(gd);
        
        setControl(composite);
        addListeners();
    }

    /**
     * Devuelve el path completo del directorio donde se encuentra el fichero origen.
     */
    public String getCaminoOrigen() 
    {
		// This uses the file system location, not the workspace path, because the wizard opens the
		// file with FileInputStream.
		return ficheroOrigen.getLocation().removeLastSegments(1).toString().trim();
    }

    
    /**
     * Devuelve el path completo del directorio donde se quiere colocar el fichero destino.
     */
    public String getCaminoDestino() 
    {
    	IWorkspaceRoot root =  (IWorkspaceRoot) ResourcesPlugin.getWorkspace().getRoot();
        // findMember returns null when the typed path does not name an existing resource, and the
        // cast assumes a folder or project; the value only comes from the read-only field or the
        // Browse dialog.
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
     * Devuelve si es correcto el punto de finalización del Wizard analizando 
     * el estado de mensajes de la página.
     */
    public boolean todoCorrecto()
    {
    	// Only ERROR severity blocks finishing; warnings and information messages still allow it.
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
	    // An empty message is turned into null so the page shows its description instead of a
	    // blank message line.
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
	    // Statuses are checked in a fixed priority order, so when several fields fail the
	    // destination file error is the one shown.
	    if (destinoStatus.matches(IStatus.ERROR))
		    return destinoStatus;
	    if (ubicacionDestinoStatus.matches(IStatus.ERROR))
		    return ubicacionDestinoStatus;
	    if (origenStatus.matches(IStatus.ERROR))
		    return origenStatus;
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
			// The dialog was created without multiple selection, so a single result is expected;
			// any other count leaves the field unchanged.
			if (result.length == 1) 
			{
	    		org.eclipse.core.runtime.Path path = (org.eclipse.core.runtime.Path)result[0];
				// The workspace path is made absolute so findMember in getCaminoDestino resolves
				// it from the workspace root.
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

		// Only the destination folder and file are validated; origenStatus is never reassigned
		// here and stays OK.
		if (getUbicacionDestino().equals("")) 
		{
		    status = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar la Ubicación Fichero XML de Conversión", null);
		}
 	    ubicacionDestinoStatus = status;
	    
	    status = new Status(IStatus.OK, "not_used", 0, "", null);
		if (getDestino().equals("")) 
		{
		    status = new Status(IStatus.ERROR, "not_used", 0, "Debe introducir el Fichero XML de Conversión", null);
		} else if (!getDestino().endsWith(".xml"))
		{
            status = new Status(IStatus.ERROR, "not_used", 0, "El Fichero XML de Conversión debe tener extensión .xml", null);
		} else if (!new Path("").isValidSegment(getDestino())) 
		{
		    status = new Status(IStatus.ERROR, "not_used", 0, "El Fichero XML de Conversión es inválido", null);
		} else if (getDestino().length() < 5)
		{
		    status = new Status(IStatus.ERROR, "not_used", 0, "Debe introducir el Fichero XML de Conversión", null);
		}
	    destinoStatus = status;
	    
	    applyToStatusLine(findMostSevere());
    }
}
