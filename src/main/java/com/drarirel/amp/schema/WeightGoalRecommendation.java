/*
 * Three integer weight targets, reasonable, ideal and ambitious, created through the builder and
 * read through Lombok getters.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class WeightGoalRecommendation implements Serializable {

    private int reasonable;
    private int ideal;
    private int ambitious;
}
