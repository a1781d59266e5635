package es.zalmetia.arq.transformer.util;

import java.text.MessageFormat;

/**
 * Static helpers that fill XSD text templates through MessageFormat and return the fragments. The
 * caller concatenates them in document order. Template text is parsed by MessageFormat, so a
 * single quote added to any template would be consumed as a quoting character, and a literal brace
 * would need quoting too. Argument values are inserted verbatim and are not parsed. A null
 * argument is rendered as the text "null".
 */
public class XsdSyntaxHelper {

    /**
     * Every fragment ends lines with CR LF, so the generated files use Windows line endings
     * throughout.
     */
    public final static String NEW_LINE = "\r\n";

    public final static String TAB = "\t";

    /**
     * {0} is the element name and {1} its type. The start tag is left open so annotation content
     * can be added before getEndElement closes it.
     */
    private static final String SIMPLE_ELEMENT = "\t\t<element name=\"{0}\" type=\"{1}\" >" + NEW_LINE;
    private static final String END_SIMPLE_ELEMENT = "\t\t</element>" + NEW_LINE;

    /**
     * {0} is the type name, {1} the item type written as {1}[] in wsdl:arrayType, and {2} the
     * value for maxOccurs. This relies on the soapenc and wsdl prefixes declared by
     * SOAP_REFERENCE_SCHEMA.
     */
    private static final String ARRAY_TYPE = "<complexType name=\"{0}\">" + NEW_LINE + "	<complexContent>" + NEW_LINE +
            "		<restriction base=\"soapenc:Array\">" + NEW_LINE + "			<sequence maxOccurs=\"{2}\"/>" + NEW_LINE +
            "			<attribute ref=\"soapenc:arrayType\" wsdl:arrayType=\"{1}[]\"/>" + NEW_LINE +
            "		</restriction>" + NEW_LINE + "	</complexContent>" + NEW_LINE + "</complexType>" + NEW_LINE + NEW_LINE;

    private static final String INIT_COMPLEX_ELEMENT = "<complexType name=\"{0}\">" + NEW_LINE + "	<sequence>" + NEW_LINE;

    /**
     * Same opening as INIT_COMPLEX_ELEMENT, with a fixed title annotation placed before the
     * sequence. Both are closed by END_COMPLEX_ELEMENT.
     */
    private static final String INIT_COMPLEX_ELEMENT_PRESENTACION =
            "<complexType name=\"{0}\">" + NEW_LINE + "	<annotation>" + NEW_LINE +
                    "		<appinfo source=\"componente\">" + NEW_LINE + "			type=\"title\"" + NEW_LINE +
                    "			literal=\"TÍTULO\"" + NEW_LINE + "		</appinfo>" + NEW_LINE + "	</annotation>" + NEW_LINE +
                    "	<sequence>" + NEW_LINE;

    private static final String END_COMPLEX_ELEMENT = "	</sequence>" + NEW_LINE + "</complexType>" + NEW_LINE + NEW_LINE;

    /**
     * The schema start tag is left open so namespace declarations can still be appended. It is
     * closed either by TERMINATOR_TAG or by the ">" inside SOAP_REFERENCE_SCHEMA. The declared
     * ISO-8859-1 encoding must match how the result is written, because several templates contain
     * accented characters.
     */
    private static final String INIT_SCHEMA = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>" + NEW_LINE +
            "<schema attributeFormDefault=\"qualified\"" + NEW_LINE + "	elementFormDefault=\"unqualified\"" + NEW_LINE +
            "	targetNamespace=\"{0}\"" + NEW_LINE + "	xmlns=\"http://www.w3.org/2001/XMLSchema\"";

    private static final String END_SCHEMA = "</schema>" + NEW_LINE;

    private static final String TERMINATOR_TAG = ">";

    /**
     * Leading and trailing line breaks keep each xmlns declaration on its own line inside the open
     * schema tag.
     */
    private static final String REFERENCE_SCHEMA = NEW_LINE + "	xmlns:{0}=\"{1}\"" + NEW_LINE;

