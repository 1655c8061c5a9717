package com.drarirel.amp.schema;

import lombok.Getter;

/**
 * Error body the app backend sends with a failed call.
 */
@Getter
public class ErrorApp {
    private String error;
}
