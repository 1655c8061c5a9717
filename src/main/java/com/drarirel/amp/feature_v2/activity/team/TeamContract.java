package com.drarirel.amp.feature_v2.activity.team;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.team.Team;

import java.util.List;

/**
 * The team list of a team activity: the presenter loads the teams and joins one, the view shows
 * the rows and the join outcome.
 */
public class TeamContract {

    public interface View extends BaseView {

        void showTeamList(List items);

        void showJoinCompleted(String message);

        void onTeamJoined(Team team);
    }

    public interface Presenter extends BasePresenter {

        void loadTeams(Activity activity);

        void joinTeam(int teamId);
    }
}
