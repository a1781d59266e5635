/*
 * Collects and checks the inputs for generating SQLJ and XSD files from a SQL file picked in the
 * workbench. The constructor captures that file from the selection, and createControl builds the
 * form and proposes names derived from it. Every key release or combo selection runs handleEvent,
 * which reloads the packages when the source folder changes, revalidates all fields and refreshes
 * the wizard buttons. Validation keeps one IStatus per field; findMostSevere picks the first
 * error, which sets the page message and, through canFlipToNextPage, decides whether Next is
 * enabled. The getters give the entered values and resolved file-system locations to later steps
 * of the wizard.
 */
package es.zalmetia.arq.pde.conectorFenix.wizards;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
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

public class GeneradorSQLMainPage extends WizardPage implements Listener {
      public final static String copyright = "(c) Copyright Generali 2004.";
      IWorkbench workbench;
      IStructuredSelection selection;

      /**
       * Set only when the first selected element is a file; createControl, getCaminoOrigen,
       * handleBrowse and cargarUbicacionDestino all dereference it, so the page expects to be
       * opened with a file selected.
       */
      private IFile ficheroOrigen;
      private Text origen;
      private Text destino;
      private Combo ubicacionDestino;
      private Combo paqueteDestino;
      private Text ubicacionDestinoXsd;       
      private Button button;
      private Text destinoXsdInputBean;
      private Text destinoXsdOutputBean;      
      
