package es.zalmetia.arq.transformer.xsdsource.xhtmltarget.component;

import es.zalmetia.arq.transformer.util.ComponenteGraficoElement;

import java.text.MessageFormat;
import java.util.StringTokenizer;

/**
 * Componente Generico que se utilizara para los componentes base
 */
public abstract class XhtmlGenericComponent {

    /** 
     * Atributos a pintar: 
     * 
     *  - name : el nombre del componente
     *  - type : el tipo del componente
     *  - propertyPath : la ruta de la propiedad
     *  - title : el titulo del componente
     *  - cge : el componente grafico
     */        
    
    protected String name;
    protected String type;
    protected String propertyPath;
    protected String title;
    protected ComponenteGraficoElement cge;
    
    /** 
     * Atributos para saber en que grupo funcional se encuentra:
     * 
     *  - inTable : si el componente se encuentra en un grupo funcional table
     *  - inMaintenanceTableSummary : si el componente se encuentra en un 
     *                                grupo funcional maintenanceTable summary
     *  - inMaintenanceTableDetail : si el componente se encuentra en un grupo
     *                               funcional maintenanceTable detail
     *  - inFirstLevelComplex : si el componente se encuentra en un grupo 
     *                          funcional complex de primer nivel.
     *  - inSecondLevelComplex : si el componente se encuentra en un grupo
     *                           funcional complex de segundo nivel.
     *  - inComplexDate : si el componente se encuentra en un grupo 
     *                    funcional complexDate
     *  - inSequence : si el componente se encuentra en un grupo funcional
     *                 sequence.
     *  - inSequenceIterator : si el componente se encuentra en un iterador de
     *                         un grupo funcional sequence.
     */
    
    private boolean inTable;
    private boolean inMaintenanceTableSummary;
    private boolean inMaintenanceTableDetail;
    private boolean inFirstLevelComplex;
    private boolean inSecondLevelComplex;
    private boolean inComplexDate;
    private boolean inSequence;
    private boolean inSequenceIterator;
   
    
    /** 
     * Atributos de un posible padre
     * 
     *  - cgeParent : el componente grafico del padre
     *  - nameParent: el nombre del padre
     *  - propertyPathParent: el propertyPath del padre
     */
    
    private ComponenteGraficoElement cgeParent;
    private String nameParent;
    private String propertyPathParent;  


/**
 * Crea un nuevo componente generico y lo inicializa
 * 
 * @param newName el nombre del componente
 * @param newType el tipo del componente
 * @param newPropertyPath el propertyPath del componente
 * @param newCge el componente grafico
 */
    public XhtmlGenericComponent(String newName, String newType, String newPropertyPath, ComponenteGraficoElement newCge) {
        
    	name = newName;
        type = newType;      
        propertyPath = newPropertyPath;
        title = "";
        cge = newCge;
        inTable = false;
        inMaintenanceTableSummary = false;
        inMaintenanceTableDetail = false;
        inFirstLevelComplex = false;
        inSecondLevelComplex = false;
        inComplexDate = false;
        inSequence = false;
        inSequenceIterator = false;
        
        cgeParent = null;
        nameParent = "";
        propertyPathParent = "";
    }
    
    
    /**
     * Inicializa el propertypath del componente con la primera letra en minuscula.
     * @pre newPropertyPath.length() > 0
     * @post propertyPath.length() > 0
     */
    public void initPropertyPath(String newPropertyPath) {
    	// Throws StringIndexOutOfBoundsException on an empty string, which is why the @pre
    	// requires a non-empty path.
    	propertyPath = newPropertyPath.substring(0,1).toLowerCase() + newPropertyPath.substring(1);
    }
    
    
    /** 
     * Getter del property path
     * @return el atributo propertyPath
     */
    protected String getPropertyPath() {
        return propertyPath;
    }
    

     /** 
      * Inicializa el property path del componente
      */
    public void setPropertyPath() { 	     
		
		// Each call appends name again, so calling this twice yields "base.name.name". A null or
		// empty path is replaced by the bare name. For example, "personaMap" with name "nombre"
		// gives "personaMap.nombre".
		if ( propertyPath != null && propertyPath.length() > 0 ) {
			// Entre un objeto y su primera propiedad hay un punto (<theme>Map.name).            
	        propertyPath = propertyPath + "." + name;
        }
		else {
			propertyPath = name;
		}
    }
    

