/*
 * Pairs the view and presenter interfaces for the challenge list screen. The presenter is asked to
 * fetch challenges, optionally only the user's own, and the view's showChallenges receives the
 * result as a list of ChallengeListItem.
 */
package com.drarirel.amp.feature_v2.challenge;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.listitem.ChallengeListItem;

import java.util.List;

public class ChallengeListContract {
    public interface View extends BaseView {
        void showChallenges(List<ChallengeListItem> challengeListItemList);
    }

    public interface Presenter extends BasePresenter {
        void fetchMyChallenges(boolean myOnly);
    }
}
