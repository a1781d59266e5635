package es.zalmetia.arq.transformer.xsdtarget.registersource;

import es.zalmetia.arq.transformer.exception.RegisterProcessException;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Mantiene los datos de una l&iacute;nea de la ficha de dise&ntilde;o del registro.
 *  
 */
public class LineBean {

    /*## Simbolo que indica separacion entre campos. ##*/
    private static final String FIELD_SEPARATOR = "+";

    /*## Constantes. ##*/
    private static final String FINAL_LEVEL = "FINN";
    private static final String INIT_LEVEL = "NIVELN";
    private static final String FINAL_REPEAT = "FINR";
    private static final String INIT_REPEAT = "REPETIDO";
    public static final String ALPHANUMERIC = "A";
    public static final String NUMERIC = "N";
    public static final String SIGN = "S";
    public static final String NUMERIC_EDITABLE = "E";


    private static final String SUFIX_TYPE  = "Type";
    private static final String SUFIX_LIST = "List";

    private static final String FLOAT_LABEL = "float";
    private static final String ALPHANUMERIC_LABEL = "string";

    //nivel de texto en mayusculas o en minusculas 
    private static final String UPPER = "upper";
    private static final String LOWER = "lower";
    
    public static final String PREFIX_XD = "xsd1";
    public static final String XD_SEPARATOR = ":";

    /*## Numero de linea. ##*/
    private int lineNumber;

    /*## Descripcion del campo o "NIVELN" o "FINN" o "REPETIDO" o "FINR". ##*/
    private String description;
    
    /*## C&oacute;digo del campo. Vacio en caso de "NIVELN" o "FINN" o "REPETIDO" o "FINR". ##*/
    private String fieldCode;

    /*## Tama&ntilde;o del campo. ##*/
    private int length;

    /*## Formato del campo. ##*/
    private String format;

    /*## Decimales del campo. 0 si el campo no es decimal. ##*/
    private int decimal;

    /*## Observaciones. Contiene "upper" para campos en mayusculas o "lower" para campos en minusculas. Vacio si ninguna de ambas. */
    private String observaciones;

    /*## Linea de fichero de registro con los datos de esta linea. ##*/
    private String line;
    
    /*## Numero de veces que se repite la lista. 0 si no es una lista. */
    private int repeatNumber;
    
    /*## Nivel X (2) de la documentacion. ##*/
    private int nivelX;

    /*## Nivel Y (3) de la documentacion. ##*/
    private int nivelY;


    /**
     * Constructor de LineBean
     *
     * @param newLine
     * @throws RegisterProcessException
     */
    public LineBean(final java.lang.String newLine) throws RegisterProcessException {
        try {
        	line = newLine;
        	// Plus signs that are not at the fixed separator columns become spaces before
        	// tokenizing, so a plus inside a description does not split it into extra fields.
        	line = eliminarMas(line);
            // Consecutive separators are merged by StringTokenizer, so an empty column is skipped
            // rather than read as empty and later fields shift left.
            StringTokenizer lineToken = new StringTokenizer(line, FIELD_SEPARATOR);
            lineNumber = formatInt(lineToken.nextToken());
            String tmp = formatString(lineToken.nextToken());
            description = tmp;
            // Must run before fieldCode is read; a description starting with "REPETIDO" has to end
            // in a parenthesised integer or the constructor fails.
            repeatNumber = getRepeatNumberFrom(tmp);            
            fieldCode = formatString(lineToken.nextToken());
            length = formatInt(lineToken.nextToken());
            // The two factor columns are read and discarded only to keep the token position.
            lineToken.nextToken()/*int fromFactor*/;
            lineToken.nextToken()/*int toFactor*/;
            format = formatString(lineToken.nextToken());
            decimal = formatInt(lineToken.nextToken());
            observaciones = formatString(lineToken.nextToken());
        } catch (java.lang.NullPointerException e) {
            throw new RegisterProcessException();
        } catch (java.util.NoSuchElementException ex) {
            throw new RegisterProcessException();
        }
    }
    
    /**
     * metodo que a la linea q le entra le quita los +
     * @param String line
     * @return String
     */
    private String eliminarMas ( String line) {
    	char[] datos = line.toCharArray();
    	for (int i=0; i<datos.length; i++) {
    		if (datos [i]=='+' && !isInPosition (i))
    			datos [i] = ' ';
    	}
    	return new String (datos);
    	
    }
    
