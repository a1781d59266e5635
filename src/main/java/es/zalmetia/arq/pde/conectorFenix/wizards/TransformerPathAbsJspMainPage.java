package es.zalmetia.arq.pde.conectorFenix.wizards;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;

/**
 * Página principal del wizard de sustitución de path absolutos de una página JSP.
 * 
 */

public class TransformerPathAbsJspMainPage extends WizardPage implements Listener{
	public static final String copyright = "(c) Copyright Ejemplo 2004.";
	
	/**
	 * Workbench and selection as passed in by the wizard; the selection is read only in the
	 * constructor.
	 */
	IWorkbench workbench;
	IStructuredSelection selection;
	private IFile ficheroOrigen;

	/**
	 * Field that shows the file name and cannot be edited; it is created only when a file was
	 * selected.
	 */
	private Text origen;

 
	/**
	 * Starts as OK and is reset to OK by every check; it is an error only when no file is selected.
	 */
	private IStatus origenStatus;
  
	public TransformerPathAbsJspMainPage(IWorkbench workbench, IStructuredSelection selection) {
		super("Jsp");
		this.workbench = workbench;
		this.selection = selection;
    
		setTitle("Wizard de sustitución de path absolutos JSP");
	    setDescription("Introduzca los datos solicitados");
 
	    origenStatus = new Status(IStatus.OK, "not_used", 0, "", null);
	    
	    // Only a selected IFile is kept; without one, createControl() shows only the error.
	    if (selection != null && !selection.isEmpty()) {
	        Object obj = selection.getFirstElement();
	        if (obj instanceof IFile) {
	          ficheroOrigen = (IFile)obj;
	        }
	      }
	    
	    
	    
	  }

  

  

  /**
   * Re-checks the page and asks the container to refresh its buttons so that Finish follows the
   * new status; addListeners registers nothing, so the page itself never connects this handler.
   */
  public void handleEvent(Event event) {
	  revisarErrores();
	  getWizard().getContainer().updateButtons();
  }

  public void createControl(Composite parent) {
    // Sin fichero origen seleccionado la página sólo muestra el error
    if (ficheroOrigen == null) {
        origenStatus = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar el Fichero JSP Origen", null);
        setControl(new Composite(parent, SWT.NULL));
        applyToStatusLine(origenStatus);
        return;
    }
    final Composite composite = new Composite(parent, SWT.NULL);
    final GridLayout gl = new GridLayout();
    final int ncol = 5;
    gl.numColumns = ncol;
    composite.setLayout(gl);
    
    Label label = new Label(composite, SWT.NULL);
    label.setText("Fichero JSP Origen: ");
    // The label and the text fill the 5-column grid: 1 column for the label and 4 for the text.
    origen = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
    origen.setText(ficheroOrigen.getName().toString().trim());
    GridData gd = new GridData(GridData.FILL_HORIZONTAL);
    gd.horizontalSpan = ncol - 1;
    origen.setLayoutData(gd);
    
    
    // The separator spans all columns below the file row.
    createLine(composite, ncol);

    
    setControl(composite);
    
    addListeners();
    // With a file present, this check leaves the status OK.
    revisarErrores();
  }
  
  
  public String getCaminoOrigen() {
	  // Folder of the selected file: for /ws/proj/web/a.jsp it returns /ws/proj/web; the wizard
	  // rebuilds the full path by appending "/" and getOrigen.
	  return ficheroOrigen.getLocation().removeLastSegments(1).toString().trim(); 
  }
  
  public String getOrigen() {
	    // Requires that the control was built with a file selected, since origen exists only then.
	    return  origen.getText().trim(); 
  }


  
  public boolean todoCorrecto() {
	// Returns false only when the current status has ERROR severity.
	if (!findMostSevere().matches(IStatus.ERROR))
		return true;
	else 
		return false;
  }

  private void createLine(Composite parent, int ncol) {
    final Label line = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.BOLD);
    GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
    gridData.horizontalSpan = ncol;
    line.setLayoutData(gridData);
  }

  private void addListeners() {
  }

  
  private void applyToStatusLine(IStatus status) {
	    String message = status.getMessage();
	    // An empty message becomes null so no blank message is shown; ERROR and any other unlisted
	    // severity fall to the default branch and appear as an error.
	    if (message.length() == 0) message = null;
	    switch (status.getSeverity()) {
	      // ok
	      case IStatus.OK: {
	        setErrorMessage(null);
	        setMessage(message);
	        break;
	      }
	      // information only
	      case IStatus.INFO: {
	        setErrorMessage(null);
	        setMessage(message, WizardPage.INFORMATION);
	        break;
	      }
	      // warnings only
	      case IStatus.WARNING: {
	        setErrorMessage(null);
	        setMessage(message, WizardPage.WARNING);
	        break;
	      }
	      // everything else
	      default: {
	        setErrorMessage(message);
	        setMessage(null);
	        break;
	      }
	    }
	  }
  
  private IStatus findMostSevere() {
	    if(origenStatus.matches(IStatus.ERROR)) return origenStatus;

	    return origenStatus;
	  }

  private void revisarErrores(){
		// Replaces any earlier status, so after this call applyToStatusLine clears both the
		// message and the error line.
		Status status = new Status(IStatus.OK, "not_used", 0, "", null);
		
	    origenStatus=status;
		applyToStatusLine(findMostSevere());
  }
}
