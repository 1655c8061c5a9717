/*
 * Maps eligibility data from JSON keys such as "ccfy" and "human_performance" onto fields, and can
 * serialize itself back to JSON. memberUUID has no getter and leaves the object only through
 * toJson.
 */
package com.drarirel.amp.schema.connectcare;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConnectCareEligibleInfo implements Serializable {
    @SerializedName("ccfy")
    private ConnectCareEligibleData ccForYou;
    @SerializedName("human_performance")
    private ConnectCareEligibleData humanPerformance;
    @SerializedName("member_UUID")
    private String memberUUID;

    public ConnectCareEligibleData getCcForYou() {
        return ccForYou;
    }

    public ConnectCareEligibleData getHumanPerformance() {
        return humanPerformance;
    }

    public String toJson() {
        Gson gson = new GsonBuilder()
                .create();
        return gson.toJson(this);
    }
}
