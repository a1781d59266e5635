/*
 * Builds an XML help-asset file from an XSD walk, and at the same time builds a tree of XHTML
 * components rooted at a body component. As the inherited traversal reports elements, writeCode
 * finds the current parent by walking down currentLevel last-children from the root. It derives
 * the element's identifier from the parent's property path, appends label and value help assets to
 * a shared buffer, and attaches the new component. Nesting kinds raise currentLevel and finishCode
 * lowers it again. The buffer must be opened with getInicioCabezera before assets are added, and
 * closed by writeGeneratedCode, which appends the closing tag and writes the file in ISO-8859-1.
 */
package es.zalmetia.arq.transformer.xsdsource.helptarget;

import es.zalmetia.arq.pde.conectorFenix.exception.GeneraliPdeException;
import es.zalmetia.arq.transformer.exception.OverwriteFileException;
import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;
import es.zalmetia.arq.transformer.xsdsource.XsdToGenericCodeHandler;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlBodyComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlComplexComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlComplexDateComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlComplexMTDetailComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlComplexMTSummaryComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlComplexTableComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlGenericComplexComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlGenericComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSecondComplexComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSequenceComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleCheckboxComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleClausula99Component;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleInputComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleLinkButtonComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleListComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleRadioComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleSelectTableComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleTextareaComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleTransButtonComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleUpdateButtonComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlSimpleUploadComponent;
import es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component.XhtmlTitleComponent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.w3c.dom.Element;

public class XsdToHelpHandler extends XsdToGenericCodeHandler {
	
		/**
		 * Name of the output file, joined to targetPath in writeToFile.
		 */
		private String xmlFileName;
	
	/**
	 * Number of open nesting components below body; getParentComponent descends exactly this many
	 * steps, so it must match how many containers are still open.
	 */
	protected int currentLevel;
	/**
	 * Root of the component tree; its title and root property path are set in processComplexType.
	 */
	protected XhtmlBodyComponent body;
	
	/**
	 * Accumulates the help XML in order: the header, then one asset per label or value, then the
	 * closing tag.
	 */
	private StringBuffer document = null;
	private String registroComplejo;
	private String codigoProyecto;
	/**
	 * Schema file name without folder or extension, used as the middle part of every asset name
	 * and description.
	 */
	private String nombreXsdFile;
	
	
	public XsdToHelpHandler (String xsdFile, String newTargetPath, String newXmlFileName,String registroComplejo, String codigoProyecto) {
			
		super(xsdFile, newTargetPath);
		
		document = new StringBuffer();
		xmlFileName = newXmlFileName;
		
		this.registroComplejo = registroComplejo;
		this.codigoProyecto = codigoProyecto;
		
		body = new XhtmlBodyComponent("","Root","",null);
		currentLevel = 0;
		// Takes the text after the last slash up to ".xsd"; for "schemas/poliza.xsd" that is
		// indexes 8 to 14, giving "poliza". With no slash, lastIndexOf returns -1 and the start is
		// 0. The path must contain ".xsd" only after its last slash, or substring throws.
		if(xsdFile != null) {
			int index = xsdFile.lastIndexOf("/");
			nombreXsdFile = xsdFile.substring(index + 1, xsdFile.indexOf(".xsd"));
			}
	}
	
	/**
	 * Writes straight to standard output rather than through a logging framework.
	 */
	protected void log(String msg){
		System.out.println(msg);
	}
	
	/**
	 * Simple means not a list and accepted by the inherited isSimple check.
	 */
	protected boolean isASimpleElement(String elementType) {
		if(isLista(elementType)) return false;
		if(!isSimple(elementType)) return false;
		return true;
	}
	
	/**
	 * Anything that is neither a list nor simple counts as complex.
	 */
	protected static boolean isAComplexElement(String elementType) {
		if(isLista(elementType)) return false;
		if(isSimple(elementType)) return false;
		return true; 
	}
	
	/**
	 * Only complex elements at the top nesting level, directly under body, count as first complex
	 * ones; deeper ones count as second complex elements below.
	 */
	protected boolean isAFirstComplexElement(String elementType) {
		if(isAComplexElement(elementType) && currentLevel==0) return true;
		return false;
	}

	protected boolean isASecondComplexElement(String elementType) {
		if(isAComplexElement(elementType) && currentLevel!=0) return true;
		return false;
	}
	
	/**
	 * Drops the last two characters before testing isSimple, so elementType must be at least two
	 * characters long; a list whose remaining type is not simple is a complex list.
	 */
	protected boolean isAComplexList(String elementType) {
		String tmp = elementType.substring(0,elementType.length()-2);
		if(isLista(elementType) && !isSimple(tmp)) return true;
		return false;
	}
	
