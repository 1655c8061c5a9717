package com.drarirel.amp.schema.fitbit.sleep;

import java.io.Serializable;

/**
 * One stretch of a sleep stage in a Fitbit sleep log.
 */
public class SleepDetailLevelData implements Serializable {
}
