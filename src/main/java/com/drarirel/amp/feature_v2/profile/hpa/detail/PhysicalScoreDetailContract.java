/*
 * Defines the physical score detail contract: the view receives one fetched fact, and the
 * presenter adds nothing to the base presenter.
 */
package com.drarirel.amp.feature_v2.profile.hpa.detail;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.wellmetrics.WellmetricFact;

public class PhysicalScoreDetailContract {

    public interface View extends BaseView {
        void showFact(WellmetricFact fact);
    }

    public interface Presenter extends BasePresenter {
    }
}
