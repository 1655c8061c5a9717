package com.drarirel.amp.feature_v2;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;

import java.util.List;

import rx.schedulers.Schedulers;

/**
 * Switches between the app's generations from the feature flags the server grants: the core v2
 * (2.0) screens and the daily check-in features (Connect Care, coaching, coach chat). The flags
 * are kept in AMPShareprefer, so the last known state applies from the next start on.
 */
public class FeatureToggleManager {

    static final String FLAG_CORE_FEATURE_V2 = "core_feature_v2";
    static final String FLAG_DAILY_CHECK_IN = "daily_check_in";

    private static FeatureToggleManager instance;

    private FeatureToggleManager() {
    }

    public static FeatureToggleManager getInstance() {
        if (instance == null) {
            instance = new FeatureToggleManager();
        }
        return instance;
    }

    public boolean isV2Enabled() {
        return AMPShareprefer.isCoreFeatureV2();
    }

    public boolean isEnableCoreV2() {
        return isV2Enabled();
    }

    public boolean isCore20Enabled() {
        return isV2Enabled();
    }

    public boolean isDailyCheckInEnabled() {
        return AMPShareprefer.isDailyCheckIn();
    }

    /**
     * A null list (a failed request) keeps the stored flags. A flag missing from the list is off.
     */
    public void saveFeatureFlags(List<FeatureFlags> featureFlags) {
        if (featureFlags == null) {
            return;
        }
        boolean coreV2 = false;
        boolean dailyCheckIn = false;
        for (FeatureFlags flag : featureFlags) {
            if (flag == null) {
                continue;
            }
            if (FLAG_CORE_FEATURE_V2.equals(flag.getName())) {
                coreV2 = flag.isEnabled();
            } else if (FLAG_DAILY_CHECK_IN.equals(flag.getName())) {
                dailyCheckIn = flag.isEnabled();
            }
        }
        AMPShareprefer.setCoreFeatureV2(coreV2);
        AMPShareprefer.setDailyCheckIn(dailyCheckIn);
    }

    public void setFeatureFlags(List<FeatureFlags> featureFlags) {
        saveFeatureFlags(featureFlags);
    }

    /**
     * Requests the flags in the background and stores them when they arrive.
     */
    public void fetchFeatureFlags() {
        APIManager.getInstance().getUserService().getFeatureFlags()
                .subscribeOn(Schedulers.io())
                .subscribe(new NetworkObserver<List<FeatureFlags>>() {
                    @Override
                    public void onNext(List<FeatureFlags> featureFlags) {
                        saveFeatureFlags(featureFlags);
                    }
                });
    }

    public void getFeatureToggle() {
        fetchFeatureFlags();
    }
}
