/*
 * Forgot-password response whose version string decides whether the first version of the flow
 * applies.
 */
package com.drarirel.amp.schema;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class UserForgotPassword {
    private String version;

    public boolean isVersionOne() {
        // A null or empty version is never version one; otherwise a leading 1 counts, so 1.4 gives
        // true and 2.0 gives false.
        if (version == null || version.isEmpty()) {
            return false;
        }
        return version.startsWith("1");
    }
}
