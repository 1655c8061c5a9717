/*
 * Pairs the legal screen's view, which receives finished rows, with a presenter that starts
 * loading them.
 */
package com.drarirel.amp.feature_v2.menu.legalandpolicies;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;

import java.util.List;

public class LegalPoliciesContract {
    public interface View extends BaseView {
        void showConsentItems(List<LegalPoliciesConsentItem> consentItems);
    }
    public interface Presenter extends BasePresenter {
        void loadConsents();
    }
}
