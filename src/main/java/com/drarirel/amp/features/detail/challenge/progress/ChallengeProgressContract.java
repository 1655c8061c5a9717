/*
 * Declares the two sides of the challenge progress screen: the presenter is asked for a
 * challenge's progress, its device sync state, or to record a day's value, and it answers through
 * the view's show, reset, update and hide calls.
 */
package com.drarirel.amp.features.detail.challenge.progress;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.features.detail.challenge.calendar.CalendarItem;
import com.drarirel.amp.schema.challenge.ChallengeProgressItemResponse;
import com.drarirel.amp.schema.limeade.SupportedDevice;

public class ChallengeProgressContract {
    public interface View extends BaseView {
        void showDeviceSync(SupportedDevice supportedDevice);
        void resetCalendar(int lastWeekId);
        void showChallengeProgress(ChallengeProgressItemResponse challengeProgressData);
        void showErrorMessage(String message);
        void hideCompleteButton(ChallengeProgressItemResponse progressItem);
        void updateProgress(CalendarItem calendarItem,int value);
    }

    public interface Presenter extends BasePresenter {
        void getDeviceSync(int challengeId);
        void getChallengeProgress(int challengeId);
        /**
         * The presenter shown reads the item's first action, so item must carry at least one
         * action.
         */
        void completeChallengeEvent(String day, String value, ChallengeProgressItemResponse item);
    }
}
