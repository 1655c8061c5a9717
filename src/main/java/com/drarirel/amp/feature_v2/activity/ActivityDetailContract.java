/*
 * Declares the two sides of the activity detail screen as nested interfaces. View extends BaseView
 * and is what a presenter calls to show loading, items, progress, an invitation, a team alert or a
 * survey, or to report an error or a declined invitation. Presenter extends BasePresenter and
 * takes the screen's requests to load the activity, join or leave it and its teams, schedule or
 * submit it, and react to forms, deletions and social consent.
 */
package com.drarirel.amp.feature_v2.activity;

import android.content.Context;
import android.text.Spannable;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.schema.team.InvitationData;

import java.util.Calendar;
import java.util.List;

/**
 * The activity detail screen and its presenter: the presenter loads and changes the activity, the
 * view shows the rebuilt item list and the popups.
 */
public class ActivityDetailContract {
    public interface View extends BaseView {
        Context getContext();

        void showLoading();

        void hideLoading();

        /**
         * items is a raw List, so the element types are not checked at compile time and the
         * receiving view must cast them.
         */
        void showItems(List items, Activity activity);

        void showProgress(Spannable title, String progressText, String status, int earnedActivityPoint, int earnedTotalPoint);

        void showInvitation(InvitationData invitation, int activityId);

        void showTeamAlert(String message);

        void openSurvey(SurveyLink surveyLink);

        void onInvitationDeclined(int teamId);

        void onActivityError();

        void onActivityNotJoined();
    }

    public interface Presenter extends BasePresenter {
        void loadActivityDetail(int activityId, int invitedTeamId);

        void onLeaveTeam();

        void setExpanded(boolean isShowFormSubmissionProgress);

        void submitSurvey(String progressStartDate, String progressEndDate);

        void setRecurrenceIndex(int activityId, int teamId);

        void onActivityDeleted(int trackingId);

        void setItemCompleted(int activityId, boolean isCompletedAll);

        /**
         * historyId is a boxed Integer, so callers may pass null here, unlike the plain int ids of
         * the other methods.
         */
        void scheduleActivity(Activity activity, Calendar date, Integer historyId, int earnedPoints);

        void joinActivity(Activity activity);

        void submitActivity(Activity activity, String date);

        void joinTeam(int activityId, int teamId);

        void leaveTeam(int activityId, int teamId);

        void onSocialConsentAccepted(Activity activity);

        void onFormSubmitted(int activityId, boolean isShowFormSubmissionProgress);
    }
}