    private static final String IMPORT_SCHEMA = "<import namespace=\"{0}\" schemaLocation=\"{1}\"/>" + NEW_LINE;

    /**
     * This starts with attributes and ends the schema start tag itself. It must therefore come
     * right after INIT_SCHEMA and any references, and never together with TERMINATOR_TAG.
     */
    private static final String SOAP_REFERENCE_SCHEMA = "	xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\"" + NEW_LINE +
            "	xmlns:wsdl=\"http://schemas.xmlsoap.org/wsdl/\">" + NEW_LINE +
            "<import namespace=\"http://schemas.xmlsoap.org/wsdl/\" schemaLocation=\"http://schemas.xmlsoap.org/wsdl/\"/>" +
            NEW_LINE +
            "<import namespace=\"http://schemas.xmlsoap.org/soap/encoding/\" schemaLocation=\"http://schemas.xmlsoap.org/soap/encoding/\"/>" +
            NEW_LINE + NEW_LINE;

    private static final String INIT_ANNOTATION = "			<annotation>" + NEW_LINE;

    private static final String FINAL_ANNOTATION = "			</annotation>" + NEW_LINE;

    private static final String DOCUMENTATION = "				<documentation>{0}</documentation>" + NEW_LINE;

    private static final String COMPLEX_DOCUMENTATION = "				<documentation>Ver esquema de tipos importado</documentation>" +
            NEW_LINE;

    public final static String RESTRICTION = "restriction";

    public final static String ALL = "all";

    public final static String SEQUENCE = "sequence";

    public final static String COMPLEX_CONTENT = "complexContent";

    public static final String ANNOTATION = "annotation";

    public static final String BASE = "base";

    public static final String SOAP_ARRAY = "soapenc:Array";

    public static final String ATTRIBUTE = "attribute";

    public static final String WSDL_ARRAY_TYPE = "wsdl:arrayType";

    private static final String ALPHA_DOCUMENTATION = "				<documentation>Alfanumérico de longitud {0}</documentation>" +
            NEW_LINE;

    /**
     * Placeholders used are {0} for size, {1} for the literal and {4} for case. getAlphaInfo
     * passes rowX and colY at positions {2} and {3}, which this template does not reference.
     */
    private static final String ALPHA_INFO = "				<appinfo source=\"componente\">" + NEW_LINE + "					type=\"text\"" +
            NEW_LINE + "					literal=\"Campo {1}\"" + NEW_LINE + "					readonly=\"false\"" +
            NEW_LINE + "					update=\"false\"" + NEW_LINE + "					value=\"\"" + NEW_LINE +
            "					field=\"text\"" + NEW_LINE + "					size=\"{0}\"" + NEW_LINE +
            "					case=\"{4}\"" + NEW_LINE + "				</appinfo>" + NEW_LINE;

    private static final String NUMER_DOCUMENTATION = "				<documentation>Numérico de longitud {0}</documentation>" +
            NEW_LINE;

    /**
     * Placeholders used are {0} for size, {1} for the name, {2} for signed and {3} for mask.
     * decimal is fixed at 0. Positions {4} and {5} are filled by getNumericoInfo but not
     * referenced here.
     */
    private static final String NUMER_INFO = "				<appinfo source=\"componente\">" + NEW_LINE + "					type=\"text\"" +
            NEW_LINE + "					literal=\"Campo {1}\"" + NEW_LINE + "					readonly=\"false\"" +
            NEW_LINE + "					update=\"false\"" + NEW_LINE + "					value=\"\"" + NEW_LINE +
            "					field=\"numeric\"" + NEW_LINE + "					size=\"{0}\"" + NEW_LINE +
            "					decimal=\"0\"" + NEW_LINE + "					signed=\"{2}\"" + NEW_LINE +
            "					mask=\"{3}\"" + NEW_LINE + "				</appinfo>" + NEW_LINE;

