/*
 * Drives SQL code generation from a selected file. init keeps the first selected IFile, addPages
 * parses it with SelectParser and sizes the page sets from its predicates and columns, and
 * performFinish gathers the names and types entered on the pages and passes them to the
 * generators. Predicates are spread over GeneradorSQLPage2 pages and columns over
 * GeneradorSQLPage3 pages, with at most 10 rows per page, and the pages read the parser back
 * through getParser. The page arrays and counts set in addPages are what procesar and canFinish
 * later index, so addPages must complete before either runs.
 */
package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.sqlparser.SelectParser;
import es.zalmetia.arq.transformer.sqlsource.javatarget.SqlToJavaBeanHandler;
import es.zalmetia.arq.transformer.xsdtarget.sqlsource.SqlTransformer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Wizard de generación del código.
 * 
 */

public class GeneradorSQLWizard extends Wizard implements INewWizard {
  public static final String copyright = "(c) Copyright Ejemplo 2004.";

  
  protected IStructuredSelection selection;
  protected IWorkbench workbench;
  /**
   * Null until addPages runs; the page fields stay null when no file was selected.
   */
  GeneradorSQLMainPage page;
  GeneradorSQLPage2[] page2;
  GeneradorSQLPage3[] page3;
  
  private IFile ficheroOrigen;
  private SelectParser parser;
  
  /**
   * Number of predicates, the number of pages they need and the row count of the last predicate
   * page; the three column fields below follow the same scheme.
   */
  private int numeroPredicados;
  private int numeroTotalPantallasPage2;
  private int residuoPredicados;
  
  private int numeroColumnas;
  private int numeroTotalPantallasPage3;
  private int residuoColumnas;
  
  

  public boolean performFinish() {
    try {
    	procesar();
        
    	// Actualización del workspace para que se muestren los cambios
    	IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
    	// Refreshes the whole workspace so the generated files appear in the views.
    	root.refreshLocal(IResource.DEPTH_INFINITE, null);
    		
    	return true;
 	} catch (Exception e) {
		// Failures are reported in a dialog, but performFinish still returns true, so the wizard
		// closes in either case.
		MessageDialog.openInformation(workbench.getActiveWorkbenchWindow().getShell(), "Información Wizard de Generación de Consulta SQL", "Proceso finalizado incorrectamente\n\n" + e.getMessage());
	}
    
	return true;
  }
  
  
  public void init(IWorkbench workbench, IStructuredSelection selection) {
    this.workbench = workbench;
    this.selection = selection;
    
    if (selection != null && !selection.isEmpty()) {
        Object obj = selection.getFirstElement();
        // Any other kind of selected element leaves ficheroOrigen null, which addPages reports as
        // an error.
        if (obj instanceof IFile) {
          ficheroOrigen = (IFile)obj;
        }
      }
  }


  public void addPages() {
	  
	// Se crea el parser para obtener los datos de entradas y salida
	if (ficheroOrigen == null) {
		MessageDialog.openError(workbench.getActiveWorkbenchWindow().getShell(), "Información Wizard de Generación de Consulta SQL", "Debe seleccionarse un fichero de origen");
		// Returning here adds no pages, so page3 stays null and canFinish stays false.
		return;
	}
	parser=new SelectParser(ficheroOrigen.getLocation().toString().trim());
	try {
		// A parse failure is only printed; the pages are then built from whatever the parser
		// holds.
		parser.parse();
	} catch (Exception e) {
		e.printStackTrace();
	}
	  
    page = new  GeneradorSQLMainPage(workbench, selection);
    addPage(page);
    
    numeroPredicados=parser.getPredicados().size();
    // The page count is n/10 rounded up, with at least one page: 23 predicates give 22/10+1 = 3
    // pages, 20 give 2, and 0 give one page with no rows.
    if (numeroPredicados==0) // Aunque no haya variables se crea una página pero sin ningún dato
    	numeroTotalPantallasPage2=1;
    else
    	numeroTotalPantallasPage2=( (  (numeroPredicados-1)  )/10)+1;
    
    // Este residuo es para generar menos combos en la última página
    residuoPredicados=numeroPredicados%10;
    // Row count of the last page: 23 leaves 3, so the third page covers rows 20 to 23; a multiple
    // of 10 such as 20 gives a full last page of 10; 0 stays 0, an empty range.
    if (residuoPredicados==0 && numeroPredicados!=0)
    	residuoPredicados=10;
    
    page2 = new GeneradorSQLPage2[numeroTotalPantallasPage2];
    
    for (int i=0;i<numeroTotalPantallasPage2;i++) {
    	// Page i gets a range starting at i*10 and the 1-based number i+1, and pages are added in
    	// order so the wizard shows them in sequence.
    	if (i==(numeroTotalPantallasPage2-1))
    		page2[i] = new GeneradorSQLPage2(i+1,numeroTotalPantallasPage2,i*10,(i*10)+residuoPredicados);
    	else
    		page2[i] = new GeneradorSQLPage2(i+1,numeroTotalPantallasPage2,i*10,(i*10)+10);
    	addPage(page2[i]);
    }
    
    
    
    numeroColumnas=parser.getColumnas().size();
    if (numeroColumnas==0) // Aunque no haya columnas se crea una página pero sin ningún dato
    	numeroTotalPantallasPage3=1;
    else
    	numeroTotalPantallasPage3=( (  (numeroColumnas-1)  )/10)+1;
    
    // Este residuo es para generar menos combos en la última página
    residuoColumnas=numeroColumnas%10;
    if (residuoColumnas==0 && numeroColumnas!=0)
    	residuoColumnas=10;

    page3 = new GeneradorSQLPage3[numeroTotalPantallasPage3];
    
    for (int i=0;i<numeroTotalPantallasPage3;i++) {
    	// Same sizing as for predicates; with no columns the single page has an empty range and
    	// reports an error.
    	if (i==(numeroTotalPantallasPage3-1))
    		page3[i] = new GeneradorSQLPage3(i+1,numeroTotalPantallasPage3,i*10,(i*10)+residuoColumnas);
    	else
    		page3[i] = new GeneradorSQLPage3(i+1,numeroTotalPantallasPage3,i*10,(i*10)+10);
    	addPage(page3[i]);
    }
  }


