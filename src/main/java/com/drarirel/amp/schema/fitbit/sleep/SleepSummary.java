package com.drarirel.amp.schema.fitbit.sleep;

import java.io.Serializable;

/**
 * Fitbit's summary over the sleep logs of the range.
 */
public class SleepSummary implements Serializable {
}
