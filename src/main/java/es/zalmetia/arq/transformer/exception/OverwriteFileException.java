/*
 * Checked exception carrying only a message, built directly or through the static newException
 * factory.
 */
package es.zalmetia.arq.transformer.exception;

public class OverwriteFileException extends java.lang.Exception {
  
	public OverwriteFileException(String msg) {
		super(msg);
	}
	
	public static OverwriteFileException newException(String msg) {
		return new OverwriteFileException(msg);
	}
}
