/*
 * Wraps one dated health record whose HealthValue payload Gson reads from the JSON field data.
 * getCountByType picks steps, sleep time or active minutes from that payload, and getKeyAsIsoDate
 * rewrites the yyyy-MM-dd key in the pattern yyyy-MM-dd'T'HH:mm:ss'Z'.
 */
package com.drarirel.amp.schema.healthdata;

import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.utils.DateUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Health implements Serializable {

    private String key;

    @SerializedName("data")
    private HealthValue data;

    public int getCountByType(Activity.SecondaryType type) {
        if (data == null) return 0;

        if (type == Activity.SecondaryType.STEPS)
            return data.getStepCount();
        else if (type == Activity.SecondaryType.SLEEPS)
            return data.getSleepTime();
        else if (type == Activity.SecondaryType.ACTIVE_MINUTES)
            return data.getActiveMinute();

        // A missing payload or any other type gives 0.
        return 0;
    }

    public String getKeyAsIsoDate() {
        return DateUtil.formatUtc(DateUtil.parseCalendarOrNow(key, "yyyy-MM-dd"), "yyyy-MM-dd'T'HH:mm:ss'Z'");
    }

}
