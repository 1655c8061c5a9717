/*
 * Level list payload that extends LimeadeBody, so it also carries the maintenance fields. The
 * levels list is read from the JSON key Data, next to a Message string.
 */
package com.drarirel.amp.schema.limeade;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LimeadeLevelBodyResponse extends LimeadeBody {
    private String Message;
    @SerializedName("Data")
    private List<LimeadeLevel> levels;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public List<LimeadeLevel> getLevels() {
        return levels;
    }

    public void setLevels(List<LimeadeLevel> levels) {
        this.levels = levels;
    }
}
