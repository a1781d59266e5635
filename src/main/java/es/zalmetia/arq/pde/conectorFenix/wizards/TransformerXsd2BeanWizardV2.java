package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.xsdsource.javatarget.XsdToJavaBeanHandlerV2;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard nuevo diseño para Transformación XSD a beans Java
 */
public class TransformerXsd2BeanWizardV2 extends Wizard implements INewWizard
{
    protected IStructuredSelection selection; //The selection importing file
    protected IWorkbench workbench;
    /**
     * Built in addPages; canFinish and procesar read it.
     */
    TransformerXsd2BeanMainPageV2 page;

    /* (non-Javadoc)
     * @see org.eclipse.jface.wizard.IWizard#performFinish()
     */
    public boolean performFinish() 
    {
        // Exceptions from procesar reach the user in a dialog; any other Throwable, including one
        // raised by that dialog, is ignored so the refresh still runs.
        try
        {
            try
            {
                procesar();
            }
            catch (Exception e)
            {
                MessageDialog.openInformation(workbench.getActiveWorkbenchWindow().getShell(),
                        "Información Wizard de Generación de Form Beans (Nuevo Diseño)", "Proceso finalizado incorrectamente\n\n"
                        + e.getMessage());
            }
        } catch (Throwable t1) {
        	
		}
        // Refresh del proyecto - a prueba de errores
        try
        {
            // The output container comes from getCaminoDestino as a file-system location, so the
            // whole workspace is refreshed from disk to show the generated files, whether or not
            // generation succeeded.
            IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
            root.refreshLocal(IResource.DEPTH_INFINITE, null);
        }
        catch (Exception e)
        {
            MessageDialog.openInformation(workbench.getActiveWorkbenchWindow().getShell(),
            "Información Wizard de Generación de Form Beans (Nuevo Diseño)", "Proceso finalizado incorrectamente\n\n"
            + e.getMessage());
        }
        // Always true, so the wizard closes even after a failure.
        return true;
    }

    public void init(IWorkbench workbench, IStructuredSelection selection)
    {
        this.workbench = workbench;
        this.selection = selection;
    }

    public void addPages()
    {
        // Receives the values stored by init, which therefore must run first.
        page = new TransformerXsd2BeanMainPageV2(workbench, selection);
        addPage(page);
    }

    /**
     * Transforma el Xsd en beans Java
     * @throws Exception
     */
    private void procesar() throws Exception 
    {
        try
        {
            // getCaminoOrigen gives the XSD's parent folder on disk, so adding / and the file name
            // yields the file's full path, e.g. /ws/proj/xsd plus datos.xsd.
            String inputFile = page.getCaminoOrigen()+"/"+page.getOrigen();
            String outputContainer = page.getCaminoDestino();
            String paqueteDestino = page.getPaqueteDestino();
            String registroComplejo = page.getRegistroComplejo();
            boolean flagSubclases = page.getFlagSubclases();
            boolean flagInitDecimal = page.getFlagInitDecimal();
            
            System.out.println( "**** inputFile ----------> " + inputFile );
            System.out.println( "**** outputContainer ---------> " + outputContainer );
            System.out.println( "**** paqueteDestino ---------> " + paqueteDestino );
            System.out.println( "**** registroComplejo ---------> " + registroComplejo );
            System.out.println( "**** flagSubclases ---------> " + flagSubclases );
            
            // Source path, output folder, package and both check-box values are passed here; the
            // element to process is given in the next call.
            XsdToJavaBeanHandlerV2 t = new XsdToJavaBeanHandlerV2(inputFile, outputContainer, 
                    paqueteDestino, flagSubclases, flagInitDecimal, false);
            t.processComplexType(registroComplejo);
            t.writeGeneratedCode();
            
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Rethrown after printing so performFinish shows the message.
            throw e;
        }
    }   
    
    /**
     * @return true si la página no tiene errores
     */    
    public boolean canFinish()
    {
        // Finish stays disabled while any status the page checks is an error, which includes the
        // case where no XSD file was selected.
        return page.todoCorrecto();
    }        

}
