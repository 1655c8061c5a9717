/*
 * Checks a password against length and character-class rules. isValidPassword combines the length
 * bounds with the four has* checks, each of which scans the characters and returns false for null.
 */
package com.drarirel.amp.utils;

/**
 * Password rules shown on the register and change-password screens: 8 to 20 characters with a
 * lowercase letter, an uppercase letter, a number and a special character.
 */
public final class PasswordUtils {

    /**
     * Both bounds are inclusive: 8 and 20 characters pass, while 7 and 21 fail.
     */
    private static final int MIN_LENGTH = 8;
    private static final int MAX_LENGTH = 20;

    private PasswordUtils() {
    }

    public static boolean isValidPassword(String password) {
        return password != null
                && password.length() >= MIN_LENGTH && password.length() <= MAX_LENGTH
                && hasLowercase(password) && hasUppercase(password)
                && hasNumber(password) && hasSpecialChar(password);
    }

    public static boolean hasLowercase(String password) {
        return password != null && password.chars().anyMatch(Character::isLowerCase);
    }

    public static boolean hasUppercase(String password) {
        return password != null && password.chars().anyMatch(Character::isUpperCase);
    }

    public static boolean hasNumber(String password) {
        return password != null && password.chars().anyMatch(Character::isDigit);
    }

    public static boolean hasSpecialChar(String password) {
        // Any character that is neither a letter, a digit nor whitespace counts, e.g. '!' or '_';
        // a space does not.
        return password != null
                && password.chars().anyMatch(c -> !Character.isLetterOrDigit(c) && !Character.isWhitespace(c));
    }
}
