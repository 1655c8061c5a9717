/*
 * Shows a challenge leaderboard as a list of header and entry rows, switching between a
 * description text and the list. getLeaderBoard asks a lazily created presenter for either the top
 * ranking or the team view. The presenter calls back into showLeaderBoard or showTeamLeaderBoard,
 * which fill the data list shared with the adapter and then notify it. Errors come back through
 * showErrorMessage and appear as a message.
 */
package com.drarirel.amp.features.detail.challenge.leaderboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.features.detail.challenge.ChallengeDetailActivity;
import com.drarirel.amp.listitem.LeaderBoardListItem;
import com.drarirel.amp.schema.limeade.LimeadeLeaderBoardEntry;
import com.drarirel.amp.uicomponent.AMPProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class ChallengeLeaderBoardFragment extends BaseFragment implements ChallengeLeaderBoardContract.View {

    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.rvLeaderBoard)
    RecyclerView rvLeaderBoard;
    /**
     * Created on first use by getPresenter, with this fragment as its view.
     */
    private ChallengeLeaderBoardContract.Presenter presenter;
    private ChallengeLeaderBoardAdapter adapter;
    /**
     * Same list object the adapter holds, so editing it and then calling notifyDataSetChanged
     * redraws the rows. It is created in setUpAdapter and is null before onCreateView.
     */
    private List<LeaderBoardListItem> data;

    public ChallengeLeaderBoardFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_challenge_leader_board, container, false);
        ButterKnife.bind(this, v);
        setUpAdapter();
        return v;
    }

    /**
     * type is passed to the presenter as the challenge id. When show is true, the list is loaded
     * if needed and shown; when false, the list is hidden and the description is shown.
     */
    public void getLeaderBoard(boolean show, int type, ChallengeDetailActivity.LeaderBoardType leaderBoardType) {
        if (show) {
            // Fetches only while nothing is loaded. Once items exist, showing again does not
            // refetch, but shows the list again after a hide.
            if (null == data || data.isEmpty()) {
                AMPProgressDialog.show(getContext());
                // Top20 requests a single ranking. Any other type requests the team view, using
                // TeamView for the member list and Team for the team ranking.
                if (leaderBoardType == ChallengeDetailActivity.LeaderBoardType.Top20) {
                    getPresenter().getLeaderBoard(type, leaderBoardType.toString());
                } else {
                    getPresenter().getTeamLeaderBoard(type, ChallengeDetailActivity.LeaderBoardType.TeamView.toString(), ChallengeDetailActivity.LeaderBoardType.Team.toString());
                }
            }

            // The list becomes visible immediately and stays empty until the response arrives; the
            // progress dialog shown above covers the wait.
            tvDesc.setVisibility(View.GONE);
            rvLeaderBoard.setVisibility(View.VISIBLE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            rvLeaderBoard.setVisibility(View.GONE);
        }
    }

    private void setUpAdapter() {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        rvLeaderBoard.setLayoutManager(manager);
        rvLeaderBoard.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        data = new ArrayList<>();
        // The cast holds because data was just created as an ArrayList.
        adapter = new ChallengeLeaderBoardAdapter((ArrayList<LeaderBoardListItem>) data, getContext());
        rvLeaderBoard.setAdapter(adapter);
    }

    @Override
    public void showErrorMessage(String error) {
        showInformMessage(error);
    }

    @Override
    public void showLeaderBoard(List<LimeadeLeaderBoardEntry> list) {
        // Clearing first means a repeated response replaces the rows. The result is one header
        // followed by one row per entry, so three entries give four rows.
        data.clear();
        LeaderBoardListItem item = new LeaderBoardListItem(LeaderBoardListItem.ViewType.HEADER);
        item.setHeader(getString(R.string.rankings_title));
        data.add(item);
        for (LimeadeLeaderBoardEntry entry : list) {
            LeaderBoardListItem entryItem = new LeaderBoardListItem(LeaderBoardListItem.ViewType.ITEM);
            entryItem.setLimeadeLeaderBoardEntry(entry);
            data.add(entryItem);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTeamLeaderBoard(LimeadeLeaderBoardEntry myteam, List<LimeadeLeaderBoardEntry> topList, List<LimeadeLeaderBoardEntry> teamList) {
        // If any of the three parts is null, nothing is added or redrawn.
        if (myteam != null && topList != null && teamList != null) {
            // Rows are added in this order: team header, team members, rankings header, then the
            // ranking. With 4 members and 10 teams that is 1 + 4 + 1 + 10 = 16 rows, appended
            // after whatever data already holds.
            LeaderBoardListItem myTeamItem = new LeaderBoardListItem(LeaderBoardListItem.ViewType.TEAM_HEADER);
            myTeamItem.setLimeadeLeaderBoardEntry(myteam);
            data.add(myTeamItem);

            for (LimeadeLeaderBoardEntry entry : teamList) {
                LeaderBoardListItem item = new LeaderBoardListItem(LeaderBoardListItem.ViewType.ITEM);
                item.setLimeadeLeaderBoardEntry(entry);
                data.add(item);
            }

            LeaderBoardListItem item = new LeaderBoardListItem(LeaderBoardListItem.ViewType.HEADER);
            item.setHeader(getString(R.string.rankings_title));
            data.add(item);

            for (LimeadeLeaderBoardEntry entry : topList) {
                LeaderBoardListItem entryItem = new LeaderBoardListItem(LeaderBoardListItem.ViewType.ITEM);
                entryItem.setLimeadeLeaderBoardEntry(entry);
                data.add(entryItem);
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the presenter with the current context on first call, so the fragment must be
     * attached at that point.
     */
    private ChallengeLeaderBoardContract.Presenter getPresenter() {
        if (null == presenter) {
            presenter = new ChallengeLeaderBoardPresenter(getContext(), this);
        }

        return presenter;
    }
}
