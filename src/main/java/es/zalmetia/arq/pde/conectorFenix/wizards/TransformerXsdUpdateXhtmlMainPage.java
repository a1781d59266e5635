/*
 * Wizard page that takes an XSD and an XHTML file from the workbench selection and asks for a
 * target folder, a target file name, a complex record and an update option. The constructor sorts
 * the selection into the two source files; createControl builds the form, fills defaults from the
 * first source file and lists the XSD's candidate records through XsdUpdateXhtmlHandler. Each
 * field has its own IStatus; key and selection events rerun revisarErrores, which recomputes the
 * target statuses, shows the most severe one and lets the wizard refresh its buttons. The getters
 * give the wizard the values it needs when finishing.
 */
package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.XsdUpdateXhtmlHandler;

import java.util.Iterator;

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
 *  Wizard page that collects the source XSD and XHTML files, the target folder and file name, the complex record and the update option.
 */
public class TransformerXsdUpdateXhtmlMainPage extends WizardPage implements Listener
{

    public static final String copyright = "(c) Copyright Acme 2004.";
    
    /**
     * The only entry offered in the option combo; the update wizard compares the chosen option
     * with this value.
     */
    public static final String ACTUALIZAR_AYUDAS = "Ayudas";
	public static final String CONVERTIR_MAYUSCULAS = "Convertir a Mayusculas";
    
	IWorkbench workbench;
	IStructuredSelection selection;
	
	private IFile xsdFicheroOrigen;
	private IFile xhtmlFicheroOrigen;
	/**
	 * The XSD file when one was selected, otherwise the XHTML file; it supplies the default
	 * folder, the default file name and the browse dialog's start folder.
	 */
	private IFile ficheroOrigen;
	private Text xsdOrigen;
	private Text xhtmlOrigen;
	private Text ubicacionDestino;
	private Button button;
	private Text destino;
	private Combo registroComplejo;
	private Combo opcion;
	
	/**
	 * One status per field, read by findMostSevere in a fixed order; those for the two sources and
	 * the record are set only during construction and createControl.
	 */
	private IStatus xsdOrigenStatus;
	private IStatus xhtmlOrigenStatus;
	private IStatus ubicacionDestinoStatus;
	private IStatus destinoStatus;
	private IStatus registroComplejoStatus;
	private IStatus opcionStatus;

  /**
   * Constructor
   */
	public TransformerXsdUpdateXhtmlMainPage(IWorkbench workbench, IStructuredSelection selection)
	{
		super("Pagina1");				// Name of this page
		this.workbench = workbench;
		this.selection = selection;
		this.setTitle("Wizard de Actualización de Fichero Página XHTML");
		this.setDescription("Introduzca los datos solicitados");
		// All statuses start as OK, so a field is an error only once a check sets it.
		xsdOrigenStatus = new Status(IStatus.OK, "not_used", 0, "", null);
	    xhtmlOrigenStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		ubicacionDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		destinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		registroComplejoStatus = new Status(IStatus.OK, "not_used", 0, "", null);  
	    opcionStatus = new Status(IStatus.OK, "not_used", 0, "", null);  

		if (selection != null && !selection.isEmpty())
		{
			for (Iterator iter = selection.iterator(); iter.hasNext();)
			{
			  Object obj = iter.next();
			  // If several files share an extension, the last one in the selection wins; files of
			  // other types are ignored.
			  if (obj instanceof IFile)
			  {
			  	// getFileExtension returns null for a file with no extension, which matches neither.
			  	if ("xsd".equals(((IFile)obj).getFileExtension()))
			  		xsdFicheroOrigen = (IFile) obj;
			  	else if ("xhtml".equals(((IFile)obj).getFileExtension()))
			      xhtmlFicheroOrigen = (IFile) obj;
			  }
			}
		}
		if (xsdFicheroOrigen != null)
			ficheroOrigen = xsdFicheroOrigen;
		else
			ficheroOrigen = xhtmlFicheroOrigen;

	}
  /**
   * @see Listener#handleEvent
   */
	public void handleEvent(Event event)
	{
		revisarErrores();
		getWizard().getContainer().updateButtons();
	}

