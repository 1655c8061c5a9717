/*
 * Holds two status ints, color and value, readable but not settable after construction.
 */
package com.drarirel.amp.schema.wellmetrics;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@AllArgsConstructor
public class WellmetricKey {
    @Getter
    private int colorStatus;
    @Getter
    private int valueStatus;
}
