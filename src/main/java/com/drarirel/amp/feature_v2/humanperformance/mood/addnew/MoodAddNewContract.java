/*
 * Defines the view callbacks and presenter actions for adding a mood. The view shows a mood that
 * was saved, deleted or loaded, or shows an error. The presenter saves a mood, saves it for a
 * given date, or deletes by date.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.addnew;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.schema.mood.MoodSaveBody;

public final class MoodAddNewContract {

    public interface View extends BaseView {
        void showMoodSaved(Mood mood);

        void showMoodDeleted(Mood mood);

        void showMoodLoaded(Mood mood);

        void showError();
    }

    public interface Presenter extends BasePresenter {
        void saveMood(MoodSaveBody moodSaveBody);

        void saveMoodForDate(String date, MoodSaveBody moodSaveBody);

        /**
         * Loads the mood saved for a date (yyyy-MM-dd).
         */
        void deleteMood(String date);
    }
}
