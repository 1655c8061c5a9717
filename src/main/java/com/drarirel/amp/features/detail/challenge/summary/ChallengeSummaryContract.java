/*
 * Pairs the summary screen's view callbacks with the presenter calls that feed them. The presenter
 * loads progress, joins a challenge or fetches the group, and answers through the View methods.
 * createTeamChallengeUrl returns a value directly instead of calling back.
 */
package com.drarirel.amp.features.detail.challenge.summary;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.challenge.ChallengeProgressItemResponse;
import com.drarirel.amp.schema.limeade.ChallengeData;

public class ChallengeSummaryContract {
    public interface View extends BaseView {
        void showErrorMessage(String message);
        void showProgramName(String programName);
        void showChallengeProgress(ChallengeProgressItemResponse challenge);
        void hideJoinButton(boolean isHide);
    }

    public interface Presenter extends BasePresenter {
        void getLimeadeGroup();
        void getChallengeProgress(int challengeId);
        void joinChallenge(int challengeId, ChallengeData challengeData);
        String createTeamChallengeUrl(String programName, int challengeId);
    }
}
