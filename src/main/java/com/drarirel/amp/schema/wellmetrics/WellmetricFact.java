/*
 * Text entry for one metric type, holding a learn message and a did-you-know message.
 */
package com.drarirel.amp.schema.wellmetrics;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class WellmetricFact {

    private String textLearn;

    private String textDidYouKnow;

    private String name;

    private WellMetricsType type;

    public String getName() {
        return name;
    }

    public String getTextDidYouKnow() {
        return textDidYouKnow;
    }

    public String getTextLearn() {
        return textLearn;
    }

    public WellMetricsType getType() {
        return type;
    }

    /**
     * A fact typed BLOOD_GLUCOSE whose name is exactly "A1c", compared case-sensitively, resolves
     * to A1C. Every other combination, including a null type, returns the stored type unchanged.
     */
    public WellMetricsType getResolvedType() {
        if (type == WellMetricsType.BLOOD_GLUCOSE && Objects.equals(name, "A1c")) {
            return WellMetricsType.A1C;
        } else {
            return type;
        }
    }
}
