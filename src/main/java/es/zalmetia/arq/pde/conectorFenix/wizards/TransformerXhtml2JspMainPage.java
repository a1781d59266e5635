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

public class TransformerXhtml2JspMainPage extends BaseWizardPage implements
		Listener {
	public static final String copyright = "(c) Copyright Acme 2004.";

	// Objetos de trabajo
	IWorkbench workbench;

	IStructuredSelection selection;

	private IFile ficheroOrigen;

	// Texts de la pantalla
	private Text origen;

private Combo proyectoDestino;

	private Text ubicacionJspDestino;

	private Text jspDestino;

	private Text ubicacionLiteralesDestino;

	private Text bean;

	private Button flagPartir;

	private IStatus origenStatus;

	private IStatus proyectoDestinoStatus;

	private IStatus ubicacionJspDestinoStatus;

	private IStatus ubicacionLiteralesDestinoStatus;

	private IStatus jspDestinoStatus;

	private IStatus beanStatus;
	
	private IStatus flagPartirStatus;

	public TransformerXhtml2JspMainPage(IWorkbench workbench,
			IStructuredSelection selection) {
		super("Pagina1");

		// Guarda los objetos de trabajo
		this.workbench = workbench;
		this.selection = selection;

		// Inicializa los textos
		setTitle("Wizard de Generación de Fichero Página JSP");
		setDescription("Introduzca los datos solicitados");
		// Every field starts as OK so findMostSevere works before the first validation.
		origenStatus = new Status(IStatus.OK, "not_used", IStatus.OK, "", null);
		proyectoDestinoStatus =new Status(IStatus.OK, "not_used", IStatus.OK, "", null);
		ubicacionJspDestinoStatus =new Status(IStatus.OK, "not_used", IStatus.OK, "", null);
		ubicacionLiteralesDestinoStatus =new Status(IStatus.OK, "not_used", IStatus.OK, "", null);
		jspDestinoStatus =new Status(IStatus.OK, "not_used", IStatus.OK, "", null);
		beanStatus = new Status(IStatus.OK, "not_used", IStatus.OK, "", null);
		flagPartirStatus = new Status(IStatus.OK, "not_used", IStatus.OK, "", null);
		

		if (selection != null && !selection.isEmpty()) {
			Object obj = selection.getFirstElement();

			if (obj instanceof IFile) {
				ficheroOrigen = (IFile) obj;
			}
		}

	}

	// Gestión de eventos sobre las pantallas
	public void handleEvent(Event event) {

		// A new project changes both default target folders, so they are reloaded before
		// validation.
		if (event.widget == proyectoDestino) {
			cargarUbicacionJspDestino();
			cargarUbicacionLiteralesDestino();
		}

		revisarErrores();

		getWizard().getContainer().updateButtons();

	}

	// Crea los objetos de la ventana
	public void createControl(Composite parent) {

		// Crea los Composites
		Composite composite = new Composite(parent, SWT.NONE);

		// Crea el Grid Layout de la ventana
		GridLayout gl = new GridLayout();
		int ncol = 5;
		gl.numColumns = ncol;
		composite.setLayout(gl);

		// Strips the last ".ext" from the selected file name. With no IFile selected the name is
		// empty, and a name without extension is kept whole.
		String nombreFicheroOrigen = ficheroOrigen != null ? ficheroOrigen.getName() : "";
		int indice = nombreFicheroOrigen.lastIndexOf(".");
		String nombreFicheroOrigenSinExtension = indice != -1 ? nombreFicheroOrigen
				.substring(0, indice) : nombreFicheroOrigen;

		// Crea el texto "Fichero Página XHTML Origen"
		Label org = new Label(composite, SWT.NONE);
		org.setText("Fichero Página XHTML Origen: ");

		// Crea el valor del fichero XHTML origen
		origen = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		origen.setText(nombreFicheroOrigen.trim());
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = ncol - 1;
		origen.setLayoutData(gd);

		// Se crea el cuadro que separa
		createLine(composite, ncol);

		// Crea el texto "Proyecto Destino"
		Label proDestino = new Label(composite, SWT.NONE);
		proDestino.setText("Proyecto Web Destino: ");

		// Crea el valor del combo con los proyectos destino posibles
		proyectoDestino = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);
		// The combo must exist before the folder defaults below read the selected project.
		cargarProyectoDestino();
		GridData gd2 = new GridData(GridData.FILL_HORIZONTAL);
		gd2.horizontalSpan = ncol - 1;
		proyectoDestino.setLayoutData(gd2);

		// Se crea el cuadro que separa
		createLine(composite, ncol);

		// Crea el texto "Ubicación Jsp Destino"
		Label ubiJspDestino = new Label(composite, SWT.NONE);
		ubiJspDestino.setText("Carpeta Destino Fichero Página JSP: ");

		// Crea el valor del "Ubicación Jsp Destino"
		ubicacionJspDestino = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		cargarUbicacionJspDestino();
		GridData gd3 = new GridData(GridData.FILL_HORIZONTAL);
		gd3.horizontalSpan = ncol - 1;
		ubicacionJspDestino.setLayoutData(gd3);

		// Se crea el cuadro que separa
		createLine(composite, ncol);

		// Crea el texto "Fichero JSP Destino"
		Label jspDestin = new Label(composite, SWT.NONE);
		jspDestin.setText("Fichero Página JSP: ");

		// Crea el valor del "Fichero JSP Destino"
		jspDestino = new Text(composite, SWT.BORDER);
		jspDestino.setFocus();
		jspDestino.setText(nombreFicheroOrigenSinExtension + ".jsp");
		
		GridData gd4 = new GridData(GridData.FILL_HORIZONTAL);
		gd4.horizontalSpan = ncol - 1;
		jspDestino.setLayoutData(gd4);

		// Se crea el cuadro que separa
		createLine(composite, ncol);

		// Crea el texto "Ubicación Literales Destino"
		Label ubiLiteralesDestino = new Label(composite, SWT.NONE);
		ubiLiteralesDestino.setText("Carpeta Destino Fichero Literales: ");

		// Crea el valor del "Ubicación Literales Destino
		ubicacionLiteralesDestino = new Text(composite, SWT.BORDER
				| SWT.READ_ONLY);
		cargarUbicacionLiteralesDestino();
		GridData gd5 = new GridData(GridData.FILL_HORIZONTAL);
		gd5.horizontalSpan = ncol - 1;
		ubicacionLiteralesDestino.setLayoutData(gd5);

		// Se crea el cuadro que separa
		createLine(composite, ncol);

		// Crea el texto "Nombre Bean"
		Label beanDestino = new Label(composite, SWT.NONE);
		beanDestino.setText("Nombre Bean: ");

		// Crea el valor del "Nombre Bean"
		bean = new Text(composite, SWT.BORDER);
		bean.setText("dataBean");
		GridData gd7 = new GridData(GridData.FILL_HORIZONTAL);
		gd7.horizontalSpan = ncol - 1;
		bean.setLayoutData(gd7);

		// Se crea el cuadro que separa
		createLine(composite, ncol);
		
		// Crea el check "flagPartir"
		flagPartir = new Button(composite, SWT.CHECK);
		flagPartir.setText("Partir en Diferentes Ficheros JSP");
		GridData gd8 = new GridData(GridData.FILL_HORIZONTAL);
		gd8.horizontalSpan = ncol - 1;
		flagPartir.setLayoutData(gd8);
		flagPartir.setSelection(false);

		// Finaliza la construcción de la pantalla añadiendo los componentes
		// restantes.
		setControl(composite);

		addListeners();

		// Runs after the listeners are added so the initial state already enables or blocks
		// Finish.
		revisarErrores();

	}

	// Devuelve el camino del fichero origen
	public String getCaminoOrigen() {
		return ficheroOrigen.getLocation().removeLastSegments(1).toString()
				.trim();
	}

	// Devuelve el camino del jspDestino destino
	public String getCaminoJspDestino() {
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		IResource resource = root.findMember(new org.eclipse.core.runtime.Path(
				getUbicacionJspDestino()));
		// Fails if the folder no longer exists (findMember returns null) or the path names a file.
		IContainer container = (IContainer) resource;
		return container.getLocation().toString().trim();
	}

	// Devuelve el camino del jspDestino de literales destino
	public String getCaminoLiteralesDestino() {
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		IResource resource = root.findMember(new org.eclipse.core.runtime.Path(
				getUbicacionLiteralesDestino()));
		IContainer container = (IContainer) resource;

		return container.getLocation().toString().trim();
	}

	// Devuelve el valor del "Fichero Página XHTML origen"
	public String getOrigen() {
		return origen.getText().trim();
	}

	public String getProyectoDestino() {
		return proyectoDestino.getText().trim();
	}

	// Devuelve el valor del "Ubicación Página JSP Destino"
	public String getUbicacionJspDestino() {
		return ubicacionJspDestino.getText().trim();
	}

	// Devuelve el valor del "Fichero JSP Destino
	public String getJspDestino() {
		return jspDestino.getText().trim();
	}

	// Devuelve el valor del "Ubicación Literales Destino"
	public String getUbicacionLiteralesDestino() {
		return ubicacionLiteralesDestino.getText().trim();
	}

	// Devuelve el valor del "Nombre Bean"
	public String getBean() {
		return bean.getText().trim();
	}

	// Devuelve el valor del "Partir en Diferentes Ficheros JSP"
	public boolean getFlagPartir() {
		return flagPartir.getSelection();
	}

	// Devuelve true si todo está correcto y se puede ejecutar el finish
	public boolean todoCorrecto() {
		// Only ERROR blocks Finish; the other severities still allow it.
		if (!findMostSevere().matches(IStatus.ERROR)) {
			return true;
		} else {
			return false;
		}
	}

	// Devuelve el area de proyecto
	public String getAreaProyecto() {
		// Assumes the "/aaa_pppp" form: index 0 is '/', so characters 1 to 3 are the area;
		// "/abc_web" gives "abc". Throws if the name is shorter than 4 characters.
		return getProyectoDestino().substring(1, 4);
	}

	// Devuelve el proyecto
	public String getProyecto() {
		// Skips "/aaa_" so "/abc_web" gives "web"; throws if the name is shorter than 5
		// characters.
		return getProyectoDestino().substring(5);
	}

	// Devuelve el nombre de pantalla, es decir jspDestino sin el .jsp
	public String getNombrePantalla() {
		int indice= getJspDestino().lastIndexOf(".jsp");
		if (indice!=-1){
			return getJspDestino().substring(0,indice);
		}else{
			return "";
		}
		
	}

	// Linea divisora entre literales
	private void createLine(Composite parent, int ncol) {
		Label line = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.BOLD);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalSpan = ncol;
		line.setLayoutData(gridData);
	}

	// Añade los listener para la gestión de los eventos
	private void addListeners() {

		// Read-only texts also get KeyUp listeners; the check box gets none, so toggling it does
		// not revalidate.
		origen.addListener(SWT.KeyUp, this);

		proyectoDestino.addListener(SWT.Selection, this);

		ubicacionJspDestino.addListener(SWT.KeyUp, this);

		jspDestino.addListener(SWT.KeyUp, this);

		ubicacionLiteralesDestino.addListener(SWT.KeyUp, this);

		bean.addListener(SWT.KeyUp, this);

	}

	// Muestra el status en la barra inferior
	private void applyToStatusLine(IStatus status) {
		String message = status.getMessage();
		// An empty message becomes null so the page shows no text instead of an empty line.
		if (message.length() == 0) {
			message = null;
		}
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
		default:
			setErrorMessage(message);
			setMessage(null);
			break;
		}
	}

	// Comprueba cual es el erros más significativo y lo devuelve
	private IStatus findMostSevere() {

		if (jspDestinoStatus.matches(IStatus.ERROR)) {
			return jspDestinoStatus;
		}
		if (proyectoDestinoStatus.matches(IStatus.ERROR)) {
			return proyectoDestinoStatus;
		}
		if (ubicacionJspDestinoStatus.matches(IStatus.ERROR)) {
			return ubicacionJspDestinoStatus;
		}
		if (ubicacionLiteralesDestinoStatus.matches(IStatus.ERROR)) {
			return ubicacionLiteralesDestinoStatus;
		}
		if (beanStatus.matches(IStatus.ERROR)) {
			return beanStatus;
		}
		if (origenStatus.matches(IStatus.ERROR)) {
			return origenStatus;
		}
		// With no errors the JSP status is returned so the status line is cleared. Order sets
		// which error is shown first when several fields fail.
		return jspDestinoStatus;
	}

	// Crea la lista con los proyectos destinos posibles
	private void cargarProyectoDestino() {
		try {
			proyectoDestino.removeAll();
			proyectoDestino.setText("");
			// On failure the combo stays empty, and validation then asks for a project.
			cargarProyectosWebAbiertosEnWorkspace(proyectoDestino, ficheroOrigen);
		} catch (Exception e) {
			proyectoDestino.removeAll();
			proyectoDestino.setText("");
			e.printStackTrace();
		}
	}

	// Asigna el camino por defecto del "Ubicación Jsp Destino"
	private void cargarUbicacionJspDestino() {
		String s = "";
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		// The default folder is filled only when it already exists in the chosen project;
		// otherwise it stays empty and validation reports the missing folder.
		if (root.getFolder(
				new org.eclipse.core.runtime.Path(getProyectoDestino() + "/"
						+ "src/main/webapp"
						+ "/WEB-INF/view/jsp")).exists()) {
			s = getProyectoDestino() + "/"
					+ "src/main/webapp"
					+ "/WEB-INF/view/jsp";
		}
		ubicacionJspDestino.setText(s);
	}

	// Asigna el camino por defecto del "Ubicación Literales Destino"
	private void cargarUbicacionLiteralesDestino() {
		String s = "";
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();

		if (root.getFolder(
				new org.eclipse.core.runtime.Path(getProyectoDestino() + "/"
						+ "src/main/webapp"
						+ "/WEB-INF/view/literal"))
				.exists()) {
			s = getProyectoDestino() + "/"
					+ "src/main/webapp"
					+ "/WEB-INF/view/literal";
		}
		ubicacionLiteralesDestino.setText(s);
	}

	// Comprueba los errores de los datos introducidos
	private void revisarErrores() {
		IStatus status;

		// Comprueba el Proyecto Destino
		status = new Status(IStatus.OK, "not_used", IStatus.OK, "", null);
		if (getProyectoDestino().equals("")) {
			status = new Status(IStatus.ERROR, "not_used", IStatus.OK,
					"Debe seleccionar el Proyecto Web Destino", null);
		} else if (!getProyectoDestino().substring(0, 1).equals("/")
				|| !getProyectoDestino().startsWith("_", 4)) {
			status = new Status(IStatus.ERROR, "not_used", IStatus.OK,
					"Código de proyecto '" + getProyectoDestino()
							+ "' incorrecto. El formato correcto es 'aaa_pppp'",
					null);
		}
		proyectoDestinoStatus = status;

		// Comprueba el Fichero Origen
		status = new Status(IStatus.OK, "not_used", IStatus.OK, "", null);
		if (getOrigen().equals("")) {
			status = new Status(IStatus.ERROR, "not_used", IStatus.OK,
					"Debe seleccionar el Fichero Página XHTML Origen", null);
		}
		origenStatus = status;


		// Comprueba el Ubicacion Jsp Destino
		status = new Status(IStatus.OK, "not_used", IStatus.OK, "", null);
		if (getUbicacionJspDestino().equals("")) {
			status = new Status(IStatus.ERROR, "not_used", IStatus.OK,
					"No existe el directorio WEB-INF/view/jsp", null);
		}
		ubicacionJspDestinoStatus = status;

		// Comprueba el Fichero JspDestino
		status = new Status(IStatus.OK, "not_used", IStatus.OK, "", null);
		if (getJspDestino().equals("")) {
			status = new Status(IStatus.ERROR, "not_used", IStatus.OK,
					"Debe introducir el Fichero Página JSP", null);
		} else if (!getJspDestino().endsWith(".jsp")) {
			status = new Status(IStatus.ERROR, "not_used", IStatus.OK,
					"El Fichero Página JSP debe tener extensión .jsp", null);
		} else if (!new org.eclipse.core.runtime.Path("")
				.isValidSegment(getJspDestino())) {
			status = new Status(IStatus.ERROR, "not_used", IStatus.OK,
					"El Fichero Página JSP es inválido", null);
		} else if (getJspDestino().length() < 5) {
			status = new Status(IStatus.ERROR, "not_used", IStatus.OK,
					"Debe introducir el Fichero Página JSP", null);
		}
		jspDestinoStatus = status;

		// Comprueba el Ubicacion Literales Destino
		status = new Status(IStatus.OK, "not_used", IStatus.OK, "", null);
		if (getUbicacionLiteralesDestino().equals("")) {
			status = new Status(IStatus.ERROR, "not_used", IStatus.OK,
					"No existe el directorio WEB-INF/view/literal", null);
		}
		ubicacionLiteralesDestinoStatus = status;

		// Comprueba el Bean
		status = new Status(IStatus.OK, "not_used", IStatus.OK, "", null);
		if (getBean().equals("")) {
			status = new Status(IStatus.ERROR, "not_used", IStatus.OK,
					"Debe introducir un Nombre Bean", null);
		} else if (!getBean().endsWith("Bean")) {
			status = new Status(IStatus.ERROR, "not_used", IStatus.OK,
					"El Nombre Bean debe acabar en 'Bean'", null);
		} else if (getBean().indexOf("Bean") < 4) {
			status = new Status(IStatus.ERROR, "not_used", IStatus.OK,
					"Longitud mínima de Nombre Bean igual 8", null);
		}
		beanStatus = status;

		// Muestra al usuario el error más importante
		applyToStatusLine(findMostSevere());
	}

}
