package com.drarirel.amp.feature_v2.activity.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.databinding.ActivityTeamLayoutBinding;
import com.drarirel.amp.feature_v2.uicomponent.popup.JoiningCompletedTeamPopup;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.team.Team;

import java.util.List;

import rx.Subscription;

/**
 * Lists the teams of a team activity so the user can join one or create a new one.
 */
public class TeamActivity extends BaseActivity implements TeamContract.View, TeamAdapter.TeamAdapterListener {

    private static final String EXTRA_ACTIVITY = "ACTIVITY";

    private ActivityTeamLayoutBinding binding;
    private TeamContract.Presenter presenter;
    private TeamAdapter adapter;
    private Activity activity;
    private Subscription teamSubscription;

    /**
     * The activity travels as a Serializable extra; REORDER_TO_FRONT brings an open list forward.
     */
    public static void start(Context context, Activity activity) {
        Intent intent = new Intent(context, TeamActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(EXTRA_ACTIVITY, activity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeamLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = (Activity) getIntent().getSerializableExtra(EXTRA_ACTIVITY);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter = new TeamPresenter(this);
        // A team created or joined on the screens above closes the list, as a join here does.
        teamSubscription = NotificationCenter.getInstance().getDataObservable()
                .filter(type -> type == NotificationCenter.DataType.TEAM_ACTIVITY).subscribe(type -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        teamSubscription.unsubscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a team created meanwhile shows up.
        presenter.loadTeams(activity);
    }

    @Override
    public void showTeamList(List items) {
        if (adapter == null) {
            adapter = new TeamAdapter(this, items, this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }

    @Override
    public void showJoinCompleted(String message) {
        JoiningCompletedTeamPopup.show(this, message, () -> presenter.loadTeams(activity));
    }

    @Override
    public void onTeamJoined(Team team) {
        finish();
    }

    @Override
    public void onCreateTeamClick() {
        CreatingTeamActivity.start(this, activity);
    }

    @Override
    public void onJoinTeamClick(Team team) {
        presenter.joinTeam(team.getId());
    }

    @Override
    public void onCloseClick() {
        finish();
    }

    @Override
    public void onInfoClick(Activity activity) {
        // Nothing to handle
    }
}