    /** 
     * Mostrar el contenido del componente
     * @return el texto a mostrar del componente
     */
    abstract public String getContent();

	
    /**
     * Getter del titulo
     * @return el literal del componente grafico o, si no tiene, el nombre
     */
    protected String getTitle() {
        // cge must be non-null here. A null literal falls back to the component name.
        String tmpTitle = getComponenteGraficoElement().getLiteral();
        if (tmpTitle == null)
            tmpTitle = getName();        
        return tmpTitle + " "; // anadir un espacio en blanco para separar el titulo del campo
    }
    

    /**
     * Inicializar el titulo
     */
    public void setTitle(String newTitle) {
        title = newTitle;
    }    

    
    /**
     * Formatea un String con parametros (si los hay)
     * @param pattern el patron a formatear
     * @param args el array de parametros del patron
     * @return el patron formateado
     */
    protected String formatMessage(String pattern, String[] args) {
        // MessageFormat treats a single quote as the start of quoted literal text, so every quote
        // is doubled to keep it literal. For example, "it's {0}" becomes "it''s {0}" and prints as
        // "it's X".
        pattern = replace(pattern, "'", "''");
        
        // Si no nos pasamos de 100 caracteres devolvemos el String normal
        if (pattern.length() <= 100) {
            return new MessageFormat(pattern).format(args);
        }
        
        // En caso contrario lo dividimos por > y formateamos cada trozo
        StringTokenizer tmpToken = new StringTokenizer(pattern,">"); 
        StringBuffer tmpResult = new StringBuffer();
        while (tmpToken.hasMoreElements()) {
            String tmp = tmpToken.nextToken();
            // Each piece is formatted with the full args array on its own, so a {n} placeholder
            // must not span a '>'.
            tmpResult.append(new MessageFormat(tmp).format(args));
            if (tmp.trim().length() != 0 && !tmp.trim().equalsIgnoreCase("\r\n")) 
                tmpResult.append(">");
        }        
        return tmpResult.toString();
    }
    
    
    /** 
     * Getter del tipo
     * @return el type del componente
     */
    public String getType() {
        return type;
    }
    
    
    /**
     * Getter del componente grafico
     * @return el componente grafico
     */
    protected ComponenteGraficoElement getComponenteGraficoElement() {
        return cge;
    }
    
    
    /** 
     * Getter del nombre
     * @return el nombre del componente
     */
    public String getName() {
        return name;
    }    

    
    /** 
     * Reemplaza todos los match de un patron por otro patron
     * @param source el texto origen
     * @param pattern el patron a buscar
     * @param replace el patron a reemplazar
     * @return el texto source con los match del pattern reemplazados
     * @example replace("foo" , "o", "a") returns "faa"
     */
    static String replace(String source, String pattern, String replace) {
        // The pattern must be non-empty. With "" indexOf always matches at start and start never
        // advances, so the loop would not end.
        int start = 0;
        int end = 0;
        StringBuffer result = new StringBuffer();
        
        while ((end = source.indexOf(pattern, start)) >= 0) {
            result.append(source.substring(start, end));
            result.append(replace);
            // Scanning resumes after the replaced match, so the inserted text is never rescanned.
            // For example, replace("'", "'", "''") gives "''", not an endless expansion.
            start = end + pattern.length();
        }
        result.append(source.substring(start));    
        return result.toString();
    }       
    
     
    
     /* -------------------- GETTER Y SETTER GRUPOS -------------------- */
    
    public boolean getInTable() {
       return inTable;
    }
    
    /**
     * The group setters only ever set flags to true. No method here clears a flag once it is set.
     */
    public void setInTable() {
       inTable = true;
    }
    
    public boolean getInMaintenanceTableSummary() {
        return inMaintenanceTableSummary;
    }
    public void setInMaintenanceTableSummary() {
        inMaintenanceTableSummary = true;
    }
    
    public boolean getInMaintenanceTableDetail() {
        return inMaintenanceTableDetail;
    }
    
    public void setInMaintenanceTableDetail() {
        inMaintenanceTableDetail = true;
    }
    
    public boolean getInFirstLevelComplex() {
        return inFirstLevelComplex;
    }
    
    public void setInFirstLevelComplex() {
        inFirstLevelComplex = true;
    }
    
    public boolean getInSecondLevelComplex() {
        return inSecondLevelComplex;
    }

    public void setInSecondLevelComplex() {
        inSecondLevelComplex = true;
    }
    
    public boolean getInComplexDate() {
    	return inComplexDate;
    }
    