    private static final String DECIM_DOCUMENTATION = "				<documentation>Numérico de longitud {0} y {1} decimales</documentation>" +
            NEW_LINE;

    /**
     * Same layout as NUMER_INFO, but every index after size is shifted by one for dec: {1} is
     * decimal, {2} the name, {3} signed and {4} mask. Positions {5} and {6} are not referenced.
     */
    private static final String DECIM_INFO = "				<appinfo source=\"componente\">" + NEW_LINE + "					type=\"text\"" +
            NEW_LINE + "					literal=\"Campo {2}\"" + NEW_LINE + "					readonly=\"false\"" +
            NEW_LINE + "					update=\"false\"" + NEW_LINE + "					value=\"\"" + NEW_LINE +
            "					field=\"numeric\"" + NEW_LINE + "					size=\"{0}\"" + NEW_LINE +
            "					decimal=\"{1}\"" + NEW_LINE + "					signed=\"{3}\"" + NEW_LINE +
            "					mask=\"{4}\"" + NEW_LINE + "				</appinfo>" + NEW_LINE;

    private static final String REPEAT_DOCUMENTATION = "				<documentation>Tabla de {1} elementos del tipo {0}</documentation>" +
            NEW_LINE;

    /**
     * Only {1}, the element count, and {2}, the name, appear here. {0} is passed by getRepeatInfo
     * but not referenced.
     */
    private static final String REPEAT_INFO = "				<appinfo source=\"componente\">" + NEW_LINE + "					type=\"table\"" +
            NEW_LINE + "					literal=\"Campo {2}\"" + NEW_LINE + "					readonly=\"false\"" +
            NEW_LINE + "					extensible=\"true\"" + NEW_LINE + "					extended=\"true\"" + NEW_LINE +
            "					size=\"{1}\"" + NEW_LINE + "					disCol=\"0\"" + NEW_LINE +
            "					disRow=\"0\"" + NEW_LINE + "				</appinfo>" + NEW_LINE;

    private static final String LEVEL_DOCUMENTATION = "				<documentation>Elemento complejo del tipo {0}</documentation>" +
            NEW_LINE;

    /**
     * Only {1}, the name, appears here. {0} is passed by getLevelInfo but not referenced.
     */
    private static final String LEVEL_INFO = "				<appinfo source=\"componente\">" + NEW_LINE + "					type=\"complex\"" +
            NEW_LINE + "					literal=\"Campo {1}\"" + NEW_LINE + "					readonly=\"false\"" +
            NEW_LINE + "					extensible=\"true\"" + NEW_LINE + "					extended=\"true\"" + NEW_LINE +
            "				</appinfo>" + NEW_LINE;

    /**
     * Genera el simple element.
     *
     * @param element el element
     * @param type    el type
     * @return el string
     */
    public static String getSimpleElement(String element, String type) {

        String format = null;

        Object[] param = new Object[] { element, type };

        format = new MessageFormat(SIMPLE_ELEMENT).format(param);

        return format;
    }

    /**
     * Genera el lista type.
     *
     * @param list la list
     * @param type el type
     * @param size el size
     * @return el string
     */
    public static String getListType(String list, String type, int size) {

        String format = null;

        // The size is converted to a String first. A bare Integer would be formatted with locale
        // grouping, so 1234 would become "1,234" in maxOccurs.
        Object[] param = new Object[] { list, type, Integer.toString(size) };

        format = new MessageFormat(ARRAY_TYPE).format(param);

        return format;
    }

    /**
     * Genera el init complex element.
     *
     * @param element el element
     * @return el string
     */
    public static String getInitComplexElement(String element) {

        String format = null;

        Object[] param = new Object[] { element };

        format = new MessageFormat(INIT_COMPLEX_ELEMENT).format(param);

        return format;
    }

    /**
     * Genera el init complex element presentacion.
     *
     * @param element el element
     * @return el string
     */
    public static String getInitComplexElementPresentacion(String element) {

        String format = null;

        Object[] param = new Object[] { element };

        format = new MessageFormat(INIT_COMPLEX_ELEMENT_PRESENTACION).format(param);

        return format;
    }

