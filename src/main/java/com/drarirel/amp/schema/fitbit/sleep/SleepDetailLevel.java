/*
 * Holds a sleep level's data list and its summary, neither of which has an accessor.
 */
package com.drarirel.amp.schema.fitbit.sleep;

import java.io.Serializable;
import java.util.List;

public class SleepDetailLevel implements Serializable {
    private List<SleepDetailLevelData> data;
    private SleepDetailLevelSummary summary;
}
