/*
 * Checked exception declaring no members, so only the implicit no-argument constructor exists.
 */
package es.zalmetia.arq.transformer.exception;

public class RegisterProcessException extends java.lang.Exception {

}
