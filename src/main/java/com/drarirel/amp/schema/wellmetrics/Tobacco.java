/*
 * Holds a tobacco status: a Boolean free-of-tobacco flag that may be null, a linked TobaccoRas,
 * and a completion time shown as a short date.
 */
package com.drarirel.amp.schema.wellmetrics;

import com.drarirel.amp.utils.DateUtil;

public class Tobacco {
    private Boolean tobaccoFree;
    private TobaccoRas ras;
    private String completedAt;
    private String currentProgramText;

    public String getCompletedDate() {
        // Reformats completedAt from a UTC timestamp, matching the quoted Z as a literal
        // character, into a short month name and an unpadded day.
        return DateUtil.convertDateFormat(completedAt, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MMM d, yyyy");
    }

    public TobaccoRas getRas() {
        return ras;
    }

    public Boolean getTobaccoFree() {
        return tobaccoFree;
    }
}
