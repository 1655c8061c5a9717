/*
 * Lombok-built request carrying a scale id and name, with no accessors declared.
 */
package com.drarirel.amp.schema;

import lombok.Builder;

@Builder
public class AddScaleRequest {

    private String scaleId;
    private String scaleName;
}
