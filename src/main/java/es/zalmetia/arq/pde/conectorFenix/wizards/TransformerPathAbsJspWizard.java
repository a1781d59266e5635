package es.zalmetia.arq.pde.conectorFenix.wizards;

import java.io.RandomAccessFile;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard de sustitución de path absolutos de una página JSP.
 */

public class TransformerPathAbsJspWizard extends Wizard implements INewWizard {
  public static final String copyright = "(c) Copyright Ejemplo 2004.";
  
  public static final String PATH_IMG = "arq/view/img/";
  
  public static final String BEAN_WRITE = "<bean:write name='staticResourceBean' property='imgPath'/>";

  protected IStructuredSelection selection;
  protected IWorkbench workbench;
  TransformerPathAbsJspMainPage page;

  public boolean performFinish() {
    try {
    	procesar();
    } catch (Exception e) {
    	MessageDialog.openInformation(workbench.getActiveWorkbenchWindow().getShell(), "Información Wizard de Generación de Fichero Página JSP", "Proceso finalizado incorrectamente\n\n" + e.getMessage());
    }catch (Throwable e) {
    }
    try {    
    	// Actualización del workspace para que se muestren los cambios
    	IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
    	root.refreshLocal(IResource.DEPTH_INFINITE, null);
    		
    	return true;
 	} catch (Exception e) {
		MessageDialog.openInformation(workbench.getActiveWorkbenchWindow().getShell(), "Información Wizard de Generación de Fichero Página JSP", "Proceso finalizado incorrectamente\n\n" + e.getMessage());
	}
    
	return true;
  }
  
  
  public void init(IWorkbench workbench, IStructuredSelection selection) {
    this.workbench = workbench;
    this.selection = selection;
  }


  public void addPages() {
    page = new  TransformerPathAbsJspMainPage(workbench, selection);
    addPage(page);
    
    
  }


  private void procesar() throws Exception {
      try {
    	
    	// The file is read and rewritten in place at this same path.
    	String inputFile=page.getCaminoOrigen()+ "/" + page.getOrigen();
    	String linea = null;
    	StringBuffer sb = new StringBuffer();
    	
    	// readLine() turns each byte into one char and drops line endings; every line is written
    	// back with "\r\n".
    	RandomAccessFile raf = new RandomAccessFile(inputFile,"rw");
		long lenInicial = raf.length();
	    
    	while( (linea=raf.readLine() )!= null ) {
    		
    		linea=checkPathRecursive(linea);
    		sb.append(linea+"\r\n");
    	}
    	
    	raf.close(); //se graba con los paths absolutos modificados en el mismo fichero.
    	long lenFinal = sb.length();
    	// Mode "rw" does not truncate, so when the new content is shorter than lenInicial the old
    	// trailing bytes stay in the file.
    	RandomAccessFile output = new RandomAccessFile(inputFile,"rw");
    							
		    	
		//el rw no permite cambiar el tamaño del fichero si se reescribe hay que hacer un setLength ()
		// readLine() lee cada byte como un carácter, así que se escribe con la misma correspondencia
        output.write(sb.toString().getBytes("ISO-8859-1"));
    	
    	output.close();
    	
    	
    } catch (Exception e) {
    	e.printStackTrace();
    	// Se relanza la excepción para que performFinish() muestre el mensaje
    	throw e;
    }
    
  }

  /**
   * Swaps each PATH_IMG occurrence for BEAN_WRITE, recursing until none are left; BEAN_WRITE does
   * not contain PATH_IMG, so this ends.
   */
  private String checkPathRecursive(String linea  ) {
  
	int search = linea.indexOf(PATH_IMG);
	
	if (search != -1) {
		linea = linea.substring(0, search) +
		        BEAN_WRITE +
		        linea.substring(search + 13); 
		    
		// 13 es la longitud de PATH_IMG
		
	    return checkPathRecursive(linea);
	} else {
	    return linea;
	}
	  
  	
  	
  }
  
 public boolean canFinish() {
    return page.todoCorrecto();
  }
}
