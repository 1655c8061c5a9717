/*
 * Shows a team leaderboard screen for one activity. start() puts the activity into the launching
 * intent, and onCreate reads it back. setupBoard then hands it to a vertical list whose
 * TeamRankBoardAdapter builds the rows. The adapter's close button finishes the screen.
 */
package com.drarirel.amp.feature_v2.activity.leaderboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.schema.Activity;

public class TeamRankBoardActivity extends BaseActivity {

    private static final String EXTRA_ACTIVITY = "activity";
    @BindView(R.id.rvBoard)
    RecyclerView rvBoard;

    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_board);
        // The binding is stored in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);

        // The cast relies on start() having stored an Activity under EXTRA_ACTIVITY.
        activity = (Activity) getIntent().getSerializableExtra(EXTRA_ACTIVITY);

        setupBoard();
    }

    /**
     * Passed to the adapter as the close-button listener; the view argument is ignored.
     */
    private void onCloseClick(View v) {
        finish();
    }

    private void setupBoard() {
        rvBoard.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        TeamRankBoardAdapter adapter = new TeamRankBoardAdapter(this, activity, this::onCloseClick);
        rvBoard.setAdapter(adapter);
    }

    public static void start(android.app.Activity parentActivity, Activity activity) {
        Intent intent = new Intent(parentActivity, TeamRankBoardActivity.class);
        intent.putExtra(EXTRA_ACTIVITY, activity);
        parentActivity.startActivity(intent);
    }
}
