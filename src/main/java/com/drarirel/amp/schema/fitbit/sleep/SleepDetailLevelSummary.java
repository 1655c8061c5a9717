/*
 * Groups the asleep, awake and restless summary details into one object; no field has an accessor.
 */
package com.drarirel.amp.schema.fitbit.sleep;

import java.io.Serializable;

public class SleepDetailLevelSummary implements Serializable {
    private SleepDetailLevelSummaryDetail asleep;
    private SleepDetailLevelSummaryDetail awake;
    private SleepDetailLevelSummaryDetail restless;
}