    public void setInComplexDate() {
    	inComplexDate = true;
    }
    
    public boolean getInSequence() {
        return inSequence;
    }
    
    public void setInSequence() {
        inSequence = true;
    }
    
    
    public boolean getInSequenceIterator() {
        return inSequenceIterator;
    }

    
    public void setInSequenceIterator() {
        // An iterator is always also a sequence. getInit and getEnd rely on this: iterators fail
        // their first branch and are then caught by the getInSequence branch, which wraps them in
        // the extra td/table markup.
        setInSequence();
        inSequenceIterator = true;
    }
    
    
    /**
     * Getter del atributo cgeParent
     * @return cgeParent
     */
    public ComponenteGraficoElement getComponenteGraficoElementParent() {
        return cgeParent;
    }
    

    /**
     * Setter del atributo cgeParent
     * @param newCgeParent
     */
    public void setComponenteGraficoElementParent(ComponenteGraficoElement newCgeParent) {
        cgeParent = newCgeParent;
    }

    
    /**
     * Getter del atributo nameParent
     * @return nameParent
     */
    public String getNameParent() {
        return nameParent;
    }
    
    
    /**
     * Setter del atributo nameParent
     * @param newNameParent
     */
    public void setNameParent(String newNameParent) {
        nameParent = newNameParent;
    }

    
    /**
     * Getter del atributo propertyPathParent
     * @return propertyPathParent
     */
    public String getPropertyPathParent() {
        return propertyPathParent;
    }

    
    /**
     * Setter del atributo propertyPathParent
     * @param newPropertyPathParent
     */
    public void setPropertyPathParent(String newPropertyPathParent) {
        propertyPathParent = newPropertyPathParent;
    } 

     
    public String getPropertyVisible(String property){
    	return getProperty("visible",property);
    }
    
    public String getPropertyHiddenStyle(String property){
    	return getProperty("hiddenStyle",property);
    }
    
    public String getPropertyStateStyle(String property){
    	return getProperty("stateStyle",property);
    }
    
    public String getPropertyExtended(String property){
    	return getProperty("extended",property);
    }
    
    public String getPropertyExtendedStyle(String property){
    	return getProperty("extendedStyle",property);
    }
    
    public String getPropertyClassStyle(String property){
    	return getProperty("classStyle",property);
    }
    
 
    
    /**
     * Antepone el sufijo a la ultima propiedad de la ruta, poniendo su primera letra en mayuscula
     * (p.ej. "a.nombre" con "visible" da "a.visibleNombre").
     */
    private String getProperty(String sufijo, String property){
    	String resultado;
    	// Only the segment after the last dot is changed; earlier segments are kept as they are.
    	// For example, "a.b.nombre" with "visible" gives "a.b.visibleNombre".
    	int x = property.lastIndexOf(".");
    	if (x == -1){
			// The property must be non-empty, or substring(0,1) throws.
			String aux = property.substring(0,1).toUpperCase();
			resultado =  sufijo + aux +property.substring(1,property.length());
		}
		else{
			// A property ending in "." throws here, because there is no character after the last
			// dot to capitalize.
			String aux = property.substring(x+1, x+2).toUpperCase();
			resultado =  property.substring(0,x) + "." + sufijo + aux + property.substring(x+2,property.length());
		}
		return resultado;
    	
    }
    
    /**
     * Removes every "[]" pair and rescans from the start after each removal. For example,
     * "lista[].campo[]" gives "lista.campo", and "[[]]" ends as "" after two passes.
     */
    protected String eliminarCorchetes(String cadena){
		String cadenaSin=cadena;
		int indice=cadenaSin.indexOf("[]");
		while (indice!=-1){
			cadenaSin=cadenaSin.substring(0,indice)+cadenaSin.substring(indice+2);
			indice=cadenaSin.indexOf("[]");
		}
		return cadenaSin;
	}
    
