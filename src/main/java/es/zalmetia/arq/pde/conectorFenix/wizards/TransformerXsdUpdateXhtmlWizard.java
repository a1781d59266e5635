/*
 * Reads both source files, the target folder and name, the complex record and the chosen option
 * from TransformerXsdUpdateXhtmlMainPage and drives XsdUpdateXhtmlHandler to produce the updated
 * page. init stores the workbench and selection that addPages passes to the page, and canFinish
 * asks the page whether any field is in error. performFinish runs procesar, shows a failure in a
 * dialog, refreshes the workspace and always closes the wizard.
 */
package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.XsdUpdateXhtmlHandler;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

public class TransformerXsdUpdateXhtmlWizard extends Wizard implements INewWizard
{
  public static final String copyright = "(c) Copyright Acme 2004.";
  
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
	TransformerXsdUpdateXhtmlMainPage page;
		
	/**
	 *  Called when the user presses the finish button.
	 *
	 *  @return true
	 */
	public boolean performFinish()
	{
		// Any Throwable other than an Exception caught inside, or one thrown by the dialog, is
		// silently dropped so the refresh step always runs.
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
		try
		{
			// Actualización del workspace para que se muestren los cambios
			ResourcesPlugin.getWorkspace().getRoot().refreshLocal(IResource.DEPTH_INFINITE, null);
			
		}
		catch (Exception e)
		{
			// A failed refresh is reported with the same dialog and message format as a failed
			// generation.
			MessageDialog.openInformation(
					workbench.getActiveWorkbenchWindow().getShell(),
					"Información Wizard de Generación de Fichero Página XHTML",
					"Proceso finalizado incorrectamente\n\n" + e.getMessage());
		}
		// True even on failure, so the wizard closes in every case.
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
		page = new TransformerXsdUpdateXhtmlMainPage(workbench, selection);
		addPage(page);
	}

	private void procesar() throws Exception
	{
		try 
		{
			// Both inputs are full file-system paths made from each file's folder and its
			// displayed name joined with a slash.
			String inputFile = page.getCaminoOrigen()+"/"+page.getOrigen();
			String inputxhtmlFile = page.getCaminoXhtmlOrigen()+"/"+page.getXhtmlOrigen();
			// A file-system path, resolved by the page from the workspace folder the user picked.
			String outputContainer = page.getCaminoDestino();
			String outputFile = page.getDestino();
			String registroComplejo = page.getRegistroComplejo();
			String opcion = page.getOpcion();
			
			System.out.println("**** inputFile ----------> " + inputFile);
			System.out.println("**** inputFile ----------> " + inputxhtmlFile);
			System.out.println("**** outputContainer ---------> " + outputContainer);
			System.out.println("**** outputFile ---------> " + outputFile);
			System.out.println("**** registroComplejo ---------> " + registroComplejo);
			System.out.println("**** opcion ---------> " + opcion);
			
			// Only the Ayudas option leads to work; any other value writes nothing and raises no
			// error.
			if (opcion.equals(TransformerXsdUpdateXhtmlMainPage.ACTUALIZAR_AYUDAS))
			{
				XsdUpdateXhtmlHandler t = new XsdUpdateXhtmlHandler(inputFile, inputxhtmlFile, outputContainer, outputFile);
				// The handler gets the existing XHTML path through cargarDom before the record is
				// processed and the output written, and this order is kept.
				t.cargarDom(inputxhtmlFile);
				t.processComplexType(registroComplejo);
				t.writeGeneratedCode();
			}			
		} catch (Exception e) 
		{
			e.printStackTrace();
			// Rethrown after the stack trace is printed so performFinish can show the message.
			throw e;
		}
	}
	/**
	 * Finishing is allowed only while no field on the page is in error.
	 */
	public boolean canFinish()
	{
		return (page.todoCorrecto());
	}
}
