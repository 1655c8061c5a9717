package com.drarirel.amp.features.detail.challenge.leaderboard;

import com.drarirel.amp.schema.limeade.LimeadeLeaderBoardEntry;

import java.util.List;

public class ChallengeLeaderBoardContract {
    public interface View {
        void showErrorMessage(String error);

        void showLeaderBoard(List<LimeadeLeaderBoardEntry> list);

        /**
         * myteam is the user's team, topList the sorted ranking, and teamList the team members with
         * the user's own entry first.
         */
        void showTeamLeaderBoard(LimeadeLeaderBoardEntry myteam, List<LimeadeLeaderBoardEntry> topList, List<LimeadeLeaderBoardEntry> teamList);
    }

    public interface Presenter {
        void getLeaderBoard(int challengeId, String type);

        void getTeamLeaderBoard(int challengeId, String type, String teamType);
    }
}
