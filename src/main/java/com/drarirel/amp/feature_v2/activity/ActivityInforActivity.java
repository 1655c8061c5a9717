package com.drarirel.amp.feature_v2.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.team.Team;

import java.util.List;

/**
 * Information page of one activity: its texts, its required level and the button to leave the
 * activity or its team. Leaving returns RESULT_RELOAD so the detail screen reloads.
 */
public class ActivityInforActivity extends BaseActivity implements ActivityInforContract.View,
        ActivityInforAdapter.ActivityInforAdapterListener {
    /**
     * The result code ActivityDetailActivity reloads on.
     */
    public static final int RESULT_RELOAD = 1001;
    private static final String EXTRA_ACTIVITY = "ACTIVITY";

    @BindView(R.id.rvActivity)
    RecyclerView rvActivity;

    private ActivityInforContract.Presenter presenter;
    private ActivityInforAdapter adapter;

    public static void start(android.app.Activity context, Activity activity) {
        Intent intent = new Intent(context, ActivityInforActivity.class);
        intent.putExtra(EXTRA_ACTIVITY, activity);
        context.startActivityForResult(intent, ActivityDetailActivity.REQUEST_INFOR);
        context.overridePendingTransition(R.anim.slide_up, R.anim.nothing);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_detail);
        unbinder = ButterKnife.bind(this);
        rvActivity.setLayoutManager(new LinearLayoutManager(this));
        presenter = new ActivityInforPresenter(this);
        presenter.showActivity((Activity) getIntent().getSerializableExtra(EXTRA_ACTIVITY));
    }

    @Override
    public void showItems(List items) {
        if (adapter == null) {
            adapter = new ActivityInforAdapter(this, items, this);
            rvActivity.setAdapter(adapter);
        } else {
            adapter.updateData(items);
        }
    }

    @Override
    public void onActivityLeft() {
        setResult(RESULT_RELOAD);
        finish();
    }

    @Override
    public void onTeamJoined() {
        // Sent once the team was left.
        setResult(RESULT_RELOAD);
        finish();
    }

    @Override
    public void onClose() {
        finish();
    }

    /**
     * The adapter's leave button for an activity that is not a joined team activity.
     */
    @Override
    public void onJoinActivity(int activityId) {
        presenter.leaveActivity(activityId);
    }

    /**
     * The adapter's leave button for a joined team.
     */
    @Override
    public void onJoinTeam(int activityId, Team team) {
        presenter.joinTeam(activityId, team.getId());
    }
}
