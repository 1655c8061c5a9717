package com.drarirel.amp.schema.fitbit.sleep;

import java.io.Serializable;

/**
 * Count and minutes of one sleep stage in a Fitbit sleep log.
 */
public class SleepDetailLevelSummaryDetail implements Serializable {
}
