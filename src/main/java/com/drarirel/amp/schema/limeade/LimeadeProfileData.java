/*
 * Wraps the profile object that Gson reads from the JSON key "me" instead of the field's own name.
 */
package com.drarirel.amp.schema.limeade;

import com.google.gson.annotations.SerializedName;

public class LimeadeProfileData {
    @SerializedName("me")
    private LimeadeProfile limeadeProfile;

    public LimeadeProfile getLimeadeProfile() {
        return limeadeProfile;
    }

    public void setLimeadeProfile(LimeadeProfile limeadeProfile) {
        this.limeadeProfile = limeadeProfile;
    }
}
