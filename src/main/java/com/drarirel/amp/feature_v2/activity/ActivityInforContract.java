/*
 * Declares the contract for the activity info screen: the presenter takes an Activity to show, a
 * leave request and a team request, and the view receives row items and success callbacks.
 */
package com.drarirel.amp.feature_v2.activity;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.Activity;

import java.util.List;

public class ActivityInforContract {
    public interface Presenter extends BasePresenter {
        void showActivity(Activity activity);
        void leaveActivity(int activityId);
        void joinTeam(int activityId, int teamId);
    }

    public interface View extends BaseView {
        void showItems(List items);

        void onActivityLeft();

        void onTeamJoined();
    }
}