  private void procesar() throws Exception {
      try {
    	  
    	String outputContainer=page.getCaminoDestino();
    	String outputFile=page.getDestino();
    	String clase=page.getDestinoSinExtension();
    	String paqueteDestino=page.getPaqueteDestino();
    	String sentencia=parser.getSentencia();
    	String outputContainerXsd=page.getCaminoDestinoXsd();
    	String outputFileXsdInputBeanSinExtension=page.getDestinoXsdInputBeanSinExtension();
    	String outputFileXsdOutputBeanSinExtension=page.getDestinoXsdOutputBeanSinExtension();
    	
    	System.out.println("**** outputContainer ---------> "+outputContainer);
    	System.out.println("**** outputFile ---------> "+outputFile);
    	System.out.println("**** clase ---------> "+clase);
    	System.out.println("**** paqueteDestino ---------> "+paqueteDestino);
    	System.out.println("**** sentencia ---------> "+sentencia);
    	System.out.println("**** outputContainerXsd ---------> "+outputContainerXsd);
    	System.out.println("**** outputFileXsdInputBeanSinExtension ---------> "+outputFileXsdInputBeanSinExtension);
    	System.out.println("**** outputFileXsdOutputBeanSinExtension ---------> "+outputFileXsdOutputBeanSinExtension);
    	
    	
    	
    	// Flat arrays sized by the total counts; row j of page i lands at index i*10+j, which
    	// matches that page's desde, so the slices fill the arrays without gaps.
    	String[] variablesEntrada=new String[numeroPredicados]; //predicados
    	String[] tiposEntrada=new String[numeroPredicados];
    	String[] variablesSalida=new String[numeroColumnas]; //columnas
    	String[] tiposSalida=new String[numeroColumnas];
    	
    	
    	
        for (int i=0;i<numeroTotalPantallasPage2;i++) {
        	for (int j=0;j<page2[i].getVariables().length;j++ ) {
        		variablesEntrada[(i*10)+j]=page2[i].getVariables()[j];
        		tiposEntrada[(i*10)+j]=page2[i].getTipos()[j];
        	}
        }
         
        
        for (int i=0;i<numeroTotalPantallasPage3;i++) {
        	for (int j=0;j<page3[i].getVariables().length;j++ ) {
        		variablesSalida[(i*10)+j]=page3[i].getVariables()[j];
        		tiposSalida[(i*10)+j]=page3[i].getTipos()[j];
        	}
        }
        

        // Generation runs in order: the handler processes and writes code from the statement and
        // both variable sets, then SqlTransformer runs once with the input variables and once with
        // the output variables, both into the XSD folder.
        SqlToJavaBeanHandler handler = new SqlToJavaBeanHandler(outputContainer, outputFile, clase, paqueteDestino, sentencia, variablesEntrada, tiposEntrada, variablesSalida, tiposSalida);
        handler.process();
        handler.writeGeneratedCode();
        
        SqlTransformer sqlTransf = new SqlTransformer(outputFileXsdInputBeanSinExtension,outputContainerXsd,variablesEntrada,tiposEntrada);
        sqlTransf.process();

        sqlTransf = new SqlTransformer(outputFileXsdOutputBeanSinExtension,outputContainerXsd,variablesSalida,tiposSalida);
        sqlTransf.process();

    	
    } catch (Exception e) {
    	e.printStackTrace();
    	// Se relanza la excepción para que performFinish() muestre el mensaje
    	throw e;
    }
    
  }

  	public boolean canFinish() {
  		// Finish is enabled only on the last output-column page and only when that page has no
  		// error; the null check covers the case where addPages added no pages.
  		if (page3 != null && getContainer().getCurrentPage()==page3[numeroTotalPantallasPage3-1])
  			return page3[numeroTotalPantallasPage3-1].todoCorrecto();
  		else
  			return false;
  	}
  
  	
  	public SelectParser getParser() {
  		return parser;
  	}
  	
}
