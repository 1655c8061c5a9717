/*
 * Pairs the team-creation screen with its presenter. The Presenter takes createTeam and joinTeam
 * requests keyed by activity id, and the View receives three outcomes: team created, team exists,
 * team joined.
 */
package com.drarirel.amp.feature_v2.activity.team;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.team.InvitationData;
import com.drarirel.amp.schema.team.Team;

public class CreatingTeamContract {

    public interface View extends BaseView {

        void onTeamCreated(InvitationData invitationData);

        void onTeamExists(Team team);

        void onTeamJoined(int activityId, Team team);
    }

    public interface Presenter extends BasePresenter {

        void createTeam(int activityId, String teamName);

        void joinTeam(int activityId, int teamId);
    }
}
