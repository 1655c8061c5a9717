/*
 * Links screen and loader: the presenter fetches in-progress and completed paths, handing each
 * result to the view as an untyped list.
 */
package com.drarirel.amp.features.menu.path;

import java.util.List;

public class PathCommitmentContract {

    public interface View {
        void showCompletedPaths(List paths);

        void showInProgressPaths(List paths);
    }

    public interface Presenter {

        void loadInProgressPaths();

        void loadCompletedPaths();
    }
}