	/**
	 *  @see IDialogPage#createControl
	 *  @param parent Parent control
	 */
	public void createControl(Composite parent)
	{
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout gl = new GridLayout();
		// Each row is a label in one column plus a field spanning the other five.
		int ncol = 6;
		gl.numColumns = ncol;
		composite.setLayout(gl);
		// Sin ningún fichero origen seleccionado la página sólo muestra el error
		if (ficheroOrigen == null) {
			xsdOrigenStatus = new Status(IStatus.ERROR, "not_used", 0,
					 "Debe seleccionar el Fichero XSD de Datos Origen", null);
			setControl(composite);
			applyToStatusLine(xsdOrigenStatus);
			return;
		}
		
		// Strips the extension, for example datos.xsd gives the index 5 of ".xsd" and the base
		// name datos.
		int indice = ficheroOrigen.getName().lastIndexOf("."+ficheroOrigen.getFileExtension());
		String nombreFicheroOrigenSinExtension = indice >= 0 ? ficheroOrigen.getName().substring(0,indice) : ficheroOrigen.getName();
		
		new Label(composite, SWT.NONE).setText("Fichero XSD de Datos Origen: ");
		xsdOrigen = new Text(composite, SWT.READ_ONLY | SWT.BORDER);
		// A source file that was not selected leaves its field empty and its status as an error.
		if (xsdFicheroOrigen != null)
			xsdOrigen.setText(xsdFicheroOrigen.getName().toString().trim());
		else
			xsdOrigenStatus = new Status(IStatus.ERROR, "not_used", 0,
					 "Debe seleccionar el Fichero XSD de Datos Origen", null);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = ncol-1;
		xsdOrigen.setLayoutData(gd);
		createLine(composite, ncol);

		new Label(composite, SWT.NONE).setText("Fichero XHTML de Datos Origen: ");
		xhtmlOrigen = new Text(composite, SWT.READ_ONLY | SWT.BORDER);
		if (xhtmlFicheroOrigen != null)
			xhtmlOrigen.setText(xhtmlFicheroOrigen.getName().toString().trim());
		else
			xhtmlOrigenStatus = new Status(IStatus.ERROR, "not_used", 0,
					 "Debe seleccionar el Fichero XHTML de Datos Origen", null);
		GridData gd5 = new GridData(GridData.FILL_HORIZONTAL);
		gd5.horizontalSpan = ncol-1;
		xhtmlOrigen.setLayoutData(gd5);
		createLine(composite, ncol);
		
		new Label(composite, SWT.NONE).setText("Ubicación Fichero Página XHTML: ");
		ubicacionDestino = new Text(composite, SWT.READ_ONLY | SWT.BORDER);
		// Default target is the workspace path of the source's folder, for example
		// /proj/xsd/datos.xsd gives /proj/xsd.
		ubicacionDestino.setText(ficheroOrigen.getFullPath().removeLastSegments(1).toString().trim());
		button = new Button(composite, SWT.PUSH);
		button.setText("Examinar...");
		GridData gd2 = new GridData(GridData.FILL_HORIZONTAL);
		gd2.horizontalSpan = ncol-1;
		ubicacionDestino.setLayoutData(gd2);
		createLine(composite, ncol);
        
		new Label(composite, SWT.NONE).setText("Fichero Página XHTML: ");
		destino = new Text(composite, SWT.BORDER);
		destino.setFocus();
		// Default target name is the source base name plus .xhtml, for example datos.xhtml.
		destino.setText(nombreFicheroOrigenSinExtension+".xhtml");
		GridData gd3 = new GridData(GridData.FILL_HORIZONTAL);
		gd3.horizontalSpan = ncol-1;
		destino.setLayoutData(gd3);
		createLine(composite, ncol);
		
		new Label(composite, SWT.NONE).setText("Registro Complejo: ");
	    registroComplejo = new Combo(composite, SWT.READ_ONLY | SWT.BORDER);
		registroComplejo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	    
	    if (xsdFicheroOrigen != null)
	    {
	    // Built with only the XSD path to list candidate records; getCaminoOrigen and getOrigen
	    // work here because xsdFicheroOrigen is set and xsdOrigen already holds its name.
	    XsdUpdateXhtmlHandler t = new XsdUpdateXhtmlHandler(getCaminoOrigen()+"/"+getOrigen(), null,null,null);
	    String[] registros = t.getCandidateElements();	   
	    registroComplejo.setItems(registros);
	    // Selects the first candidate, if the XSD has any.
	    if (registros.length > 0)
	    	registroComplejo.setText(registroComplejo.getItem(0));
	    }
	    GridData gd4 = new GridData(GridData.FILL_HORIZONTAL);
	    gd4.horizontalSpan = ncol-1;
	    registroComplejo.setLayoutData(gd4);
	    createLine(composite, ncol);
	    
	    new Label(composite, SWT.NONE).setText("Actualizar: ");
	    opcion = new Combo(composite, SWT.READ_ONLY | SWT.BORDER);
	    opcion.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	    String[] opciones = {ACTUALIZAR_AYUDAS};
	    opcion.setItems(opciones);	    
	    // Preselects the single option so the combo never starts empty.
	    opcion.setText(opcion.getItem(0));
	    GridData gd6 = new GridData(GridData.FILL_HORIZONTAL);
	    gd6.horizontalSpan = ncol-1;
	    opcion.setLayoutData(gd6);
	    
	    setControl(composite);
	    // Until revisarErrores runs, only the source statuses can be errors, so a missing XSD or
	    // XHTML is reported as soon as the page opens.
	    if (!todoCorrecto())
	    	applyToStatusLine(findMostSevere());
	    // Listeners are attached last, after every widget they refer to exists.
	    addListeners();
	}