    //todas las lineas q tienen un plus en esa posicion 
	//no hay q quitarlo
    private boolean isInPosition (int position) {
    	switch (position) {
    		case 0:
    		case 5:
    		case 32:
    		case 41:
    		case 47:
    		case 53:
    		case 59:
    		case 62:
    		case 65:
    		case 79:
    			return true;
    	}
    	return false;    	
    }
    
    /*## Convierte la cadena recibida en un numero entero. ##*/
    private int formatInt(String value) throws RegisterProcessException {
        try {
            if (value == null || value.trim().equalsIgnoreCase("")) {
                return 0;
            } else {
                return (new Integer(value.trim())).intValue();
            }
        } catch (Exception e) {
            throw new RegisterProcessException();
        }
    }

    /*## Devuelve la cadena recibida sin espacios al principio y al final. ##*/
    private String formatString(String value) {
        if (value != null && value.length() > 0)
            return value.trim();
        else
            return null;
    }

    /**
     * Devuelve <code>true</code> si la linea tiene datos de un campo
     * en mayusculas o <code>false</code> en caso contrario.
     *
     * @return boolean
     */
    public boolean isUpperCase() {
    	// Throws NullPointerException when the observations column was empty, because formatString
    	// turned it into null.
    	if (observaciones.trim().equalsIgnoreCase(UPPER))
    		return true;
    	return false;
    }

    /**
     * Devuelve <code>true</code> si la linea tiene datos de un campo
     * en minusculas o <code>false</code> en caso contrario.
     *
     * @return boolean
     */
    public boolean isLowerCase() {
    	if (observaciones.trim().equalsIgnoreCase(LOWER))
    		return true;
    	return false;
    }


    /**
     * Return UPPER, LOWER or empty String depending on the caps of the field
     *
     * @return String
     */
    public String getCaps() {
    	if (isUpperCase())
    		return UPPER;
    	else if (isLowerCase())
    		return LOWER;
    	else 
    		return "";
    }
    
    
    
    /**
     * Devuelve <code>true</code> si la linea tiene datos de un final de nivel
     * o <code>false</code> en caso contrario.
     *
     * @return boolean
     */
    public boolean isFinalLevel() {
        if (description.trim().equalsIgnoreCase(FINAL_LEVEL))
            return true;
        return false;
    }

    /**
     * Devuelve <code>true</code> si la linea tiene datos de un final de repeticion
     * o <code>false</code> en caso contrario.
     *
     * @return boolean
     */
    public boolean isFinalRepeat() {
        if (description.trim().equalsIgnoreCase(FINAL_REPEAT))
            return true;
        return false;
    }

    /**
     * Devuelve <code>true</code> si la linea tiene datos de una inicio de nivel
     * o <code>false</code> en caso contrario.
     *
     * @return boolean
     */
    public boolean isInitLevel() {
        if (description.trim().equalsIgnoreCase(INIT_LEVEL))
            return true;
        return false;
    }

    /**
     * Devuelve <code>true</code> si la linea tiene datos de una inicio de repeticion
     * o <code>false</code> en caso contrario.
     *
     * @return boolean
     */
    public boolean isInitRepeat() {
        // Uses startsWith rather than equals because the repeat marker carries its count, as in
        // "REPETIDO(5)".
        if (description.trim().startsWith(INIT_REPEAT))
            return true;
        return false;
    }

    /**
     * Devuelve el numero de decimales del campo en caso de que lo contenga
     * o 0 en caso contrario.
     *
     * @return int
     */
    public int getDecimal() {
        return decimal;
    }

    /**
     * Devuelve la descripcion del campo en caso de que lo contenga
     * o null en caso contrario.
     *
     * @return String
     */
    public java.lang.String getDescription() {
        return description;
    }

    /**
     * Devuelve el codigo del campo en caso de que lo contenga
     * o null en caso contrario.
     *
     * @return String
     */
    public java.lang.String getFieldCode() {
        return fieldCode;
    }

    /**
     * Devuelve el formato del campo en caso de que lo contenga
     * o null en caso contrario.
     *
     * @return String
     */
    public java.lang.String getFormat() {
        return format;
    }

