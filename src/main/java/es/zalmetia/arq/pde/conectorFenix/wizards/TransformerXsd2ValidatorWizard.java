/*
 * Generates a validator file from an XSD picked on one main page. addPages hands that page the
 * workbench and selection stored by init, so init has to run first. performFinish runs procesar,
 * which reads the page fields and drives an XsdToValidatorHandler, reports any failure in a
 * dialog, then refreshes the workspace.
 */
package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.xsdsource.validatortarget.XsdToValidatorHandler;

import java.util.StringTokenizer;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

public class TransformerXsd2ValidatorWizard extends Wizard implements
		INewWizard {
	public static final String copyright = "(c) Copyright Ejemplo 2004.";

	protected IStructuredSelection selection;

	protected IWorkbench workbench;

	TransformerXsd2ValidatorMainPage page;

	public TransformerXsd2ValidatorWizard() {

	}


	/**
	 * Failures from procesar are shown in a dialog instead of stopping the wizard; the outer
	 * Throwable catch also swallows errors raised while opening that dialog, so the refresh below
	 * still runs.
	 */
	public boolean performFinish() {

		try {
			try {
				procesar();

			} catch (Exception e) {

				MessageDialog
						.openInformation(
								workbench.getActiveWorkbenchWindow().getShell(),
								"Informaci\u00f3n Wizard de Generaci\u00f3n de Fichero XML de Validaci\u00f3n",
								"Proceso finalizado incorrectamente" + "\n\n"
										+ e.getMessage());

			}
		} catch (Throwable e1) {
			// cualquier otro fallo se ignora y se refresca igualmente el workspace
		}

		// Refreshes to infinite depth so the file the handler wrote on disk shows up in the
		// workspace; both this path and the exception path return true, closing the wizard.
		try {
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();

			root.refreshLocal(IResource.DEPTH_INFINITE, null);
			return true;
		} catch (Exception e) {

			MessageDialog
					.openInformation(
							workbench.getActiveWorkbenchWindow().getShell(),
							"Informaci\u00f3n Wizard de Generaci\u00f3n de Fichero XML de Validaci\u00f3n",
							"Proceso finalizado incorrectamente" + "\n\n"
									+ e.getMessage());
			return true;
		}

	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		this.selection = selection;
	}


	public void addPages() {

		page = new TransformerXsd2ValidatorMainPage(workbench, selection);
		addPage(page);

	}

	private void procesar() throws Exception {
		try {
			String inputFile = page.getCaminoOrigen() + "/" + page.getOrigen();
			String outputContainer = page.getCaminoDestino();
			String outputFile = page.getDestino();
			String nombreFormulario = "";
			String registroComplejo = page.getRegistroComplejo();
			String pagina = "";

			String codigoProyecto = null;
			// The project code is the first segment of the destination workspace path: for
			// "/proyecto/web" the tokenizer skips the leading slash and yields "proyecto"; an
			// empty location leaves it null.
			StringTokenizer st = new StringTokenizer(page
					.getUbicacionDestino(), "/");
			if (st.hasMoreTokens())
				codigoProyecto = st.nextToken();

			System.out.println("**** inputFile ----------> " + inputFile);
			System.out.println("**** outputContainer ---------> "
					+ outputContainer);
			System.out.println("**** outputFile ---------> " + outputFile);
			System.out.println("**** nombreFormulario ---------> "
					+ nombreFormulario);
			System.out
					.println("**** registroComplejo ---------> " + registroComplejo);
			System.out.println("**** pagina ---------> " + pagina);
			System.out.println("**** codigoProyecto ---------> "
					+ codigoProyecto);
			XsdToValidatorHandler t = new XsdToValidatorHandler(inputFile,
					outputContainer, outputFile, nombreFormulario,
					registroComplejo, pagina, codigoProyecto);
			t.getInicioCabezera();
			t.processComplexType(registroComplejo);
			t.writeGeneratedCode();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Finish is enabled only while the page reports no error status.
	 */
	public boolean canFinish() {
		return (page.todoCorrecto());
	}
}
