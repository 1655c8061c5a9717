/*
 * Loads leaderboard data from the remote service and passes it to the view. Each request runs on a
 * new thread and delivers its result on the Android main thread. A 401 status shows the
 * unauthorization message and sets the stored login flag to false instead of showing data. The
 * team view needs two requests in sequence: the first returns the member list, with the user's
 * entry placed first, and the second returns the team ranking. The view receives the team, ranking
 * and members only after both requests succeed. sortLeaderBoard marks the user's entry and orders
 * a list by rank.
 */
package com.drarirel.amp.features.detail.challenge.leaderboard;

import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.limeade.LimeadeLeaderBoardEntry;
import com.drarirel.amp.schema.limeade.LimeadeLeaderBoardResponse;
import com.drarirel.amp.uicomponent.AMPProgressDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChallengeLeaderBoardPresenter implements ChallengeLeaderBoardContract.Presenter {
    private ChallengeLeaderBoardContract.View view;
    /**
     * Passed to each observer and used to look up message strings.
     */
    private Context context;

    public ChallengeLeaderBoardPresenter(Context context, ChallengeLeaderBoardContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getLeaderBoard(int challengeId, String leaderboardViewType) {

        APIManager.getInstance().getLimeadeService().getLeaderBoard(challengeId, leaderboardViewType).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<LimeadeLeaderBoardResponse>(context) {
                    @Override
                    public void onSuccess(LimeadeLeaderBoardResponse data) {
                        if (data.getStatusCode() == 401) {
                            view.showErrorMessage(ChallengeLeaderBoardPresenter.this.context.getString(R.string.limeade_un_authorization));
                            AMPShareprefer.setLimeadeLogin(false);
                        } else {
                            // The ranking is sorted, with the user's entry marked, before it
                            // reaches the view.
                            view.showLeaderBoard(sortLeaderBoard(data.getBody().getData().getLeaderboard().getLeaderboardEntries(), data.getBody().getData().getLeaderboard().getMyEntry()));
                        }
                    }
                });
    }

    @Override
    public void getTeamLeaderBoard(int challengeId, String leaderboardViewType, String leaderboardViewTypeTeam) {

        APIManager.getInstance().getLimeadeService().getLeaderBoard(challengeId, leaderboardViewType).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<LimeadeLeaderBoardResponse>(context) {
                    @Override
                    public void onSuccess(LimeadeLeaderBoardResponse response) {
                        if (response.getStatusCode() == 401) {
                            view.showErrorMessage(ChallengeLeaderBoardPresenter.this.context.getString(R.string.limeade_un_authorization));
                            AMPShareprefer.setLimeadeLogin(false);
                        } else {
                            // The list from the first request is the member list; it is modified
                            // in place.
                            List<LimeadeLeaderBoardEntry> myTeamList = response.getBody().getData().getLeaderboard().getLeaderboardEntries();

                            if (myTeamList != null) {
                                // Inserts the user's entry at index 0, ahead of the members, and
                                // does not sort the list.
                                myTeamList.add(0, response.getBody().getData().getLeaderboard().getMyEntry());
                            }
                            // The second request starts only after the first has succeeded without
                            // a 401, and the progress dialog is shown again for it.
                            AMPProgressDialog.show(ChallengeLeaderBoardPresenter.this.context);
                            APIManager.getInstance().getLimeadeService().getLeaderBoard(challengeId, leaderboardViewTypeTeam).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new AMPObserver<LimeadeLeaderBoardResponse>(ChallengeLeaderBoardPresenter.this.context) {
                                        @Override
                                        public void onSuccess(LimeadeLeaderBoardResponse data) {
                                            if (data.getStatusCode() == 401) {
                                                view.showErrorMessage(ChallengeLeaderBoardPresenter.this.context.getString(R.string.limeade_un_authorization));

                                                AMPShareprefer.setLimeadeLogin(false);
                                            } else {
                                                // In the team ranking, the response's own entry is
                                                // the user's team.
                                                LimeadeLeaderBoardEntry team = data.getBody().getData().getLeaderboard().getMyEntry();

                                                view.showTeamLeaderBoard(team, sortLeaderBoard(data.getBody().getData().getLeaderboard().getLeaderboardEntries(), data.getBody().getData().getLeaderboard().getMyEntry()), myTeamList);
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Marks the user's entry and returns the list sorted by ascending rank. The list passed in is
     * modified and returned; a null list yields a new empty list.
     */
    private List<LimeadeLeaderBoardEntry> sortLeaderBoard(List<LimeadeLeaderBoardEntry> data, LimeadeLeaderBoardEntry myEntry) {
        if (null == data) {
            return new ArrayList<>();
        }

        // When myEntry is null, nothing is marked or added, and the list is only sorted.
        if (null != myEntry) {
            boolean isMyEntryInList = false;
            for (LimeadeLeaderBoardEntry entry : data) {
                // Matching is by rank alone. For ranks 3, 1, 2 and a user rank of 2, the rank-2
                // entry is marked and nothing is added. For a user rank of 7, no entry matches, so
                // myEntry is marked and appended, giving ranks 1, 2, 3, 7 after sorting.
                if (entry.getRank() == myEntry.getRank()) {
                    isMyEntryInList = true;
                    entry.setMyEntry(true);
                    // Only the first entry with a matching rank is marked.
                    break;
                }
            }

            if (!isMyEntryInList) {
                myEntry.setMyEntry(true);
                data.add(myEntry);
            }
        }

        //sort
        Collections.sort(data, (o1, o2) -> o1.getRank() - o2.getRank());

        return data;
    }

}