    /**
     * Muestra el XHTML por fuera del componente en si que nos indica que se empieza a
     * mostrar el componente. Por defecto mostramos que se inicia el componente. En el caso
     * de los componentes funcionales writable sin titulo debemos modificar el title.
     * @return el XHTML por fuera del componente en si
     */
    public String getInit(String tipo) {
        StringBuffer resultado = new StringBuffer();
        // Inicio del componente
        resultado.append(formatMessage("\r\n<!-- INICIO DEL COMPONENTE GRAFICO {0} (id=\"{1}\" type=\"{2}\") -->\r\n", 
        		new String[]{tipo, getIdentificadorSinCorchetes(), this.getComponenteGraficoElement().getType()}));
         
        	// This condition and the one in getEnd must stay identical, so that each
        	// visible/hidden pair opened here is closed by the endHidden/endVisible pair there.
        	if (!getInTable() && !getInMaintenanceTableSummary() && !getInComplexDate()&& !getInSequenceIterator()) {
        		resultado.append(formatMessage("<?generali type=\"visible\" property=\"{0}\" value=\"true\" ?>\r\n",new String[]{getPropertyVisible(getPropertyPath())}));
        		// The hidden id is the raw identifier (brackets kept) plus "Identification". The
        		// comment header uses the identifier without brackets.
        		resultado.append(formatMessage("<?generali type=\"hidden\" property=\"{0}\" id=\"{1}\" ?>\r\n", new String[]{getPropertyHiddenStyle(getPropertyPath()), getIdentificador()+"Identification"}));
        		
            // En este caso estamos dentro de un grupo funcional sequence o de un complex y pueden contener un titulo.
            } else if (getInSequence()) {
            	// This td/table wrapper is closed by the matching table/td lines appended in
            	// getEnd's sequence branch.
            	resultado.append("\t\t\t\t\t\t\t\t\t\t\t\t<td>\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t<table>\r\n\t\t\t\t\t\t\r\n");
            	resultado.append(formatMessage("<?generali type=\"visible\" property=\"{0}\" value=\"true\" ?>\r\n",new String[]{getPropertyVisible(getPropertyPath())}));
            	resultado.append(formatMessage("<?generali type=\"hidden\" property=\"{0}\" id=\"{1}\" ?>\r\n", new String[]{getPropertyHiddenStyle(getPropertyPath()), getIdentificador()+"Identification"}));
            }
            
        return resultado.toString();
    }

    
    
