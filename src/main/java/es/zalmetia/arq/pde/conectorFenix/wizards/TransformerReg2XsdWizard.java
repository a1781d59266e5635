/*
 * Eclipse new-wizard that collects a source file, register, namespace prefix and output location
 * on one page, then on Finish runs an XsdTransformer to write an XSD document and refreshes the
 * workspace. init must run before addPages, because the page is built from the stored workbench
 * and selection. canFinish defers to the page's validation. Processing errors are reported in a
 * dialog rather than keeping the wizard open.
 */
package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.xsdtarget.registersource.XsdTransformer;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

public class TransformerReg2XsdWizard extends Wizard implements INewWizard {
	protected IStructuredSelection selection;
	protected IWorkbench workbench;
	public static final String copyright = "(c) Copyright Acme 2004.";

	/**
	 * Set only in addPages; procesar and canFinish read it, so both require the page to exist
	 * first.
	 */
	TransformerReg2XsdMainPage page;

	public TransformerReg2XsdWizard() {
		super();

	}

	/**
	 * Always returns true, so the wizard closes even after a failed run has shown its error
	 * dialog.
	 */
	public boolean performFinish() {
		// Ejecuta el finish y obtiene los datos
		try {
			try {
				procesar();

			} catch (Throwable e) {
				MessageDialog.openInformation(workbench.getActiveWorkbenchWindow()
						.getShell(),
						"Información Wizard de Generación de Fichero XSD de Datos",
						"Proceso finalizado incorrectamente\n\n" + e.getMessage());

			}
		} catch (Throwable e) {
			// Un fallo al mostrar el mensaje no impide refrescar el workspace
		}

		// Refresca el workspace para que se vea el nuevo fichero
		try {
			// Refreshes the whole workspace tree so the file written through the file system
			// becomes visible as a resource.
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			root.refreshLocal(IResource.DEPTH_INFINITE, null);
		} catch (Exception e) {
			MessageDialog.openInformation(workbench.getActiveWorkbenchWindow()
					.getShell(),
					"Información Wizard de Generación de Fichero XSD de Datos",
					"Proceso finalizado incorrectamente\n\n" + e.getMessage());

		}
		return true;
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		this.selection = selection;
	}

	public void addPages() {
		// Muestra al usuario la pantalla para introducir datos
		page = new TransformerReg2XsdMainPage(workbench, selection);
		addPage(page);

	}

	private void procesar() throws Exception {
		try {

			// Joins folder and name with "/", e.g. "/ws/p/data" and "in.txt" give
			// "/ws/p/data/in.txt".
			String inputFile = page.getCaminoOrigen() + "/" + page.getOrigen();
			// The register name gets a "Reg" prefix while xsdType keeps the raw value, e.g. "X1"
			// gives "RegX1" and "X1".
			String registerName = "Reg" + page.getRegistro();
			String prefixNameSpace = page.getPrefixNameSpace();
			String outputFile =page.getCaminoDestino()+"/"+page.getDestino();  
			String schemaLocation = "";

			String xsdType = page.getRegistro();
			boolean esXsdPresentacion = page.getFlagXsdPresentacion();
			System.out.println("**** inputFile ----------> " + inputFile);
			System.out.println("**** registerName ------------> "
					+ registerName);
			System.out.println("**** prefixNameSpace ---> " + prefixNameSpace);
			System.out.println("**** outputFile ---------> " + outputFile);
			System.out.println("**** schemaLocation ---------> "
					+ schemaLocation);
			System.out.println("**** xsdType ---------> " + xsdType);
			System.out.println("**** esXsdPresentacion ---------> "
					+ esXsdPresentacion);

			XsdTransformer transf = new XsdTransformer(inputFile, registerName,
					xsdType, esXsdPresentacion);
			transf.transform();

			String elementDoc = transf.getElementDocument(prefixNameSpace,
					schemaLocation);

			transf.writeToFile(outputFile, elementDoc);

		} catch (Exception e) {
			
			e.printStackTrace();
			// Rethrown so performFinish can show the message to the user.
			throw e;
		}

	}

	/**
	 * Devuelve true si se puede ejecutar el finish, puesto que se ha responddido correctamente a todos los cuadros de diálogo
	 */
	public boolean canFinish() {

		// Finish is enabled only while the page reports no ERROR status.
		return page.todoCorrecto();
	}

}