	/**
	 * Builds the component for the current grafico element, registers its help assets in the
	 * output document, and attaches it under the current parent. The branch order matters: the
	 * first matching kind wins, and the complex, table, summary, detail, date and sequence kinds
	 * also open a new nesting level.
	 */
	protected void writeCode(String[] codeKey, String name, String type) throws GeneraliPdeException {
		XhtmlGenericComplexComponent parentComponent = getParentComponent();
		XhtmlGenericComponent component = null;
		String propertyPath = parentComponent.getPropertyPath();
		
		// Children of a complex list get "[]" appended to the parent path, e.g. "poliza.riesgos"
		// becomes "poliza.riesgos[]".
		if(isAComplexList(parentComponent.getType()))
			propertyPath+="[]";
		
		// Se modifica el identificador para que lleve el propertyPath;
		// pero que puntos se sustituyan por "_".
		String identificador= propertyPath.replace('.','_');
		// Example: path "poliza.tomador" and name "nif" give "poliza_tomador_nif"; under the list
		// above, a child gets "poliza_riesgos[]_capital". An empty path leaves just the name. The
		// identifier must be set before the branches because addHelpLabel and addHelpValue read
		// it.
		if (identificador != null && identificador.length()>0 ) { 
			getGraficoElement().setIdentificador(identificador+"_"+name);
		}
		else{ 
			getGraficoElement().setIdentificador(name);
		}
		// Only the first matching flag picks the component; its help assets are appended to
		// document before the component is built, label first, then value.
		if (getGraficoElement().isText() ){
			if(getGraficoElement().isHelpLabel())
				addHelpLabel(getGraficoElement(), name);
			if(getGraficoElement().isHelpValue())
				addHelpValue(getGraficoElement(), name);
			component = new XhtmlSimpleInputComponent(name,type,propertyPath, getGraficoElement());
		}
		else if (getGraficoElement().isTitle() ) {
			if(getGraficoElement().isHelpLabel())
				addHelpLabel(getGraficoElement(), name);
			if(getGraficoElement().isHelpValue())
				addHelpValue(getGraficoElement(), name);
			component = new XhtmlTitleComponent(name,type,propertyPath, getGraficoElement());
		}
		else if (getGraficoElement().isRadio() ) {
			if(getGraficoElement().isHelpLabel())
				addHelpLabel(getGraficoElement(), name);
			if(getGraficoElement().isHelpValue())
				addHelpValue(getGraficoElement(), name);
			component = new XhtmlSimpleRadioComponent(name,type,propertyPath, getGraficoElement());						
		}
		else if (getGraficoElement().isCheckbox() ) {
			if(getGraficoElement().isHelpLabel())
				addHelpLabel(getGraficoElement(), name);
			if(getGraficoElement().isHelpValue())
				addHelpValue(getGraficoElement(), name);
			component = new XhtmlSimpleCheckboxComponent(name,type,propertyPath, getGraficoElement());						
		}
		else if (getGraficoElement().isList() ) {
			if(getGraficoElement().isHelpLabel())
				addHelpLabel(getGraficoElement(), name);
			if(getGraficoElement().isHelpValue())
				addHelpValue(getGraficoElement(), name);
			component = new XhtmlSimpleListComponent(name,type,propertyPath, getGraficoElement());						
		}
		else if (getGraficoElement().isSelectTable() ) {
			if(getGraficoElement().isHelpLabel())
				addHelpLabel(getGraficoElement(), name);
			if(getGraficoElement().isHelpValue())
				addHelpValue(getGraficoElement(), name);
			component = new XhtmlSimpleSelectTableComponent(name,type,propertyPath, getGraficoElement());						
		}
		else if (getGraficoElement().isUpdateButton() ) {
			if(getGraficoElement().isHelpLabel())
				addHelpLabel(getGraficoElement(), name);
			if(getGraficoElement().isHelpValue())
				addHelpValue(getGraficoElement(), name);
			component = new XhtmlSimpleUpdateButtonComponent(name,type,propertyPath, getGraficoElement());						
		}
		else if (getGraficoElement().isLinkButton() ) {
			if(getGraficoElement().isHelpLabel())
				addHelpLabel(getGraficoElement(), name);
			if(getGraficoElement().isHelpValue())
				addHelpValue(getGraficoElement(), name);
			component = new XhtmlSimpleLinkButtonComponent(name,type,propertyPath, getGraficoElement());						
		}
		else if (getGraficoElement().isTransitionButton() ) {
			if(getGraficoElement().isHelpLabel())
				addHelpLabel(getGraficoElement(), name);
			if(getGraficoElement().isHelpValue())
				addHelpValue(getGraficoElement(), name);
			component = new XhtmlSimpleTransButtonComponent(name,type,propertyPath, getGraficoElement());						
		}
		else if (getGraficoElement().isTextarea() ) {
			if(getGraficoElement().isHelpLabel())
				addHelpLabel(getGraficoElement(), name);
			if(getGraficoElement().isHelpValue())
				addHelpValue(getGraficoElement(), name);
			component = new XhtmlSimpleTextareaComponent(name,type,propertyPath, getGraficoElement());						
		}		
		else if (getGraficoElement().isClausula99() ) {
			if(getGraficoElement().isHelpLabel())
				addHelpLabel(getGraficoElement(), name);
			if(getGraficoElement().isHelpValue())
				addHelpValue(getGraficoElement(), name);
			component = new XhtmlSimpleClausula99Component(name,type,propertyPath, getGraficoElement());						
		}
		else if (getGraficoElement().isUpload() ) {
			if(getGraficoElement().isHelpLabel())
				addHelpLabel(getGraficoElement(), name);
			if(getGraficoElement().isHelpValue())
				addHelpValue(getGraficoElement(), name);
			component = new XhtmlSimpleUploadComponent(name,type,propertyPath, getGraficoElement());						
		}
  	else if (getGraficoElement().isComplex() && currentLevel == 0)  {	
			if(getGraficoElement().isHelpLabel())
				addHelpLabel(getGraficoElement(), name);
			if(getGraficoElement().isHelpValue())
				addHelpValue(getGraficoElement(), name);
			component = new XhtmlComplexComponent(name,type,propertyPath, getGraficoElement());
			// Raising the level makes this component the parent of following elements, since
			// getParentComponent now descends one step further into the last sub component.
			currentLevel++;
		}
    else if (getGraficoElement().isComplex() && currentLevel != 0) {
			if(getGraficoElement().isHelpLabel())
				addHelpLabel(getGraficoElement(), name);
			if(getGraficoElement().isHelpValue() )
				addHelpValue(getGraficoElement(), name);
			component = new XhtmlSecondComplexComponent(name,type,propertyPath, getGraficoElement());
			currentLevel++;
		}
		else if (getGraficoElement().isTable() ) {
			if(getGraficoElement().isHelpLabel())
				addHelpLabel(getGraficoElement(), name);
			if(getGraficoElement().isHelpValue() )
				addHelpValue(getGraficoElement(), name);
			component = new XhtmlComplexTableComponent(name,type,propertyPath, getGraficoElement());
			currentLevel++;
		} 
		else if (getGraficoElement().isMaintenanceTableSummary() ) {
			if(getGraficoElement().isHelpLabel())
				addHelpLabel(getGraficoElement(), name);
			if(getGraficoElement().isHelpValue() )
				addHelpValue(getGraficoElement(), name);
			component = new XhtmlComplexMTSummaryComponent(name,type,propertyPath, getGraficoElement());
			currentLevel++;
		} 
		else if (getGraficoElement().isMaintenanceTableDetail() ) {
			// Maintenance-table detail and sequence components get no help assets, only the extra
			// nesting level.
			component = new XhtmlComplexMTDetailComponent(name,type,propertyPath, getGraficoElement());
			currentLevel++;
		} 
		else if (getGraficoElement().isComplexDate() ) {
			if(getGraficoElement().isHelpLabel())
				addHelpLabel(getGraficoElement(), name);
			if(getGraficoElement().isHelpValue() )
				addHelpValue(getGraficoElement(), name);
			component = new XhtmlComplexDateComponent(name,type,propertyPath, getGraficoElement());
			currentLevel++;
		} 
		else if (getGraficoElement().isSequence() ) {
			component = new XhtmlSequenceComponent(name,type,propertyPath, getGraficoElement());
			currentLevel++;
		} 
		
		// If no flag matched, nothing is attached to the tree and currentLevel stays unchanged.
		if(component != null) {
			component.setPropertyPath();
			parentComponent.pushSubComponent(component);
		}
		
	}
	
	
//	añade el fichero de cabezera y el inicio del xmls devuelto
	public void getInicioCabezera(){
		// The prolog declares ISO-8859-1, the same charset writeToFile uses for the bytes, and it
		// must be appended before any asset so it starts the document.
		String cabecera = new String("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n" +
				"<!DOCTYPE ayudas PUBLIC\n" +
				"\"\"\n" + 
				"\"help.dtd\">\n"+
				"<ayudas>\n");
		document.append(cabecera);
	}


