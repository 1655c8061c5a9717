/*
 * Opens a practice by its status. Completed, in-progress and available ones go to a detail screen:
 * the v2 screen for a result when the v2 toggle is on, otherwise the older screen. Time-bound ones
 * show a popup only when v2 is off.
 */
package com.drarirel.amp.base;

import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.feature_v2.detail.practice.V2PracticeDetailActivity;
import com.drarirel.amp.features.detail.practice.PracticeDetailActivity;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.uicomponent.popup.PracticeTimeBoundPopup;

public class PracticeBaseActivity extends BaseActivity {
    /**
     * Request code for the v2 detail screen; subclasses match it in onActivityResult.
     */
    protected static final int REQUEST_CODE_PRACTICE_DETAILS_V2 = 1001;

    protected void openPracticeDetail(Practice practice, int practicePosition, PracticeTimeBoundPopup.OnDismissPopup callBack) {
        switch (practice.getStatus()) {
            case COMPLETED:
            case PROGRESS:
            case AVAILABLE:
                if (FeatureToggleManager.getInstance().isV2Enabled()) {
                    V2PracticeDetailActivity.startPracticeForResult(this, REQUEST_CODE_PRACTICE_DETAILS_V2, practice.getId(), practicePosition, false);
                    return;
                }

                PracticeDetailActivity.launch(this, practice.getId(), practicePosition, false);
                break;
            case TIMEBOUND:
                // With v2 on, a time-bound practice opens nothing and callBack is never passed on.
                if (FeatureToggleManager.getInstance().isV2Enabled()) return;
                PracticeTimeBoundPopup.showPracticeTimeBound(this, practice, callBack);
                break;
            default:
                break;
        }
    }
}
