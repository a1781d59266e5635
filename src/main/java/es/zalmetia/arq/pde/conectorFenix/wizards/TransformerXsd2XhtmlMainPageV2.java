package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.XsdToXhtmlHandler;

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

public class TransformerXsd2XhtmlMainPageV2 extends WizardPage implements
		Listener {
	IWorkbench workbench;

	IStructuredSelection selection;

	private IFile ficheroOrigen;

	private Text origen;

	private Text ubicacionDestino;

	private Button button;

	private Text destino;

	private Combo registroComplejo;

	private Button flagNewDesign;

	/**
	 * Per-field statuses, all OK at first; findMostSevere reads them to choose the message.
	 */
	private IStatus origenStatus;

	private IStatus ubicacionDestinoStatus;

	private IStatus buttonStatus;

	private IStatus destinoStatus;

	private IStatus registroComplejoStatus;

	public TransformerXsd2XhtmlMainPageV2(IWorkbench workbench,
			IStructuredSelection selection) {
		// Registers under the same page name as TransformerXsd2XhtmlMainPage.
		super("TransformerXsd2XhtmlMainPage");
		this.workbench = workbench;
		this.selection = selection;
		setTitle("Wizard de Generaci\u00f3n P\u00e1gina XHTML (Nuevo Dise\u00f1o)");
		setDescription("Introduzca los datos solicitados");
		origenStatus = new Status(IStatus.OK, "not_used", IStatus.OK, "", null);
		ubicacionDestinoStatus = new Status(IStatus.OK, "not_used",
				IStatus.OK, "", null);
		buttonStatus = new Status(IStatus.OK, "not_used", IStatus.OK, "", null);
		destinoStatus = new Status(IStatus.OK, "not_used", IStatus.OK, "", null);
		registroComplejoStatus = new Status(IStatus.OK, "not_used",
				IStatus.OK, "", null);
		// ficheroOrigen stays null unless the first selected element is a file, and createControl
		// then shows only the error.
		if (selection != null && !selection.isEmpty()) {

			Object obj = selection.getFirstElement();

			if (obj instanceof IFile) {

				ficheroOrigen = (IFile) obj;

			}
		}

	}

	/**
	 * Re-validates after each key release or combo selection, then makes the container query the
	 * wizard's finish state again.
	 */
	public void handleEvent(Event event) {

		revisarErrores();
		getWizard().getContainer().updateButtons();

	}

	public void createControl(Composite parent) {
		// Sin fichero origen seleccionado la página sólo muestra el error
		if (ficheroOrigen == null) {
			origenStatus = new Status(IStatus.ERROR, "not_used", 0, "Debe seleccionar el Fichero XSD de Datos Origen", null);
			setControl(new Composite(parent, SWT.NULL));
			applyToStatusLine(origenStatus);
			return;
		}

		Composite composite = new Composite(parent, SWT.NULL);
		GridLayout gl = new GridLayout();
		// Labels take one column and fields span four, filling a row of five; separators use all
		// five, and the Examinar button ends up starting the row after the destination field.
		int ncol = 5;

		gl.numColumns = ncol;

		composite.setLayout(gl);

		// Position of the last ".extension": for "datos.xsd" it is 5, so the base name is "datos";
		// a name without extension searches for "." followed by null and keeps the whole name.
		int indice = ficheroOrigen.getName().lastIndexOf(
				"." + ficheroOrigen.getFileExtension());
		String nombreFicheroOrigenSinExtension = indice >= 0 ? ficheroOrigen.getName()
				.substring(0, indice) : ficheroOrigen.getName();

		Label labelOrigen = new Label(composite, SWT.NONE);
		labelOrigen.setText("Fichero XSD de Datos Origen: ");

		origen = new Text(composite,
				SWT.BORDER | SWT.READ_ONLY);
		origen.setText(ficheroOrigen.getName().toString().trim());
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = ncol - 1;
		origen.setLayoutData(gd);

		createLine(composite, ncol);

		Label labelUbicacionDestino = new Label(composite, SWT.NONE);
		labelUbicacionDestino.setText("Ubicaci\u00f3n Fichero P\u00e1gina XHTML: ");

		ubicacionDestino = new Text(composite,
				SWT.BORDER | SWT.READ_ONLY);
		// Default destination is the XSD's workspace folder, e.g. "/proyecto/xsd" for
		// "/proyecto/xsd/datos.xsd".
		ubicacionDestino.setText(ficheroOrigen.getFullPath().removeLastSegments(
				1).toString().trim());

		button = new Button(composite, SWT.PUSH);
		button.setText("Examinar...");

		GridData gd2 = new GridData(GridData.FILL_HORIZONTAL);
		gd2.horizontalSpan = ncol - 1;
		ubicacionDestino.setLayoutData(gd2);

		createLine(composite, ncol);

		Label labelDestino = new Label(composite, SWT.NONE);
		labelDestino.setText("Fichero P\u00e1gina XHTML: ");

		destino = new Text(composite, SWT.BORDER);
		destino.setFocus();
		// The suggested name, such as "datos.html", satisfies all checks in revisarErrores.
		destino.setText(nombreFicheroOrigenSinExtension + ".html");

		GridData gd3 = new GridData(GridData.FILL_HORIZONTAL);
		gd3.horizontalSpan = ncol - 1;
		destino.setLayoutData(gd3);

		createLine(composite, ncol);

		Label labelElemento = new Label(composite, SWT.NONE);
		labelElemento.setText("Registro Complejo: ");

		registroComplejo = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);
		registroComplejo
				.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Opened on the XSD's file-system path with null outputs, used here just to obtain the
		// candidate elements.
		XsdToXhtmlHandler t = new XsdToXhtmlHandler(getCaminoOrigen() + "/"
				+ getOrigen(), null, null);

		String[] registros = t.getCandidateElements();
		registroComplejo.setItems(registros);
		// Picks the first candidate, if the XSD yields any.
		if (registroComplejo.getItemCount() > 0) {
			registroComplejo.setText(registroComplejo.getItem(0));
		}

		// Overrides the combo's first layout data with the four-column span.
		GridData gd4 = new GridData(GridData.FILL_HORIZONTAL);
		gd4.horizontalSpan = ncol - 1;
		registroComplejo.setLayoutData(gd4);

		setControl(composite);
		addListeners();
	}

	/**
	 * Folder of the XSD on the file system, whereas ubicacionDestino holds a workspace path.
	 */
	public String getCaminoOrigen() {
		return (ficheroOrigen.getLocation().removeLastSegments(1).toString()
				.trim());
	}

	/**
	 * Resolves the workspace path to a file-system location; it must name an existing folder or
	 * project, or the cast and getLocation cannot succeed.
	 */
	public String getCaminoDestino() {

		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();

		IResource resource = root.findMember(new Path(getUbicacionDestino()));
		IContainer container = (IContainer) resource;

		return container.getLocation().toString().trim();

	}

	public String getOrigen() {
		return (origen.getText().trim());
	}

	public String getUbicacionDestino() {
		return (ubicacionDestino.getText().trim());
	}

	public String getDestino() {
		return (destino.getText().trim());
	}

	public String getRegistroComplejo() {
		return (registroComplejo.getText().trim());
	}

	public boolean getFlagNewDesign() {
		return (flagNewDesign.getSelection());
	}

	public boolean todoCorrecto() {

		if (!findMostSevere().matches(IStatus.ERROR)) {

			return true;

		} else {

			return false;

		}
	}

	private void createLine(Composite parent, int ncol) {
		// separador horizontal
		Label line = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.BOLD);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalSpan = ncol;
		line.setLayoutData(gridData);
	}

	private void addListeners() {

		origen.addListener(SWT.KeyUp, this);
		ubicacionDestino.addListener(SWT.KeyUp, this);
		destino.addListener(SWT.KeyUp, this);
		registroComplejo.addListener(SWT.Selection, this);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				handleBrowse();
			}
		});

	}

	/**
	 * Turns an empty message into null to clear the area; ERROR and any other severity not listed
	 * go to the error message.
	 */
	private void applyToStatusLine(IStatus status) {
		String message = status.getMessage();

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

	/**
	 * Checks destino, ubicacionDestino, registroComplejo, then origen, returning the first in
	 * error; if none is, destinoStatus is returned, OK with an empty message, which clears the
	 * area.
	 */
	private IStatus findMostSevere() {

		if (destinoStatus.matches(IStatus.ERROR)) {

			return destinoStatus;

		}

		if (ubicacionDestinoStatus.matches(IStatus.ERROR)) {

			return ubicacionDestinoStatus;

		}

		if (registroComplejoStatus.matches(IStatus.ERROR)) {

			return registroComplejoStatus;

		}

		if (origenStatus.matches(IStatus.ERROR)) {

			return origenStatus;

		}

		return destinoStatus;

	}

	/**
	 * The dialog starts at the XSD's parent and omits closed projects; a single chosen path is
	 * made absolute, e.g. "/proyecto/carpeta", while cancelling keeps the current value.
	 */
	private void handleBrowse() {

		ContainerSelectionDialog dialog = new ContainerSelectionDialog(
				getShell(), ficheroOrigen.getParent(), false,
				"Elija una carpeta:");
		dialog.showClosedProjects(false);

		if (dialog.open() == ContainerSelectionDialog.OK) {

			Object[] result = dialog.getResult();

			if (result.length == 1) {

				Path path = (Path) result[0];

				ubicacionDestino.setText(path.makeAbsolute().toString().trim());

			}

		}

	}


	/**
	 * Re-checks only the destination name and location; each later check in a chain overwrites the
	 * status set by the earlier one.
	 */
	private void revisarErrores() {
		IStatus status;

		status = new Status(IStatus.OK, "not_used", IStatus.OK, "", null);

		if (getDestino().equals("")) {

			status = new Status(IStatus.ERROR, "not_used", IStatus.OK,
					"Debe introducir el Fichero P\u00e1gina XHTML", null);

		} else if (!getDestino().endsWith(".html")) {

			status = new Status(IStatus.ERROR, "not_used", IStatus.OK,
					"El Fichero P\u00e1gina XHTML debe tener extensi\u00f3n .html", null);

		} else if (!new Path("").isValidSegment(getDestino())) {

			status = new Status(IStatus.ERROR, "not_used", IStatus.OK,
					"El Fichero P\u00e1gina XTHML es inv\u00e1lido", null);

		} else {

			// Since ".html" is already required, a length under 7 means one character or less
			// before it: "x.html" fails, "ab.html" passes.
			if (getDestino().length() < 7) {

				status = new Status(IStatus.ERROR, "not_used", IStatus.OK,
						"Debe introducir el Fichero P\u00e1gina XHTML", null);

			}
		}

		destinoStatus = status;

		status = new Status(IStatus.OK, "not_used", IStatus.OK, "", null);

		if (getUbicacionDestino().equals("")) {

			status = new Status(IStatus.ERROR, "not_used", IStatus.OK,
					"Debe seleccionar la Ubicaci\u00f3n Fichero P\u00e1gina XHTML", null);

		}

		ubicacionDestinoStatus = status;

		applyToStatusLine(findMostSevere());
	}
}
