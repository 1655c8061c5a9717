/*
 * Shows the user's surveys grouped into new, in-progress and completed sections, and sends taps on
 * the list to the right follow-up screen. The activity is itself the adapter listener, the refresh
 * listener and the presenter's view. onCreate binds the views, sets up refresh and the list, loads
 * the surveys and subscribes to data-change notifications. The presenter answers through
 * showSurveys and showSurveyLink. Opening a survey asks the presenter for its link and then
 * launches a web view. Every reload goes through loadSurveys, which shows a progress dialog first.
 */
package com.drarirel.amp.features.menu.survey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.helper.SurveyHelper;
import com.drarirel.amp.listitem.MySurveyListItem;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MySurveyActivity extends BaseActivity implements MySurveyContact.View,
        MySurveyAdapter.MySurveyAdapterListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rvSurvey)
    RecyclerView rvSurvey;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    private AlertDialog completedDialog;

    private MySurveyAdapter adapter;
    private List<MySurveyListItem> data;
    private MySurveyContact.Presenter presenter;

    private Survey surveyViewing;

    private static final int VIEW_SURVEY_COMPLETE_REQUEST = 1001;
    public  static final int VIEW_SURVEY_REQUEST = 1000;

    public static final String SURVEY_ID = "SURVEY_ID";
    private int surveyId;

    /**
     * Holds the notification subscription so that onDestroy can drop it. Without that, the
     * NotificationCenter instance would keep calling into a destroyed activity.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    private void loadSurveys() {
        AMPProgressDialog.showProgressDialog(this);
        presenter.loadSurveys();
    }

    /**
     * Every event on the shared data stream passes through here, and only survey changes trigger a
     * reload.
     */
    private void onDataChanged(NotificationCenter.DataType dataType) {
        if(dataType == NotificationCenter.DataType.SURVEY) {
            loadSurveys();
        }
    }

    // Reload the list whenever survey data changes elsewhere in the app
    private void subscribeNotifications() {
        Subscription subscription = NotificationCenter.getInstance().getDataObservable()
                .subscribe(dataType -> onDataChanged(dataType));

        compositeSubscription.add(subscription);
    }

    private void initRecyclerView() {
        rvSurvey.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();

        // Passing this activity as the listener makes the adapter's callbacks land on the
        // overridden methods below. The ArrayList cast holds because data was just created as one.
        adapter = new MySurveyAdapter(this, (ArrayList<MySurveyListItem>) data, this);

        rvSurvey.setAdapter(adapter);
    }

    private void initSwipeRefresh(){
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_survey);
        unbinder = ButterKnife.bind(this);
        presenter = new MySurveyPresenter(this, this);

        // Defaults to 0 when the extra is absent, which is the same value the plain start
        // overloads send.
        surveyId = getIntent().getIntExtra(SURVEY_ID, 0);

        // The views must already be bound at this point. The list and adapter must exist before
        // loadSurveys, so that showSurveys has something to fill.
        initSwipeRefresh();
        initRecyclerView();

        loadSurveys();
        subscribeNotifications();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeSubscription.clear();
    }

    @Override
    public void onRefresh() {
        // The layout's spinner is cleared immediately, and the progress dialog from loadSurveys
        // takes its place.
        swipeRefreshLayout.setRefreshing(false);
        loadSurveys();
    }

    public static void start(Context context) {
        startForSurvey(context, 0);
    }

    public static void startForSurvey(Context context, int surveyId) {
        Intent i = new Intent(context, MySurveyActivity.class);
        i.putExtra(SURVEY_ID, surveyId);
        context.startActivity(i);
    }


    public static void start(Fragment fragment) {
        startForSurvey(fragment, 0);
    }

    public static void startForSurvey(Fragment fragment, int surveyId) {
        Intent i = new Intent(fragment.getContext(), MySurveyActivity.class);
        i.putExtra(SURVEY_ID, surveyId);
        fragment.startActivity(i);
    }

    @Override
    public void onSurveyTapped(boolean done, String surveyResultId) {
        // Taps on unfinished surveys do nothing here.
        if(done) {
            SurveyHelper.openHeartBeatResult(this, surveyResultId);
        }
    }

    @Override
    public void showSurveys(List newSurvey, List inProgressSurvey, List completedSurvey) {
        // Rebuilds the whole list each time. If all three lists are empty, the list holds a single
        // NO_SURVEY row. Otherwise each non-empty group gets a header followed by its content.
        // Example: 2 new, 0 in progress and 3 completed give a header, one NEW_SURVEY row holding
        // both surveys, a header, then three COMPLETED_SURVEY rows, six rows in all.
        data.clear();
        if(newSurvey.isEmpty() && inProgressSurvey.isEmpty() && completedSurvey.isEmpty()){
            MySurveyListItem item = MySurveyListItem.builder()
                    .type(MySurveyListItem.MySurveyType.NO_SURVEY)
                    .build();

            data.add(item);
        }else {
            if (!newSurvey.isEmpty()){
                MySurveyListItem item = MySurveyListItem.builder()
                        .type(MySurveyListItem.MySurveyType.HEADER)
                        .headerName(getString(R.string.my_survey_new_header))
                        .isViewAll(false)
                        .build();
                // data was cleared above, so index 0 is simply the first position.
                data.add(0, item);
                item = MySurveyListItem.builder()
                        .type(MySurveyListItem.MySurveyType.NEW_SURVEY)
                        .newSurveys(newSurvey)
                        .build();

                data.add(item);
            }

            if (!inProgressSurvey.isEmpty()){
                MySurveyListItem item = MySurveyListItem.builder()
                        .type(MySurveyListItem.MySurveyType.HEADER)
                        .headerName(getString(R.string.my_survey_in_progress_header))
                        .isViewAll(false)
                        .build();
                data.add(item);
                // In-progress surveys are stored through newSurveys as well, so only the row type
                // sets this row apart from the new-survey row.
                item = MySurveyListItem.builder()
                        .type(MySurveyListItem.MySurveyType.IN_PROGRESS_SURVEY)
                        .newSurveys(inProgressSurvey)
                        .build();

                data.add(item);
            }

            if (!completedSurvey.isEmpty()){
                MySurveyListItem item = MySurveyListItem.builder()
                        .type(MySurveyListItem.MySurveyType.HEADER)
                        .headerName(getString(R.string.survey_completed))
                        .isViewAll(true)
                        .build();
                data.add(item);
                for(Survey survey : (List<Survey>)completedSurvey) {
                    item = MySurveyListItem.builder()
                            .type(MySurveyListItem.MySurveyType.COMPLETED_SURVEY)
                            .completedSurvey(survey)
                            .build();

                    data.add(item);
                }
                adapter.notifyDataSetChanged();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNoMoreCards() {
        // When the adapter reports that its cards are used up, the surveys are fetched again.
        loadSurveys();
    }

    @Override
    public void onOpenSurvey(Survey survey) {
        // The link comes back through showSurveyLink rather than as a return value.
        presenter.loadSurveyLink(survey.getSurveyId());
        surveyViewing = survey;
    }

    @Override
    public void showSurveyLink(SurveyLink surveyLink) {
        // Adds a platform parameter to the link before opening it in the web view. The web view's
        // result is reported to onActivityResult under VIEW_SURVEY_COMPLETE_REQUEST.
        WebViewActivity.openPracticeStepSurvey(MySurveyActivity.this, surveyLink.getSurveyUrl().concat("&platform=android_webview"), VIEW_SURVEY_COMPLETE_REQUEST);
    }

    @Override
    public void onViewAllSurveys() {
        CompletedSurveyActivity.start(MySurveyActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and any other request code, fall through without a reload.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == VIEW_SURVEY_REQUEST){
                // Show the index result for a survey that was just completed
                Survey completedSurvey = (Survey) data.getSerializableExtra("SURVEY_DATA");
                // The result screen opens only when the returned survey exists, is completed and
                // has the index enabled. The list still reloads in every RESULT_OK case for this
                // request.
                if(completedSurvey != null && completedSurvey.isCompleted() && completedSurvey.isEnableDrarirelIndex()) {
                    SurveyHelper.openHeartBeatResult(this, completedSurvey.getSurveyResultIndexId());
                }

                loadSurveys();
            }
        }
    }
}
