/*
 * Shows the user's coaching-call progress and, when calls remain, the points they can still earn.
 * On creation it binds its views, creates a CoachingPresenter and asks it for the status. The
 * presenter then calls back showCoachingStatus, or showNoPointsStatus on failure. Pull-to-refresh
 * repeats the same request. The scheduler button opens the user's scheduler URL in a web view when
 * one is stored.
 */
package com.drarirel.amp.feature_v2.coaching;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.manager.ConnectAnalyticManager;
import com.drarirel.amp.schema.CoachingStatus;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.CoachingBar;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.google.android.material.card.MaterialCardView;

public class CoachingActivity extends BaseActivity implements CoachingContract.View {

    @BindView(R.id.mainContent)
    LinearLayout mainContent;

    //Result View
    @BindView(R.id.resultView)
    MaterialCardView resultView;
    @BindView(R.id.coachingBar)
    CoachingBar coachingBar;
    @BindView(R.id.tvCallsComplete)
    TextView tvCallsComplete;

    //RL Suggest
    @BindView(R.id.rlSuggest)
    RelativeLayout rlSuggest;
    @BindView(R.id.tvEarnPoints)
    TextView tvEarnPoints;
    @BindView(R.id.tvPoint)
    TextView tvPoint;
    
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    private CoachingContract.Presenter presenter;

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an instance already in the task to the front instead
     * of stacking a second one.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CoachingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_coaching_layout);
        // Binding must happen before the presenter is created and data is requested, because
        // showCoachingStatus writes to these bound views.
        unbinder = ButterKnife.bind(this);

        presenter = new CoachingPresenter(this);
        getData();

        setUpRefresh();

    }

    private void getData(){
        presenter.getCoachingStatus();
    }

    private void setUpRefresh(){
        // The swipe spinner is hidden at once because the presenter shows its own activity
        // indicator while the request runs.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            getData();
        });
    }

    @OnClick(R.id.imgClose)
    public void onClose(){
        finishAndSlideDown();
    }

    @OnClick(R.id.llSchedulerButton)
    public void onSchedulerButtonClick(){
        // The click is tracked even when there is no URL to open. Nothing opens if the stored user
        // is null or its scheduler URL is null or empty.
        ConnectAnalyticManager.trackEvent(getCurrentActivity(), ConnectAnalyticManager.MVPEventKey.HOME_COACH_SCHEDULER_BUTTON_CLICK);

        User user = AMPShareprefer.getUser();
        if(user!=null && !StringUtil.isNullOrEmpty(user.getCoachingSchedulerUrl())){
            WebViewActivity.startFromCoaching(CoachingActivity.this, ResourceUtils.getString(R.string.coaching_scheduler),
                    user.getCoachingSchedulerUrl(),true);
        }
    }

    @Override
    public void showCoachingStatus(CoachingStatus status) {

        int total = status.getTotal();
        int finished = status.getCompleted();
        // Clamps completed calls to the total, so an overshoot counts as done. For example, total
        // 4 and completed 5 gives finished 4, which takes the completed branch.
        if(finished>=total)finished=total;
        int point = status.getIncentivePoint();

        // Both panels are hidden first so each refresh starts from a clean state. If total is 0,
        // or calls remain but point is 0 or less, neither panel is shown.
        mainContent.setVisibility(android.view.View.VISIBLE);
        rlSuggest.setVisibility(android.view.View.GONE);
        resultView.setVisibility(android.view.View.GONE);

        if(total>0){
            if(finished==total){
                resultView.setVisibility(android.view.View.VISIBLE);

                tvCallsComplete.setText(String.format(ResourceUtils.getString(R.string.coaching_call_complete),finished,total));
                // The bar is set to total, not finished, but in this branch the two are equal.
                coachingBar.setValue(total);

            }else if(point>0){

                String strPoint="";
                // 1 uses the singular string and raw number. Above 1 the number is formatted with
                // separators, so 1500 shows with a thousands separator.
                if(point>1){
                    strPoint = String.format(ResourceUtils.getString(R.string.activity_point_title_plural),
                            NumberUtils.convertToStringWithDecimalSeperators(point));
                }else{
                    //Singular
                    strPoint = String.format(ResourceUtils.getString(R.string.activity_point_title_singular),point);
                }
                rlSuggest.setVisibility(android.view.View.VISIBLE);
                tvEarnPoints.setText(String.format(ResourceUtils.getString(R.string.coaching_earn_points),total));
                tvPoint.setText(strPoint);
            }
        }
    }

    @Override
    public void showNoPointsStatus() {
        // Only reveals the container and leaves the result and suggestion panels in whatever state
        // they were in.
        mainContent.setVisibility(android.view.View.VISIBLE);
    }
}
