/*
 * Response that wraps the list of scale measurements making up a weight history.
 */
package com.drarirel.amp.schema;

import java.util.List;

public class WeightHistoryResponse {
    private List<ScaleSyncData> measurements;

    public List<ScaleSyncData> getMeasurements() {
        return measurements;
    }
}
