/*
 * Shows a flat list of completed surveys. onCreate binds the views, builds the presenter, sets up
 * the list adapter and pull-to-refresh, then asks for surveys. The presenter answers through
 * showSurveys, which refills the shared data list in place and notifies the adapter. Tapping a
 * finished survey opens its result screen through SurveyHelper.
 */
package com.drarirel.amp.features.menu.survey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.helper.SurveyHelper;
import com.drarirel.amp.listitem.MySurveyListItem;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CompletedSurveyActivity extends BaseActivity implements CompletedSurveyContract.View {

    @BindView(R.id.rvSurvey)
    RecyclerView rvSurvey;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    private MySurveyAdapter adapter;
    /**
     * This is the same list object the adapter was given, so showSurveys must change it in place
     * rather than replace it, or the adapter would keep showing the old rows.
     */
    private List<MySurveyListItem> data;
    private CompletedSurveyContract.Presenter presenter;

    private void loadSurveys() {
        showProgressDialog();
        presenter.loadSurveys(Integer.MAX_VALUE, 0);
    }

    private void initRecyclerView() {
        rvSurvey.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();

        // The cast holds because data was just created as an ArrayList, and the adapter's
        // constructor takes an ArrayList.
        adapter = new MySurveyAdapter(this, (ArrayList<MySurveyListItem>) data, new MySurveyAdapter.MySurveyAdapterListener() {
            @Override
            public void onOpenSurvey(Survey survey) {

            }

            @Override
            public void onSurveyTapped(boolean done, String surveyResultId) {
                // Only finished surveys lead anywhere. Taps with done false are ignored, and the
                // other three callbacks do nothing on this screen.
                if(done) {
                    SurveyHelper.openHeartBeatResult(CompletedSurveyActivity.this, surveyResultId);
                }
            }

            @Override
            public void onViewAllSurveys() {

            }

            @Override
            public void onNoMoreCards() {

            }
        });

        rvSurvey.setAdapter(adapter);
    }

    private void initSwipeRefresh(){
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The layout's own spinner is stopped at once, and the dialog that loadSurveys
                // opens shows progress instead.
                swipeRefreshLayout.setRefreshing(false);
                loadSurveys();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_completed_survey);
        // Binding must follow setContentView so rvSurvey and swipeRefreshLayout can be found. It
        // must also come before initRecyclerView and initSwipeRefresh, which use those views.
        unbinder = ButterKnife.bind(this);
        presenter = new CompletedSurveyPresenter(this, this);

        initRecyclerView();
        initSwipeRefresh();

        loadSurveys();
    }
    
    public static void start(Context context) {
        context.startActivity(new Intent(context, CompletedSurveyActivity.class));
    }

    @Override
    public void showSurveys(List surveys) {
        // Clearing first makes a refresh replace the rows instead of appending duplicates. Each
        // Survey becomes one COMPLETED_SURVEY row.
        data.clear();
        for(Survey survey : (List<Survey>)surveys) {
            MySurveyListItem item = MySurveyListItem.builder()
                    .type(MySurveyListItem.MySurveyType.COMPLETED_SURVEY)
                    .completedSurvey(survey)
                    .build();

            data.add(item);
        }

        adapter.notifyDataSetChanged();
    }
}
