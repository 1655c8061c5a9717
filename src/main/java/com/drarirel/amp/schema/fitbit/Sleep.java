/*
 * Holds a list of sleep records and a summary; only the list is exposed, through getSleepDetails,
 * and summary has no getter.
 */
package com.drarirel.amp.schema.fitbit;

import com.drarirel.amp.schema.fitbit.sleep.SleepDetail;
import com.drarirel.amp.schema.fitbit.sleep.SleepSummary;

import java.io.Serializable;
import java.util.List;

public class Sleep implements Serializable {
    private List<SleepDetail> sleep;
    private SleepSummary summary;

    public List<SleepDetail> getSleepDetails() {
        return sleep;
    }
}
