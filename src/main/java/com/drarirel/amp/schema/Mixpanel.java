/*
 * Holds three tracking flags read from snake_case JSON keys through SerializedName. Each flag has
 * only a getter, and a key absent from the JSON leaves its flag false.
 */
package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

public class Mixpanel {

    @SerializedName("auto_track")
    private boolean autoTrack;

    @SerializedName("can_track_connect_care_events")
    private boolean canTrackConnectCareEvents;

    @SerializedName("can_track_connect_events")
    private boolean canTrackConnectEvents;

    public boolean isCanTrackConnectCareEvents() {
        return canTrackConnectCareEvents;
    }

    public boolean isCanTrackConnectEvents() {
        return canTrackConnectEvents;
    }

    public boolean isAutoTrack() {
        return autoTrack;
    }
}