    /**
     * Devuelve el tamaño del campo en caso de que lo contenga
     * o 0 en caso contrario.
     *
     * @return int
     */
    public int getLength() {
        return length;
    }

    /**
     * Devuelve el numero de linea.
     *
     * @return int
     */
    public int getLineNumber() {
        return lineNumber;
    }

    /**
     * Establece el numero de decimales.
     *
     * @param newDecimal
     */
    public void setDecimal(int newDecimal) {
        decimal = newDecimal;
    }

    /**
     * Devuelve el nombre del elemento.
     *
     * @return String
     */
    public String getName() {
        // Fails with NullPointerException on marker lines whose field code is empty.
        return getFieldCode().toLowerCase();
    }

    /**
     * Devuelve el tipo del elemento.
     * 
     * @return String
     */
    public String getType() {
        if (isInitLevel()) {
            return getComplexType();
        } else {
            if (isInitRepeat()) {
                return getListType();
            } else {
                return getSimpleType();
            }
        }
    }

    /*## Devuelve el tipo si la linea contiene un campo complejo. ##*/
    private String getComplexType() {
        String value = getName();
        return PREFIX_XD + XD_SEPARATOR + getComplexTypeName();
    }

    /*## Devuelve el tipo si la linea contiene una lista. ##*/
    private String getListType() {
        return getComplexType() + SUFIX_LIST + repeatNumber;
    }
    
    
    /**
     * Devuelve el nombre del tipo del elemento. Para el caso de listas devuelve el tipo 
     * simple del elemento contenido en la lista.
     * 
     * @return String
     */
    public String getComplexTypeName() {
        String value = getName();
        // Uppercases only the first character and appends "Type"; for example the field code
        // "CLIENTE" gives "ClienteType". A one-character name also works, since substring(1) is
        // empty.
        value = value.substring(0, 1).toUpperCase() + value.substring(1, value.length()) + SUFIX_TYPE;
        return value;
    }

    /**
     * Devuelve el nombre del tipo del de una lista.
     * 
     * @return String
     */
    public String getListTypeName() {
    	return getComplexTypeName() + SUFIX_LIST + repeatNumber;
    }
            

    /*## Devuelve un tipo simple para el formato del campo. ##*/
    private String getSimpleType() {
    	// Every simple field maps to "string" whatever its format.
    	return ALPHANUMERIC_LABEL;
    }

    public boolean isAlphanumeric() {
    	if (format.equalsIgnoreCase(ALPHANUMERIC))
    		return true;
        return false;
    }

    public boolean isNumeric() {
    	// True when the format holds either "N" or "E", so editable numerics count as numeric.
    	if (format.indexOf(NUMERIC)<0 && format.indexOf(NUMERIC_EDITABLE)<0)
    		return false;
        return true;
    }

    public boolean isEditable() {
    	if (format.indexOf(NUMERIC_EDITABLE)>=0)
    		return true;
        return false;
    }

    public boolean hasSign() {
    	if (format.indexOf(SIGN)>=0)
    		return true;
        return false;
    }
    
    /**
     * Devuelve la linea de origen del objeto.
     * 
     * @return String
     */
    public String getLine() {
        return line;
    }
    
    /**
     * Devuelve el numero de repeticiones indicado en el nombre del campo.
     * 
     * @param description String
     * 
     * @return int
     */
    private static int getRepeatNumberFrom(String description) {
        if (! description.startsWith(INIT_REPEAT))
            return 0;

        int index = description.indexOf("(");
        // Takes the text between the first "(" and the final character, assumed to be ")";
        // "REPETIDO(12)" gives 12.
        return new Integer(description.substring(index + 1, description.length() - 1)).intValue();
    }    
    
    /*## Devuelve el numero de repeticiones indicado en el nombre del campo. ##*/
    public int getRepeatNumber() {
        return repeatNumber;
    }

    public int getNivelX() {
        return nivelX;
    }

    public int getNivelY() {
        return nivelY;
    }

    /**
     * @param i Nivel X
     */
    public void setNivelX(int i) {
        nivelX = i;
    }

    /**
     * @param i Nivel Y
     */
    public void setNivelY(int i) {
        nivelY = i;
    }

	/**
	 * @return String observaciones
	 */
	public String getObservaciones() {
		return observaciones;
	}

}
