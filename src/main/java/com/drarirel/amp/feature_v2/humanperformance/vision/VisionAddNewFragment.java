/*
 * Shows the latest vision's goal and reason, taken from shared home data, and offers buttons to
 * create or edit a vision through the survey screen. It subscribes to SharedDataManager home data
 * when the view is created and refills the two text views on each emission. The subscription is
 * cleared in onDestroy. Survey results come back through VisionActivity, which calls showIncentive
 * for new visions.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.home.HomeData;
import com.drarirel.amp.feature_v2.humanperformance.vision.survey.VisionSurveyActivity;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.IncentivizeConfig;
import com.drarirel.amp.schema.vision.Vision;
import com.drarirel.amp.schema.vision.VisionContent;
import com.drarirel.amp.uicomponent.popup.IncentivizePopup;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class VisionAddNewFragment extends BaseFragment {

    @BindView(R.id.tv_goal)
    TextView tvGoal;
    @BindView(R.id.tv_reason)
    TextView tvReason;

    /**
     * Holds the home-data subscription so onDestroy can drop it. clear leaves the container usable
     * afterwards, unlike unsubscribe.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public static VisionAddNewFragment newInstance() {
        return new VisionAddNewFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_vision_add_new, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        subscribeToHomeData();
        return rootView;
    }

    /**
     * Each emitted HomeData is passed to bindHomeData, and the subscription lives until onDestroy.
     */
    private void subscribeToHomeData() {
        Subscription subscription = SharedDataManager.getInstance().getHomeData()
                .subscribe(homeData -> {
                    bindHomeData(homeData);
                });
        compositeSubscription.add(subscription);
    }

    private void bindHomeData(HomeData homeData) {
        // When there is no last vision, both text views keep whatever they already show.
        Vision vision = homeData.getLastVision();
        if (vision != null){
            VisionContent visionContent = vision.getContent();
            // The localized phrase and the goal are joined by one space, for example the
            // vision_text_i_want_to string, then " ", then the goal text.
            String goal = ResourceUtils.getString(R.string.vision_text_i_want_to) + " " + visionContent.getGoal();
            String reason = ResourceUtils.getString(R.string.vision_text_because) + " " + visionContent.getReason();

            tvGoal.setText(goal);
            tvReason.setText(reason);
        }
    }

    @OnClick({R.id.ll_create, R.id.ll_edit})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_edit:
                // Edit passes true and create passes false. Both use the activity's request code,
                // so VisionActivity.onActivityResult receives the result.
                VisionSurveyActivity.startForResult(getActivity(), true, VisionActivity.REQUEST_CODE_VISION_SURVEY);
                break;
            case R.id.ll_create:
                VisionSurveyActivity.startForResult(getActivity(), false, VisionActivity.REQUEST_CODE_VISION_SURVEY);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeSubscription.clear();
    }

    public void showIncentive(Vision vision) {
        // No popup is shown when there is no vision or when it earned zero or negative points.
        if (vision == null || vision.getPoints() <= 0)
            return;
        // The popup receives the points earned, the running total, the VISION type and today's
        // date as a UTC string.
        IncentivizeConfig incentiveConfig = new IncentivizeConfig(vision.getPoints(), vision.getTotalPoint(), IncentivizeConfig.Type.VISION, DateUtil.getTodayUtcString());
        // The callback is empty, so nothing further happens when the popup closes.
        IncentivizePopup.show(getActivity(), incentiveConfig, () -> {

        });
    }
}
