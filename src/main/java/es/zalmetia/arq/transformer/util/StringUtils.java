/*
 * Replaces every occurrence of searchFor, scanning left to right and resuming after each inserted
 * replacement, so replacement text is never rescanned.
 */
package es.zalmetia.arq.transformer.util;

public class StringUtils {
	
	public static String replaceAll(String original, String searchFor, String replaceWith) {
		int indexof = 0;
		int from = 0;
		String first = "";
		while ((indexof = original.indexOf(searchFor, from)) != -1) {
			first = original.substring(0, indexof) + replaceWith;
			original = first + original.substring(indexof + searchFor.length());
			from = first.length();
		}
		
		return original;
	}

}
