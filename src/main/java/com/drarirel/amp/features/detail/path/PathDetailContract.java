/*
 * Pairs the path detail presenter with the screen it drives: the screen calls Presenter methods
 * for loading, enrolling and reactions, and the presenter answers through the View callbacks.
 */
package com.drarirel.amp.features.detail.path;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.Path;

import java.util.List;

public class PathDetailContract {

    public interface Presenter extends BasePresenter {

        void initialize(int pathId);

        /**
         * reaction is -1 for dislike and 1 for like, as the screen sends it.
         */
        void setReaction(int pathId, int reaction);

        void enroll();

        void enrollSuggested(int pathId);

        void loadPath(int pathId);

        void confirmEnroll(int pathId);

        void unenroll(int pathId);

        void enrollRevive(int pathId);

        void loadPractices(int pathId);
    }

    public interface View extends BaseView {

        void onEnrolled(boolean enrolled);

        void onUnenrolled(boolean unenrolled);

        void onEnrollValidated(boolean valid);

        void onReactionUpdated(boolean success, int reaction);

        /**
         * Untyped list; the screen copies it into a list of Practice.
         */
        void onPracticesLoaded(List practiceList);

        void showSuggestedPathPopup(boolean shouldEnrollNext);

        void onWarningLevel(int level);

        void onPathLoaded(Path path);
    }
}