    /**
     * Muestra el XHTML por fuera del componente en si que nos indica que se termina de
     * mostrar el componente. Por defecto mostramos que se termina el componente. En el caso
     * de los componentes funcionales writable sin titulo debemos modificar el title.
     * @return el XHTML por fuera del componente en si
     */
    public String getEnd(String tipo) {
    	StringBuffer resultado = new StringBuffer();
       // Same flag test as getInit. Changing one without the other leaves unbalanced generali
       // tags.
       if (!getInTable() && !getInMaintenanceTableSummary() && !getInComplexDate()&& !getInSequenceIterator()) {
    	   // endHidden comes before endVisible because hidden was opened inside visible in
    	   // getInit.
    	   resultado.append("<?generali type=\"endHidden\" ?>\r\n");
    	   resultado.append("<?generali type=\"endVisible\" ?>\r\n");
	        // En este caso estamos dentro de un grupo funcional sequence o de un complex y pueden contener un titulo.
        } else if (getInSequence()) {
        	resultado.append("<?generali type=\"endHidden\" ?>\r\n");
        	resultado.append("<?generali type=\"endVisible\" ?>\r\n");
        	resultado.append("\t\t\t\t\t\t\t\t\t\t\t\t\t</table>\r\n\t\t\t\t\t\t\t\t\t\t\t\t</td>\r\n\t\t\t\t\t\t\r\n");
             
        }
        // Fin del componente       
        resultado.append(formatMessage("<!-- FINAL DEL COMPONENTE GRAFICO {0} (id=\"{1}\" type=\"{2}\") -->\r\n\r\n", 
        		new String[]{tipo, getIdentificadorSinCorchetes(), this.getComponenteGraficoElement().getType()}));
        return resultado.toString();
    }    
    
    
    /**
     * Muestra el XHTML por dentro del componente en si que nos indica si se debe mostrar un
     * titulo con el label del componente. Por defecto mostramos que se muestra un titulo.
     * En el caso de los componentes funcionales writable sin titulo debemos modificar el title.
     * @return el XHTML por fuera del componente en si
     */
    public String getComponentTitle() {
    	StringBuffer resultado = new StringBuffer();
        // Unlike getInit, this tests getInSequence, so sequence iterators also get no title.
        if (!getInTable() && !getInMaintenanceTableSummary() && !getInComplexDate() && !getInSequence()) {    
            resultado.append("\t\t\t\t\t<span class=\"oscuro\">\r\n");
            // El componente contiene etiqueta de ayuda
            if (getComponenteGraficoElement().isHelpLabel()) {
    	        String helpLabelId = getIdentificadorSinCorchetes();
    	        // Se utiliza para el tratamiento de la ayuda
    	        if (getComponenteGraficoElement().existHelpLabelId()) helpLabelId = getComponenteGraficoElement().getHelpLabelId();
    	        // Argument {1} is the help id and {0} the title, which carries a trailing space
    	        // from getTitle.
    	        resultado.append(formatMessage("\t\t\t\t\t\t<a href=\"#\" onclick=\"TratarAyuda('{1}','/help.do','')\" class=\"oscuro\">\r\n{0}\r\n\t\t\t\t\t\t</a>\r\n", 
    	        		new String[]{getTitle(), helpLabelId}));
            } else { 
                resultado.append(formatMessage("{0}\r\n", new String[]{getTitle()}));
            }
            resultado.append("\t\t\t\t\t</span>\r\n");                
        }
        return resultado.toString();
    }
        
    
    /**
     * Muestra el XHTML por dentro del componente en si que nos indica que se finaliza el
     * componente. Por defecto mostramos un espacio en blanco despues de cada componente.
     * @return el XHTML por fuera del componente en si
     */
    public String getComponentEnd() {
    	StringBuffer resultado = new StringBuffer();
    	String espacio="";
    	// The spacer row is emitted only for a component outside every group. Otherwise "{0}" is
    	// formatted with an empty string and nothing is appended.
    	if(!getInFirstLevelComplex() && !getInSecondLevelComplex() && !getInTable() && !getInMaintenanceTableSummary() && !getInComplexDate() && !getInSequence())
            espacio = "<tr><td class=\"espaciocomponentes\"></td></tr>\r\n";
         resultado.append(formatMessage("{0}", new String[]{espacio}));
        return resultado.toString();
    }
    
    
    /**
     * Muestra el XHTML al principio del contenido del componente en si. Por 
     * defecto mostramos que se muestra un componente. En el caso de los componentes
     * funcionales writable sin titulo debemos modificar el title.
     * @return el XHTML por fuera del componente en si
     */
    public String getContentInit() {
    	// The branch order here must mirror getContentEnd, so each opened tr/td/table is closed by
    	// the matching string there.
    	StringBuffer resultado = new StringBuffer();
        // El componente no esta en un first level complex ni en un maintenanceTable detail.
    	if (!getInFirstLevelComplex() && !getInMaintenanceTableDetail()) {
            // El componente se encuentra en un second level complex.
            if (getInSecondLevelComplex()) {
            	// A second-level complex gets an extra 100-wide empty cell before the 150-wide
            	// title cell. The first-level/detail branch below formats the same pattern with
            	// "".
            	resultado.append(formatMessage("<tr>\r\n\t<td>\r\n\t\t<table>\r\n\t\t\t<tr>\r\n{0}\t\t\t\t<td width=\"150\">\r\n", 
            			new String[]{"\t\t\t\t<td width=\"100\"></td>\r\n"}));
            // El componente esta en un table.
            } else if (getInTable()) {
                resultado.append("\t\t\t\t<td>\r\n");
            // El componente esta en un summary fuera de un sequence.
            } else if (getInMaintenanceTableSummary() && !getInSequence()) {
                resultado.append("\t\t\t\t<td>\r\n");
            // El componente esta en un grupo funcional sequence.
            } else if (getInSequence()) {
                resultado.append("\t\t\t<tr>\r\n\t\t\t\t<td>\r\n");
            // El componente esta en un complexDate.
            } else if (getInComplexDate()) {
                // A complexDate adds no wrapper markup. Its getContentEnd branch likewise returns
                // "".
                resultado.append("");
            } else {
                // Outside any group the component opens a full nested table. getContentEnd's final
                // else closes all of it.
                resultado.append("<tr>\r\n\t<td>\r\n\t\t<table>\r\n\t\t\t<tr>\r\n\t\t\t\t<td width=\"150\">\r\n");
            }
        // El componente esta en un first level complex o en un maintenanceTable detail.
        } else {
        	resultado.append(formatMessage("<tr>\r\n\t<td>\r\n\t\t<table>\r\n\t\t\t<tr>\r\n{0}\t\t\t\t<td width=\"150\">\r\n", 
        			new String[]{""}));
        }
        
        return resultado.toString();
    }
    
    
    
