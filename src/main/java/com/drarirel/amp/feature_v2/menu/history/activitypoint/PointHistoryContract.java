/*
 * Declares the two sides of the point history screen: the presenter refreshes, redeems and holds
 * the current list, and it reports back through the View's show methods, which
 * PointHistoryActivity implements.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.reward.Reward;

import java.util.ArrayList;
import java.util.List;

public class PointHistoryContract {

  public interface View extends BaseView {

    void showPointHistory(List pointHistories);

    void showRewardRedeemed(Reward reward);

    void showRewardFulfillmentPending(Reward reward);

  }

  public interface Presenter extends BasePresenter {

    void redeemReward(Reward reward);

    /**
     * Returns the list most recently loaded by the presenter; the activity passes it to the
     * history list screen.
     */
    ArrayList getPointHistory();

    void refresh();
  }
}
