/*
 * Holds a maintenance window as start and end strings plus a countdown flag. Lombok generates a
 * builder, an empty constructor and a constructor taking all three fields in declaration order.
 */
package com.drarirel.amp.schema.limeade;

import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Calendar;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class LimeadeMaintenanceData {
    private String start;
    private String end;
    @SerializedName("is_countdown_enabled")
    private boolean isCountdownEnabled;

    public void setCountdownEnabled(boolean countdownEnabled) {
        isCountdownEnabled = countdownEnabled;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public boolean isCountdownEnabled() {
        return isCountdownEnabled;
    }

    /**
     * Parses end with a pattern that has no zone suffix and subtracts the current time. The result
     * is the milliseconds until the end, which turns negative once the end has passed. A
     * ParseException is logged and gives -1; other exceptions are not caught here.
     */
    public long getTime(){
        long remainingTime;
        try {
            remainingTime = DateUtil.convertStr2Cal(end,"yyyy-MM-dd'T'HH:mm:ss").getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
        } catch (ParseException e) {
            AppLogger.logDebug(e);
            remainingTime = -1;
        }
        return remainingTime;
    }
}