      /**
       * One status per field, each starting as OK and replaced on every revisarErrores run;
       * origenStatus is never reassigned after the constructor, so it stays OK and serves as
       * findMostSevere's fallback.
       */
      private IStatus origenStatus;
      private IStatus destinoStatus;
      private IStatus ubicacionDestinoStatus;
      private IStatus paqueteDestinoStatus;
      private IStatus ubicacionDestinoXsdStatus;
      private IStatus destinoXsdInputBeanStatus;      
      private IStatus destinoXsdOutputBeanStatus;
      
public GeneradorSQLMainPage(IWorkbench workbench, IStructuredSelection selection) {
       super("");
       this.workbench = workbench;
       this.selection = selection;
       setTitle("Wizard de Generación de SQL");
       setDescription("Introduzca los datos solicitados");
       origenStatus = new Status(IStatus.OK, "not_used", 0, "", null);
       destinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
       ubicacionDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
       paqueteDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
       ubicacionDestinoXsdStatus = new Status(IStatus.OK, "not_used", 0, "", null);
       destinoXsdInputBeanStatus = new Status(IStatus.OK, "not_used", 0, "", null);       
       destinoXsdOutputBeanStatus = new Status(IStatus.OK, "not_used", 0, "", null);
      // Capturar el fichero origen con un selecion del workbench
      if (selection != null && !selection.isEmpty()) {
             // Only the first element counts; anything other than a file leaves ficheroOrigen
             // null.
             Object obj = selection.getFirstElement();
             if (obj instanceof IFile) {
                   this.ficheroOrigen = (IFile) obj;
             }
       }
}

/**
* Método que devuele el Listener y lo aplica en las variables críticas
*/
public void handleEvent(Event event) {
      // The package list depends on the chosen source folder, so it is rebuilt before validation;
      // since the package combo is read-only and cleared by the reload, changing the folder makes
      // the user pick a package again.
      if (event.widget == ubicacionDestino) {
            cargarPaqueteDestino();
      }
      revisarErrores();
      // Makes the container ask canFlipToNextPage again, which reads the statuses revisarErrores
      // has just set.
      getWizard().getContainer().updateButtons();
}

/**
* Creación del Control
*/
public void createControl(Composite parent) {
      Composite composite = new Composite(parent, SWT.NONE);
      GridLayout gl = new GridLayout();
      // Five columns: each row is a label in one column and a field spanning the other four.
      int ncol = 5;
      gl.numColumns = ncol;
      composite.setLayout(gl);

      // En la pantalla principal, se introducen los ficheros origen y destino, asi como sus ubicaciones

      int indice =
            ficheroOrigen.getName().lastIndexOf("." + ficheroOrigen.getFileExtension());
      // Strips the extension and capitalises the first letter. For consulta.sql the extension is
      // sql, lastIndexOf(".sql") is 8, the base is consulta and then Consulta, so the defaults
      // become Consulta.sqlj, ConsultaInputBean.xsd and ConsultaOutputBean.xsd, which already pass
      // the extension and capital-letter checks in revisarErrores. If the suffix is not found,
      // indice is -1 and the whole name is kept.
      String nombreFicheroOrigenSinExtension = indice >= 0 ?
            ficheroOrigen.getName().substring(0, indice) : ficheroOrigen.getName();
      nombreFicheroOrigenSinExtension =
            nombreFicheroOrigenSinExtension.substring(0, 1).toUpperCase()
                  + nombreFicheroOrigenSinExtension.substring(1);

      new Label(composite, SWT.NONE).setText("Fichero SQL Origen: ");
      origen = new Text(composite, SWT.READ_ONLY | SWT.BORDER);
      // Read-only, because the source file is fixed by the workbench selection.
      origen.setText(ficheroOrigen.getName().toString().trim());

      GridData gd = new GridData(GridData.FILL_HORIZONTAL);
      gd.horizontalSpan = ncol - 1;
      origen.setLayoutData(gd);

      // Line separator
      createLine(composite, ncol);

      new Label(composite, SWT.NONE).setText("Fichero SQLJ: ");
      destino = new Text(composite, SWT.BORDER);
      destino.setFocus();
      destino.setText(nombreFicheroOrigenSinExtension + ".sqlj");

      GridData gd2 = new GridData(GridData.FILL_HORIZONTAL);
      gd2.horizontalSpan = ncol - 1;
      destino.setLayoutData(gd2);

      // Línea separadora
      createLine(composite, ncol);

      new Label(composite, SWT.NONE).setText("Carpeta de Fuentes Java: ");
      ubicacionDestino = new Combo(composite, SWT.READ_ONLY | SWT.BORDER);
      // Must run before cargarPaqueteDestino below, which reads the folder chosen here to find the
      // project and filter its packages.
      cargarUbicacionDestino();

      GridData gd3 = new GridData(GridData.FILL_HORIZONTAL);
      gd3.horizontalSpan = ncol - 1;
      ubicacionDestino.setLayoutData(gd3);

      // Línea separadora
      createLine(composite, ncol);

      new Label(composite, SWT.NONE).setText("Paquete Java: ");
      paqueteDestino = new Combo(composite, SWT.READ_ONLY | SWT.BORDER);
      cargarPaqueteDestino();

      GridData gd4 = new GridData(GridData.FILL_HORIZONTAL);
      gd4.horizontalSpan = ncol - 1;
      paqueteDestino.setLayoutData(gd4);		

      // Línea separadora
      createLine(composite, ncol);

      new Label(composite, SWT.NONE).setText("Ubicación Ficheros XSD de Datos: ");
      ubicacionDestinoXsd = new Text(composite, SWT.READ_ONLY | SWT.BORDER);
      // Defaults to the workspace path of the folder that holds the source file; the text is
      // read-only, so only the Examinar... button can change it.
      ubicacionDestinoXsd.setText(ficheroOrigen.getFullPath().removeLastSegments(1).toString().trim());      
      button = new Button(composite, SWT.PUSH);
		button.setText("Examinar...");      
      GridData gd5 = new GridData(GridData.FILL_HORIZONTAL);
      gd5.horizontalSpan = ncol - 1;
      ubicacionDestinoXsd.setLayoutData(gd5);

      // Línea separadora
      createLine(composite, ncol);

      new Label(composite, SWT.NONE).setText("Fichero InputBean XSD de Datos: ");
      destinoXsdInputBean = new Text(composite, SWT.BORDER);
      destinoXsdInputBean.setText(nombreFicheroOrigenSinExtension + "InputBean" + ".xsd");
      GridData gd6 = new GridData(GridData.FILL_HORIZONTAL);
      gd6.horizontalSpan = ncol - 1;
      destinoXsdInputBean.setLayoutData(gd6);      
      
      // Línea separadora
      createLine(composite, ncol);

      new Label(composite, SWT.NONE).setText("Fichero OutputBean XSD de Datos: ");
      destinoXsdOutputBean = new Text(composite, SWT.BORDER);
      destinoXsdOutputBean.setText(nombreFicheroOrigenSinExtension + "OutputBean" + ".xsd");
      GridData gd7 = new GridData(GridData.FILL_HORIZONTAL);
      gd7.horizontalSpan = ncol - 1;
      destinoXsdOutputBean.setLayoutData(gd7);          
      
      // Listeners are added only once every widget exists, and the first validation sets the
      // initial message and the statuses that canFlipToNextPage reads.
      setControl(composite);
      addListeners();
	revisarErrores();
}

/**
* Asignación de la siguiente página
*/
public IWizardPage getNextPage() {
      // Always the first of the variable pages held by the wizard.
      GeneradorSQLPage2 page = ((GeneradorSQLWizard) this.getWizard()).page2[0];
      return page;
}

/**
* Se puede cambiar a la siguiente página o no...
*/
public boolean canFlipToNextPage() {
      return todoCorrecto();
}

/**
* Ubicación del fichero origen
*/
public String getCaminoOrigen() {
      // File-system location, not workspace path, of the folder that contains the source file.
      return ficheroOrigen.getLocation().removeLastSegments(1).toString().trim();	
}


public String getCaminoDestino() {
      IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
      // Turns the workspace path chosen in the source-folder combo into its file-system location;
      // this relies on the combo holding the path of an existing folder.
      IResource resource = root.findMember(new Path(getUbicacionDestino()));
      IContainer container = (IContainer) resource;
   	return container.getLocation().toString().trim();
}

public String getCaminoDestinoXsd() {
      IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
      // Same resolution for the XSD folder, whose text holds a workspace path set by default or by
      // handleBrowse.
      IResource resource = root.findMember(new Path(getUbicacionDestinoXsd()));
      IContainer container = (IContainer) resource;
   	return container.getLocation().toString().trim();
}

/**
* Fichero origen
*/
public String getOrigen() {
      return origen.getText().trim();
}

/**
* Fichero destino SQLJ
*/
public String getDestino() {
      return destino.getText().trim();
}

/**
* Fichero destino sin la extensión .sqlj
*/
public String getDestinoSinExtension() {
      // Relies on revisarErrores having accepted the name, which means it ends in .sqlj; for
      // example Consulta.sqlj gives Consulta.
      int indice = getDestino().lastIndexOf(".sqlj");
      return getDestino().substring(0, indice);
}

/**
* Ubicación Destino de los fuentes Java SQLJ
*/
public String getUbicacionDestino() {
      return ubicacionDestino.getText().trim();
}

/**
* Paquete java de los ficheros SQLJ
*/
public String getPaqueteDestino() {
      return paqueteDestino.getText().trim();
}

/**
* Ubicación destino de los ficheros XSD de datos
*/
public String getUbicacionDestinoXsd() {
      return ubicacionDestinoXsd.getText().trim();
}


/**
* Fichero destino XSD de datos parte de entrada
*/
public String getDestinoXsdInputBean() {
      return destinoXsdInputBean.getText().trim();
}

/**
* Fichero destino XSD de datos sin extension parte de entrada
*/
public String getDestinoXsdInputBeanSinExtension() {
      // Same rule for .xsd: ConsultaInputBean.xsd gives ConsultaInputBean.
      int indice = this.getDestinoXsdInputBean().lastIndexOf(".xsd");
      return this.getDestinoXsdInputBean().substring(0, indice);
}


/**
* Fichero destino XSD de datos parte de salida
*/
public String getDestinoXsdOutputBean() {
      return destinoXsdOutputBean.getText().trim();
}

/**
* Fichero destino XSD de datos sin extension parte de salida
*/
public String getDestinoXsdOutputBeanSinExtension() {
      // ConsultaOutputBean.xsd gives ConsultaOutputBean; it relies on the .xsd ending having been
      // checked.
      int indice = this.getDestinoXsdOutputBean().lastIndexOf(".xsd");
      return this.getDestinoXsdOutputBean().substring(0, indice);
}


//--------------------------------------------------------------------------------------------

/**
* Método que indica si está llena la información pedida
*/
public boolean todoCorrecto() {
      // Only an ERROR status blocks Next, and revisarErrores produces nothing but OK or ERROR.
      if (!findMostSevere().matches(IStatus.ERROR)) {
            return true;
      } else {
            return false;
      }
}

private void createLine(Composite parent, int ncol) {
      // Spans all ncol columns, so the separator takes a whole row of the grid.
      Label line = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.BOLD);
      GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
      gridData.horizontalSpan = ncol;
      line.setLayoutData(gridData);
}