	/**
	 * Returns the closing root tag without touching the buffer; writeGeneratedCode is what appends
	 * it.
	 */
	public String getFinCabezera(){
		return new String("</ayudas>\n");
	}

	/**
	 * Appends the closing tag each time it runs, so it belongs once, after all elements have been
	 * processed.
	 */
	public void writeGeneratedCode()throws Exception{
		document.append(getFinCabezera());
		writeToFile(document.toString());		
	}

	
	private void writeToFile(String content)throws OverwriteFileException, GeneraliPdeException{
		// Built with a forward slash, e.g. targetPath "out" and xmlFileName "ayudas.xml" give
		// "out/ayudas.xml".
		String fileName = targetPath+"/"+xmlFileName;
		System.out.println("Creando el fichero "+fileName);
		File file = new File(fileName);
		// Only an existing file that cannot be written is refused; an existing writable file is
		// truncated and overwritten by FileOutputStream.
		if(file.exists() && !file.canWrite() )
			throw new OverwriteFileException("File "+fileName+" already exists ");
		try{
			// createNewFile returns false when the file already exists, and that result is not
			// needed because the stream creates or truncates the file anyway.
			file.createNewFile();
			FileOutputStream fo = new FileOutputStream(file);
			// The bytes are encoded as ISO-8859-1, matching the charset declared in the header.
			fo.write(content.getBytes("ISO-8859-1"));
			fo.close();
		}catch(IOException foe){
			// Any I/O failure is rethrown as GeneraliPdeException carrying the file name and the
			// original cause.
			throw GeneraliPdeException.newGeneraliPdeException("Problem Creating File "+fileName,foe);
		}
	}

