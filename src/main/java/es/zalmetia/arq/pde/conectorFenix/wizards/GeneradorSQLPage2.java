/*
 * Shows one slice of the SQL's predicates, those from index desde up to but not including hasta,
 * each as a read-only name next to an editable SQL-type combo whose default comes from TypeMapper.
 * The wizard builds several of these pages; numeroPantalla and numeroTotalPantallas place this one
 * in that sequence and choose the next page. After createControl has run, getVariables and
 * getTipos return the names and chosen types as arrays aligned by index.
 */
package es.zalmetia.arq.pde.conectorFenix.wizards;

import es.zalmetia.arq.transformer.sqlparser.SelectParser;
import es.zalmetia.arq.transformer.util.TypeMapper;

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

public class GeneradorSQLPage2 extends WizardPage implements Listener {
    public static final String copyright = "(c) Copyright Generali 2004.";

	// Variables, tipos, etc.
	private Text []variable;

	private Combo []tipo;

	private int numeroPantalla;
	private int numeroTotalPantallas;

	private int desde;
	private	int hasta;

	private String [] tipos;

	
	public GeneradorSQLPage2(int numeroPantalla, int numeroTotalPantallas, int desde, int hasta) {
		super("");
		this.numeroPantalla = numeroPantalla;

		this.numeroTotalPantallas = numeroTotalPantallas;

		this.desde = desde;
		this.hasta = hasta;

		setTitle("Wizard de Generación de Consulta SQL");
		setDescription("Introduzca los datos solicitados");		
	}

	
	public void handleEvent(Event e) {
	}

	
	/**
	 * Creación del Control
	 */
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);

		SelectParser parser = ((GeneradorSQLWizard) this.getWizard()).getParser(); 
		
		GridLayout gl = new GridLayout();
		// Ten columns, with name and type spanning five each, so every predicate takes one row and
		// the title spans all ten.
		gl.numColumns = 10;
		composite.setLayout(gl);
		
		// En esta pantalla se introducen los Predicados (a.k.a. Variables)

		Label label = new Label(composite, SWT.NONE);
		label.setText("VARIABLES DE ENTRADA (" + this.numeroPantalla + "/" + this.numeroTotalPantallas + "):");
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 10;
		label.setLayoutData(gd);

		// One row per predicate in the slice; for example desde 10 and hasta 20 give ten rows, and
		// row i shows predicate 10 + i.
		variable = new Text[this.hasta-this.desde];

		tipo = new Combo[this.hasta-this.desde];

		tipos = TypeMapper.SQL_TYPE;

		//Poblar variables y tipos de acorde a la numeración de la página
		for (int i=0; i<this.hasta-this.desde; i++) {
			String nombreVariable = parser.getPredicados().elementAt(this.desde + i).toString();
			
			variable[i] = new Text(composite, SWT.READ_ONLY | SWT.BORDER);
			variable[i].setText(nombreVariable);
			GridData gd2 = new GridData(GridData.FILL_HORIZONTAL);
			gd2.horizontalSpan = 5;
			gd2.widthHint = 150;
			variable[i].setLayoutData(gd2);
			
			// Not read-only, so the user may type a type that is not in the list; getTipos returns
			// whatever text is there.
			tipo[i] = new Combo(composite, SWT.BORDER);
			tipo[i].setItems(tipos);
			tipo[i].setText(TypeMapper.getDefaultSqlType(nombreVariable));
			GridData gd3 = new GridData(GridData.FILL_HORIZONTAL);
			gd3.horizontalSpan = 5;
			tipo[i].setLayoutData(gd3);
		}

		setControl(composite);
	}
	
	/**
	 * Asignación de la siguiente página
	 */
	public IWizardPage getNextPage() {
		// numeroPantalla counts from 1 while page2 is indexed from 0, so page2[numeroPantalla] is
		// the following page; the last page leads to the first page of page3.
		if (this.numeroPantalla < this.numeroTotalPantallas) {
			GeneradorSQLPage2 page = ((GeneradorSQLWizard) this.getWizard()).page2[this.numeroPantalla];
			return page;
		} else {
			GeneradorSQLPage3 page = ((GeneradorSQLWizard) this.getWizard()).page3[0];
			return page;
		}
	}
	
	/**
	 * Se puede cambiar a la siguiente página o no...
	 */
	public boolean canFlipToNextPage() {
		// There are no checks on this page, so Next is always enabled.
		return true;
	}
	// Hay que capturar los predicados (Textos de las variables) y sus tipos para poder capturar
	
	public String [] getVariables() {
		// Same order as the predicates on this page; the widgets must exist, so this works only
		// after createControl.
		String []aux = new String[this.hasta-this.desde];
		for (int i=0; i<aux.length; i++) {
			aux[i] = variable[i].getText();	
		}
		return aux;
	}	
	
	public String [] getTipos() {
		String []aux = new String[this.hasta-this.desde];
		for (int i=0; i<aux.length; i++) {
			aux[i] = tipo[i].getText();	
		}
		return aux;
	}	
	
	
}