    /**
     * Genera el final complex element.
     *
     * @return el final complex element
     */
    public static String getFinalComplexElement() {

        return END_COMPLEX_ELEMENT;
    }

    /**
     * Gets the terminator tag.
     *
     * @return the terminator tag
     */
    public static String getTerminatorTag() {

        return TERMINATOR_TAG;
    }

    /**
     * Genera el reference schema.
     *
     * @param shortName el prefijo del namespace
     * @param namespace el namespace
     * @return el string
     */
    public static String getReferenceSchema(String shortName, String namespace) {

        String format = null;

        Object[] param = new Object[] { shortName, namespace };

        format = new MessageFormat(REFERENCE_SCHEMA).format(param);

        return format;
    }

    /**
     * Genera el import schema.
     *
     * @param namespace el namespace importado
     * @param typeXsd   la ubicaci&oacute;n del esquema
     * @return el string
     */
    public static String getImportSchema(String namespace, String typeXsd) {

        String format = null;

        Object[] param = new Object[] { namespace, typeXsd };

        format = new MessageFormat(IMPORT_SCHEMA).format(param);

        return format;
    }

    /**
     * Genera el init schema.
     *
     * @param namespace el target namespace
     * @return el string
     */
    public static String getInitSchema(String namespace) {

        String format = null;

        Object[] param = new Object[] { namespace };

        format = new MessageFormat(INIT_SCHEMA).format(param);

        return format;
    }

    /**
     * Gets the final schema.
     *
     * @return the final schema
     */
    public static String getFinalSchema() {

        return END_SCHEMA;
    }

    /**
     * Gets the end element.
     *
     * @return the end element
     */
    public static String getEndElement() {

        return END_SIMPLE_ELEMENT;
    }

    /**
     * Genera el doc.
     *
     * @param doc el doc
     * @return el string
     */
    public static String getDoc(String doc) {

        String format = null;

        Object[] param = new Object[] { doc };

        format = new MessageFormat(DOCUMENTATION).format(param);

        return format;
    }

    /**
     * Genera el complex doc.
     *
     * @return el complex doc
     */
    public static String getComplexDoc() {

        return COMPLEX_DOCUMENTATION;
    }

    /**
     * Genera el alpha documentation.
     *
     * @param size el size
     * @return el string
     */
    public static String getAlphaDocumentation(int size) {

        String format = null;

        // String.valueOf avoids locale number formatting, so 1500 is emitted as "1500" and not
        // "1,500".
        Object[] param = new Object[] { String.valueOf(size) };

        format = new MessageFormat(ALPHA_DOCUMENTATION).format(param);

        return format;
    }

    /**
     * Genera el alpha info.
     *
     * @param size el size
     * @param name el name
     * @param rowX el row x
     * @param colY el col y
     * @param type el type
     * @return el string
     */
    public static String getAlphaInfo(int size, String name, int rowX, int colY, String type) {

        String format = null;

        // Argument order must match ALPHA_INFO's indices: {4}, type, fills the case attribute.
        Object[] param = new Object[] { String.valueOf(size), name, String.valueOf(rowX), String.valueOf(colY), type };

        format = new MessageFormat(ALPHA_INFO).format(param);

        return format;
    }

    /**
     * Genera el numerico documentation.
     *
     * @param size el size
     * @return el string
     */
    public static String getNumericoDocumentation(int size) {
        String format = null;

        Object[] param = new Object[] { String.valueOf(size) };

        format = new MessageFormat(NUMER_DOCUMENTATION).format(param);

        return format;
    }

