/*
 * Plain concatenation with no separators; a null part becomes the text null.
 */
package text;

/** Joins the parts of a confirmation line, for example " المبلغ : " + "500" + " ريال ". */
public class TextFormatter {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
