package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.pde.conectorFenix.transform.RegistroComuncaciones2XsdyXmls;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * 
 * El <code>TransformerReg2XmlWizard</code> hereda de <b>org.eclipse.jface.wizard.Wizard</b> e
 * implementa <b>INewWizard</b>. Genera, a partir de un fichero de registro seleccionado en el
 * Navigator, el fichero XML de Conversión correspondiente.
 *  
 */
public class TransformerReg2XmlWizard 
    extends Wizard 
    implements INewWizard 
{
	public static final String copyright = "(c) Copyright Acme 2004.";
	
	/** 
	 * Elemento seleccionado en el workbench, recibido en el método init.
 	 */
    protected IStructuredSelection selection;
    protected IWorkbench workbench;

    // Cada página que se agrega al Wizard debe de estar declarada
    TransformerReg2XmlMainPage page;

    /**
     * Justo después de llamar el constructor del Wizard se llama a este método.
     * Se le envían como parámetros el IWorkbench (workbench) y el 
     * IStructuredSelection (selection) que sirven para acceder al workbench y al 
     * elemento seleccionado en el Navigator.
     */
    public void init(IWorkbench workbench, IStructuredSelection selection) 
    {
		this.workbench = workbench;
        this.selection = selection;
    }

    /**
    * Crea la página y la agrega al Wizard.
    */
    public void addPages() 
    {
		page = new TransformerReg2XmlMainPage(workbench,selection);
		addPage(page);
    }

    /**
    * Procesa los datos introducidos cuando se pulsa en Finalizar y refresca el Workspace.
    */
    public boolean performFinish() 
    {
		try 
		{
			try {
				// The inner catch reports the failure to the user; the outer one swallows anything
				// else so the workspace refresh below still runs.
				procesar();
			} catch (Exception e) {
	            MessageDialog.openInformation(workbench.getActiveWorkbenchWindow().getShell(),"Información Wizard de Generación de Fichero XML de Conversión","Proceso finalizado incorrectamente\n\n" + e.getMessage());
			}
		} catch (Throwable e) {}

		// refresca el Workspace
        try 
        {
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
            // The output is written with java.io outside the resources API, so a full refresh is
            // needed for the new file to appear in the workspace.
            root.refreshLocal(IResource.DEPTH_INFINITE, null);
			return true;
        } catch (Exception e) {
            MessageDialog.openInformation(workbench.getActiveWorkbenchWindow().getShell(),"Información Wizard de Generación de Fichero XML de Conversión","Proceso finalizado incorrectamente\n\n" + e.getMessage());
			// The wizard closes even when the refresh fails, since the file may already have been
			// written.
			return true;
        } 
    }

    private void procesar() throws Exception 
    {
        try 
	    {
			
			String inputFile = page.getCaminoOrigen() + "/" + page.getOrigen();
			String outputFile = page.getCaminoDestino() + "/" + page.getDestino();
			byte request[] = null;
			
			System.out.println("**** inputFile ----------> "+inputFile);
			System.out.println("**** outputFile ---------> "+outputFile);

			// Obtención del Registro a partir del fichero origen.
		    FileInputStream fi = new FileInputStream(inputFile);
			// available() is used as the file size, so the whole file is expected to be read in
			// one call.
		    try {
			request = new byte[fi.available()];
		    fi.read(request);
		    } finally {
		    	fi.close();
		    }
			
		  	// Generación del Fichero XML de Conversión.
		  	RegistroComuncaciones2XsdyXmls  trans 	= new RegistroComuncaciones2XsdyXmls();
		  	trans.setRegis(request);
		  	// The generated XML is taken only after generar runs on the bytes passed to setRegis.
		  	trans.generar(1,1);
		  	String sxmlr = trans.getXmlr();
			
			FileOutputStream fo = new FileOutputStream(outputFile);
		  	fo.write(sxmlr.getBytes("ISO-8859-1"));
			fo.close();
	    }
	    catch (Exception e)
	    {
	     	e.printStackTrace();
	     	throw e;
	    }
    }  

    /**
    * Habilita el botón de Finish sólo si la página no tiene errores.
    */
    public boolean canFinish() 
    {
	   // Finish depends only on the page statuses, which are updated on each key press and on
	   // construction.
	   return page.todoCorrecto();
   }
}