// Aplicar el Listener a las variables críticas
private void addListeners() {
      // Text fields revalidate on every key release and the combos on every selection, all through
      // handleEvent; the browse button has its own handler.
      origen.addListener(SWT.KeyUp, this);
      destino.addListener(SWT.KeyUp, this);      
      ubicacionDestino.addListener(SWT.Selection, this);
      paqueteDestino.addListener(SWT.Selection, this);
      ubicacionDestinoXsd.addListener(SWT.KeyUp, this);
      destinoXsdInputBean.addListener(SWT.KeyUp, this);
      destinoXsdOutputBean.addListener(SWT.KeyUp, this); 
      button.addSelectionListener(new SelectionAdapter() {
		      public void widgetSelected(SelectionEvent e) {
            	  handleBrowse();
		      }
	   	});
}

// Mostrar el mensaje correspondiente del error, cuando exista uno
/**
* Mostrar el mensaje de estado correspondiente
*/
private void applyToStatusLine(IStatus status) {
      // An empty message is passed on as null, which clears the message area.
      String message = status.getMessage();
      if (message.length() == 0)
            message = null;
      switch (status.getSeverity()) {
         case IStatus.OK :
            setErrorMessage(null);
            setMessage(message);
            break;
         case IStatus.WARNING :
            setErrorMessage(null);
            setMessage(message, IMessageProvider.WARNING);
            break;
         case IStatus.INFO :
            setErrorMessage(null);
            setMessage(message, IMessageProvider.INFORMATION);
            break;
        // ERROR, and any other severity, is shown as an error message and the normal message is
        // cleared.
        default :
            setErrorMessage(message);
            setMessage(null);
            break;
      }
}