    /**
     * Muestra el XHTML por dentro del contenido del componente en si. Por 
     * defecto mostramos que se termina un titulo y se inicia otro. En el caso de los componentes
     * funcionales writable sin titulo debemos modificar el title.
     * @return el XHTML por fuera del componente en si
     */
    public String getContentMiddle() {
    	StringBuffer resultado = new StringBuffer();
        // El componente se encuentra en un titulo.
        if (!getInTable() && !getInMaintenanceTableSummary() && !getInComplexDate() && !getInSequence()) {
        	// Es clausula 99 abrimos dos filas 
        	if (getComponenteGraficoElement().isClausula99())
        		resultado.append("\t\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t\t<td>\r\n");
        	else 
        		resultado.append("\t\t\t\t</td>\r\n\t\t\t\t<td>\r\n");
        }
        return resultado.toString();
    }
	
	
	
    /**
     * Muestra el XHTML al final del contenido del componente en si. Por 
     * defecto mostramos que se termina un componente. En el caso de los componentes
     * funcionales writable sin titulo debemos modificar el title.
     * @return el XHTML por fuera del componente en si
     */
    public String getContentEnd() {
        // El componente no se encuentra en un complex de primer o segundo nivel ni en un maintenanceTable detail
        if (!getInFirstLevelComplex() && !getInSecondLevelComplex() && !getInMaintenanceTableDetail() ) {
        	// Componente esta en un table
        	if (getInTable()) {
                return "\t\t\t\t</td>\r\n";
        	// Componente del mantenimiento
            } else if (getInMaintenanceTableSummary() && !getInSequence()) {
            	return "\t\t\t\t</td>\r\n";
            } else if (getInComplexDate() && !getInSequence()) {
            	return "";
            } else if (getInSequence()) {
            	// This closes the tr and td opened by getContentInit's sequence branch.
            	return "\t\t\t\t</td>\r\n\t\t\t</tr>\r\n";
            } else {
                return "\t\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n</tr>\r\n";
            }
    	// El componente se encuentra en un complex o en un maintenanceTable detail
        } else {
            // First- or second-level complex and maintenanceTable detail components close the full
            // nested table that getContentInit opened for them.
            return "\t\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n</tr>\r\n";
        }
    }
        
    
    /**
     * Devuelve el identificador del componente
     * @return identificador
     */
    public String getIdentificador() {
    	return this.getComponenteGraficoElement().getIdentificador();
    }
    
    
    /**
     * Devuelve el identificador del componente sin corchetes
     * @return identificador
     */
    public String getIdentificadorSinCorchetes() {
    	return eliminarCorchetes(getIdentificador());
    }
    
    
    /**
     * Devuelve el onclick del componente
     * @return onclick del componente
     */
    public String getAtributoOnclick(boolean generaliTag) {
    	String atributoOnclick ="";
        
    	// The checks run in priority order: direct popup, then update service, then doc popup,
    	// then direct popup v2, then local process. Only the first match produces the onclick.
    	if(this.getComponenteGraficoElement().updateOpenPopupIsDirect()){
	        atributoOnclick = "onclick=\""+ tratarPopup()+"\"";
	    }
    	else 	if(getComponenteGraficoElement().isUpdate()) {
			atributoOnclick = "onclick=\""+ tratarUpdate(generaliTag)+ "\"";
		}	
		else if(this.getComponenteGraficoElement().updateOpenPopupIsDoc())
        {
	        atributoOnclick = "onclick=\""+ tratarPopup()+"\"";
	    }
       else if(this.getComponenteGraficoElement().updateOpenPopupIsDirectV2())
       	{
	        atributoOnclick = "onclick=\""+ tratarPopup()+"\"";
	    }
	    else if((this.getComponenteGraficoElement().isLocalProcess()) && ( this.getComponenteGraficoElement().isList() || this.getComponenteGraficoElement().isCheckbox() 
				|| this.getComponenteGraficoElement().isRadio())){
        	atributoOnclick = "onclick=\""+ tratarLocalProcess(generaliTag)+ "\"";
        } 
    	
    	return atributoOnclick;
    }

    
    
    
    /**
     * Devuelve el onchange del componente
     * @return onchange del componente
     */
    public String getAtributoOnchange(boolean generaliTag) {
    	
    	String atributoOnchange = null;
        // Los componentes control de linea controlan el tamano del texto.
    	
    	if(this.getComponenteGraficoElement().isLineControl()) {
            atributoOnchange=tratarLineControl();
        }
    	
    	if(this.getComponenteGraficoElement().updateOpenPopupIsDirect()){
    		atributoOnchange = addString(atributoOnchange, tratarPopup());
	    }
         else if(this.getComponenteGraficoElement().updateOpenPopupIsDoc()) {
        	 atributoOnchange = addString(atributoOnchange, tratarPopup());
        }
         else if(this.getComponenteGraficoElement().updateOpenPopupIsDirectV2()){
        	 atributoOnchange = addString(atributoOnchange, tratarPopup());
         }
        else if((this.getComponenteGraficoElement().isLocalProcess()) && 
        		(  this.getComponenteGraficoElement().isList() || this.getComponenteGraficoElement().isCheckbox() || 
        		   this.getComponenteGraficoElement().isRadio()      || this.getComponenteGraficoElement().isText()) ){
        	atributoOnchange = addString(atributoOnchange, tratarLocalProcess(generaliTag));
        } 
        
        else if(getComponenteGraficoElement().isUpdate()) {
        	atributoOnchange = addString(atributoOnchange, tratarUpdate(generaliTag));
		}
    	
        // With no handler at all the attribute is omitted entirely rather than emitted as an empty
        // onchange.
        if (atributoOnchange == null) return "";
        
		return "onchange=\""+ atributoOnchange + "\"";
        
    }
    