    /**
     * Genera el numerico info.
     *
     * @param size   el size
     * @param name   el name
     * @param sign   el sign
     * @param mask   el mask
     * @param rowX   el row x
     * @param columY el colum y
     * @return el string
     */
    public static String getNumericoInfo(int size, String name, boolean sign, boolean mask, int rowX, int columY) {

        String format = null;

        // Booleans become "true" or "false" for the signed and mask attributes. The position order
        // must stay in step with NUMER_INFO.
        Object[] param = new Object[] { String.valueOf(size), name, String.valueOf(sign), String.valueOf(mask), String.valueOf(rowX),
                String.valueOf(columY) };

        format = new MessageFormat(NUMER_INFO).format(param);

        return format;
    }

    /**
     * Genera el decimal documentation.
     *
     * @param size el size
     * @param dec  el dec
     * @return el string
     */
    public static String getDecimalDocumentation(int size, int dec) {

        String format = null;

        Object[] param = new Object[] { String.valueOf(size), String.valueOf(dec) };

        format = new MessageFormat(DECIM_DOCUMENTATION).format(param);

        return format;
    }

    /**
     * Genera el decimal info.
     *
     * @param size   el size
     * @param dec    el dec
     * @param name   el name
     * @param sign   el sign
     * @param mask   el mask
     * @param rowX   el row x
     * @param columY el colum y
     * @return el string
     */
    public static String getDecimalInfo(int size, int dec, String name, boolean sign, boolean mask, int rowX, int columY) {
        String format = null;

        // Inserting dec at {1} shifts name, sign and mask to {2}, {3} and {4}, as DECIM_INFO
        // expects. For example, size 7 and dec 2 give size="7" decimal="2".
        Object[] param = new Object[] { String.valueOf(size), String.valueOf(dec), name, String.valueOf(sign), String.valueOf(mask),
                String.valueOf(rowX), String.valueOf(columY) };

        format = new MessageFormat(DECIM_INFO).format(param);

        return format;
    }

    /**
     * Genera el repeat documentation.
     *
     * @param elem           el elem
     * @param numberElements el number elements
     * @return el string
     */
    public static String getRepeatDocumentation(String elem, int numberElements) {

        String format = null;

        Object[] param = new Object[] { elem, String.valueOf(numberElements) };

        format = new MessageFormat(REPEAT_DOCUMENTATION).format(param);

        return format;
    }

    /**
     * Genera el repeat info.
     *
     * @param elem           el elem
     * @param numberElements el number elements
     * @param name           el name
     * @return el string
     */
    public static String getRepeatInfo(String elem, int numberElements, String name) {

        String format = null;

        // numberElements at {1} feeds both the table size and the documentation count in
        // REPEAT_DOCUMENTATION.
        Object[] param = new Object[] { elem, String.valueOf(numberElements), name };

        format = new MessageFormat(REPEAT_INFO).format(param);

        return format;
    }

    /**
     * Genera el level documentation.
     *
     * @param complexElement nombre del tipo de elemento complejo
     * @return el string
     */
    public static String getLevelDocumentation(String complexElement) {

        String format = null;

        Object[] param = new Object[] { complexElement };

        format = new MessageFormat(LEVEL_DOCUMENTATION).format(param);
        return format;
    }

    /**
     * Genera el level info.
     *
     * @param complexElement nombre del tipo de elemento complejo
     * @param name           el name
     * @return el string
     */
    public static String getLevelInfo(String complexElement, String name) {

        String format = null;

        Object[] param = new Object[] { complexElement, name };

        format = new MessageFormat(LEVEL_INFO).format(param);

        return format;
    }

    /**
     * Gets the soap schema reference.
     *
     * @return the soap schema reference
     */
    public static String getSoapSchemaReference() {

        // Returned unformatted, so it can contain no placeholders.
        return SOAP_REFERENCE_SCHEMA;
    }

    /**
     * Gets the inits the annotation.
     *
     * @return the inits the annotation
     */
    public static String getInitAnnotation() {

        return INIT_ANNOTATION;
    }

    /**
     * Gets the end annotation.
     *
     * @return the end annotation
     */
    public static String getEndAnnotation() {

        return FINAL_ANNOTATION;
    }
}
