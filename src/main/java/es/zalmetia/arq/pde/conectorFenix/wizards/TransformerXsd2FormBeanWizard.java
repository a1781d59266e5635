/*
 * Runs a one-page wizard that turns a complex type from an XSD file chosen on the page into
 * generated Java bean source. init stores the workbench and selection, and addPages builds the
 * page from them. canFinish asks the page whether any field is in error. performFinish reads the
 * page values, drives XsdToJavaBeanHandler and then refreshes the whole workspace so the written
 * files appear.
 */
package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.xsdsource.javatarget.XsdToJavaBeanHandler;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard para generar una clase Form Bean de una estructura.
 * 
 */
public class TransformerXsd2FormBeanWizard extends Wizard implements INewWizard {
		public static final String copyright = "(c) Copyright Example Corp 2004.";
		
		protected IStructuredSelection selection;
		protected IWorkbench workbench;
		
		/**
		 * Set in addPages; canFinish and procesar both dereference it, so they rely on addPages
		 * having run first.
		 */
		TransformerXsd2FormBeanMainPage page;
		


		public void init(IWorkbench workbench, IStructuredSelection selection) {
			this.workbench = workbench;
			this.selection = selection;
		}
		

		public void addPages() {
			page = new TransformerXsd2FormBeanMainPage(workbench, selection);
			addPage(page);
		}


		public boolean canFinish() { 
			return page.todoCorrecto();
		}

		/**
		 * Overrides the default so nothing is built up front; the container calls the page's
		 * createControl when it first shows the page.
		 */
		public void createPageControls(Composite pageContainer) {
		}

		/**
		 * Errors from procesar are shown in a dialog and the outer catch absorbs anything else.
		 * The workspace refresh below runs either way, and the method returns true, closing the
		 * wizard even after a failed run.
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
		
		/**
		 * 	Método para ejecutar el procesamiento correspondiente
		 * 
		 * @throws Exception
		 */
		private void procesar() throws Exception {
			
			try {
				// Joins the XSD folder location and file name, e.g. "/ws/proj/xsd" and "datos.xsd"
				// give "/ws/proj/xsd/datos.xsd".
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
	
				
				XsdToJavaBeanHandler t = new XsdToJavaBeanHandler(inputFile, outputContainer, paqueteDestino,flagSubclases,flagInitDecimal,false,true,true);

				// The selected complex type is processed first, then writeGeneratedCode is called
				// on the same handler.
				t.processComplexType(registroComplejo);
				t.writeGeneratedCode();
							
			} catch (Exception e) {
				// Logs the trace and rethrows so performFinish can show the message to the user.
				e.printStackTrace();
				throw e;
			}
			
		}
		
	}
