package com.drarirel.amp.schema;

/**
 * Enrollment validation result whose single flag says whether the user may enroll.
 */
public class ValidateResponse {
    private boolean isValidToEnroll;

    public boolean isValidToEnroll() {
        return isValidToEnroll;
    }
}
