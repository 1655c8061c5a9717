/*
 * Holds notification preference flags for paths, habits, inbox and surveys, an overall enabled
 * flag, a V2 flag and a list of per-user settings; only the enabled and V2 flags have setters.
 */
package com.drarirel.amp.schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SettingNotification {


    private boolean path;
    private boolean habit;
    private boolean inbox;
    private boolean survey;

    private boolean enabled;
    private boolean isUsingV2;

    private List<UserSetting> userSettings;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Writes the isUsingV2 field even though the method is named setUsingV2.
     */
    public void setUsingV2(boolean usingV2) {
        isUsingV2 = usingV2;
    }
}
