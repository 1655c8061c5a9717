/*
 * Holds an error reply parsed by Gson and turns it into display text and an enum code.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AMPError implements Serializable {

    @SerializedName("message")
    private String errorMessage;
    private String err;
    private String errorCode;
    private String errorId;

    /**
     * valueOf matches the exact constant name: null gives null, "INCORRECT_PASSWORD" gives that
     * constant, and any other string throws IllegalArgumentException.
     */
    public AMPErrorCode getErrorCodeEnum() {
        return errorCode == null ? null : AMPErrorCode.valueOf(errorCode);
    }

    /**
     * Prefers the JSON "message" field, falls back to err, and returns an empty string when both
     * are null, so it never returns null.
     */
    public String getErrorText() {
        if (errorMessage != null) {
            return errorMessage;
        }

        if (err != null) {
            return err;
        }

        return "";
    }

    public enum AMPErrorCode {
        INCORRECT_PASSWORD("INCORRECT_PASSWORD");

        private String value;

        AMPErrorCode(String value) {
            this.value = value;
        }

        String getValue() {
            return value;
        }
    }
}
