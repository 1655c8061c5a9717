package com.drarirel.amp.utils;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Numbers helper to format to standards
 * Always use the {@link NumberFormat} for parsing and formatting Numbers for UI because is takes
 * into consideration the locale (especially since the decimal separator might vary)
 *
 */
public final class NumberUtils {

    public static final int NUMBER_10 = 10;
    public static final int NUMBER_11 = 11;
    public static final int NUMBER_100 = 100;

    public static final int NUMBER_12 = 12;
    public static final int NUMBER_13 = 13;

    /**
     * Built once with the locale current at class load, so a later locale change is not picked up.
     */
    private static NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());

    /**
     * Format an integer to string considering locale
     */
    public static String formatInteger(int value) {

        return numberFormat.format(value);
    }

    /**
     * Format a long to string considering locale
     */
    public static String formatLong(long value) {

        return numberFormat.format(value);
    }

    /**
     * Parse all digits from a String
     */
    public static int parseDigits(String value) {

        // Integer.parseInt throws NumberFormatException if the digit string is empty or exceeds
        // the int range.
        return Integer.parseInt(StringUtil.getDigits(value));
    }

    /**
     * Utility method to convert a string to an integer. This ultimately calls Integer.parseInt. The
     * difference is return null instead of calling this exception.
     *
     * @return the result of Integer.parseInt, or null if a number format exception occurs
     */
    public static Integer parseIntOrNull(String value) {
        try {
            // A null value also throws NumberFormatException, so it returns null too.
            return Integer.parseInt(value);
        } catch (NumberFormatException nfe) {
            return null;
        }
    }

    /**
     * Utility method to compare two dot notation version.
     *
     * @return 1 if versionOne > versionTwo, -1 versionOne < versionTwo or 0 if equal
     */
    public static int compareVersions(String versionOne, String versionTwo) {
        // Missing segments count as 0, so 1.2 equals 1.2.0. The numeric compare puts 1.10 above
        // 1.9. A non-numeric segment stops the loop and returns 0, unless an earlier segment
        // already differed.
        String[] compareOne = versionOne.split("\\.");
        String[] compareTwo = versionTwo.split("\\.");
        int length = Math.max(compareOne.length, compareTwo.length);

        Integer one, two, c;
        for (int i = 0; i < length; i++) {
            c = 0;
            one = i < compareOne.length ? parseIntOrNull(compareOne[i]) : c;
            two = i < compareTwo.length ? parseIntOrNull(compareTwo[i]) : c;

            if (one == null || two == null) {
                break;
            }

            int comparison = one.compareTo(two);
            if (comparison != 0) {
                return comparison;
            }
        }
        return 0;
    }

    public static String getOrdinal(int i) {
        String[] sufixes = new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        // Remainders 11, 12 and 13 of 100 take th: 111th and 112th, but 21st and 102nd. i must be
        // non-negative, since a negative remainder indexes outside sufixes.
        switch (i % NUMBER_100) {
            case NUMBER_11:
            case NUMBER_12:
            case NUMBER_13:
                return i + "th";
            default:
                return i + sufixes[i % NUMBER_10];

        }
    }

    public static String formatNumber(int value) {
        return formatInteger(value);
    }

    public static String formatNumber(long value) {
        return formatLong(value);
    }

    public static String convertToStringWithDecimalSeperators(int value) {
        return formatInteger(value);
    }

    /** The digits of the text as a number; 0 when it holds none or too many. */
    public static int parseInt(String value) {
        try {
            return parseDigits(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The text as a number, or defaultValue when it isn't one. */
    public static int toInt(String value, int defaultValue) {
        Integer number = parseIntOrNull(value == null ? null : value.trim());
        return number != null ? number : defaultValue;
    }
}
