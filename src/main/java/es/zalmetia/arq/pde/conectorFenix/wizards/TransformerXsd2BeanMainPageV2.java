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
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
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
 * Main page of the XSD to Java bean transformation wizard
 */
public class TransformerXsd2BeanMainPageV2 extends BaseWizardPage implements Listener
{
    IWorkbench workbench;
    IStructuredSelection selection;

    /**
     * Source XSD taken from the selection; it stays null when the first selected element is not a
     * file, and createControl then builds an empty page.
     */
    private IFile ficheroOrigen;
    private Text origen;
    private Combo ubicacionDestino;
    private Combo paqueteDestino;
    private Combo registroComplejo;
    private Button flagSubclases;
    private Button flagInitDecimal;
    
    /**
     * One status per input; all start as OK with an empty message so findMostSevere and
     * applyToStatusLine never meet a null status before the first validation.
     */
    private IStatus origenStatus;
    private IStatus ubicacionDestinoStatus;
    private IStatus paqueteDestinoStatus;
    private IStatus registroComplejoStatus;
    private IStatus flagSubclasesStatus;
    private IStatus flagInitDecimalStatus;

    /**
     * Default constructor
     * @param workbench
     * @param selection
     */
    public TransformerXsd2BeanMainPageV2(IWorkbench workbench, IStructuredSelection selection)
    {
        super("TransformerXsd2BeanMainPageV2");
        this.workbench = workbench;
        this.selection = selection;
        setTitle("Wizard de Generación de Beans de Datos (Nuevo Diseño)");
        setDescription("Introduzca los datos solicitados");
        origenStatus = new Status(IStatus.OK, "not_used", 0, "", null);
        ubicacionDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
        paqueteDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
        registroComplejoStatus = new Status(IStatus.OK, "not_used", 0, "", null);                
        flagSubclasesStatus = new Status(IStatus.OK, "not_used", 0, "", null);
        flagInitDecimalStatus = new Status(IStatus.OK, "not_used", 0, "", null);
        // Only a selected IFile becomes the source; any other selection leaves ficheroOrigen null,
        // and createControl then shows only the error.
        if (selection != null && !selection.isEmpty())
        {
            Object obj = selection.getFirstElement();
            if (obj instanceof IFile)
                    ficheroOrigen = (IFile) obj;
        }
    }

    /* (non-Javadoc)
     * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets.Event)
     */
    public void handleEvent(Event event)
    {        
        // Only a change of source folder reloads the package list; the reload clears the package
        // text, so the validation that follows reports a missing package until one is picked
        // again.
        if (event.widget == ubicacionDestino) 
        {
            cargarPaqueteDestino();
        }          
        
        // Validation runs on every listened event, and updateButtons then makes the container
        // query the wizard's canFinish, which reads the statuses just recomputed.
        revisarErrores();
        getWizard().getContainer().updateButtons();
    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
     */
    public void createControl(Composite parent)
    {
        // Sin fichero origen seleccionado la página sólo muestra el error
        if (ficheroOrigen == null) {
            origenStatus = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar el Fichero XSD de Datos Origen", null);
            setControl(new Composite(parent, SWT.NULL));
            applyToStatusLine(origenStatus);
            return;
        }
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout gl = new GridLayout();
        // Five columns: a label takes one and its field spans the remaining four, while separator
        // lines span all five.
        int ncol = 5;
        gl.numColumns = ncol;
        composite.setLayout(gl);
        new Label(composite, SWT.NONE).setText("Fichero XSD de Datos Origen: ");
        origen = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
        origen.setText( ficheroOrigen.getName().toString().trim() );
        GridData gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = ncol - 1;
        origen.setLayoutData(gd);

        createLine(composite, ncol);        
        new Label(composite, SWT.NONE).setText("Carpeta de Fuentes Java: ");        
        ubicacionDestino = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);
        // The folder combo is created and filled before the package combo because
        // cargarPaqueteDestino reads the folder currently shown.
        cargarUbicacionDestino();
        GridData gd2 = new GridData(GridData.FILL_HORIZONTAL);
        gd2.horizontalSpan = ncol - 1;
        ubicacionDestino.setLayoutData(gd2);                

		createLine(composite, ncol);
		new Label(composite, SWT.NONE).setText("Paquete Java: ");
		paqueteDestino = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);       
        cargarPaqueteDestino();
        GridData gd3 = new GridData(GridData.FILL_HORIZONTAL);
        gd3.horizontalSpan = ncol - 1;
        paqueteDestino.setLayoutData(gd3);                
        
