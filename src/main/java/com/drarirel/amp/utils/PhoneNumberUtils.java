package com.drarirel.amp.utils;

/**
 * US phone numbers: shown as "(XXX) XXX-XXXX", stored as digits, sent as "+1XXXXXXXXXX".
 */
public final class PhoneNumberUtils {

    private static final int US_NUMBER_LENGTH = 10;

    private PhoneNumberUtils() {
    }

    /** Digits only. */
    public static String stripPhoneNumber(String phoneNumber) {
        return phoneNumber == null ? "" : phoneNumber.replaceAll("[^0-9]", "");
    }

    public static String removeUnneccessaryCharacterFromPhoneNumber(String phoneNumber) {
        return stripPhoneNumber(phoneNumber);
    }

    /** The ten national digits, without a leading country code 1. */
    private static String nationalDigits(String phoneNumber) {
        String digits = stripPhoneNumber(phoneNumber);
        if (digits.length() == US_NUMBER_LENGTH + 1 && digits.startsWith("1")) {
            return digits.substring(1);
        }
        return digits;
    }

    public static boolean isValidPhoneNumber(String phoneNumber) {
        return nationalDigits(phoneNumber).length() == US_NUMBER_LENGTH;
    }

    public static boolean isValid(String phoneNumber) {
        return isValidPhoneNumber(phoneNumber);
    }

    public static boolean validateUSPhoneNumber(String phoneNumber) {
        return isValidPhoneNumber(phoneNumber);
    }

    /** E.164 form, "+1XXXXXXXXXX"; a number that isn't ten digits is returned as its digits. */
    public static String normalizePhoneNumber(String phoneNumber) {
        String digits = nationalDigits(phoneNumber);
        return digits.length() == US_NUMBER_LENGTH ? "+1" + digits : digits;
    }

    /**
     * Formats the digits typed so far as "(XXX) XXX-XXXX": "(XXX", "(XXX) XXX", then the full
     * number. Digits beyond ten are dropped.
     */
    public static String formatPhoneNumber(String phoneNumber) {
        String digits = nationalDigits(phoneNumber);
        if (digits.length() > US_NUMBER_LENGTH) {
            digits = digits.substring(0, US_NUMBER_LENGTH);
        }
        if (digits.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder("(");
        sb.append(digits, 0, Math.min(3, digits.length()));
        if (digits.length() > 3) {
            sb.append(") ").append(digits, 3, Math.min(6, digits.length()));
        }
        if (digits.length() > 6) {
            sb.append('-').append(digits, 6, digits.length());
        }
        return sb.toString();
    }

    public static String formatToUSPhoneNumberForReadability(String phoneNumber) {
        return formatPhoneNumber(phoneNumber);
    }

    public static String format(String phoneNumber) {
        return formatPhoneNumber(phoneNumber);
    }
}
