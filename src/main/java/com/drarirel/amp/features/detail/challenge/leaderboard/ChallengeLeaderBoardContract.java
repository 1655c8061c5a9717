package com.drarirel.amp.features.detail.challenge.leaderboard;

import com.drarirel.amp.schema.limeade.LimeadeLeaderBoardEntry;

import java.util.List;

public class ChallengeLeaderBoardContract {
    public interface View {
        void showErrorMessage(String error);

        void showLeaderBoard(List<LimeadeLeaderBoardEntry> list);

        /**
         * entry is the user's team, list the sorted ranking, and list2 the team members with the
         * user's own entry first.
         */
        void showTeamLeaderBoard(LimeadeLeaderBoardEntry entry, List<LimeadeLeaderBoardEntry> list, List<LimeadeLeaderBoardEntry> list2);
    }

    public interface Presenter {
        void getLeaderBoard(int challengeId, String type);

        void getTeamLeaderBoard(int challengeId, String type, String teamType);
    }
}
