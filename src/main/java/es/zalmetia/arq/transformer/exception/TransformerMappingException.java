/*
 * Checked exception that holds its causing exception in a separate field, not as the standard
 * cause. The static factory sets the message and the causing exception together.
 */
package es.zalmetia.arq.transformer.exception;

public class TransformerMappingException extends java.lang.Exception {
  Exception causingException = null;

    public TransformerMappingException(){
    }

    public TransformerMappingException(String s){
        super(s);
    }

    public Exception getCausingException() {
        return causingException;
    }
    public static TransformerMappingException newTransformerMappingException(String message, Exception causingException)
    {
        TransformerMappingException generaliException = new TransformerMappingException(message);
        generaliException.setCausingException(causingException);
        return generaliException;
    }
    /**
     * The inherited trace would not include the field, so the causing exception's own trace is
     * printed after this one.
     */
    @Override
    public void printStackTrace() {
        super.printStackTrace();
        if (causingException != null) {
            causingException.printStackTrace();
        }
    }

    public void setCausingException(Exception newCausingException) {
        causingException = newCausingException;
    }
}
