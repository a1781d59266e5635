package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.pde.conectorFenix.transform.ParserXhtml2Jsp;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard that generates a JSP page file and its literals
 * from the selected XHTML page file.
 */

public class TransformerXhtml2JspWizard extends Wizard implements INewWizard {
  
  public static final String copyright = "(c) Copyright Acme 2004.";
  protected IStructuredSelection selection;
  protected IWorkbench workbench;

  TransformerXhtml2JspMainPage page;
  
  public TransformerXhtml2JspWizard() {
    super();
  }

  @Override
  public boolean performFinish() {
    
    // finalThis refers to this wizard; the call below runs synchronously inside performFinish.
    final TransformerXhtml2JspWizard finalThis = this;
        // An exception from procesar ends in an information dialog with its message, and the outer
        // Throwable catch swallows anything else, so the refresh still runs.
        try {
          /*
           *   Este es el botón Finish
           */
          try {
            finalThis.procesar();
          } catch(Exception e) {
            MessageDialog.openInformation(workbench.getActiveWorkbenchWindow().getShell(), 
                "Información Wizard de Generación de Fichero Página JSP", 
                "Proceso finalizado incorrectamente"+"\n\n"+e.getMessage());

          }
        } catch (Throwable e) {
        }
      try {
          IWorkspace workspace = ResourcesPlugin.getWorkspace();
          IWorkspaceRoot root = workspace.getRoot();
          // Refreshes the whole workspace, so files written to disk by the parser appear in the
          // workbench.
          root.refreshLocal(IResource.DEPTH_INFINITE, null);
      } catch(Exception e) {
        MessageDialog.openInformation(workbench.getActiveWorkbenchWindow().getShell(), 
        "Información Wizard de Generación de Fichero Página JSP", 
        "Proceso finalizado incorrectamente"+"\n\n"+e.getMessage());
      }
    // Returns true even after an error, so the wizard always closes.
    return true;
  }
  
  /**
   * We will accept the selection in the workbench to see if
   * we can initialize from it.
   * @see IWorkbenchWizard#init(IWorkbench, IStructuredSelection)
   */
  public void init(IWorkbench workbench, IStructuredSelection selection) {
    this.workbench = workbench;
    this.selection = selection;

  }

  @Override
  public void addPages() {
    page = new TransformerXhtml2JspMainPage(workbench, selection);
    addPage(page);
  }
    
  private void procesar() throws Exception {
    try {
      // Builds on-disk targets by joining folder and file names from the page with "/"; the
      // literals target is a folder, so it ends in "/".
      String inputFile = page.getCaminoOrigen()+"/"+page.getOrigen();
      String outputFileJsp = page.getCaminoJspDestino()+"/"+page.getJspDestino();
      String outputFileLiterales = page.getCaminoLiteralesDestino()+"/";
      // Area and project are upper-cased before they reach the parser.
      String area = page.getAreaProyecto().toUpperCase();
      String proyecto = page.getProyecto().toUpperCase();
      String pantalla = page.getNombrePantalla();
      String bean  = page.getBean();
      boolean partir = page.getFlagPartir();
      
      System.out.println("**** inputFile ----------> "+inputFile);
      System.out.println("**** outputFileJsp ----------> "+outputFileJsp);
      System.out.println("**** outputFileLiterales ----------> "+outputFileLiterales);
      System.out.println("**** area ----------> "+area);
      System.out.println("**** proyecto ----------> "+proyecto);
      System.out.println("**** pantalla ----------> "+pantalla);
      System.out.println("**** bean ----------> "+bean);
      System.out.println("**** partir ----------> "+partir);
      
      
      ParserXhtml2Jsp trans = new ParserXhtml2Jsp();
      trans.generar(inputFile, outputFileJsp, outputFileLiterales, area, proyecto, pantalla, bean, true, partir, 30000);
    } catch (Exception e) {
      e.printStackTrace();
      // Rethrown after printing, so performFinish can report the message to the user.
      throw e;
    }
  }
  
  @Override
  public boolean canFinish() {
    return page.todoCorrecto(); 
  }
}