// Obtener el status más grave de todos los statusLines
/**
* Status más grave de todos los status existentes
*/
private IStatus findMostSevere() {
      // Checks the fields in form order and returns the first error, so only the topmost problem
      // is shown at a time; with no errors it returns origenStatus, which is always OK.
      if (origenStatus.matches(IStatus.ERROR)) {
        return origenStatus;
      }
      if (destinoStatus.matches(IStatus.ERROR)) {
        return destinoStatus;
      }
      if (ubicacionDestinoStatus.matches(IStatus.ERROR)) {
        return ubicacionDestinoStatus;
      }
      if (paqueteDestinoStatus.matches(IStatus.ERROR)) {
        return paqueteDestinoStatus;
      }
      if (ubicacionDestinoXsdStatus.matches(IStatus.ERROR)) {
          return ubicacionDestinoXsdStatus;
      }
      if (destinoXsdInputBeanStatus.matches(IStatus.ERROR)) {
          return destinoXsdInputBeanStatus;
      }
      if (destinoXsdOutputBeanStatus.matches(IStatus.ERROR)) {
          return destinoXsdOutputBeanStatus;
      }
      return origenStatus;
}
        

/**
* Al pulsar el botón se abre una pantalla para poder elegir el directorio destino XSD
*/
private void handleBrowse() {
      // Opens at the source file's folder; closed projects are hidden.
      ContainerSelectionDialog dialog =
            new ContainerSelectionDialog(
                  getShell(),
                  ficheroOrigen.getParent(),
                  false,
                  "Elija una carpeta:");
      dialog.showClosedProjects(false);
      if (dialog.open() == ContainerSelectionDialog.OK) {
            Object[] result = dialog.getResult();
            // Cancel or an empty result leaves the field as it was; the chosen workspace path is
            // made absolute so it starts with a slash, like the default value.
            if (result.length == 1) {
                  Path path = (Path) result[0];
                  ubicacionDestinoXsd.setText(path.makeAbsolute().toString().trim());
            }
      }
}

