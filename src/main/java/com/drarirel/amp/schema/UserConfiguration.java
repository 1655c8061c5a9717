/*
 * Per-user settings built through a Lombok builder. It holds feature toggles, the ASCVD
 * configuration and a list of feature flags, and callers read them back through boolean and object
 * accessors.
 */
package com.drarirel.amp.schema;

import com.drarirel.amp.feature_v2.FeatureFlags;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;

@Builder
public class UserConfiguration implements Serializable {

    private boolean ampWellmetricsTabEnabled;

    private boolean ampWellmetricsButtonEnabled;

    private boolean coachingSchedulerEnabled;

    private boolean newConnectUI2025Experience;

    private ASCVDConfiguration ascvd;

    private boolean ampCoachChatEnabled;

    /**
     * Builder.Default makes this value true when the builder does not set it, so only an explicit
     * false turns chat off for the user.
     */
    @Builder.Default
    private boolean ampCoachChatEnabledForUser = true;

    private List<FeatureFlags> featureFlags;

    public boolean isAmpWellmetricsButtonEnabled() {
        return ampWellmetricsButtonEnabled;
    }

    public boolean isAmpWellmetricsTabEnabled() {
        return ampWellmetricsTabEnabled;
    }

    /**
     * Chat is available only when both the general flag and the per-user flag are true; for
     * example, enabled true with per-user false gives false.
     */
    public boolean isAmpCoachChatAvailable() {
        return ampCoachChatEnabled && ampCoachChatEnabledForUser;
    }

    public boolean isCoachingSchedulerEnabled() {
        return coachingSchedulerEnabled;
    }

    public boolean isNewConnectUI2025Experience() {
        return newConnectUI2025Experience;
    }

    public ASCVDConfiguration getAscvd() {
        return ascvd;
    }

}