    private String addString(String existing, String addition) {
    	if (existing == null) return addition;
    	return existing + addition;
    }
    
    /**
     * This emits a JSP expression that reads a variable named after the bracket-free identifier
     * plus "LocalProcess". That variable must exist in the generated page.
     */
    private String tratarLocalProcessRefreshAuto() {
		String localProcess = getIdentificadorSinCorchetes() + "LocalProcess";
		return "<%=(String) " +localProcess+ "%>";
    }
    
    
    /**
     * This is the server-process counterpart of tratarLocalProcessRefreshAuto and is built the
     * same way.
     */
    private String tratarUpdateRefreshAuto() {
		String serverProcess = getIdentificadorSinCorchetes() + "ServerProcess";
		return "<%=(String) " +serverProcess+ "%>";
    }
    
	
	private String tratarLocalProcess(boolean generaliTag) { 
		// With generaliTag the JavaScript call uses the component name. Without it, the
		// server-side expression is embedded instead.
		if (generaliTag) {
		String updateService = getName()+ "LocalProcess";
		return "TratarDependienteLocal(this,'"+updateService+"');"; 
		} else {
			return tratarLocalProcessRefreshAuto();
		}
	}
	
	
	private String tratarUpdate(boolean generaliTag) {
		// Defaults are the name plus "UpdateService" and "/updateService.do", each overridden when
		// the graphic element defines its own.
		String updateService = getName() + "UpdateService";
		if (getComponenteGraficoElement().existUpdateService()) {
			updateService = getComponenteGraficoElement().getUpdateService();
		}	
		String updateAction = "/updateService.do";
		if (getComponenteGraficoElement().existUpdateAction()) {
			updateAction = getComponenteGraficoElement().getUpdateAction();
      	}
		String updateFields = "";
		if (getComponenteGraficoElement().existUpdateFields()) {
			updateFields = getComponenteGraficoElement().getUpdateFields();
			// Dots in the field list become underscores. For example, "persona.nombre" is sent as
			// "persona_nombre".
			updateFields=updateFields.replace('.','_');
		}
		return "TratarDependiente(this,'"+updateFields+"','"+ updateService+"','"+ updateAction +"');";
	}
    
    
    private String tratarLineControl() {
        return "textAreaCtrSize(this,'"+this.getComponenteGraficoElement().getLineControlSize()+"');";
    }
    
    
    /**
     * Devuelve la propiedad readonly del componente si es de solo lectura
     * @return readonly del componente
     */
    public String getAtributoReadonlyXhtml() {
    	String atributoReadonlyXhtml = "";
        // The same isReadonly flag also drives the disabled attribute below, so a readonly
        // component gets both when both getters are used.
        if(this.getComponenteGraficoElement().isReadonly()){
        	atributoReadonlyXhtml = "readonly=\"readonly\"";
        }
    	return atributoReadonlyXhtml;
    }
    
    
    /**
     * Devuelve la propiedad disabled del componente si es de solo lectura
     * @return disabled del componente
     */
    public String getAtributoDisabledXhtml() {
    	String atributoDisabledXhtml = "";
        if(this.getComponenteGraficoElement().isReadonly()){
        	atributoDisabledXhtml = "disabled=\"disabled\"";
        }
    	return atributoDisabledXhtml;
    }
    
    
    /**
     * Devuelve el atributo class del componente
     * @return class del componente
     */
    public String getAtributoClassXhtml() {
    	String atributoClassXhtml = "class=\"oscuroGris\"";
    	// El atributo class dependera del estado del componente
    	if (this.getComponenteGraficoElement().stateIsProtegido()) {
    		atributoClassXhtml = "class=\"oscuroGrisReadOnly\"";  
    	// El componente es un readonly transparente
    	} else if (this.getComponenteGraficoElement().stateIsProtegidoTransparente()) {
    		atributoClassXhtml = "class=\"transparentReadOnly\"";
    	// Los componentes control de linea deben tener un style.
        } else if(this.getComponenteGraficoElement().isLineControl()){
        	atributoClassXhtml = "class=\"textAreaStyle\"";
        }
    	
    	return atributoClassXhtml;
    }
    

