/*
 * Declares the presenter and view interfaces for the profile summary. Each load method on the
 * presenter ends in the matching show method on the view, and the fragment chains them: categories
 * first, then habit summary, then paths.
 */
package com.drarirel.amp.features.profile.summary;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.HabitCompleted;
import com.drarirel.amp.schema.Path;

import java.util.List;

public class ProfileSummaryContract {
    public interface Presenter extends BasePresenter {
        void loadHabitSummary();

        void loadPaths();

        void loadCategories();

        /**
         * The implementation returns null when no user is stored.
         */
        String getUserId();
    }

    public interface View extends BaseView {

        void showTimeLine(List<Path> pathList);

        void showHabitSummary(List<HabitCompleted> habitCompletedList);

        void showCategorySummary(List<Category> categoryList);
    }
}
