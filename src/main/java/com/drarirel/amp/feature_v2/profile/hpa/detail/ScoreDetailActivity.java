/*
 * Hosts the score detail list. onCreate reads the score from the intent and has the presenter load
 * it, and the presenter pushes built item lists back through showItems. The first list creates the
 * RecyclerView adapter and later lists update it in place. Tapping a path or an activity in the
 * list opens that item's detail screen and records a tracking event tagged with the human
 * performance profile section.
 */
package com.drarirel.amp.feature_v2.profile.hpa.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.activity.ActivityDetailActivity;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.hpa.Score;

import java.util.List;

public class ScoreDetailActivity extends BaseActivity implements ScoreDetailAdapter.ScoreDetailAdapterListener, ScoreDetailContract.View {

    /**
     * Key shared by launch and onCreate for the score extra.
     */
    public static final String SCORE_DATA = "SCORE_DATA";
    public static final String ACTIVITIES_DATA = "ACTIVITIES_DATA";
    public static final String PATHS_DATA = "PATHS_DATA";

    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    /**
     * May be null when the intent carries no score; the presenter then shows a list with no score
     * entry.
     */
    private Score score;

    private ScoreDetailAdapter adapter;

    private ScoreDetailContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_score_detail);
        unbinder = ButterKnife.bind(this);

        score = (Score) getIntent().getSerializableExtra(SCORE_DATA);
        initPresenter();
    }

    @Override
    public void showItems(List items) {
        setAdapterItems(items);
    }

    /**
     * The adapter is created once, together with a linear layout manager. Later lists go to
     * updateItems, so the view keeps its adapter instead of being reset.
     */
    private void setAdapterItems(List items) {
        if(adapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new ScoreDetailAdapter(this, items, this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.updateItems(items);
        }
    }

    @Override
    public void onPathClicked(Path path) {
        V2PathDetailActivity.start(this, path.getId());

        EventTrackerManager.trackPathClicked(path, EventTrackerConstant.EventSection.PROFILE_HUMAN_PERFORMANCE.getValue());
    }

    @Override
    public void onActivityClicked(Activity activity) {
        ActivityDetailActivity.startWithCompletion(this, activity.getId(), false);

        EventTrackerManager.trackActivityClicked(activity, EventTrackerConstant.EventSection.PROFILE_HUMAN_PERFORMANCE.getValue());
    }

    @Override
    public void finishScreen() {
        finish();
    }

    /**
     * Runs after the score is read in onCreate, because loadDetail receives it immediately.
     */
    private void initPresenter() {
        presenter = new ScoreDetailPresenter(this);
        presenter.loadDetail(score);
    }

    /**
     * The score is passed as a Serializable extra under SCORE_DATA, the only extra onCreate reads.
     */
    public static void launch(Context context, Score score) {
        Intent intent = new Intent(context, ScoreDetailActivity.class);
        intent.putExtra(SCORE_DATA, score);
        context.startActivity(intent);
    }
}
