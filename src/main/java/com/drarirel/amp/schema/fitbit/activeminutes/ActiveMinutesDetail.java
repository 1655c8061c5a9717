package com.drarirel.amp.schema.fitbit.activeminutes;

import com.drarirel.amp.schema.fitbit.StepDetail;

/**
 * One day of Fitbit active minutes; the same date and value pair as a day of steps.
 */
public class ActiveMinutesDetail extends StepDetail {
}
