/*
 * Gives each onboarding page fragment access to the host's page navigation and its shared
 * onboarding record by passing each call to the hosting ConnectCareOnBoardingActivity. If the
 * fragment is detached or has a different host, the navigation helpers do nothing and
 * getConnectCareOnBoarding returns null, so pages can call them without checking the host first.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.connectcare.onboarding.ConnectCareOnBoardingActivity;
import com.drarirel.amp.schema.connectcare.ConnectCareOnBoarding;

public class BaseConnectCareOnBoardingFragment extends BaseFragment {

    protected void goNextPage() {
        if (getActivity() instanceof ConnectCareOnBoardingActivity) {
            ((ConnectCareOnBoardingActivity) getActivity()).goNextPage();
        }
    }

    protected void goPreviousPage() {
        if (getActivity() instanceof ConnectCareOnBoardingActivity) {
            ((ConnectCareOnBoardingActivity) getActivity()).goPreviousPage();
        }
    }

    /**
     * Passes a signed page offset to the activity; ConnectCareExerciseConsentFragment uses -2 for
     * its back button.
     */
    protected void addPage(int page) {
        if (getActivity() instanceof ConnectCareOnBoardingActivity) {
            ((ConnectCareOnBoardingActivity) getActivity()).addPage(page);
        }
    }

    protected ConnectCareOnBoarding getConnectCareOnBoarding() {
        ConnectCareOnBoarding onBoarding = null;
        if (getActivity() instanceof ConnectCareOnBoardingActivity) {
            onBoarding = ((ConnectCareOnBoardingActivity) getActivity()).getConnectCareOnBoarding();
        }
        return onBoarding;
    }
}
