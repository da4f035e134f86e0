package ebs.apps.android.exchange.express.utils.util;

public class ArabicLiteralNumberParser {
    public static String literalValueOf(double value) { return null; }
}
