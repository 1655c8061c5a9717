/*
 * Declares the callbacks an implementer receives for user actions and state changes around an
 * activity. These cover tab, position and item changes, score updates, log submission, joining,
 * opening or deleting the activity, team joins and changes, links, surveys and button clicks. It
 * holds no state and gives no default behavior.
 */
package com.drarirel.amp.feature_v2.activity.interfaces;

import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.schema.team.Team;

import java.util.Calendar;

public interface ActivityDetailAdapterListener {
    void onTabSelected(int tab);

    void onScoreUpdated(final int currentScore, final int limitedDailyScore);

    void onStartTraining();

    /**
     * logId is a boxed Integer, so an implementer may receive null.
     */
    void onLogSubmitted(Calendar calendar, Integer logId, int logValue);

    void onCancelClicked();

    void onRefresh();

    void onLinkSelected(String linkType, String link);

    void onPositionChanged(int position);

    void onActivityJoined(final Activity activity);

    void onActivityOpened(final Activity activity);

    void onHelpClicked();

    void onSurveyOpened(SurveyLink surveyLink);

    void onDismissed();

    void onViewLeaderboard();

    void onDetailsExpanded();

    void onItemSelected(int position);

    void onItemRemoved(int position);

    void onActivityDeleted(final Activity activity);

    void onTeamJoined(int teamTarget, Team team);

    void onRetryClicked();

    void onInviteClicked();

    void onTeamChanged(int teamTarget, Team team);

    void onCompleteClicked();

    void onCloseClicked();

    void onShareClicked();
}