	public void processComplexType(String name) throws GeneraliPdeException{
		// The root's title and path are set before the inherited processing, so components created
		// during it derive their paths from this root.
		body.setTitle(name);
		body.initPropertyPath(name);
		super.processComplexType(name);
	}

	protected XhtmlGenericComplexComponent getParentComponent() {
		// Each step takes the last child pushed at that level, which is the most recently opened
		// container. At level 2 it returns body's last child's last child. The cast fails if
		// currentLevel exceeds the number of containers actually open.
		XhtmlGenericComplexComponent tmpComponent = body;
		
		for(int i=0;i<currentLevel;i++)
			tmpComponent = (XhtmlGenericComplexComponent)
				tmpComponent.getLastSubComponent();
		return tmpComponent;
	}
	
	/**
	 * No setup is needed at the start of an element; the work happens in writeCode.
	 */
	protected void initCode(String[] codeKey) {
	}
	
	protected void finishCode(String []codeKey) {
		// Undoes one increment from a nesting branch of writeCode, so later siblings attach to the
		// enclosing container again.
		currentLevel--;
	}
	
	public void processAnnotation(String[] codeKey, String name, Element complexDefinition) throws GeneraliPdeException {
		// Replaces the inherited current element, so writeCode and the help methods read this
		// definition's flags. The "title" type is only passed to the component constructor; the
		// branch is still chosen by the flags.
		graficoElement = new ComponenteGraficoElement(complexDefinition);
		writeCode(codeKey, name, "title");
	}

