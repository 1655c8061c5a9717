/*
 * Request carrying a single integer height, set through the builder and read back by its getter.
 */
package com.drarirel.amp.schema;

import lombok.Builder;
import lombok.Getter;

public class SaveHeightRequest {

    @Getter
    private int height;

    @Builder
    public SaveHeightRequest(int height) {
        this.height = height;
    }
}
