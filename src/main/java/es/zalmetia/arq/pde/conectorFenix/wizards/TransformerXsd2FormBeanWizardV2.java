/*
 * Drives a one-page wizard that generates Java bean source from a complex type of an XSD file
 * picked on TransformerXsd2FormBeanMainPageV2. init keeps the workbench and selection, and
 * addPages builds the page from them. canFinish defers to the page's error check. performFinish
 * collects the page values, runs XsdToJavaBeanHandlerV2 and afterwards refreshes the whole
 * workspace.
 */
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
 * TransformerXsd2FormBeanWizardV2
 */
public class TransformerXsd2FormBeanWizardV2 extends Wizard implements INewWizard {
		
		protected IStructuredSelection selection;
		protected IWorkbench workbench;
		
		/**
		 * Created in addPages; canFinish and procesar dereference it, so they need addPages to
		 * have run.
		 */
		TransformerXsd2FormBeanMainPageV2 page;
		
		
		/**
		 * A failure in procesar is reported in a dialog, while the outer catch swallows any other
		 * Throwable. The infinite-depth refresh then makes generated files visible, and true is
		 * returned whatever happened, so the wizard always closes.
		 */
		public boolean performFinish() {
			
			try {
				try {
					procesar();
				} catch (Exception e) {
					MessageDialog.openInformation(workbench.getActiveWorkbenchWindow().getShell(), "Información Wizard de Generación de Beans de Datos", "Proceso finalizado incorrectamente"+"\n\n"+e.getMessage());
				}
			} catch (Throwable t) {
			}
			
			try {
				IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
				root.refreshLocal(IResource.DEPTH_INFINITE, null);
			} catch (Exception e) {
					MessageDialog.openInformation(workbench.getActiveWorkbenchWindow().getShell(), "Información Wizard de Generación de Beans de Datos", "Proceso finalizado incorrectamente"+"\n\n"+e.getMessage());
			}
			
			return true;
		}
		
		public void init(IWorkbench workbench, IStructuredSelection selection) {
			this.workbench = workbench;
			this.selection = selection;
		}
		
		
		public void addPages() {
			page = new TransformerXsd2FormBeanMainPageV2(workbench, selection);
			addPage(page);
		}
		
		/**
		 * 	Método para ejecutar el procesamiento correspondiente
		 * 
		 * @throws Exception
		 */
		private void procesar() throws Exception {
			
			try {
				// Builds the absolute XSD path from the page's folder location and file name, e.g.
				// "/ws/proj/xsd" plus "datos.xsd".
				String inputFile = page.getCaminoOrigen()+"/"+page.getOrigen();
				String outputContainer = page.getCaminoDestino();
				String paqueteDestino = page.getPaqueteDestino(); 
				
				String registroComplejo = page.getRegistroComplejo();

				boolean flagSubclases = page.getFlagSubclases();
				
				boolean flagInitDecimal = page.getFlagInitDecimal();
				
			
				System.out.println("**** inputFile ----------> " + inputFile);
				System.out.println("**** outputContainer ---------> " + outputContainer);
				System.out.println("**** paqueteDestino ---------> " + paqueteDestino);
				System.out.println("**** registroComplejo ---------> " +registroComplejo);
				System.out.println("**** flagSubclases ---------> " +flagSubclases);
				System.out.println("**** flagInitDecimal ---------> " +flagInitDecimal);
	
				
				// The handler receives the input path, output location, package and the two page
				// flags; processComplexType is called on it before writeGeneratedCode.
				XsdToJavaBeanHandlerV2 t = new XsdToJavaBeanHandlerV2(inputFile, outputContainer, paqueteDestino,flagSubclases,flagInitDecimal,true);

				t.processComplexType(registroComplejo);
				t.writeGeneratedCode();
							
			} catch (Exception e) {
				e.printStackTrace();
				// Rethrown after printing so performFinish displays the message in its dialog.
				throw e;
			}
			
		}
		/* (non-Javadoc)
		 * @see org.eclipse.jface.wizard.IWizard#canFinish()
		 */
		public boolean canFinish() { 
			// True only while the page reports no field status with ERROR severity.
			return page.todoCorrecto();
		}


	}