private void cargarUbicacionDestino() {
      try {
            // Cleared first so that repeated calls do not add duplicate entries.
            ubicacionDestino.removeAll();
            ubicacionDestino.setText("");
            IProject[] ip = ResourcesPlugin.getWorkspace().getRoot().getProjects();
            String s = "";
            for (int i = 0; i < ip.length; i++) {
                  // Only open Java projects have source roots to offer.
                  if (ip[i].isOpen() && ip[i].hasNature(JavaCore.NATURE_ID)) {
                        IJavaProject ijp = JavaCore.create(ip[i]);
                        IPackageFragmentRoot[] ipfr = ijp.getAllPackageFragmentRoots();
                        for (int j = 0; j < ipfr.length; j++) {
                              // Only source roots are listed, not library or binary roots.
                              if (ipfr[j].getKind() == IPackageFragmentRoot.K_SOURCE) {
                                    s = ipfr[j].getPath().toString().trim();
                                    ubicacionDestino.add(s);
                                    // Preselects a source root of the project that contains the
                                    // source file; if that project has several, each match
                                    // overwrites the text, so the last one listed stays selected.
                                    if (ip[i]
                                          .getFullPath()
                                          .toString()
                                          .trim()
                                          .equals(
                                                ficheroOrigen
                                                      .getProject()
                                                      .getFullPath()
                                                      .toString()
                                                      .trim())) {
                                          ubicacionDestino.setText(s);
                                    }
                        }
                  }
            }
      }
      } catch (Exception e) {
            // On any failure the combo is left empty, which revisarErrores then reports as a
            // missing source folder.
            ubicacionDestino.removeAll();
            ubicacionDestino.setText("");
            e.printStackTrace();
      }
}

private void cargarPaqueteDestino() {
      try {
            paqueteDestino.removeAll();
            paqueteDestino.setText("");
            // The first segment of the selected folder path is the project name, e.g. /Proj/src
            // gives Proj.
            IProject ip =  ResourcesPlugin.getWorkspace().getRoot().getProject(new Path(getUbicacionDestino()).segment(0));
            IJavaProject ijp = JavaCore.create(ip);
            IPackageFragment[] ipf = ijp.getPackageFragments();
            String s = "";
            for (int i = 0; i < ipf.length; i++) {
                  // Skips the default package, whose name is empty.
                  if (!ipf[i].getElementName().trim().equals("")) {
                  // The path of the package's root has the same form as the folder entries, so
                  // only packages under the selected folder are listed.
                  s = ipf[i].getParent().getPath().toString().trim();
                  // Keeps only packages whose root path is exactly the chosen folder, so packages
                  // of the same project in other source roots are left out.
                  if (getUbicacionDestino().trim().equals(s.trim())) {
                        paqueteDestino.add(ipf[i].getElementName());
                  }
                  }
            }
      } catch (Exception e) {
            // Any failure leaves the combo empty, which revisarErrores reports as a missing
            // package.
            paqueteDestino.removeAll();
            paqueteDestino.setText("");
            e.printStackTrace();
      }
}

