package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

/**
 * The reward of a partner challenge: a point value and its unit ("pts", "pts/week"). It is a
 * program reward (schema.reward.Reward) with the challenge's own value and unit.
 */
public class Reward extends com.drarirel.amp.schema.reward.Reward {
    @SerializedName("Value")
    private String value;
    @SerializedName("Type")
    private String type;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The value followed by its unit, e.g. "50 pts".
     */
    public String getPointFormat() {
        return value + " " + type;
    }
}