    /**
     * Procesa popup 
     * @return popup procesado
     */
    protected String tratarPopup() {
        String atributoOnclickPopup = "";
    	String popupService = getName() + "PopupService";
    	// A wizard popup v2 defaults its service to "inicioPopup", but an explicit popup service
    	// still overrides it.
    	if (getComponenteGraficoElement().isWizardPopupv2()) popupService="inicioPopup";
        if (getComponenteGraficoElement().existPopupService()) {
    		popupService = getComponenteGraficoElement().getPopupService();    		
      	}
    	String popupAction = "/popupService.do";
    	if (getComponenteGraficoElement().existPopupAction()) {
      		popupAction = getComponenteGraficoElement().getPopupAction();
      	}
        String popupFields = "";
        if (getComponenteGraficoElement().existPopupFields()) {
        	popupFields = getComponenteGraficoElement().getPopupFields();
        	// As with update fields, dots become underscores.
        	popupFields=popupFields.replace('.','_');
        }
    	String popupScrollbars = "yes";
 		if (!getComponenteGraficoElement().isPopupScrollbars()) {
    		popupScrollbars = "no";
     	} 
    	String popupResizable = "yes";
    	if (!getComponenteGraficoElement().isPopupResizable()) {
    		popupResizable = "no";
    	} 
 
     	// Window defaults are 600x400 at offset 20,20, each overridden individually when the
     	// graphic element defines it.
     	String popupWidth = "600";
    	if (getComponenteGraficoElement().existPopupWidth()) {
    		popupWidth = getComponenteGraficoElement().getPopupWidth();
    	} 
    	String popupHeigth = "400";
    	if (getComponenteGraficoElement().existPopupHeight()) {
    		popupHeigth = getComponenteGraficoElement().getPopupHeight();
    	} 
    	String popupTop = "20";
    	if (getComponenteGraficoElement().existPopupTop()) {
    		popupTop = getComponenteGraficoElement().getPopupTop();
    	} 
    	String popupLeft = "20";
    	if (getComponenteGraficoElement().existPopupLeft()) {
    		popupLeft = getComponenteGraficoElement().getPopupLeft();
    	}
  
        // Wizard v2 and direct v2 popups always use TratarPopupv2. Others use TratarDoc for doc
        // popups and TratarPopup otherwise.
        if (!getComponenteGraficoElement().isWizardPopupv2() && !getComponenteGraficoElement().updateOpenPopupIsDirectV2())
        {
	        if(getComponenteGraficoElement().updateOpenPopupIsDoc())
	        {   
	      	 atributoOnclickPopup ="TratarDoc('',"+"'" +getIdentificador() + "'"+ ",'" +popupFields +"','" +popupService +"','"+popupAction +"','" +popupScrollbars+ "','" +popupResizable +"','" 
	        	  + popupWidth +"','" +popupHeigth +"','" + popupTop +"','" + popupLeft  +"');";
	        }else{
	        	// TratarPopup receives only the id, service and action. The fields and window
	        	// settings computed above are not passed to it.
	        	atributoOnclickPopup ="TratarPopup('',"+ "'" +getIdentificador() + "'"+ ",'" +popupService +"','"+popupAction +"');";
	        }
        } else {
        	atributoOnclickPopup ="TratarPopupv2("+"'" +getIdentificador() + "'"+ ","+ "'"+popupFields +"','" +popupService +"','" +popupAction+"','" +popupScrollbars+
        	"','" +popupResizable +"','" +popupWidth +"','" +popupHeigth +"','" +popupTop+"','" +popupLeft +"');";	        	
        }
        
    	return atributoOnclickPopup;
     }
    
}
