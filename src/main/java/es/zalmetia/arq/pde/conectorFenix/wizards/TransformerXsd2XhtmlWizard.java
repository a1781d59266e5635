/*
 * Reads the source XSD path, target folder, output file name and complex record from one
 * TransformerXsd2XhtmlMainPage and hands them to XsdToXhtmlHandler, which processes that record
 * and writes the generated page. addPages builds the page from the workbench and selection stored
 * by init, so init has to run first. canFinish defers to the page's validation. performFinish runs
 * the generation, shows any exception in a dialog, refreshes the workspace and returns true in
 * every case.
 */
package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.XsdToXhtmlHandler;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

public class TransformerXsd2XhtmlWizard extends Wizard implements INewWizard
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
	TransformerXsd2XhtmlMainPage page;
		
	/**
	 *  Called when the user presses the finish button.
	 *
	 *  @return true
	 */
	public boolean performFinish()
	{
		// Any Throwable that escapes the inner block is dropped without a message, including one
		// raised while opening the dialog, so the refresh below still runs.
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
						"Información Wizard de Generación de Fichero Página XHTML",
						"Proceso finalizado incorrectamente\n\n" + e.getMessage());
			}
		}
		catch (Throwable e)
		{
			
		}
		// Refreshes the whole workspace tree so that resources created by the generation show up;
		// the null monitor means no progress is reported.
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
					"Información Wizard de Generación de Fichero Página XHTML",
					"Proceso finalizado incorrectamente\n\n" + e.getMessage());
		}
		// Returning true closes the wizard even after a failed generation.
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
		page = new TransformerXsd2XhtmlMainPage(workbench, selection);
		addPage(page);
	}

	private void procesar() throws Exception
	{
		try 
		{
			String inputFile = page.getCaminoOrigen()+"/"+page.getOrigen();
			String outputContainer = page.getCaminoDestino();
			String outputFile = page.getDestino();
			String registroComplejo = page.getRegistroComplejo();
			
			System.out.println("**** inputFile ----------> " + inputFile);
			System.out.println("**** outputContainer ---------> " + outputContainer);
			System.out.println("**** outputFile ---------> " + outputFile);
			System.out.println("**** registroComplejo ---------> " + registroComplejo);
			
			XsdToXhtmlHandler t = new XsdToXhtmlHandler(inputFile, outputContainer, outputFile);
			// The record is processed before writeGeneratedCode is called, so the written output
			// reflects the chosen complex type.
			t.processComplexType(registroComplejo);
			t.writeGeneratedCode();
			
		} catch (Exception e) 
		{
			e.printStackTrace();
			// Rethrown after printing so that performFinish can show the message in a dialog.
			throw e;
		}
	}
	public boolean canFinish()
	{
		return (page.todoCorrecto());
	}
}
