/*
 * Runs the XSD-to-bean generation from a one-page wizard. init stores the workbench and selection,
 * addPages builds a TransformerXsd2BeanMainPage from them, and canFinish asks that page whether it
 * has errors. performFinish reads the page values, generates and writes the code, reports any
 * exception in an information dialog and then refreshes the workspace.
 */
package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.xsdsource.javatarget.XsdToJavaBeanHandler;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard de transformación de XSD a beans Java
 */
public class TransformerXsd2BeanWizard extends Wizard implements INewWizard
{
    public static final String copyright = "(c) Copyright Ejemplo 2004.";
    protected IStructuredSelection selection; //The selection importing file
    protected IWorkbench workbench;
    /**
     * Created in addPages; procesar and canFinish read it, so both rely on addPages having run.
     */
    TransformerXsd2BeanMainPage page;

    /* (non-Javadoc)
     * @see org.eclipse.jface.wizard.IWizard#performFinish()
     */
    public boolean performFinish() 
    {
        // The inner catch shows Exceptions from procesar to the user; the outer one ignores any
        // other Throwable, including one raised while opening that dialog, so the refresh below
        // still runs.
        try
        {
            try
            {
                procesar();
            }
            catch (Exception e)
            {
                MessageDialog.openInformation(workbench.getActiveWorkbenchWindow().getShell(),
                        "Información Wizard de Generación de Beans de Datos", "Proceso finalizado incorrectamente\n\n"
                        + e.getMessage());
            }
        } catch (Throwable t1) {
        	
		}
        // Refresh del proyecto - a prueba de errores
        try
        {
            // Refreshing the whole workspace from disk makes files written during procesar
            // visible; it runs after success and failure alike.
            IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
            root.refreshLocal(IResource.DEPTH_INFINITE, null);
        }
        catch (Exception e)
        {
            MessageDialog.openInformation(workbench.getActiveWorkbenchWindow().getShell(),
            "Información Wizard de Generación de Beans de Datos", "Proceso finalizado incorrectamente\n\n"
            + e.getMessage());
        }
                
        // Returning true closes the wizard even when generation failed; the user learns of the
        // failure only from the dialog.
        return true;
    }

    public void init(IWorkbench workbench, IStructuredSelection selection)
    {
        this.workbench = workbench;
        this.selection = selection;
    }

    public void addPages()
    {
        // The page constructor receives the fields set by init, so init has to run before
        // addPages.
        page = new TransformerXsd2BeanMainPage(workbench, selection);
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
            // The full source path is rebuilt from the folder and file name the page returns.
            String inputFile = page.getCaminoOrigen()+"/"+page.getOrigen();
            String outputContainer = page.getCaminoDestino();
            String paqueteDestino = page.getPaqueteDestino();
            String registroComplejo = page.getRegistroComplejo();
            boolean flagSubclases = page.getFlagSubclases();
            boolean flagCompatibleWebServices = page.getFlagCompatibleWebServices();            
            boolean flagXsdPresentacion = page.getFlagXsdPresentacion();
            boolean flagInitDecimal = page.getFlagInitDecimal();
            
            System.out.println( "**** inputFile ----------> " + inputFile );
            System.out.println( "**** outputContainer ---------> " + outputContainer );
            System.out.println( "**** paqueteDestino ---------> " + paqueteDestino );
            System.out.println( "**** registroComplejo ---------> " + registroComplejo );
            System.out.println( "**** flagSubclases ---------> " + flagSubclases );
            System.out.println( "**** flagCompatibleWebServices ---------> " + flagCompatibleWebServices );            
            System.out.println( "**** flagXsdPresentacion ---------> " + flagXsdPresentacion );
            
            XsdToJavaBeanHandler t = new XsdToJavaBeanHandler(inputFile, outputContainer, paqueteDestino, flagSubclases, flagInitDecimal, flagCompatibleWebServices, flagXsdPresentacion, false);
            // Code is generated for the element chosen on the page and only then written out.
            t.processComplexType(registroComplejo);
            t.writeGeneratedCode();
            
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // The stack trace is printed and the exception rethrown so performFinish can show its
            // message.
            throw e;
        }
    }   
    
    /**
     * @return true si la página no tiene errores
     */    
    public boolean canFinish()
    {
        // Finish is enabled only while the page reports no error.
        return page.todoCorrecto();
    }        

}
