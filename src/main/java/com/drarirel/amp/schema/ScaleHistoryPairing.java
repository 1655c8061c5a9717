/*
 * Pairing record of a scale: its id, a type and the last paired date. Only the date is read,
 * through hasLastPairedDate.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.utils.StringUtil;

import lombok.Builder;

public class ScaleHistoryPairing {

    private String lastPairedDate;

    private String scaleId;

    private String type;

    @Builder
    public ScaleHistoryPairing(String lastPairedDate, String scaleId, String type) {
        this.scaleId = scaleId;
        this.type = type;
        this.lastPairedDate = lastPairedDate;
    }

    /**
     * True when the date string is non-empty. Its format is never checked.
     */
    public boolean hasLastPairedDate() {
        return !StringUtil.isEmpty(lastPairedDate);
    }
}
