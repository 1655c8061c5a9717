/*
 * Request body carrying one boxed status flag, which may be null.
 */
package com.drarirel.amp.schema;

import lombok.Builder;

@Builder
public class UpdateTempPasswordRequest {
    private Boolean status;

    public UpdateTempPasswordRequest(Boolean status) {
        this.status = status;
    }
}
