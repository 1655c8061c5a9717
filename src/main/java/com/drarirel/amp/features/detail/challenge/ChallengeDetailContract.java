/*
 * Defines both sides of the challenge detail screen: the view callbacks for loaded detail, error
 * text, rating results and join state, and the presenter requests for detail, sending a rating and
 * fetching the current one.
 */
package com.drarirel.amp.features.detail.challenge;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.challenge.ChallengeProgressItemResponse;

public class ChallengeDetailContract {
    public interface View extends BaseView {
        void showChallengeDetail(ChallengeProgressItemResponse response);
        void showErrorMessage(String message);
        void showRatingChallengeResult(boolean isSuccess, int rating);
        void upChallengeStatus(boolean isJoin);
    }

    public interface Presenter extends BasePresenter {
        void getChallengeById(int id);

        /**
         * The activity sends 1 for like and -1 for dislike.
         */
        void ratingChallenge(int challengeId, int status);

        void getChallengeRating(int challengeId);
    }
}
