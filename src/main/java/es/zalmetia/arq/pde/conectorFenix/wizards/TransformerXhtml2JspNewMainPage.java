package es.zalmetia.arq.pde.conectorFenix.wizards;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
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
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IWorkbench;

public class TransformerXhtml2JspNewMainPage extends BaseWizardPage implements Listener {

  public static final String copyright = "(c) Copyright Acme 2007.";
  
  IWorkbench workbench;
  IStructuredSelection selection;

  /**
   * Source XHTML file taken from the selection; it stays null when the first selected element is
   * not an IFile, and then no input widgets are ever created.
   */
  private IFile ficheroOrigen;
  
  private Text    origen;
  private Combo   proyectoDestino;
  private Text    ubicacionJspDestino;
  private Text    jspDestino;
  private Text    ubicacionLiteralesDestino;
  private Text    bean;
  private Button  flagPartir;
  
  /**
   * One status per input, each replaced wholesale by revisarErrores; findMostSevere picks the
   * first ERROR among them in a fixed order, which decides both the status-line message and
   * whether Finish is enabled.
   */
  private IStatus origenStatus;
  private IStatus proyectoDestinoStatus;
  private IStatus ubicacionJspDestinoStatus;
  private IStatus ubicacionLiteralesDestinoStatus;
  private IStatus jspDestinoStatus;
  private IStatus beanStatus;
  private IStatus flagPartirStatus;
  
  public TransformerXhtml2JspNewMainPage(IWorkbench workbench, IStructuredSelection selection) {
    super("Pagina1");

    this.workbench = workbench;
    this.selection = selection;
    setTitle("Wizard de Generación de Fichero Página JSP (Nuevo Diseño)");
    setDescription("Introduzca los datos solicitados");
    this.origenStatus = new Status(IStatus.OK, "not_used", 0, "", null);
    this.proyectoDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
    this.ubicacionJspDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
    this.ubicacionLiteralesDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
    this.jspDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
    this.beanStatus = new Status(IStatus.OK, "not_used", 0, "", null);
    this.flagPartirStatus = new Status(IStatus.OK, "not_used", 0, "", null);
    // Only an IFile as the first selected element becomes the source; any other selection leaves
    // ficheroOrigen null, and createControl then shows only the error.
    if (selection != null && !selection.isEmpty()) {
      Object obj = selection.getFirstElement();
      if (obj instanceof IFile) {
        this.ficheroOrigen = (IFile) obj;
      }
    }
    
  }
  /**
   * Shared listener for every widget registered in addListeners.
   */
  public void handleEvent(Event event) {
    Widget widget = event.widget;
    
    // The folder fields are read-only and derived from the project name, so a new project
    // selection must reload them before validation reads them.
    if (widget == proyectoDestino) {
      
      this.cargarUbicacionJspDestino();
      this.cargarUbicacionLiteralesDestino();
    }
    // Validate everything
    revisarErrores();
    getWizard().getContainer().updateButtons();
  }
  
