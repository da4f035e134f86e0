/*
 * literalValueOf splits the absolute value into a whole part and a fraction and words each through
 * wholeValueOf. wholeValueOf walks the groups of three digits from billions down to units.
 * groupValueOf words one group from the fixed tables.
 */
package ebs.apps.android.exchange.express.utils.util;

import java.math.BigDecimal;

/**
 * Spells a number out in Arabic words: groups of three digits with their scale (thousand, million,
 * billion) joined by "و"; a fraction follows "فاصلة" as the number its digits form.
 */
public class ArabicLiteralNumberParser {
    private static final String[] ONES = {"صفر", "واحد", "اثنان", "ثلاثة", "أربعة", "خمسة", "ستة", "سبعة", "ثمانية",
            "تسعة", "عشرة", "أحد عشر", "اثنا عشر", "ثلاثة عشر", "أربعة عشر", "خمسة عشر", "ستة عشر", "سبعة عشر",
            "ثمانية عشر", "تسعة عشر"};
    private static final String[] TENS = {"", "", "عشرون", "ثلاثون", "أربعون", "خمسون", "ستون", "سبعون", "ثمانون", "تسعون"};
    private static final String[] HUNDREDS = {"", "مائة", "مائتان", "ثلاثمائة", "أربعمائة", "خمسمائة", "ستمائة", "سبعمائة",
            "ثمانمائة", "تسعمائة"};
    /** Per scale: one, two, three to ten, eleven and more. */
    private static final String[][] SCALES = {{"ألف", "ألفان", "آلاف", "ألفاً"}, {"مليون", "مليونان", "ملايين", "مليوناً"},
            {"مليار", "ملياران", "مليارات", "ملياراً"}};

    public static String literalValueOf(double value) {
        // Math.abs removes the sign before splitting, and stripTrailingZeros turns 2.50 into 2.5
        // so the fraction reads as 5; valueOf goes through the double's shortest decimal text, so
        // 0.1 stays 0.1.
        BigDecimal number = BigDecimal.valueOf(Math.abs(value)).stripTrailingZeros();
        long whole = number.longValue();
        String words = (value < 0 ? "سالب " : "") + wholeValueOf(whole);
        BigDecimal fraction = number.subtract(BigDecimal.valueOf(whole));
        if (fraction.signum() > 0) {
            // The fraction's digits are read as one whole number: for 3.25 the fraction 0.25 has
            // scale 2 and becomes 25.
            words += " فاصلة " + wholeValueOf(fraction.movePointRight(fraction.scale()).longValue());
        }
        return words;
    }

    private static String wholeValueOf(long value) {
        // Zero is handled first because the loop would produce an empty string.
        if (value == 0) {
            return ONES[0];
        }
        StringBuilder words = new StringBuilder();
        // scale starts at SCALES.length, 3, so groups from billions down to units are read; digits
        // above the billions group are not.
        for (int scale = SCALES.length; scale >= 0; scale--) {
            // Example: 2500013 gives group 2 at scale 2, 500 at scale 1 and 13 at scale 0.
            int group = (int) (value / (long) Math.pow(1000, scale) % 1000);
            if (group == 0) {
                continue;
            }
            String part;
            if (scale == 0) {
                part = groupValueOf(group);
            } else if (group == 1 || group == 2) {
                // A group of 1 or 2 uses the scale word alone, with no number before it: 2000
                // reads ألفان.
                part = SCALES[scale - 1][group - 1];
            } else {
                // 5000 gives خمسة آلاف; 15000 gives خمسة عشر ألفاً.
                part = groupValueOf(group) + " " + SCALES[scale - 1][group <= 10 ? 2 : 3];
            }
            // Groups after the first join with a space and و, with no space before the next word.
            words.append(words.length() > 0 ? " و" : "").append(part);
        }
        return words.toString();
    }

    /** 1 to 999. */
    private static String groupValueOf(int value) {
        String hundreds = HUNDREDS[value / 100];
        int rest = value % 100;
        // Example: 45 gives ONES[5], و, then TENS[4], units before tens; 11 to 19 come whole from
        // ONES.
        String tens = rest == 0 ? "" : rest < 20 ? ONES[rest] : rest % 10 == 0 ? TENS[rest / 10] : ONES[rest % 10] + " و" + TENS[rest / 10];
        // Example: 305 gives ثلاثمائة وخمسة, and 300 gives the hundreds word alone.
        return hundreds.isEmpty() ? tens : tens.isEmpty() ? hundreds : hundreds + " و" + tens;
    }
}