        createLine(composite, ncol);
		new Label(composite, SWT.NONE).setText("Registro Complejo: ");
        registroComplejo = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);
        registroComplejo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Only the rebuilt full path of the source XSD is supplied here, with null output folder
        // and package, to obtain the candidate element names for the combo.
        XsdToJavaBeanHandler t = new XsdToJavaBeanHandler( 
                getCaminoOrigen()+"/"+getOrigen(), null, null, true, true, true, true, false);
        String [] tipos = t.getCandidateElements();
        registroComplejo.setItems(tipos);        
        // The first candidate is preselected only when the XSD yields at least one; otherwise the
        // combo is left empty.
        if (registroComplejo.getItemCount() > 0)
            registroComplejo.setText(registroComplejo.getItem(0));               
        GridData gd4 = new GridData(GridData.FILL_HORIZONTAL);
        gd4.horizontalSpan = ncol - 1;
        registroComplejo.setLayoutData(gd4);                
        
        createLine(composite, ncol);
        flagSubclases = new Button(composite, SWT.CHECK);
        flagSubclases.setText("Generar Subclases");
        GridData gd5 = new GridData(GridData.FILL_HORIZONTAL);
        gd5.horizontalSpan = ncol - 1;
        flagSubclases.setLayoutData(gd5);
        // Subclass generation starts checked and numeric initialisation unchecked; the check boxes
        // get no listener, so toggling them does not revalidate the page.
        flagSubclases.setSelection(true);
               
         
        createLine(composite, ncol);
        flagInitDecimal = new Button(composite, SWT.CHECK);
        flagInitDecimal.setText("Inicializar Datos Numéricos");
        GridData gd6 = new GridData(GridData.FILL_HORIZONTAL);
        gd6.horizontalSpan = ncol - 1;
        flagInitDecimal.setLayoutData(gd6);
        flagInitDecimal.setSelection(false);
        
        setControl(composite);                        
        // Listeners are attached only after every widget exists, and revisarErrores runs once so
        // the status line shows the initial state before any user event.
        addListeners();
        revisarErrores();
    }

    /**
     * return the origen camino as a String
     */
    public String getCaminoOrigen() {
        // Parent folder of the source on disk: a location of /ws/proj/xsd/datos.xsd gives
        // /ws/proj/xsd, and callers append / and getOrigen to rebuild the full path.
        return ficheroOrigen.getLocation().removeLastSegments(1).toString().trim();
    }
    
    /**
     * return the destino camino as a String
     */
    public String getCaminoDestino() {        
        // The folder text is resolved as a path under the workspace root, and its file-system
        // location is returned; the wizard passes this as the output container.
        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();        
        IResource resource = root.findMember(new Path(getUbicacionDestino()));
        IContainer container = (IContainer)resource;    
        return container.getLocation().toString().trim();
    }

    /**
     * return the origen as a String
     */
    public String getOrigen() {
        return origen.getText().trim();
    }
    
    /**
     * return the ubicacionDestino as a String
     */
    public String getUbicacionDestino() {
        return ubicacionDestino.getText().trim();
    }    
    
    /**
     * return the paqueteDestino as a String
     */
    public String getPaqueteDestino() {
    	return paqueteDestino.getText().trim();
    }

    /**
     * return the registro complejo as a String
     */
    public String getRegistroComplejo() {
        return registroComplejo.getText().trim();
    }
    
    /**
     * return the flagSubclases as a boolean
     */
    public boolean getFlagSubclases() {
        return flagSubclases.getSelection();
    }
    
    /**
     * return the flagInitDecimal as a boolean
     */
    public boolean getFlagInitDecimal() {
        return flagInitDecimal.getSelection();
    }    

    /**
     * Check status using to set if it is finised or not
     * @return boolean with status
     */    
    public boolean todoCorrecto() {
      // True unless one of the statuses checked by findMostSevere is an error; the wizard's
      // canFinish returns this value directly.
      if (!findMostSevere().matches(IStatus.ERROR))
		return true;
      else
		return false;
	}    

    /**
     * Create a line on the composite
     * @param parent
     * @param ncol
     */
    private void createLine(Composite parent, int ncol)
    {
        // Dotted horizontal separator spanning all columns so it fills a whole grid row.
        Label line = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.LINE_DOT);
        GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
        gridData.horizontalSpan = ncol;
        line.setLayoutData(gridData);
    }

    /**
     * Adding listeners
     */
    private void addListeners()
    {
        // Combo selections and key releases on the source text all go to handleEvent.
        origen.addListener(SWT.KeyUp, this);
        ubicacionDestino.addListener(SWT.Selection, this);
        paqueteDestino.addListener(SWT.Selection, this);
        registroComplejo.addListener(SWT.Selection, this);
    }

    /**
     * Aplication status line
     * @param status
     */
    private void applyToStatusLine(IStatus status)
    {
        String message = status.getMessage();
        // An empty message becomes null so the page shows no blank message line.
        if (message.length() == 0)
            message = null;
        // OK, INFO and WARNING clear the error line and show the message with the matching type;
        // any other severity, such as ERROR or CANCEL, goes to the error line and clears the
        // normal message.
        switch (status.getSeverity())
        {
            case IStatus.OK :
            {
                setErrorMessage(null);
                setMessage(message);
                break;
            }
            case IStatus.INFO :
            {
                setErrorMessage(null);
                setMessage(message, IMessageProvider.INFORMATION);
                break;
            }
            case IStatus.WARNING :
            {
                setErrorMessage(null);
                setMessage(message, IMessageProvider.WARNING);
                break;
            }
            default :
            {
                setErrorMessage(message);
                setMessage(null);
                break;
            }
        }
    }

    /**
     * Searching for status more inportant
     * @return IStatus
     */
    private IStatus findMostSevere()
    {
        // Returns the first error in a fixed order: folder, package, complex element, subclasses
        // flag, then source; with no error it falls back to the folder status, then OK. Example: a
        // missing folder and a bad package show only the folder message.
        if (ubicacionDestinoStatus.matches(IStatus.ERROR))
            return ubicacionDestinoStatus;
		if (paqueteDestinoStatus.matches(IStatus.ERROR))
            return paqueteDestinoStatus;
        if (registroComplejoStatus.matches(IStatus.ERROR))
            return registroComplejoStatus;
        if (flagSubclasesStatus.matches(IStatus.ERROR))
            return flagSubclasesStatus;
        if (origenStatus.matches(IStatus.ERROR))
            return origenStatus;
        return ubicacionDestinoStatus;
    }

    /**
     * Muestra en el combo de ubicacion destino las rutas de los directorios
     * de fuentes de los proyectos Java del workspace
     */ 
	private void cargarUbicacionDestino()
    {
        try
		{
		    // Cleared first so repeated loads do not pile up entries.
		    ubicacionDestino.removeAll();
		    ubicacionDestino.setText("");		    
			cargarRutasDirectoriosFuentesDeProyectosJavaEnWorkspace(ubicacionDestino, ficheroOrigen);
		}
		catch (Exception e)
		{
		    // Any failure leaves the combo empty, which revisarErrores then reports as a missing
		    // source folder.
		    ubicacionDestino.removeAll();
		    ubicacionDestino.setText("");		    
			e.printStackTrace();
		}        
    }

    /**
     * Muestra en el combo de paquete destino todos los paquetes Java existentes en 
     * el directorio de fuentes seleccionando en el combo de ubicación destino 
     */ 
    private void cargarPaqueteDestino()
    {
        try
        {
        	// Cleared first so packages of a previously chosen folder do not remain.
        	paqueteDestino.removeAll();            
            paqueteDestino.setText("");
			String ubicacionFuentesSeleccionada = getUbicacionDestino();             
			cargarPaquetesDirectorioFuentes(paqueteDestino, ubicacionFuentesSeleccionada);
        }
        catch (Exception e)
        {
            // On failure the package combo stays empty, so validation reports a missing package.
            paqueteDestino.removeAll();
            paqueteDestino.setText("");
            e.printStackTrace();
        }
    }        
    
    /**
     * Check for errors
     */    
    private void revisarErrores()
    {
        // Only the folder and package statuses are recomputed here; the others keep their current
        // values.
        Status status = new Status(IStatus.OK, "not_used", 0, "", null);

        if (getUbicacionDestino().equals(""))
            status = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar la Carpeta de Fuentes Java", null);        
        ubicacionDestinoStatus = status;
        
        status = new Status(IStatus.OK, "not_used", 0, "", null);
		// Checks run in order and the first failure wins: empty, two consecutive dots, a slash, a
		// leading or trailing dot, then existence in the workspace.
		if (getPaqueteDestino().equals(""))
			status = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar el Paquete Java", null);
		else if (getPaqueteDestino().indexOf("..") != -1 )
			status = new Status(IStatus.ERROR, "not_used", 0, "En el nombre de un paquete no puede haber dos puntos suspensivos consecutivos", null);		
		else if (getPaqueteDestino().indexOf("/") != -1 )
			status = new Status(IStatus.ERROR, "not_used", 0, "En el nombre de un paquete no puede haber el carácter /", null);		
		else if (getPaqueteDestino().indexOf(".") == 0 || getPaqueteDestino().lastIndexOf(".") == getPaqueteDestino().length()-1 )
			status = new Status(IStatus.ERROR, "not_used", 0, "El nombre de un paquete no puede empezar ni acabar con el carácter .", null);
		else if ( ! ResourcesPlugin.getWorkspace().getRoot().exists( new Path(getUbicacionDestino()+"/"+getPaqueteDestino().replace('.', '/')) ) )
			status = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar un Paquete Java existente", null);
		paqueteDestinoStatus = status;
        
        // look for most severe status, then add for user to consider
        IStatus newStatus = findMostSevere();
        // The status line shows only the single status picked by findMostSevere, never a combined
        // list.
        applyToStatusLine(newStatus);
    } 
        
}