	/**
	 * Returns the file-system location of the XSD's folder, not its workspace path; it needs an
	 * XSD in the selection.
	 */
	public String getCaminoOrigen()
	{
		return xsdFicheroOrigen.getLocation().removeLastSegments(1).toString().trim();
	}


	public String getCaminoXhtmlOrigen()
	{
		return xhtmlFicheroOrigen.getLocation().removeLastSegments(1).toString().trim();
	}

	
	/**
	 * Turns the workspace path in the target field into a file-system path; the text must name an
	 * existing folder, project or root, because the member found is cast to IContainer.
	 */
	public String getCaminoDestino()
	{
        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        IResource resource = root.findMember(new Path(getUbicacionDestino()));
        IContainer container = (IContainer) resource;
		return container.getLocation().toString().trim();
	}
	
	/**
	 * Only the file name; callers join it to getCaminoOrigen.
	 */
	public String getOrigen()
	{
		return xsdOrigen.getText().trim();
	}
	public String getXhtmlOrigen()
	{
		return xhtmlOrigen.getText().trim();
	}

	public String getUbicacionDestino()
	{
		return ubicacionDestino.getText().trim();
	}

	public String getDestino()
	{
		return (destino.getText().trim());
	}
	
	public String getRegistroComplejo()
	{
		return registroComplejo.getText().trim();
	}
	
	public String getOpcion()
	{
		return opcion.getText().trim();
	}
	
