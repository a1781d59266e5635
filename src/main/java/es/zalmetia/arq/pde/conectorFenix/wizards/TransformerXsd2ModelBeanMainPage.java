package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.xsdsource.javatarget.XsdToModelJavaBeanHandler;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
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
 * Página principal del Wizard para la generación de beans Java de los tipos
 * complejos del esquema XSD.
 */
public class TransformerXsd2ModelBeanMainPage extends BaseWizardPage implements
		Listener {

	public static final String copyright = "(c) Copyright Example Corp 2004.";

	IWorkbench workbench;

	IStructuredSelection selection;

	private IFile ficheroOrigen = null;

	private Text origen;

	private Combo ubicacionDestino;

	private Combo paqueteDestino;

	private Combo registroComplejo;

	private Button flagSubclases;

	private Button flagCompatibleWebServices;

	private Button flagXsdPresentacion;

	private IStatus origenStatus;

	private IStatus ubicacionDestinoStatus;

	private IStatus paqueteDestinoStatus;

	private IStatus registroComplejoStatus;

	private IStatus flagSubclasesStatus;

	private IStatus flagCompatibleWebServicesStatus;

	private IStatus flagXsdPresentacionStatus;

	public TransformerXsd2ModelBeanMainPage(IWorkbench workbench,
			IStructuredSelection selection) {
		super("Pagina1");
		this.workbench = workbench;
		this.selection = selection;
		this.setTitle("Wizard de Generación del Bean del modelo de negocio");
		this.setDescription("Introduzca los datos solicitados");

		origenStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		ubicacionDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		paqueteDestinoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		registroComplejoStatus = new Status(IStatus.OK, "not_used", 0, "", null);
		flagSubclasesStatus = new Status(IStatus.OK, "not_used", 0, "", null);

		// obtiene el fichero origen seleccionado
		if (selection != null && !selection.isEmpty()) {
			Object obj = selection.getFirstElement();

			// Only a file selection is taken; any other first element leaves ficheroOrigen null,
			// and createControl then shows only the error.
			if (obj instanceof IFile) {
				ficheroOrigen = (IFile) obj;
			}
		}
	}

	public void handleEvent(Event event) {
		// A new source folder invalidates the package list, so the package combo is rebuilt before
		// validation runs against the new folder.
		if (event.widget == ubicacionDestino) {
			cargarPaqueteDestino();//se recarga paquete destino con path seleccionado
		}

		// Validation runs before updateButtons so that canFinish sees the status just computed for
		// this event.
		this.revisarErrores();
		getWizard().getContainer().updateButtons();
	}

	/**
	 * Crea todos los widgets.
	 */
	public void createControl(Composite parent) {
		// Sin fichero origen seleccionado la página sólo muestra el error
		if (ficheroOrigen == null) {
			origenStatus = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar el Fichero XSD de Datos Origen", null);
			setControl(new Composite(parent, SWT.NULL));
			applyToStatusLine(origenStatus);
			return;
		}

		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Five grid columns: each label takes one and its control spans ncol - 1 = 4, while
		// separator lines span all 5.
		int ncol = 5;
		layout.numColumns = ncol;
		composite.setLayout(layout);

		// nombre del fichero XSD origen
		Label label = new Label(composite, SWT.NONE);
		label.setText("Fichero XSD de Datos Origen: ");
		origen = new Text(composite, SWT.READ_ONLY | SWT.BORDER);
		origen.setText(ficheroOrigen.getName().toString().trim());
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = ncol - 1;
		origen.setLayoutData(gd);

		// linea
		createLine(composite, ncol);

		// labelUbicacionDestino
		Label labelUbicacionDestino = new Label(composite, SWT.NONE);
		labelUbicacionDestino.setText("Carpeta de Fuentes Java: ");
		ubicacionDestino = new Combo(composite, SWT.READ_ONLY | SWT.BORDER);
		
		// Populated before the package combo is created and loaded, because cargarPaqueteDestino
		// reads the folder chosen here.
		cargarUbicacionDestino();		
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = ncol - 1;
		ubicacionDestino.setLayoutData(gd);

		// linea
		createLine(composite, ncol);

		// labelPaqueteDestino
		Label labelPaqueteDestino = new Label(composite, SWT.NONE);
		labelPaqueteDestino.setText("Paquete Java: ");
		paqueteDestino = new Combo(composite, SWT.READ_ONLY | SWT.BORDER);
		
		this.cargarPaqueteDestino();
		
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = ncol - 1;
		paqueteDestino.setLayoutData(gd);

		// linea
		createLine(composite, ncol);

		// expresión para seleccionar el elemento complejo
		Label labelRegistroComplejo = new Label(composite, SWT.NONE);
		labelRegistroComplejo.setText("Registro Complejo: ");
		registroComplejo = new Combo(composite, SWT.READ_ONLY | SWT.BORDER);
		registroComplejo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// The handler is built only to list candidate elements; output folder, package and
		// subclass flag are irrelevant here, so they are passed as null/false.
		XsdToModelJavaBeanHandler jh = new XsdToModelJavaBeanHandler(
				getCaminoOrigen() + "/" + getOrigen(), null, null, false);
		String[] items = jh.getCandidateElements();

		registroComplejo.setItems(items);
		// Preselects the first candidate element, if the XSD yields any.
		if (items.length > 0)
			registroComplejo.setText(registroComplejo.getItem(0));

		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = ncol - 1;
		registroComplejo.setLayoutData(gd);
		// linea
		createLine(composite, ncol);

		flagSubclases = new Button(composite, SWT.CHECK);
		flagSubclases.setText("Generar Subclases");
		gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = ncol - 1;
		flagSubclases.setLayoutData(gd);
		flagSubclases.setSelection(false);

		// setControl comes before revisarErrores because applyToStatusLine sets page messages on
		// an already created control.
		setControl(composite);

		addListeners();

		revisarErrores();
	}

	/** Devuelve el camino donde está el XSD. */
	public String getCaminoOrigen() {
		// Parent folder of the XSD as a filesystem path, e.g. "/ws/proj/xsd/a.xsd" gives
		// "/ws/proj/xsd"; callers append "/" and the file name.
		return ficheroOrigen.getLocation().removeLastSegments(1).toString()
				.trim();
	}

	/** Devuelve el camino donde guardar el bean. */
	public String getCaminoDestino() {
		IWorkspaceRoot ws_root = ResourcesPlugin.getWorkspace().getRoot();
		// The combo text is a workspace-relative path; the cast expects it to resolve to a folder,
		// and an empty or missing path yields null here and a failure on getLocation.
		IResource resource = ws_root.findMember(new Path(getUbicacionDestino()));
		IContainer c = (IContainer) resource;
		return c.getLocation().toString().trim();
	}

	/** Devuelve el nombre del fichero origen. */
	public String getOrigen() {
		return origen.getText().trim();
	}

	/** Ubicación destino de código java */
	public String getUbicacionDestino() {
		return ubicacionDestino.getText().trim();
	}

	/** Paquete destino del bean. */
	public String getPaqueteDestino() {

		return paqueteDestino.getText().trim();
	}

	/** Expresión para seleccionar la estructura XSD para generar le bean. */
	public String getRegistroComplejo() {
		return registroComplejo.getText().trim();
	}

	/** Flag para indicar si se deben generar subclases. */
	public boolean getFlagSubclases() {
		return flagSubclases.getSelection();
	}

	/**
	 * Devuelve true si no hay errores, es decir, si ningún control tiene el
	 * modo "error".
	 */
	public boolean todoCorrecto() {
		// Only ERROR blocks finishing; WARNING and INFO statuses still let the wizard complete.
		if (this.findMostSevere().matches(IStatus.ERROR))
			return false;

		return true;
	}

	// metodos privados
	/** Créa una línea horizontal. */
	private void createLine(Composite parent, int ncol) {
		Label line = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.BOLD);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalSpan = ncol;
		line.setLayoutData(gridData);
	}

	/** Añade los manejadores de eventos. */
	private void addListeners() {
		origen.addListener(SWT.KeyUp, this);
		ubicacionDestino.addListener(SWT.Selection, this);
		paqueteDestino.addListener(SWT.Selection, this);
		registroComplejo.addListener(SWT.Selection, this);
	}

	/** Aplica el texto al status line. */
	private void applyToStatusLine(IStatus status) {
		String errorMessage = status.getMessage();
		// An empty message becomes null so the page shows no message line instead of a blank one.
		if (errorMessage.length() == 0)
			errorMessage = null;
		switch (status.getSeverity()) {
		case IStatus.OK:
			setErrorMessage(null);
			setMessage(errorMessage);
			break;
		case IStatus.WARNING:
			setErrorMessage(null);
			setMessage(errorMessage, WARNING);
			break;
		case IStatus.INFO:
			setErrorMessage(null);
			setMessage(errorMessage, INFORMATION);
			break;
		// Any severity other than OK, WARNING or INFO, including ERROR and CANCEL, is shown as an
		// error.
		default:
			setErrorMessage(errorMessage);
			setMessage(null);
			break;
		}
	}

	/** Busca el mensaje más serio, con mayor prioridad. */
	private IStatus findMostSevere() {

		// Checks run in fixed priority order so that only one message is shown, the first in
		// error; if none are in error the destination folder status, then OK, is returned.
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
	 * Cargar Lista de Directorios por defecto:
	 * limpia el combo de destino
	 * carga en el combo rutas de directorios de proyectos java existentes en el workspace desde
	 * el origen donde se ejecuta el wizard.
	 */
	private void cargarUbicacionDestino() {

		try {
			// The combo is cleared first so a failed load leaves it empty rather than partly
			// filled; an empty folder is then reported by revisarErrores.
			ubicacionDestino.removeAll();
			ubicacionDestino.setText("");
			cargarRutasDirectoriosFuentesDeProyectosJavaEnWorkspace(ubicacionDestino,ficheroOrigen);
		} catch (Exception e) {
			ubicacionDestino.removeAll();
			ubicacionDestino.setText("");
			e.printStackTrace();
			
		}
	}
	
	
	/**
	 * Cargar Lista de Paquetes:
	 * limpia el combo de destino
	 * carga en el combo los paquetes interiores al directorio java seleccionado 
	 */
	private void cargarPaqueteDestino() {

		try {
			// Cleared before reloading so packages of a previously chosen folder never remain when
			// the folder changes.
			paqueteDestino.removeAll();
			paqueteDestino.setText("");
			String ubicacionFuentesSeleccionada = this.getUbicacionDestino();
			
			/**recarga paquete destino con path seleccionado */
			cargarPaquetesDirectorioFuentes(paqueteDestino,ubicacionFuentesSeleccionada);	
		
		} catch (Exception e) {
			paqueteDestino.removeAll();
			paqueteDestino.setText("");
			e.printStackTrace();
		}
	}

	/** Revisa los errores. */
	private void revisarErrores() {

		Status status = new Status(IStatus.OK, "not_used", 0, "", null);

		// ubicacionDestino
		if (getUbicacionDestino().equals("")) {
			status = new Status(IStatus.ERROR, "not_used", 0,
					"Debe seleccionar la Carpeta de Fuentes Java", null);
		}
		ubicacionDestinoStatus = status;

		// paqueteDestino
		status = new Status(IStatus.OK, "not_used", 0, "", null);
		if (getPaqueteDestino().equals("")) {
			status = new Status(IStatus.ERROR, "not_used", 0,
					"Debe seleccionar el Paquete Java", null);
		} else if (getPaqueteDestino().indexOf("..") != -1) {
			status = new Status(IStatus.ERROR, "not_used", 0,
					"En el nombre de un paquete no puede haber dos puntos suspensivos consecutivos", null);
		} else if (getPaqueteDestino().indexOf("/") != -1) {
			status = new Status(IStatus.ERROR, "not_used", 0,
					"En el nombre de un paquete no puede haber el carácter /", null);
		} else if (getPaqueteDestino().indexOf(".") == 0 || getPaqueteDestino().lastIndexOf(".") == getPaqueteDestino().length() -1) {
			status = new Status(IStatus.ERROR, "not_used", 0,
					"El nombre de un paquete no puede empezar ni acabar con el carácter .", null);
		} else {
			/**Valida la existencia del paquete java*/
			boolean existe = ResourcesPlugin.getWorkspace().getRoot().exists(new Path(getUbicacionDestino() + "/" + getPaqueteDestino().replace('.', '/')));
			if (!existe) {
				status = new Status(IStatus.ERROR, "not_used", 0,
						"Debe seleccionar un Paquete Java existente", null);
			}
		} 
		paqueteDestinoStatus = status;

		applyToStatusLine(findMostSevere());
	}

}
