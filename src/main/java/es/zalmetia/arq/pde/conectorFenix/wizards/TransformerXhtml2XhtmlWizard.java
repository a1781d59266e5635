package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.pde.conectorFenix.transform.ParserXhtml2Xhtml;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard converting one selected XHTML page with ParserXhtml2Xhtml; it holds a single main page.
 */
public class TransformerXhtml2XhtmlWizard extends Wizard implements INewWizard {
	public static final String copyright = "(c) Copyright Ejemplo 2004.";
	protected IStructuredSelection selection;
	protected IWorkbench workbench;
	TransformerXhtml2XhtmlMainPage page;
	/**
	 * Método que procesa los datos, instancia el objeto <code>ParserXhtml2Xhtml</code>
	 * y lo ejecuta si no hay ninguna incidencia.
	 */
	public boolean performFinish() {
		// The inner catch shows conversion failures to the user; the outer one swallows any Error
		// so the workspace refresh below still runs.
		try{
			try{
				procesar();
			}catch(Exception e){
				MessageDialog.openInformation(
					workbench.getActiveWorkbenchWindow().getShell(),
				"Información Wizard de Importación Página XHTML nuevo diseño",
				"Proceso finalizado incorrectamente\n\n"+e.getMessage());
			}
		}catch(Throwable e){
		}
		try{
			IWorkspaceRoot root2 = ResourcesPlugin.getWorkspace().getRoot();
			// Refreshes the whole workspace so files written outside the Eclipse resource API
			// become visible.
			root2.refreshLocal(IWorkspaceRoot.DEPTH_INFINITE,null);
			return true;
		}catch(Exception e){
			MessageDialog.openInformation(
				workbench.getActiveWorkbenchWindow().getShell(),
			"Información Wizard de Importación Página XHTML nuevo diseño",
			"Proceso finalizado incorrectamente\n\n"+e.getMessage());			
			// Returns true even on failure, so the wizard always closes after a finish attempt.
			return true;
		}
	}
	/**
	 * Se inicializa el Wizard y se recibe la selección hecha en el explorador de paquetes
	 * @param workbench IWorkbench
	 * @param selection IStructuredSelection
	 */
	
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		this.selection = selection;
	}

	/**
	 * Se inician las páginas
	 */
	public void addPages() {
		// The page is built from the workbench and selection given to init, so init must run
		// before addPages.
		page = new TransformerXhtml2XhtmlMainPage(workbench,selection);
		addPage(page);
	}

	/**
	 * Se obtienen los datos de la página y se convierte la página XHTML
	 * con <code>ParserXhtml2Xhtml</code>.
	 */
	private void procesar() throws Exception {
		try {
			// Absolute path of the source, for example "/ws/proy/WebContent" plus "/" plus
			// "pagina.xhtml".
			String inputFile= page.getCaminoOrigen()+"/"+page.getOrigen();
			String caminor=page.getCaminoResource();
			boolean ayuda = page.getFlagPartir();
			boolean estaticos = page.getFlagEstaticos();
			ParserXhtml2Xhtml trans = new ParserXhtml2Xhtml();
			trans.generar(inputFile, caminor,ayuda,estaticos);
		}catch(Exception e){
			e.printStackTrace();
			// Rethrown after logging so performFinish can show the message to the user.
			throw(e);
		}
		
	}

	/**
	 * Se revisa que no hay ninguna incidencia.
	 * @return boolean
	 */
	public boolean canFinish() {
		// page is only set in addPages; calling this earlier throws.
		return page.todoCorrecto();
	}


}
