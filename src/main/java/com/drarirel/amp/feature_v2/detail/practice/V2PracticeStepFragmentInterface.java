/*
 * Callbacks through which the step fragment passes tracking events and tab changes to its owner.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;

interface V2PracticeStepFragmentInterface {
    void onTrackEvent(EventTrackerConstant.EventConstant event);

    void onTabChanged(V2PracticeDetailActivity.V2PracticeTabIndex tabIndex);
}
