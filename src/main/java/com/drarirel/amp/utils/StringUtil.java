/*
 * Static string helpers with no state between calls beyond constant patterns, so they can be
 * called in any order. They cover null-safe comparison and emptiness checks, regex-based checks
 * and extraction (digits, numeric URL path segments, video ids, emails, MAC addresses), case
 * changes, http-to-https rewriting and e-mail masking. They also turn text or HTML into styled
 * Spanned values. Several public methods are aliases that forward to another one here, for example
 * convertUrlFromHttp to toHttps and removeAllNonNumericCharacters to getDigits.
 */
package com.drarirel.amp.utils;

import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.span.CustomTypefaceSpan;
import com.google.android.gms.common.util.Strings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class StringUtil {
    /**
     * Six hex pairs, the first five each followed by a colon or hyphen chosen independently, so
     * "AA:bb-01:02:03:04" also matches.
     */
    private static final String MAC_ADDRESS_PATTERN = "^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$";

    private static final String HTTPS_PROTOCOL = "https://";
    private static final String HTTP_PROTOCOL = "http://";
    /**
     * Used with String.matches, so the whole string must be ASCII digits: no sign, no point, and
     * the empty string fails.
     */
    private static final String NUMBER_PATTERN = "[0-9]+";
    /**
     * Non-greedy, so each match ends at the first closing bracket. '.' does not cross line breaks,
     * so a tag split over two lines is not matched.
     */
    private static final Pattern REMOVE_TAGS = Pattern.compile("<.+?>");


    public static String capitalize(String text) {
        // Null and empty come back unchanged. Otherwise the first character is upper-cased and
        // every other one lower-cased, so "hELLO wORLD" gives "Hello world".
        if (text == null || text.isEmpty()) return text;
        return text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
    }

    public static String formatPoints(int points) {
        // Exactly 1 takes the singular string; 0, negatives and every other count take the plural.
        return NumberUtils.formatInteger(points) + " " +
                ResourceUtils.getString(points == 1 ? R.string.point_point : R.string.point_points);
    }

    public static boolean isSameString(String lhs, String rhs) {
        // Null-safe equality: two nulls are equal, and null is never equal to a non-null string.
        if (lhs == null) {
            return rhs == null;
        }
        return lhs.equals(rhs);
    }

    public static String toHttps(String url) {
        if (url != null && url.startsWith(HTTP_PROTOCOL)) {
            url = url.replace(HTTP_PROTOCOL, HTTPS_PROTOCOL);
        }
        return url;
    }

    public static SpannableStringBuilder applyTypefaceAndColor(String text, Typeface typeface, @ColorInt int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        // Both spans cover the whole text. EXCLUSIVE_EXCLUSIVE means characters later inserted at
        // either end do not take on the typeface or colour.
        ssb.setSpan(new CustomTypefaceSpan("", typeface), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }

    public static Spanned fromHtml(String htmlText) {
        // Null maps to null without reaching Html.fromHtml; legacy mode separates block elements
        // with blank lines.
        return htmlText == null
                ? null
                : Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
    }

    public static String getOrdinalSuffix(int n) {
        // Remainders 11 to 13 (as in 11, 112 or 213) take "th" even though the last digit is 1 to
        // 3. This check comes first so the switch never sees them.
        if (n % 100 >= 11 && n % 100 <= 13) {
            return "th";
        }
        // 21 gives "st", 102 gives "nd" and 44 gives "th". Negative n gives negative remainders,
        // which always fall to the default "th".
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    @Nullable
    public static String getNumericPathSegment(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getPath() != null) {
            String[] segments = uri.getPath().split("/");
            for (String segment : segments) {
                // Returns the first segment of six or more digits, so "/items/12345/6789012" gives
                // "6789012". The empty segment before the leading slash and shorter numbers are
                // skipped, and no match gives null.
                if (segment.matches(NUMBER_PATTERN) && segment.length() > 5) {
                    return segment;
                }
            }
        }
        return null;
    }

    public static String getYoutubeVideoId(String url) {
        String videoID = null;
        // The lookbehind anchors on a watch?v=, /videos/, embed/ or /youtu.be/ marker, and the id
        // runs up to the next #, & or ?. So ".../watch?v=abc123&t=9" gives "abc123"; without a
        // marker the result stays null.
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/|/youtu.be/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(url);
        if (matcher.find()) {
            videoID = matcher.group();
        }
        return videoID;
    }

    public static boolean isValidEmail(String email) {
        String emailPattern = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9.-]+\\.+[A-Za-z]{2,64}+$";
        Pattern pattern = Pattern.compile(emailPattern);
        // Null and empty return false before the matcher runs.
        if (StringUtils.isNotEmpty(email)) {
            Matcher matcher = pattern.matcher(email);
            return matcher.matches();
        }
        return false;
    }

    public static boolean isBlank(String str) {
        return Strings.isEmptyOrWhitespace(str);
    }

    public static boolean isFloat(String str) {
        try {
            // parseFloat trims whitespace and accepts forms such as "1e3", "2f", "NaN" and
            // "Infinity". Null raises NullPointerException, which this catch does not handle.
            Float.parseFloat(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isWebUrl(String input) {
        // The whole input must match the platform web-URL pattern, not just contain a URL. The
        // input must be non-null.
        return Patterns.WEB_URL.matcher(input).matches();
    }

    public static String maskEmail(String email) {
        return email.replaceAll("(?<=.).(?=[^@]*?.@)", "*");
    }

    public static String getDigits(String str) {
        if (isNotEmpty(str)) {
            // Keeps only digits, so "+1 (555) 010-9999" gives "15550109999"; null or empty input
            // gives "".
            return str.replaceAll("[^\\d]", "");
        }
        return "";
    }

    /**
     * Removes the opening and closing tags of one element but keeps their content: with "p",
     * "<p>Hi <b>x</b></p>" gives "Hi <b>x</b>". Null or empty src gives "", and tagName must be
     * non-null.
     */
    public static String removeTagsByName(String src, String tagName) {

        if (src == null || src.length() == 0) {
            return "";
        }

        // Both the name and each tag are lower-cased, so matching ignores case.
        tagName = tagName.toLowerCase();
        StringBuilder sb = new StringBuilder();
        String lastTag;
        int lastEnd = 0;
        Matcher m = REMOVE_TAGS.matcher(src);
        while (m.find()) {
            lastTag = src.substring(m.start(), m.end()).toLowerCase();

            // A tag is dropped when its text contains "<" plus the name or the name plus ">". This
            // covers tags with attributes such as "<p class=x>" as well as closing tags such as
            // "</p>".
            if (lastTag.contains("<" + tagName) || lastTag.contains(tagName + ">")) {
                // Copies the text since the previous tag, leaving this tag out.
                sb.append(src.substring(lastEnd, m.start()));
            } else {
                sb.append(src.substring(lastEnd, m.end()));
            }
            // lastEnd marks where copying resumes, so text between tags is copied exactly once.
            lastEnd = m.end();
        }
        // Adds the tail after the last tag, or the whole string when no tag matched.
        sb.append(src.substring(lastEnd));
        return sb.toString();
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmptyOrNull(String str) {
        return !isNullOrEmpty(str);
    }

    /** Upper-cases the first letter of each space-separated word: "daily step goal" gives "Daily Step Goal". */
    public static String capitalizeWords(String text) {
        if (isNullOrEmpty(text)) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            sb.append(startOfWord ? Character.toUpperCase(c) : Character.toLowerCase(c));
            // Any whitespace, not just a space, starts a new word, and the rest of each word is
            // lower-cased. So "iPHONE step-count" gives "Iphone Step-count".
            startOfWord = Character.isWhitespace(c);
        }
        return sb.toString();
    }

    public static String toUpperCase(String text) {
        // Uses the default locale's case rules; null passes through.
        return text == null ? null : text.toUpperCase();
    }

    public static String formatStringToUpperCase(String text) {
        return toUpperCase(text);
    }

    public static boolean isHttpProtocol(String url) {
        return url != null && url.startsWith(HTTP_PROTOCOL);
    }

    public static String convertUrlFromHttp(String url) {
        return toHttps(url);
    }

    public static boolean isIntegerNumber(String str) {
        // Digit strings beyond int range still return true, as with "99999999999".
        return str != null && str.matches(NUMBER_PATTERN);
    }

    public static boolean isMacAddress(String str) {
        return str != null && str.matches(MAC_ADDRESS_PATTERN);
    }

    public static String removeAllNonNumericCharacters(String str) {
        return getDigits(str);
    }
}
