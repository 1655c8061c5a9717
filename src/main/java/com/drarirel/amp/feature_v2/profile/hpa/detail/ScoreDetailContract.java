/*
 * Defines the score detail contract: the presenter loads detail for one score, which may be null,
 * and the view receives the built item list to display.
 */
package com.drarirel.amp.feature_v2.profile.hpa.detail;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.hpa.Score;

import java.util.List;

public class ScoreDetailContract {

    public interface View extends BaseView {
        void showItems(List items);
    }

    public interface Presenter extends BasePresenter {
        void loadDetail(Score score);
    }
}
