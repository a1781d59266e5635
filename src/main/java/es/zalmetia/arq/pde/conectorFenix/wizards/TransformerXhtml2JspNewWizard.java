/*
 * Runs the new-design XHTML-to-JSP conversion as an Eclipse new-wizard with one page. The
 * workbench calls init and then addPages, which hands the stored workbench and selection to
 * TransformerXhtml2JspNewMainPage, and canFinish follows that page's validation. On Finish,
 * procesar collects paths and names from the page and passes them to ParserXhtml2JspNew.generar,
 * and the whole workspace is then refreshed.
 */
package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.pde.conectorFenix.transform.ParserXhtml2JspNew;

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
 * Wizard that generates a JSP page file (new design) and its literals
 * from the selected XHTML page file.
 */

public class TransformerXhtml2JspNewWizard extends Wizard implements INewWizard {
  
  public static final String copyright = "(c) Copyright Acme 2007.";
  protected IStructuredSelection selection;
  protected IWorkbench workbench;

  TransformerXhtml2JspNewMainPage page;
  
  public TransformerXhtml2JspNewWizard() {
    super();
  }

  @Override
  public boolean performFinish() {
    
    // Failures in procesar end in a dialog instead of propagating, and the outer Throwable catch
    // swallows anything else, so the refresh below still runs.
    try {
      /*
       *   Este es el botón Finish
       */
      try {
        this.procesar();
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
      // Refreshes the whole workspace, so files the parser wrote directly to disk become visible.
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
    page = new TransformerXhtml2JspNewMainPage(workbench, selection);
    addPage(page);
  }
    
  private void procesar() throws Exception {
    try {
      String inputFile = page.getCaminoOrigen()+"/"+page.getOrigen();
      // Targets are on-disk paths: folder locations from the page joined with file names; the
      // literals target is a folder, hence the trailing "/".
      String outputFileJsp = page.getCaminoJspDestino()+"/"+page.getJspDestino();
      String outputFileLiterales = page.getCaminoLiteralesDestino()+"/";
      // Area and project come from the "/aaa_pppp" project name, e.g. "/abc_proj" gives "ABC" and
      // "PROJ".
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
      
      
      ParserXhtml2JspNew trans = new ParserXhtml2JspNew();
      trans.generar(inputFile, outputFileJsp, outputFileLiterales, area, proyecto, pantalla, bean, true, partir, 30000);
    } catch (Exception e) {
      e.printStackTrace();
      // Rethrown after printing, so performFinish can show the message in a dialog.
      throw e;
    }
  }
  
  @Override
  public boolean canFinish() {
    // Finish is enabled only while no field on the page holds an ERROR status.
    return page.todoCorrecto(); 
  }
}
