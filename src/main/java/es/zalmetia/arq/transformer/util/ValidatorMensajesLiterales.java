/*
 * Holds the identifier strings for the field validator's default messages. Each value is a fixed
 * code made of one shared prefix, a tag for the check and a five-digit suffix, rather than message
 * text.
 */
package es.zalmetia.arq.transformer.util;

/**
 * Esta clase contiene un listado de literales utilizados como mensajes por defecto para el
 * validador de campos.
 */
public class ValidatorMensajesLiterales {

	/**
	 * The month, day and whole-date checks each have their own code, and MENSAJE_FECHA_FORMAT is
	 * separate from MENSAJE_FECHA.
	 */
	public static final String MENSAJE_MESFECHA =
		"WJAVARQFRAMEWORKMESFECHA00001";
	public static final String MENSAJE_DIAFECHA =
		"WJAVARQFRAMEWORKDIAFECHA00001";
	public static final String MENSAJE_FECHA =
		"WJAVARQFRAMEWORKFECHA00001";
	public static final String MENSAJE_FECHA_FORMAT =
		"WJAVARQFRAMEWORKFECHAFORMAT00001";
	public static final String MENSAJE_CUENTABANCARIA =
		"WJAVARQFRAMEWORKCUENTABANCARIA00001";
	public static final String MENSAJE_NIF =
		"WJAVARQFRAMEWORKNIF00001";
	public static final String MENSAJE_CIF =
		"WJAVARQFRAMEWORKCIF00001";
	public static final String MENSAJE_EMAIL =
		"WJAVARQFRAMEWORKEMAIL00001";
	public static final String MENSAJE_DOUBLE =
		"WJAVARQFRAMEWORKDOUBLE00001";			
	/**
	 * Range checks have one code per numeric type: integer, float and double.
	 */
	public static final String MENSAJE_INTRANGE =
		"WJAVARQFRAMEWORKINTRANGE00001";			
	public static final String MENSAJE_FLOATRANGE =
		"WJAVARQFRAMEWORKFLOATRANGE00001";			
	public static final String MENSAJE_DOUBLERANGE =
		"WJAVARQFRAMEWORKDOUBLERANGE00001";			
	public static final String MENSAJE_REQUIRED =
		"WJAVARQFRAMEWORKREQUIRED00001";	
	public static final String MENSAJE_MAXLENGTH =
		"WJAVARQFRAMEWORKMAXLENGTH00001";
	public static final String MENSAJE_MINLENGTH =
		"WJAVARQFRAMEWORKMINLENGTH00001";
	public static final String MENSAJE_NUMSIGNO =
		"WJAVARQFRAMEWORKNUMSIGNO00001";	
	/**
	 * Its value uses the tag NUMSINSIGNO rather than the constant's name, so searching by value
	 * and searching by name find different text.
	 */
	public static final String MENSAJE_NUMUNSIGNED =
		"WJAVARQFRAMEWORKNUMSINSIGNO00001";	
	public static final String MENSAJE_FLOAT =
		"WJAVARQFRAMEWORKFLOAT00001";
	public static final String MENSAJE_INTEGER =
		"WJAVARQFRAMEWORKINTEGER00001";
	public static final String MENSAJE_LONG =
		"WJAVARQFRAMEWORKLONG00001";
	public static final String MENSAJE_MASK =
		"WJAVARQFRAMEWORKMASK00001";
	public static final String MENSAJE_URL =
		"WJAVARQFRAMEWORKURL00001";
	public static final String MENSAJE_NUMERIC =
		"WJAVARQFRAMEWORKNUMERIC00001";
	public static final String MENSAJE_NUMERIC_NODECIMAL =
		"WJAVARQFRAMEWORKNUMERICNODECIMAL00001";
	/**
	 * The NOMASK codes are separate from MENSAJE_NUMSIGNO and MENSAJE_NUMUNSIGNED, so masked and
	 * unmasked signed or unsigned checks can report different messages.
	 */
	public static final String MENSAJE_NUMSIGNO_NOMASK =
		"WJAVARQFRAMEWORKNUMSIGNONOMASK00001";
	public static final String MENSAJE_NUMUNSIGNED_NOMASK =
		"WJAVARQFRAMEWORKNUMSINSIGNONOMASK00001";	
	/**
	 * Separate from MENSAJE_MAXLENGTH, giving date fields their own length message.
	 */
	public static final String MENSAJE_MAXLENGTH_FECHA =
		"WJAVARQFRAMEWORKMAXLENGTHFECHA00001";
	public static final String MENSAJE_DAY =
		"WJAVARQFRAMEWORKDAY00001";
	public static final String MENSAJE_MONTH =
		"WJAVARQFRAMEWORKMONTH00001";	
	public static final String MENSAJE_YEAR =
		"WJAVARQFRAMEWORKYEAR00001";
	public static final String MENSAJE_UPPERCASE =
		"WJAVARQFRAMEWORKUPPERCASE00001";
	public static final String MENSAJE_LOWERCASE =
		"WJAVARQFRAMEWORKLOWERCASE00001";			
}
