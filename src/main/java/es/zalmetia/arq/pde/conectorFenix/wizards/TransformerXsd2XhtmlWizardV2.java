/*
 * Gathers the source XSD, target folder, file name and complex record from a
 * TransformerXsd2XhtmlMainPageV2 and passes them to XsdToXhtmlHandlerV2, which processes the
 * record and then writes the page. init stores the workbench and selection that addPages needs to
 * build the page. canFinish asks the page whether its fields are valid. On finish, generation
 * errors appear in a dialog with the message titled for the new design, the workspace is refreshed
 * and the wizard closes.
 */
package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.XsdToXhtmlHandlerV2;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

public class TransformerXsd2XhtmlWizardV2 extends Wizard implements INewWizard
{
	/**
	 *  The selection
	 */
	protected IStructuredSelection selection;

	/**
	 *  The workbench.
	 */
	protected IWorkbench workbench;

	/**
	 *  The main page of the wizard.  Recibe datos necesarios para la generacion.
	 */
	TransformerXsd2XhtmlMainPageV2 page;
		
	/**
	 *  Called when the user presses the finish button.
	 *
	 *  @return true
	 */
	public boolean performFinish()
	{
		// The outer catch silently swallows any remaining Throwable, such as an error thrown while
		// the dialog opens, so the refresh still takes place.
		try
		{
			try
			{
				procesar();
			}
			catch (Exception e)
			{
				MessageDialog.openInformation(
						workbench.getActiveWorkbenchWindow().getShell(),
						"Información Wizard de Generación Página XHTML (Nuevo Diseño)",
						"Proceso finalizado incorrectamente\n\n" + e.getMessage());
			}
		}
		catch (Throwable e)
		{
			
		}
		// Refreshes every resource below the workspace root to any depth, with no progress
		// monitor, so generated files become visible.
		try
		{
			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			IWorkspaceRoot root = workspace.getRoot();
			root.refreshLocal(IResource.DEPTH_INFINITE, null);
			
		}
		catch (Exception e)
		{
			MessageDialog.openInformation(
					workbench.getActiveWorkbenchWindow().getShell(),
					"Información Wizard de Generación Página XHTML (Nuevo Diseño)",
					"Proceso finalizado incorrectamente\n\n" + e.getMessage());
		}
		// Always true, so the wizard closes whether or not generation succeeded.
		return true;
	}
	
	/**
	 *  Intializes the wizard.
	 *  @param workbench The workbench
	 *  @param selection The selection
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection)
	{
		this.workbench = workbench;
		this.selection = selection;
	}
	/**
	 * Allows to add multiple pages here
	 */
	public void addPages()
	{
		page = new TransformerXsd2XhtmlMainPageV2(workbench, selection);
		addPage(page);
	}

	private void procesar() throws Exception
	{
		try 
		{
			// Joins the source folder and file name with a forward slash, for example folder
			// /ws/proj and datos.xsd give /ws/proj/datos.xsd.
			String inputFile = page.getCaminoOrigen()+"/"+page.getOrigen();
			String outputContainer = page.getCaminoDestino();
			String outputFile = page.getDestino();
			String registroComplejo = page.getRegistroComplejo();
			
			System.out.println("**** inputFile ----------> " + inputFile);
			System.out.println("**** outputContainer ---------> " + outputContainer);
			System.out.println("**** outputFile ---------> " + outputFile);
			System.out.println("**** registroComplejo ---------> " + registroComplejo);
			
			XsdToXhtmlHandlerV2 t = new XsdToXhtmlHandlerV2(inputFile, outputContainer, outputFile);
			// The record must be processed before writeGeneratedCode runs.
			t.processComplexType(registroComplejo);
			t.writeGeneratedCode();
			
		} catch (Exception e) 
		{
			e.printStackTrace();
			// Printed, then passed on so performFinish can report it.
			throw e;
		}
	}
	public boolean canFinish()
	{
		return (page.todoCorrecto());
	}
}
