// Stand-in for the Zendesk SDK's StringUtils: capitalizes the first letter of a text.
package com.zendesk.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) return text;
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