private void revisarErrores() {
      // Rebuilds every field's status from the current widget text; within a field the checks form
      // an else-if chain, so the first failing check sets the message.
      IStatus mistatus = new Status(IStatus.OK, "not_used", 0, "", null);

      if (getDestino().equals("")) {
            mistatus = new Status(IStatus.ERROR, "not_used", 0, "Debe introducir el Fichero SQLJ", null);            
      } else if (!getDestino().endsWith(".sqlj")) {
            mistatus = new Status(IStatus.ERROR, "not_used", 0, "El Fichero SQLJ debe tener extensión .sqlj", null);
      } else if (!(new Path("")).isValidSegment(getDestino())) {
            mistatus = new Status(IStatus.ERROR, "not_used", 0, "El Fichero SQLJ es inválido", null);
      } else if(getDestino().length() < 6) {
            mistatus = new Status(IStatus.ERROR, "not_used", 0, "Debe introducir el Fichero SQLJ", null);
      } else if(Character.isLowerCase(getDestino().charAt(0))) {
            mistatus = new Status(IStatus.ERROR, "not_used", 0, "La primera letra del Fichero SQLJ debe ser mayúscula", null);
      }
      destinoStatus = mistatus;

  mistatus = new Status(IStatus.OK, "not_used", 0, "", null);
  if (getUbicacionDestino().equals("")) {
        mistatus = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar la Carpeta de Fuentes Java", null);
  }
  ubicacionDestinoStatus = mistatus;

  mistatus = new Status(IStatus.OK, "not_used", 0, "", null);
  if (getPaqueteDestino().equals("")) {
        mistatus = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar el Paquete Java", null);
  } else if(getPaqueteDestino().indexOf("..") != -1) {
        mistatus = new Status(IStatus.ERROR, "not_used", 0, "En el nombre de un paquete no puede haber dos puntos suspensivos consecutivos", null);
  } else if (getPaqueteDestino().indexOf("/") !=  -1) {
        mistatus = new Status(IStatus.ERROR, "not_used", 0, "En el nombre de un paquete no puede haber el carácter /", null);
  } else if(getPaqueteDestino().indexOf(".") == 0 || getPaqueteDestino().lastIndexOf(".") == getPaqueteDestino().length() - 1) {
        mistatus = new Status(IStatus.ERROR, "not_used", 0, "El nombre de un paquete no puede empezar ni acabar con el carácter .", null);
  } else if (!ResourcesPlugin.getWorkspace().getRoot().exists(new Path(getUbicacionDestino() + "/" + getPaqueteDestino().replace('.', '/')))) {
        mistatus = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar un Paquete Java existente", null);
  }
  paqueteDestinoStatus = mistatus;

  mistatus = new Status(IStatus.OK, "not_used", 0, "", null);
  if (getUbicacionDestinoXsd().equals("")) {
        mistatus = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar la Ubicación Ficheros XSD de Datos", null);
  }
  ubicacionDestinoXsdStatus = mistatus;

  mistatus = new Status(IStatus.OK, "not_used", 0, "", null);
  if (getDestinoXsdInputBean().equals("")) {
        mistatus = new Status(IStatus.ERROR, "not_used", 0, "Debe introducir el Fichero InputBean XSD de Datos", null);
  } else if (!getDestinoXsdInputBean().endsWith(".xsd")) {
        mistatus = new Status(IStatus.ERROR, "not_used", 0, "El Fichero InputBean XSD de Datos debe tener extensión .xsd", null);
  } else if (!(new Path("")).isValidSegment(getDestinoXsdInputBean())) {
        mistatus = new Status(IStatus.ERROR, "not_used", 0, "El Fichero InputBean XSD de Datos es inválido", null);
  } else if(getDestinoXsdInputBean().length() < 5) {
        mistatus = new Status(IStatus.ERROR, "not_used", 0, "Debe introducir el Fichero InputBean XSD de Datos", null);
  } else if(Character.isLowerCase(getDestinoXsdInputBean().charAt(0))) {
        mistatus = new Status(IStatus.ERROR, "not_used", 0, "La primera letra del Fichero InputBean XSD de Datos debe ser mayúscula", null);
  }        
  destinoXsdInputBeanStatus = mistatus;

  mistatus = new Status(IStatus.OK, "not_used", 0, "", null);
  if (getDestinoXsdOutputBean().equals("")) {
        mistatus = new Status(IStatus.ERROR, "not_used", 0, "Debe introducir el Fichero OutputBean XSD de Datos", null);
  } else if (!getDestinoXsdOutputBean().endsWith(".xsd")) {
        mistatus = new Status(IStatus.ERROR, "not_used", 0, "El Fichero OutputBean XSD de Datos debe tener extensión .xsd", null);
  } else if (!(new Path("")).isValidSegment(getDestinoXsdOutputBean())) {
        mistatus = new Status(IStatus.ERROR, "not_used", 0, "El Fichero OutputBean XSD de Datos es inválido", null);
  } else if(getDestinoXsdOutputBean().length() < 5) {
        mistatus = new Status(IStatus.ERROR, "not_used", 0, "Debe introducir el Fichero OutputBean XSD de Datos", null);
  } else if(Character.isLowerCase(getDestinoXsdOutputBean().charAt(0))) {
        mistatus = new Status(IStatus.ERROR, "not_used", 0, "La primera letra del Fichero OutputBean XSD de Datos debe ser mayúscula", null);
  }        
  destinoXsdOutputBeanStatus = mistatus;  
        
  // Only the first error in form order reaches the message area.
  applyToStatusLine(findMostSevere());      
}
}
