package com.drarirel.amp.manager.auth.exceptions;

/**
 * Loading the current program failed; the message names the request that failed.
 */
public class ProgramInfoException extends Exception {

    public enum APIType {
        PROGRAM_INFO,
        PROGRAM_STATUS,
        OTHER
    }

    public ProgramInfoException(APIType apiType) {
        super(apiType.name());
    }

    public ProgramInfoException(APIType apiType, Throwable cause) {
        super(apiType.name(), cause);
    }
}
