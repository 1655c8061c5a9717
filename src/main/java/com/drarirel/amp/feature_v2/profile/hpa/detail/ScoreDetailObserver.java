/*
 * Receives a score response from the network and turns its activities and paths, together with the
 * stored score, into list items through the presenter's static helpers. It then sends those items
 * to the presenter's view.
 */
package com.drarirel.amp.feature_v2.profile.hpa.detail;

import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.hpa.HPAScoreResponse;
import com.drarirel.amp.schema.hpa.Score;

import java.util.List;

class ScoreDetailObserver extends NetworkObserver<HPAScoreResponse> {

    ScoreDetailPresenter presenter;
    Score score;

    @Override
    public void onNext(HPAScoreResponse data) {
        List items = ScoreDetailPresenter.buildHpaItems(presenter, score, data.getActivities(), data.getPaths());
        ScoreDetailPresenter.getView(presenter).showItems(items);
    }
}
