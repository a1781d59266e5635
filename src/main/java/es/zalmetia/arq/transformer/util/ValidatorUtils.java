/*
 * Computes the input length that a numeric field needs.
 */
package es.zalmetia.arq.transformer.util;

/**
 * Esta clase contiene utilidades diversas relativas al validador de campos del framework.
 */
public class ValidatorUtils {
    
    /**
     * Adds one grouping separator for each started group of three integer digits after the first,
     * one for a sign and one for the decimal separator. For example, with size 7, decimal 2,
     * signed and masked: 5/3 gives 1 separator, 5%3 is not zero so it is kept, and 7+1+1+1 = 10.
     */
    public int getMaxLength(int size,int decimal,boolean signed,boolean mask) {
        int maxLength = 0;
        int numeroPtos = 0;
        int numero = (size >= decimal) ? (size - decimal) : 0;
        
        if (mask) {
            if (size >= decimal) {
                numeroPtos = (size - decimal) / 3;
                if (((size - decimal) % 3) == 0)
                    numeroPtos--;
            }
            
            maxLength = size + numeroPtos; 
        } else {
            maxLength = size;
        }
        
        if (signed)
            maxLength++;
        
        if (decimal != 0)
            maxLength++;
        
        return maxLength;
    }
}
