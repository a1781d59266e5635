/*
 * Drives a one-page wizard that produces an XML help file from a complex type in an XSD file
 * selected in the workspace. init stores the workbench and selection, and addPages creates
 * TransformerXsd2HelpMainPage from them. canFinish asks that page whether any field status is an
 * error. performFinish reads the page, runs XsdToHelpHandler and refreshes the workspace so the
 * written file shows up.
 */
package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.xsdsource.helptarget.XsdToHelpHandler;

import java.util.StringTokenizer;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * TransformerXsd2HelpWizard
 *
 */
public class TransformerXsd2HelpWizard extends Wizard implements INewWizard {
		public static final String copyright = "(c) Copyright Example Corp 2004.";
		
		protected IStructuredSelection selection;
		protected IWorkbench workbench;
		
		TransformerXsd2HelpMainPage page; 
		
		
		

		public void init(IWorkbench workbench, IStructuredSelection selection) {
			this.workbench = workbench;
			this.selection = selection;
		}
		
		
		public void addPages() {
			page = new TransformerXsd2HelpMainPage(workbench, selection);
			addPage(page);
		}
			
		/**
		 * Indicación de si hay posibiliad de acabar
		 * 
		 * @return boolean 
		 */
		public boolean canFinish() { 
			// The page reports false while the help file name or destination folder fails its
			// checks, or when no XSD file was selected.
			return page.todoCorrecto();
		}

		/**
		 * Ejecuta el procesamiento y refresca el espacio de trabajo
		 * 
		 * @return boolean 
		 */
		public boolean performFinish() {
			
			
			// Any failure of procesar is shown in a dialog and never propagated. The refresh still
			// runs and true is returned, so the wizard closes in all cases.
			try {
				try {
					procesar();
				} catch (Exception e) {
					MessageDialog.openInformation(workbench.getActiveWorkbenchWindow().getShell(), "Información Wizard de Generación de Fichero XML de Ayudas", "Proceso finalizado incorrectamente"+"\n\n"+e.getMessage());
				}
			} catch (Throwable t) {
			}
			
			try {
				IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
				root.refreshLocal(IResource.DEPTH_INFINITE, null);
			} catch (Exception e) {
					MessageDialog.openInformation(workbench.getActiveWorkbenchWindow().getShell(), "Información Wizard de Generación de Fichero XML de Ayudas", "Proceso finalizado incorrectamente"+"\n\n"+e.getMessage());
			}
			
			
			return true;
		}
		
		/**
		 * 	Método para ejecutar el procesamiento correspondiente
		 * 
		 * @throws Exception
		 */
		private void procesar() throws Exception {
			
			try {
				String inputFile = page.getCaminoOrigen()+"/"+page.getOrigen();
				String outputContainer = page.getCaminoDestino();
				String registroComplejo = page.getRegistroComplejo();
				String outputFile = page.getDestino();
				
				//Se quiere obtener el nombre del proyecto, para ello se lee la ubicación destino 
				//Ésta comienza por el código del proyecto.
				String codigoProyecto = null;
				// The destination is a workspace path whose first segment is the project, e.g.
				// "/proj/src/help" yields "proj". An empty path leaves codigoProyecto null.
				StringTokenizer st = new StringTokenizer(page.getUbicacionDestino(),"/");
				if (st.hasMoreTokens())
				{
					codigoProyecto = st.nextToken();
				}
				
				System.out.println("**** inputFile ----------> " + inputFile);
				System.out.println("**** outputContainer ---------> " + outputContainer);
				System.out.println("**** outputFile ---------> " + outputFile);
				System.out.println("**** registroComplejo ---------> " +registroComplejo);
				System.out.println("**** codigoProyecto ---------> " +codigoProyecto);
				
				XsdToHelpHandler t = new XsdToHelpHandler(inputFile, outputContainer, outputFile, registroComplejo,codigoProyecto);

				// getInicioCabezera is called first, then the complex type is processed, and only
				// then is the generated code written.
				t.getInicioCabezera();
				t.processComplexType(registroComplejo);
				t.writeGeneratedCode();
							
			} catch (Exception e) {
				// Printed and rethrown so performFinish can put the message in a dialog.
				e.printStackTrace();
				throw e;
			}
			
		}
		
	}
