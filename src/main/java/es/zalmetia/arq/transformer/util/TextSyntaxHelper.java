package es.zalmetia.arq.transformer.util;

/**
 * Esta clase contiene constantes de texto utilizadas en la generación de código automático.
 */
public class TextSyntaxHelper {
    /**
     * Windows line break, as used by the generated XHTML.
     */
    public static final String NEWLINE = "\r\n";
    
    public static final String TAB = "\t";
}
