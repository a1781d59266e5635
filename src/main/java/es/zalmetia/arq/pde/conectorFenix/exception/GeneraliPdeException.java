package es.zalmetia.arq.pde.conectorFenix.exception;

/**
 * Excepción específica del fenix.
 *
 */
public class GeneraliPdeException extends Exception {

    /**
     * Excepción capturada.
     */
    Exception causingException = null;

    /**
     * Constructor.
     */
    public GeneraliPdeException() {
    }

    /**
     * Constructor.
     *
     * @param s
     *            Mensaje.
     */
    public GeneraliPdeException(String s) {
        super(s);
    }

    /**
     * Este método devuelve la causa de la excepción.
     * 
     * @return Devuelve la causa de la excepción.
     */
    public Exception getCausingException() {
        return causingException;
    }

    /**
     * Este método devuelve una nueva excepción.
     * 
     * @param message
     *            Mensaje de error.
     * @param causingException
     *            Causa de la excepción.
     * @return Devuelve la excepción generada.
     */
    public static GeneraliPdeException newGeneraliPdeException(String message,
            Exception causingException) {
        GeneraliPdeException generaliPdeException = new GeneraliPdeException(
                message);
        // The cause is kept in a field of this class and is not passed to Throwable's cause, so
        // getCause stays null.
        generaliPdeException.setCausingException(causingException);
        return generaliPdeException;
    }

    /**
     * Imprime la traza de la excepción y, si existe, la de su causa.
     */
    public void printStackTrace() {
        // The cause's trace is printed right after this exception's trace, both to standard error.
        super.printStackTrace();
        // Constructing the exception directly leaves the cause null, so only this exception's own
        // trace is printed then.
        if (causingException != null) {
            causingException.printStackTrace();
        }
    }

    /**
     * Este método establece la excepción capturada.
     * 
     * @param newCausingException
     *            Causa de la excepción.
     */
    public void setCausingException(Exception newCausingException) {
        causingException = newCausingException;
    }
}
