package es.zalmetia.arq.transformer.xsdtarget.registersource;

import es.zalmetia.arq.transformer.util.XsdSyntaxHelper;

/**
 * From a series of LineBean objects, it create the schema definition
 * for a complex element.
 */
public class XsdElement {

    private static final String COMPLEX = "Complex";
    private static final String LIST = "List";
    private static final String SIMPLE = "Simple";

    private StringBuffer content = new StringBuffer();
    private StringBuffer list = new StringBuffer();
    private XsdElement[] subElement = new XsdElement[0];
    private boolean insideComplex = false;
    
    private boolean esXsdPresentacion = false;
    
    
    /**
     * Constructor de XsdElement
     */
    public XsdElement() {
    	
    }

    /**
     * Constructor de XsdElement
     */
    public XsdElement(boolean esXsdPresentacion) {
        this.esXsdPresentacion = esXsdPresentacion;
    }

    
    /**
     * Processes a line and add it to the content.
     * @param line LineBean
     * @return <code>true</code> if line belongs to this complex element,
     * <code>false</code> otherwise.
     */
    public boolean processLine(LineBean line) {
        // While a nested level is open, every line goes to the newest sub-element until that
        // sub-element reports its end marker by returning false.
        if (insideComplex){
            insideComplex = subElement[subElement.length - 1].processLine(line);
        } else { 
            // The end marker closes this element and returns false so the parent stops delegating
            // to it.
            if (line.isFinalLevel() || line.isFinalRepeat()) {
                addFinalComplexElement();
                return false;
            } else if (line.isInitLevel() || line.isInitRepeat()) {
                insideComplex = true;
                // The complex field is declared here, and its body goes to a new sub-element that
                // receives the following lines.
                processComplexField(line);
                // A repeat marker also registers a list type alongside the complex type.
                if (line.isInitRepeat())
                	processListField(line);
            } else {
                processSimpleType(line);
                processSimpleField(line);
            }
        }
        return true;
    }

    /*## Processes an simple field. ##*/
    private void processSimpleField(LineBean line) {
        addSimpleElement(line);
    }

    /*## Processes a complex field. ##*/
    private void processComplexField(LineBean line) {
        addSimpleElement(line);
        addSubElement();
        subElement[subElement.length - 1].addInitComplexElement(line.getComplexTypeName());
    }

    /*## Processes a list field. ##*/
	private void processListField(LineBean line) {
		addListElement(line);
	}

    /*## Processes an simple type. ##*/
    private void processSimpleType(LineBean line) {
    }

    /*## Add a simple element to the content. ##*/
    private void addSimpleElement(LineBean line) {
        content.append(XsdSyntaxHelper.getSimpleElement(line.getName(), line.getType()));
        addDocumentation(line);
        content.append(XsdSyntaxHelper.getEndElement());
    }

    /*## Add a documentation to the content. ##*/
    private void addDocumentation(LineBean line) {
    	content.append(XsdSyntaxHelper.getInitAnnotation());
        // Marker lines get the generic complex documentation instead of their own description.
        if(line.isInitRepeat() || line.isInitLevel())
            content.append(XsdSyntaxHelper.getComplexDoc());
        else
            content.append(XsdSyntaxHelper.getDoc(line.getDescription()));        
        if (line.isInitLevel()) {
            content.append(XsdSyntaxHelper.getLevelDocumentation(line.getComplexTypeName()));
        } else if (line.isInitRepeat()) {
            content.append(XsdSyntaxHelper.getRepeatDocumentation(line.getComplexTypeName(), line.getRepeatNumber()));
        } else if (line.isNumeric() && line.getDecimal() != 0) {
            content.append(XsdSyntaxHelper.getDecimalDocumentation(line.getLength(), line.getDecimal()));
        } else if (line.isNumeric()) {
            content.append(XsdSyntaxHelper.getNumericoDocumentation(line.getLength()));
        } else {
            content.append(XsdSyntaxHelper.getAlphaDocumentation(line.getLength()));
        }
    	
        // Presentation schemas carry the field code and layout levels in addition to the
        // documentation.
        if (esXsdPresentacion) {
        	
		    if (line.isInitLevel()) {
		        content.append(XsdSyntaxHelper.getLevelInfo(line.getComplexTypeName(), line.getFieldCode()));
		    } else if (line.isInitRepeat()) {
		        content.append(XsdSyntaxHelper.getRepeatInfo(line.getComplexTypeName(), line.getRepeatNumber(), line.getFieldCode()));
		    } else if (line.isNumeric() && line.getDecimal() != 0) {
		        content.append(XsdSyntaxHelper.getDecimalInfo(line.getLength(), line.getDecimal(), line.getFieldCode(), line.hasSign(), false, line.getNivelX(), line.getNivelY()));
		    } else if (line.isNumeric()) {
		        content.append(XsdSyntaxHelper.getNumericoInfo(line.getLength(), line.getFieldCode(), line.hasSign(), false, line.getNivelX(), line.getNivelY()));
		    } else {
		        content.append(XsdSyntaxHelper.getAlphaInfo(line.getLength(), line.getFieldCode(), line.getNivelX(), line.getNivelY(), line.getCaps()));
		    }
        }
		content.append(XsdSyntaxHelper.getEndAnnotation());
    }

    /*## Add a simple element Alphanumeric type. ##*/
    private void addAlphaType(String name, int length) {
    }

    /*## Add a simple element Numeric type. ##*/
    private void addNumericType(String name, int length) {
    }

    /*## Add a simple element Digital type. ##*/
    private void addDigitalType(String name, int length, int decimal) {
    }

	/**
	 * @param line LineBean
	 */
	private void addListElement(LineBean line) {
        String name = line.getListTypeName();
        String type = LineBean.PREFIX_XD + LineBean.XD_SEPARATOR + line.getComplexTypeName();
		list.append(XsdSyntaxHelper.getListType(name, type, line.getRepeatNumber()));
	}

    /**
     * Add the start of a complex element to the content.
     * @param name String
     */
    protected void addInitComplexElement(String name) {
        content.append(XsdSyntaxHelper.getInitComplexElement(name));
    }

	/**
	 * metodo solo general si es xsdPresentacion
	 * 
	 * @param name
	 */
	protected void addInitComplexElementPresentacion(String name) {
		content.append(XsdSyntaxHelper.getInitComplexElementPresentacion(name));
	}
    
    /**
     * Add the end of a complex element to the content.
     */
    protected void addFinalComplexElement() {
        content.append(XsdSyntaxHelper.getFinalComplexElement());
    }
    
    /*## Add a subElement. ##*/
    private void addSubElement() {
        XsdElement[] tmp = subElement;
        subElement = new XsdElement[tmp.length + 1];
        System.arraycopy(tmp, 0, subElement, 0, tmp.length);
        subElement[tmp.length] = new XsdElement(this.esXsdPresentacion);
    }

    /**
     * @return String
     */
    public String getContent() {
        return content.toString();
    }

    /**
     * Return the type of all the subelements of this element.
     * @return String
     */
    public String getSubContent(boolean tipo) {
        StringBuffer completeContent = new StringBuffer();
        for (int i = 0; i < subElement.length; i++) {
            completeContent.append(subElement[i].getSubContent(true));
        }
        if (tipo)
            completeContent.append(getContent());
        return completeContent.toString();        
    }

	/**
	 * @return String
	 */
	public String getList() {
        StringBuffer completeContent = new StringBuffer();
        for (int i = 0; i < subElement.length; i++) {
            completeContent.append(subElement[i].getList());
        }
        completeContent.append(list);
        return completeContent.toString();        
	}

}
