package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.sqlparser.SelectParser;
import es.zalmetia.arq.transformer.util.TypeMapper;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/**
 * Página 3 del wizard de generación del código a partir de una sentencia SQL.
 * 
 */

public class GeneradorSQLPage3 extends WizardPage implements Listener{
	public static final String copyright = "(c) Copyright Ejemplo 2004.";

  
  	/**
  	 * One text and one combo per row of the slice; index i corresponds to column desde+i of the
  	 * parser.
  	 */
  	private Text[] variable;
  	private Combo[] tipo;
  	private IStatus page3Status;
  
	/**
	 * 1-based position of this page among numeroTotalPantallas pages of output columns.
	 */
	private int numeroPantalla;
	private int numeroTotalPantallas;
	/**
	 * Half-open column range [desde, hasta); hasta equal to desde gives a page with no rows.
	 */
	private int desde;
	private int hasta;
	private String[] tipos;
	
	
	public GeneradorSQLPage3(int numeroPantalla, int numeroTotalPantallas, int desde, int hasta){
		super("");
		
		this.numeroPantalla=numeroPantalla;
		this.numeroTotalPantallas=numeroTotalPantallas;
		this.desde=desde;
		this.hasta=hasta;
		
	    setTitle("Wizard de Generación de Consulta SQL");
	    setDescription("Introduzca los datos solicitados");
	  }

	
	public void handleEvent(Event e) {
	}


	public void createControl(Composite parent) {
		final Composite composite = new Composite(parent, SWT.NULL);
		
		// Se recupera el parser de GeneradorSQLWizard
		final SelectParser parser=((GeneradorSQLWizard)getWizard()).getParser();
		
		final GridLayout gl = new GridLayout();
		final int ncol = 10;
		gl.numColumns = ncol;
		composite.setLayout(gl);
		
		Label label = new Label(composite, SWT.NULL);
		label.setText("VARIABLES DE SALIDA" + " (" + numeroPantalla + "/" + numeroTotalPantallas + "):");
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = ncol;
		label.setLayoutData(gd);
		
		// Both arrays get hasta-desde slots: with desde 20 and hasta 23 there are three rows, for
		// columns 20, 21 and 22.
		variable = new Text[hasta-desde];
		tipo = new Combo[hasta-desde];
		tipos=TypeMapper.SQL_TYPE;
		
		for (int i=0; i<hasta-desde; i++){
			String nombreVariable=(parser.getColumnas().elementAt(desde+i)).toString();
			
			variable[i] = new Text(composite, SWT.BORDER|SWT.READ_ONLY);
			variable[i].setText(nombreVariable);
			GridData gdVariable = new GridData(GridData.FILL_HORIZONTAL);
			gdVariable.horizontalSpan = 5;
		    gdVariable.widthHint=150;
			variable[i].setLayoutData(gdVariable);
			
			// Created without READ_ONLY, so the user may type a type that is not in the list;
			// getTipos returns whatever text is shown.
			tipo[i] = new Combo(composite, SWT.BORDER);
			tipo[i].setItems(tipos);
			// Preselects the type TypeMapper derives from the column name; the name and the combo
			// each span 5 of the 10 grid columns, so each row fills one line.
			tipo[i].setText(TypeMapper.getDefaultSqlType(nombreVariable));
			GridData gdTipo = new GridData(GridData.FILL_HORIZONTAL);
			gdTipo.horizontalSpan = 5;
			tipo[i].setLayoutData(gdTipo);
			
		}
		
		setControl(composite);
		// The page registers no listeners, so this is the only place its status is computed.
		revisarErrores();
	}

	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.IWizardPage#getNextPage()
	 */
	public IWizardPage getNextPage() {
		
		// numeroPantalla is 1-based, so page3[numeroPantalla] is the next page: page 1 of 3
		// returns page3[1], while page 3 of 3 returns null.
		if (numeroPantalla<numeroTotalPantallas){
			GeneradorSQLPage3 page=((GeneradorSQLWizard) getWizard()).page3[numeroPantalla];
			return page;
		} else
			return null;
	}

	public boolean canFlipToNextPage() {

		// The last page never moves forward; finishing from it is decided by the wizard's
		// canFinish.
		if (numeroPantalla==numeroTotalPantallas)
			return false;
		
		return todoCorrecto();	
	}

	public String[] getVariables() {
		String[] aux = new String[hasta-desde];
		for (int i=0;i<aux.length;i++) {
			aux[i]=variable[i].getText();
		}
		return aux;
	}

	public String[] getTipos() {
		String[] aux = new String[hasta-desde];
		for (int i=0;i<aux.length;i++) {
			aux[i]=tipo[i].getText();
		}
		return aux;
	}
	
	
	/**
	 * Returns false only when the stored status has ERROR severity.
	 */
	public boolean todoCorrecto() {
		if (!findMostSevere().matches(IStatus.ERROR))
			return true;
		else 
			return false;
	}
	
	private void applyToStatusLine(IStatus status) {
		String message = status.getMessage();
		// An empty message becomes null so no blank message is shown; ERROR and any other unlisted
		// severity fall to the default branch and appear as an error.
		if (message.length() == 0)
			message = null;
		switch (status.getSeverity()) {
			// ok
			case IStatus.OK : {
				setErrorMessage(null);
				setMessage(message);
				break;
			}
			// information only
			case IStatus.INFO : {
				setErrorMessage(null);
				setMessage(message, WizardPage.INFORMATION);
				break;
			}
			// warnings only
			case IStatus.WARNING : {
				setErrorMessage(null);
				setMessage(message, WizardPage.WARNING);
				break;
			}
			// everything else
			default : {
				setErrorMessage(message);
				setMessage(null);
				break;
			}
		}
	}
	
	private IStatus findMostSevere() {
		return page3Status;
	}

	private void revisarErrores(){
		Status status = new Status(IStatus.OK, "not_used", 0, "", null);
		int i;
		
		// A slice with no rows is an error; otherwise a blank name on any row gives an error, and
		// with none the status stays OK with no message.
		if (hasta-desde!=0){
			boolean hayError=false;
			for (i=0;i<variable.length;i++)
				if (variable[i].getText().trim().equals(""))
					hayError=true;
	
			if (hayError)
				status = new Status(IStatus.ERROR, "not_used", 0, "El nombre de alguna variable de salida es incorrecto", null);
		}
		else 
			status = new Status(IStatus.ERROR, "not_used", 0, "Debe existir como mínimo una variable de salida", null);
		
	    page3Status=status;
		applyToStatusLine(findMostSevere());
	}
	
}
