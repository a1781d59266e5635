/*
 * Eclipse new-file wizard that turns one complex type of a selected XSD into Java bean source. The
 * workbench calls init first, and addPages builds the single page from the stored workbench and
 * selection. canFinish mirrors that page's validation. performFinish runs procesar, which reads
 * the page values and drives XsdToModelJavaBeanHandler, then refreshes the workspace.
 */
package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.xsdsource.javatarget.XsdToModelJavaBeanHandler;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

public class TransformerXsd2ModelBeanWizard extends Wizard implements INewWizard {

	public static final String copyright = "(c) Copyright Example Corp 2004.";

	protected IStructuredSelection selection;

	protected IWorkbench workbench;

	TransformerXsd2ModelBeanMainPage page;

	public TransformerXsd2ModelBeanWizard() {
	}

	/**
	 * Always returns true, so the wizard closes whether generation worked or not; failures are
	 * only reported in an information dialog.
	 */
	public boolean performFinish() {
		// The outer catch also swallows any Throwable from opening the dialog, so the workspace
		// refresh below still runs.
		try {

			try {
				procesar();
			} catch (Exception e) {
				MessageDialog
						.openInformation(
								workbench.getActiveWorkbenchWindow().getShell(),
								"Información Wizard de Generación de Beans de Datos",
								"Proceso finalizado incorrectamente\n\n"
										+ e.getMessage());
			}

		} catch (Throwable t) {
			//no paramos la ejecucion
		}

		try {
			IWorkspaceRoot ws_root = ResourcesPlugin.getWorkspace().getRoot();
			// Depth 2 is IResource.DEPTH_INFINITE; the whole workspace is re-read so that files
			// the handler wrote through file-system paths become visible.
			ws_root.refreshLocal(2, null);

		} catch (Exception e) {
			MessageDialog.openInformation(workbench.getActiveWorkbenchWindow()
					.getShell(),
					"Información Wizard de Generación de Beans de Datos",
					"Proceso finalizado incorrectamente\n\n" + e.getMessage());
		}

		return true;
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		this.selection = selection;
	}

	/** Adds the wizard page. */
	public void addPages() {
		page = new TransformerXsd2ModelBeanMainPage(workbench, selection);
		addPage(page);
	}

	private void procesar() throws Exception {

		try {
			// Absolute file-system path of the XSD: the folder location of the selected file, then
			// '/', then the name shown in the page's read-only field.
			String file = page.getCaminoOrigen() + "/" + page.getOrigen();
			String ubicacionDestino = page.getCaminoDestino();
			String paqueteDestino = page.getPaqueteDestino();
			String registroComplejo = page.getRegistroComplejo();
			boolean flagSubclases = page.getFlagSubclases();
			System.out.println("**** inputFile ----------> " + file);
			System.out.println("**** outputContainer ---------> "
					+ ubicacionDestino);
			System.out.println("**** paqueteDestino ---------> "
					+ paqueteDestino);
			System.out.println("**** registroComplejo ---------> "
					+ registroComplejo);
			System.out.println("**** flagSubclases ---------> " + flagSubclases);

			XsdToModelJavaBeanHandler jh = new XsdToModelJavaBeanHandler(file,
					ubicacionDestino, paqueteDestino, flagSubclases);

			// The chosen complex type must be processed before writeGeneratedCode writes anything
			// out.
			jh.processComplexType(registroComplejo);

			jh.writeGeneratedCode();

		} catch (Exception e) {
			e.printStackTrace();
			// Rethrown so that performFinish can show the message to the user.
			throw e;
		}

	}

	/**
	 * Returns <code>true</code> if this wizard could be finished without
	 * further interaction with the user.
	 * 
	 * @return <code>true</code> if this wizard could be finished, and
	 *         <code>false</code> otherwise.
	 */
	public boolean canFinish() {
		// Kept current because the page calls updateButtons after each validation pass.
		return page.todoCorrecto();
	}

}