	private void addHelpLabel(ComponenteGraficoElement componenteGraficoElement, String name) {
		
		// The default help id is the identifier with every "[]" removed, and an explicit
		// helpLabelId replaces it. The asset name always uses the bracket-free identifier: project
		// "ABC", schema "poliza" and identifier "poliza_riesgos[]_capital" give
		// "ABC_poliza_poliza_riesgos_capital".
		String helpLabelId = eliminarCorchetes(componenteGraficoElement.getIdentificador());
		
		if (componenteGraficoElement.existHelpLabelId()){
			helpLabelId = componenteGraficoElement.getHelpLabelId();
		}
		
		String id = eliminarCorchetes(componenteGraficoElement.getIdentificador());

		// The literal comes already XML-escaped from ComponenteGraficoElement; the other values are
		// concatenated as they are.
		document.append("\t<asset name=\""+codigoProyecto+"_"+nombreXsdFile+"_"+id+"\">\n");
		document.append("\t\t<property name=\"Name\">"+componenteGraficoElement.getLiteral()+"</property>\n");		
		document.append("\t\t<property name=\"Description\">"+codigoProyecto+"_"+nombreXsdFile+"_"+helpLabelId+"</property>\n");		
		document.append("\t\t<clave name=\"helpLabelId\">"+helpLabelId+"</clave>\n");
		// The criterio elements are emitted empty, and the extra criteria are written inside XML
		// comments.
		document.append("\t\t<criterio name=\"page\"></criterio>\n");
		document.append("\t\t<criterio name=\"paso\"></criterio>\n");
		document.append("\t\t<criterio name=\"sec\"></criterio>\n");
		document.append("\t\t<criterio name=\"proc\"></criterio>\n");
		document.append("\t\t<criterio name=\"ramo\"></criterio>\n");
		document.append("\t\t<criterio name=\"area\"></criterio>\n");
		document.append("\t\t<criterio name=\"appl\"></criterio>\n");
		document.append("\t\t<criterio name=\"cia\"></criterio>\n");
		document.append("\t\t<!--criterioAdd name=\"adicional1\" key=\"nombre1\">valor add1</criterioAdd-->\n");
		document.append("\t\t<!--criterioAdd name=\"adicional2\" key=\"nombre2\">valor add2</criterioAdd-->\n");
		document.append("\t\t<!--criterioAdd name=\"adicional3\" key=\"nombre3\">valor add3</criterioAdd-->\n");
		document.append("\t\t<!--criterioAdd name=\"adicional4\" key=\"nombre4\">valor add4</criterioAdd-->\n");
		document.append("\t\t<!--criterioAdd name=\"adicional5\" key=\"nombre5\">valor add5</criterioAdd-->\n");
		document.append("\t</asset>\n");

	}
	
	/**
	 * Mirrors addHelpLabel but uses helpValueId, and emits the first criterioAdd as a live element
	 * keyed by that id. When an element has both help flags set, the two assets share the same
	 * name attribute and differ in Description and criterioAdd.
	 */
	private void addHelpValue(ComponenteGraficoElement componenteGraficoElement, String name) {
		
		String helpValueId = eliminarCorchetes(componenteGraficoElement.getIdentificador());
		if (componenteGraficoElement.existHelpValueId()){
			helpValueId = componenteGraficoElement.getHelpValueId();
		}

		String id = eliminarCorchetes(componenteGraficoElement.getIdentificador());

		document.append("\t<asset name=\""+codigoProyecto+"_"+nombreXsdFile+"_"+id+"\">\n");
		document.append("\t\t<property name=\"Name\">"+componenteGraficoElement.getLiteral()+"</property>\n");		
		document.append("\t\t<property name=\"Description\">"+codigoProyecto+"_"+nombreXsdFile+"_"+helpValueId+"</property>\n");		
		document.append("\t\t<clave name=\"helpLabelId\">"+helpValueId+"</clave>\n");
		document.append("\t\t<criterio name=\"page\"></criterio>\n");
		document.append("\t\t<criterio name=\"paso\"></criterio>\n");
		document.append("\t\t<criterio name=\"sec\"></criterio>\n");
		document.append("\t\t<criterio name=\"proc\"></criterio>\n");
		document.append("\t\t<criterio name=\"ramo\"></criterio>\n");
		document.append("\t\t<criterio name=\"area\"></criterio>\n");
		document.append("\t\t<criterio name=\"appl\"></criterio>\n");
		document.append("\t\t<criterio name=\"cia\"></criterio>\n");
		document.append("\t\t<criterioAdd name=\"adicional1\" key=\""+helpValueId+"\">valor add1</criterioAdd>\n");
		document.append("\t\t<!--criterioAdd name=\"adicional2\" key=\"nombre2\">valor add2</criterioAdd-->\n");		
		document.append("\t\t<!--criterioAdd name=\"adicional3\" key=\"nombre3\">valor add3</criterioAdd-->\n");
		document.append("\t\t<!--criterioAdd name=\"adicional4\" key=\"nombre4\">valor add4</criterioAdd-->\n");
		document.append("\t\t<!--criterioAdd name=\"adicional5\" key=\"nombre5\">valor add5</criterioAdd-->\n");
		document.append("\t</asset>\n");
	}

	
	/**
	 * Removes every "[]" pair, rescanning from the start after each cut, so "a[]_b[]" becomes
	 * "a_b". "[[]]" becomes "", because removing the inner pair forms a new pair. The input must
	 * not be null.
	 */
	private String eliminarCorchetes (String cadena){
		int indice;
		String cadenaSin=cadena;

		indice=cadenaSin.indexOf("[]");
		while (indice !=-1){
			cadenaSin = cadenaSin.substring(0,indice)+cadenaSin.substring(indice+2);
			indice=cadenaSin.indexOf("[]");		
		}	
	return cadenaSin;
	}
	
};