  public void createControl(Composite parent) {
    // Sin fichero origen seleccionado la página sólo muestra el error
    if (ficheroOrigen == null) {
        origenStatus = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar el Fichero Página XHTML Origen", null);
        setControl(new Composite(parent, SWT.NULL));
        applyToStatusLine(origenStatus);
        return;
    }
    Composite composite = new Composite(parent, SWT.NONE);
       
    GridLayout gl = new GridLayout();
    // Each row is a label in one column and a field spanning the other four; separators span all
    // five.
    int ncol = 5;
    gl.numColumns = ncol;
    composite.setLayout(gl);
    
    // Strips ".ext" from the end of the name, e.g. "alta.xhtml" gives "alta". A file with no
    // extension gives the search string ".null", so indice is -1 and the whole name is kept.
    int indice = ficheroOrigen.getName().lastIndexOf("."+ficheroOrigen.getFileExtension());
    String nombreFicheroOrigenSinExtension = indice >= 0 ? ficheroOrigen.getName().substring(0, indice) : ficheroOrigen.getName(); 
    
    // Linea Fichero Origen
    (new Label(composite, SWT.NONE)).setText("Fichero Página XHTML Origen: ");
    origen = new Text(composite, SWT.BORDER | SWT.READ_ONLY );
    origen.setText(ficheroOrigen.getName().toString().trim());
    GridData gd = new GridData(GridData.FILL_HORIZONTAL);
    gd.horizontalSpan = ncol - 1;
    origen.setLayoutData(gd);
    
    createLine(composite, ncol);

    // Linea Proyecto Destino
    (new Label(composite, SWT.NONE)).setText("Proyecto Web Destino: ");
    proyectoDestino = new Combo(composite, SWT.BORDER | SWT.READ_ONLY );
    // Must run before cargarUbicacionJspDestino and cargarUbicacionLiteralesDestino below, which
    // build their paths from the combo text.
    this.cargarProyectoDestino();
    GridData gd2 = new GridData(GridData.FILL_HORIZONTAL);
    gd2.horizontalSpan = ncol - 1;
    proyectoDestino.setLayoutData(gd2);
    
    createLine(composite, ncol);
    
    // Linea Ubicacion Jsp Destino
    (new Label(composite, SWT.NONE)).setText("Carpeta Destino Fichero Página JSP: ");
    ubicacionJspDestino = new Text(composite, SWT.BORDER | SWT.READ_ONLY );
    this.cargarUbicacionJspDestino();
    GridData gd3 = new GridData(GridData.FILL_HORIZONTAL);
    gd3.horizontalSpan = ncol - 1;
    ubicacionJspDestino.setLayoutData(gd3);

    createLine(composite, ncol);
    
    // Linea Jsp Destino
    (new Label(composite, SWT.NONE)).setText("Fichero Página JSP: ");
    jspDestino = new Text(composite, SWT.BORDER );
    jspDestino.setFocus();
    // Proposed name taken from the source, e.g. source "alta.xhtml" gives "alta.jsp", which passes
    // every JSP-name check in revisarErrores.
    jspDestino.setText(nombreFicheroOrigenSinExtension+".jsp");
    GridData gd4 = new GridData(GridData.FILL_HORIZONTAL);
    gd4.horizontalSpan = ncol - 1;
    jspDestino.setLayoutData(gd4);
    
    createLine(composite, ncol);
    
    // Linea Ubicacion Literales Destino
    (new Label(composite, SWT.NONE)).setText("Carpeta Destino Fichero Literales: ");
    ubicacionLiteralesDestino = new Text(composite, SWT.BORDER | SWT.READ_ONLY );
    this.cargarUbicacionLiteralesDestino();
    GridData gd5 = new GridData(GridData.FILL_HORIZONTAL);
    gd5.horizontalSpan = ncol - 1;
    ubicacionLiteralesDestino.setLayoutData(gd5);

    createLine(composite, ncol);
    
    // Linea bean
    (new Label(composite, SWT.NONE)).setText("Nombre Bean: ");
    bean = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
    // Read-only default; "dataBean" has its first "Bean" at index 4, which meets the minimum that
    // revisarErrores checks.
    bean.setText("dataBean");
    GridData gd7 = new GridData(GridData.FILL_HORIZONTAL);
    gd7.horizontalSpan = ncol - 1;
    bean.setLayoutData(gd7);
    
    createLine(composite, ncol);  

    // Linea flagPartir
    flagPartir = new Button(composite, SWT.CHECK);
    flagPartir.setText("Partir en Diferentes Ficheros JSP");
    GridData gd8 = new GridData(GridData.FILL_HORIZONTAL);
    gd8.horizontalSpan = ncol - 1;
    flagPartir.setLayoutData(gd8);
    flagPartir.setSelection(false);
 
    setControl(composite);
    // Listeners are added only after every widget exists, because the validation in handleEvent
    // reads all of them.
    addListeners();
       
    // Initial validation, so the status line and the Finish state match the prefilled values
    // before any input.
    revisarErrores();
  }
  public String getCaminoOrigen() {
    // File-system folder holding the source file; the wizard appends getOrigen to rebuild the full
    // input path.
    return this.ficheroOrigen.getLocation().removeLastSegments(1).toString().trim();
  }
  public String getCaminoJspDestino() {
    // Resolves the workspace path shown in the JSP folder field, e.g.
    // "/abc_proj/src/main/webapp/WEB-INF/view/jsp", to its location on disk.
    IWorkspace workspace = ResourcesPlugin.getWorkspace();
    IWorkspaceRoot root = workspace.getRoot();
    IPath location = new Path(getUbicacionJspDestino());
    IResource resource = root.findMember(location);
    IContainer container = (IContainer) resource;

    return container.getLocation().toString().trim();
  }
  public String getCaminoLiteralesDestino() {
    // Same resolution as getCaminoJspDestino, applied to the literals folder field.
    IWorkspace workspace = ResourcesPlugin.getWorkspace();
    IWorkspaceRoot root = workspace.getRoot();
    IPath location = new Path(getUbicacionLiteralesDestino());
    IResource resource = root.findMember(location);
    IContainer container = (IContainer) resource;

    return container.getLocation().toString().trim();
    
  }
  public String getOrigen() {
    return origen.getText().trim();
  }
  public String getProyectoDestino() {
    return proyectoDestino.getText().trim();
  }
  public String getUbicacionJspDestino() {
    return ubicacionJspDestino.getText().trim();
  }
  public String getJspDestino() {
    return jspDestino.getText().trim();
  }
  public String getUbicacionLiteralesDestino() {
    return ubicacionLiteralesDestino.getText().trim();
  }
  public String getBean() {
    return bean.getText().trim();
  }
  public boolean getFlagPartir() {
    return flagPartir.getSelection();
  }
  public boolean todoCorrecto() {
    // True unless some field status is ERROR, so only errors block Finish.
    if (!findMostSevere().matches(IStatus.ERROR)) {
      return true;
    }
    return false;
  }
  public String getAreaProyecto() {
    // Relies on the "/aaa_pppp" shape enforced in revisarErrores: for "/abc_proj" the area is
    // characters 1 to 3, "abc".
    return getProyectoDestino().substring(1, 4);
  }
  public String getProyecto() {
    // Everything after the underscore at index 4, e.g. "proj" for "/abc_proj".
    return getProyectoDestino().substring(5);
  }
  public String getNombrePantalla() {
    // Cuts at the last ".jsp", so "alta.jsp" gives "alta"; a name without ".jsp" gives the empty
    // string.
    int indice = getJspDestino().lastIndexOf(".jsp");
    if (indice != -1)
      return getJspDestino().substring(0, indice);
    else
      return "";
    
  }
  private void createLine(Composite parent, int ncol) {
    // Spans all ncol columns, so it forms a full-width divider between rows.
    Label line = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.BOLD);
    GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
    gridData.horizontalSpan = ncol;
    line.setLayoutData(gridData);
  }
  private void addListeners() {
    // Of the text fields only jspDestino is editable; the combo reports changes through Selection
    // rather than key events.
    origen.addListener(SWT.KeyUp, this); 
    proyectoDestino.addListener(SWT.Selection, this); 
    ubicacionJspDestino.addListener(SWT.KeyUp, this); 
    jspDestino.addListener(SWT.KeyUp, this); 
    ubicacionLiteralesDestino.addListener(SWT.KeyUp, this); 
    bean.addListener(SWT.KeyUp, this); 
  }
  private void applyToStatusLine(IStatus status) {
    String message = status.getMessage();
    // An empty message becomes null, so the page shows no message instead of a blank one.
    if (message.length() == 0) message = null;
    switch (status.getSeverity()) {
      case IStatus.OK:
        setErrorMessage(null);
        setMessage(message);
        break;
      case IStatus.WARNING:
        setErrorMessage(null);
        setMessage(message, WizardPage.WARNING);
        break;        
      case IStatus.INFO:
        setErrorMessage(null);
        setMessage(message, WizardPage.INFORMATION);
        break;          
      // ERROR and any other severity go to the error line and clear the normal message.
      default:
        setErrorMessage(message);
        setMessage(null);
        break;          
    }
  }
  /**
   * Checks in a fixed order, so when several fields fail the JSP name error wins, then project,
   * the two folders, bean and source. With no error it returns jspDestinoStatus, which is then OK
   * and clears the status line.
   */
  private IStatus findMostSevere() {
    if (this.jspDestinoStatus.matches(IStatus.ERROR))
      return this.jspDestinoStatus;
    if (this.proyectoDestinoStatus.matches(IStatus.ERROR))
      return this.proyectoDestinoStatus;
    if (this.ubicacionJspDestinoStatus.matches(IStatus.ERROR))
      return this.ubicacionJspDestinoStatus;
    if (this.ubicacionLiteralesDestinoStatus.matches(IStatus.ERROR))
      return this.ubicacionLiteralesDestinoStatus;
    if (this.beanStatus.matches(IStatus.ERROR))
      return this.beanStatus;
    if (this.origenStatus.matches(IStatus.ERROR))
      return this.origenStatus;
      
    return this.jspDestinoStatus;
  }
  
  private void cargarProyectoDestino() {
    try {
      proyectoDestino.removeAll();
      proyectoDestino.setText("");
      this.cargarProyectosWebAbiertosEnWorkspace(proyectoDestino, this.ficheroOrigen);
    } catch (Exception e) {
      // On failure the combo is left empty, which revisarErrores reports as a missing project.
      proyectoDestino.removeAll();
      proyectoDestino.setText("");
      e.printStackTrace();
    }
  }
  private void cargarUbicacionJspDestino() {
    // The field stays empty when the folder is missing, and revisarErrores turns that into an
    // error; e.g. project "/abc_proj" gives "/abc_proj/src/main/webapp/WEB-INF/view/jsp" when it
    // exists.
    String s = "";
    IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
    if (root.getFolder(new Path(this.getProyectoDestino()+"/"+"src/main/webapp"+"/WEB-INF/view/jsp")).exists()) {
      s = this.getProyectoDestino()+"/"+"src/main/webapp"+"/WEB-INF/view/jsp";
    }
    ubicacionJspDestino.setText(s);
  }
  private void cargarUbicacionLiteralesDestino() {
    // Same rule as the JSP folder, but using WEB-INF/view/literal.
    String s = "";
    IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
    if (root.getFolder(new Path(this.getProyectoDestino()+"/"+"src/main/webapp"+"/WEB-INF/view/literal")).exists()) {
      s = this.getProyectoDestino()+"/"+"src/main/webapp"+"/WEB-INF/view/literal";
    }
    ubicacionLiteralesDestino.setText(s);
  }
  private void revisarErrores() {
    IStatus s; 
         
    // Each block starts from OK and keeps only the first failing check, so each field carries at
    // most one message.
    s = new Status(IStatus.OK, "not_used", 0, "", null);
    if (getProyectoDestino().equals("")) {
      s = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar el Proyecto Web Destino", null);
    } else {
      // A name fails the format check if it lacks a leading "/" or has no "_" at index 4.
      if ((!getProyectoDestino().substring(0, 1).equals("/")) ||
          (!getProyectoDestino().startsWith("_", 4))) {
        s = new Status(IStatus.ERROR, "not_used", 0, "Código de proyecto '"+getProyectoDestino()+"' incorrecto. El formato correcto es 'aaa_pppp'", null);
      }  
    }
    this.proyectoDestinoStatus = s;

    s = new Status(IStatus.OK, "not_used", 0, "", null);
    if (getUbicacionJspDestino().equals("")) {
      s = new Status(IStatus.ERROR, "not_used", 0, "No existe el directorio WEB-INF/view/jsp", null);
    }
    this.ubicacionJspDestinoStatus = s;

    s = new Status(IStatus.OK, "not_used", 0, "", null);
    if (getJspDestino().equals("")) {
      s = new Status(IStatus.ERROR, "not_used", 0, "Debe introducir el Fichero Página JSP", null);
    } else
      if (!getJspDestino().endsWith(".jsp")) {
        s = new Status(IStatus.ERROR, "not_used", 0, "El Fichero Página JSP debe tener extensión .jsp", null);
      } else
        if (!(new Path("")).isValidSegment(getJspDestino())) {
          s = new Status(IStatus.ERROR, "not_used", 0, "El Fichero Página JSP es inválido", null);
        } else
          if (getJspDestino().length() < 5) {
            s = new Status(IStatus.ERROR, "not_used", 0, "Debe introducir el Fichero Página JSP", null);
          }
    this.jspDestinoStatus = s;

    s = new Status(IStatus.OK, "not_used", 0, "", null);
    if (getUbicacionLiteralesDestino().equals("")) {
      s = new Status(IStatus.ERROR, "not_used", 0, "No existe el directorio WEB-INF/view/literal", null);
    }
    this.ubicacionLiteralesDestinoStatus = s;

    s = new Status(IStatus.OK, "not_used", 0, "", null);
    if (getBean().equals("")) {
      s = new Status(IStatus.ERROR, "not_used", 0, "Debe introducir un Nombre Bean", null);
    } else
      if (!getBean().endsWith("Bean")) {
        s = new Status(IStatus.ERROR, "not_used", 0, "El Nombre Bean debe acabar en 'Bean'", null);
      } else
        if (getBean().indexOf("Bean") < 4) {
          s = new Status(IStatus.ERROR, "not_used", 0, "Longitud mínima de Nombre Bean igual 8", null);
        }
    
    this.beanStatus = s;

    // Runs only after all statuses are rebuilt, so the status line reflects every field at once.
    applyToStatusLine(findMostSevere());
  }
}