	public boolean todoCorrecto()
	{
		// Only an ERROR blocks finishing; OK, INFO or WARNING all let it pass.
		if (!findMostSevere().matches(IStatus.ERROR))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Creates a line (as a Label with Horizontal style)
	 * @param parent The parent control
	 * @param ncol Number of columns to span
	 */
	private void createLine(Composite parent, int ncol)
	{
		Label line = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.BOLD);
	    GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
	    // Spanning all columns puts the separator on a row of its own.
	    gridData.horizontalSpan = ncol;
	    line.setLayoutData(gridData);
	}
	/**
	 * Adds listeners to the user-interface.  Some events are validated, some opened directly.
	 */
	private void addListeners()
	{
        // Any released key in a field reruns validation and the button update through handleEvent.
        xsdOrigen.addListener(SWT.KeyUp, this);
		xhtmlOrigen.addListener(SWT.KeyUp, this);
		ubicacionDestino.addListener(SWT.KeyUp, this);
		destino.addListener(SWT.KeyUp, this);
		registroComplejo.addListener(SWT.Selection,this);
		opcion.addListener(SWT.Selection,this);
	    
    button.addSelectionListener(
			new SelectionAdapter()
			{
				public void widgetSelected(SelectionEvent e)
				{
					handleBrowse();
				}
			}
		);
	}
  /**
   * Apply the status to the status bar of the wizard.
   */
	private void applyToStatusLine(IStatus status)
	{
		String message = status.getMessage();
		// An empty message becomes null so the page shows no message rather than a blank one.
		if (message.length() == 0)
			message = null;
		switch (status.getSeverity())
		{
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
		  // Covers ERROR and any other severity, such as CANCEL, by showing the text as an error.
		  default :
			  setErrorMessage(message);
			  setMessage(null);
			  break;
		}
	}
  /**
   * Looks for the highest level error in the fields.
   */
	private IStatus findMostSevere()
	{
		// Check containers and resource names
		if (destinoStatus.matches(IStatus.ERROR))
			return destinoStatus;
		// Errors are checked in a fixed order, so when several fields fail only the first one's
		// message is shown.
		if (ubicacionDestinoStatus.matches(IStatus.ERROR))
			return ubicacionDestinoStatus;
		if (registroComplejoStatus.matches(IStatus.ERROR))
			return registroComplejoStatus;
		if (xsdOrigenStatus.matches(IStatus.ERROR))
			{
			return xsdOrigenStatus;
			}
		if (xhtmlOrigenStatus.matches(IStatus.ERROR))
			return xhtmlOrigenStatus;
		if (opcionStatus.matches(IStatus.ERROR))
			return opcionStatus;
		// No field is in error here, so the target name's status, OK or otherwise, is returned.
		return destinoStatus;
	}
	
	/**
	 * Open a Container Selection Dialog and eventually set the new value in the container field.
	 */
	private void handleBrowse()
	{
		// Opens at the source file's folder, and the false argument keeps the user from typing a
		// new folder name.
		ContainerSelectionDialog dialog = new ContainerSelectionDialog(
			getShell(), ficheroOrigen.getParent(), false, "Elija una carpeta:");
		
		dialog.showClosedProjects(false);
		
		if (dialog.open() == ContainerSelectionDialog.OK)
		{
			Object[] result = dialog.getResult();
			// Anything other than exactly one chosen folder leaves the field unchanged.
			if (result.length == 1){
				Path path = (Path) result[0];
				// makeAbsolute adds a leading slash so the text stays a workspace-absolute path
				// that getCaminoDestino can resolve.
				ubicacionDestino.setText(path.makeAbsolute().toString().trim());
			}
		}
	}
	/**
	 *  Error revision and follow-up actions 
	 */
	private void revisarErrores()
	{
		// Checks the target name in order: empty, wrong extension, not a single valid path segment
		// (a slash, as in a/b.xhtml, fails), then too short, so the bare name .xhtml, six
		// characters, counts as not entered.
		IStatus status = new Status(IStatus.OK, "not_used", 0, "", null);
		if (getDestino().equals(""))
			status = new Status(IStatus.ERROR, "not_used", 0, 
					 "Debe introducir el Fichero Página XHTML", null);
		else if (!getDestino().endsWith(".xhtml"))
			status = new Status(IStatus.ERROR, "not_used", 0,
					 "El Fichero Página XHTML debe tener extensión .xhtml", null);
		else if (!new Path("").isValidSegment(getDestino()))
			status = new Status(IStatus.ERROR, "not_used", 0,
					 "El Fichero Página XTHML es inválido", null);
        else if (getDestino().length() < 7)
            status = new Status(IStatus.ERROR, "not_used", 0,
            "Debe introducir el Fichero Página XHTML", null);
		destinoStatus = status;

		status = new Status(IStatus.OK, "not_used", 0, "", null);
		// The target folder is checked only for being empty.
		if (getUbicacionDestino().equals(""))
			status = new Status(IStatus.ERROR, "not_used", 0, 
					 "Debe seleccionar la Ubicación Fichero Página XHTML", null);
		ubicacionDestinoStatus = status;

		// The source and record statuses are not recomputed here and keep the values set by
		// createControl.
		applyToStatusLine(findMostSevere());
	}
}
