package text;

public class TextFormatter {
    public static String concat(String a, String b, String c) { return null; }
}
