/*
 * Pairs the presenter and view roles: loadPathDetail is answered by showPathDetail, and
 * loadPathAndPractices by showPractices and, optionally, showWalkthrough.
 */
package com.drarirel.amp.feature_v2.path.practice;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.Path;

import java.util.List;

public class V2PathDetailPracticeContract {
    public interface Presenter extends BasePresenter {
        void loadPathDetail(int pathId);
        void loadPathAndPractices(int pathId);
        void markWalkthroughDone();
    }

    public interface View extends BaseView {
        void showPathDetail(Path path);
        void showPractices(List practices);
        void showWalkthrough();
    }
}
