package com.drarirel.amp.apptype;

/**
 * How often a partner challenge's goal applies, from the numeric Frequency of the challenge.
 */
public enum ChallengeFrequencyType {
    ONE_TIME(1),
    WEEKLY(2),
    SPECIFIC_DATE(3);

    private final int value;

    ChallengeFrequencyType(int value) {
        this.value = value;
    }

    /**
     * Null for a value with no type (0 when the field was missing), which callers treat as an
     * unknown frequency.
     */
    public static ChallengeFrequencyType fromInt(int value) {
        for (ChallengeFrequencyType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
