package com.drarirel.amp.schema;

import lombok.Builder;

/**
 * Request body with one height; the builder sends 0 if height() is never called.
 */
public class SaveHeightRequest {

    private int height;

    @Builder
    public SaveHeightRequest(int height) {
        this.height = height;
    }
}
