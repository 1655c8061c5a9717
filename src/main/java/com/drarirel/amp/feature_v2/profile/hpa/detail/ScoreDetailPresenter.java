/*
 * Builds the items for the score detail list. loadDetail either shows a list without a score at
 * once, or fetches activities and discovery paths in parallel, combines them and turns them,
 * together with the score, into list items for the view. createItems fixes the section order as
 * score, recommended activities, recommended paths, and omits any section with no data. The static
 * helpers let ScoreDetailObserver reach createItems and the view from outside the class.
 */
package com.drarirel.amp.feature_v2.profile.hpa.detail;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.profile.hpa.HPAItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.ActivityService;
import com.drarirel.amp.network.service.SurveyService;
import com.drarirel.amp.network.service.TargetingService;
import com.drarirel.amp.schema.hpa.Score;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ScoreDetailPresenter implements ScoreDetailContract.Presenter {

    private ScoreDetailContract.View view;

    private ActivityService activityService;
    private TargetingService targetingService;
    private SurveyService surveyService;

    /**
     * Service handles are taken from the APIManager singleton once, at construction.
     */
    public ScoreDetailPresenter(ScoreDetailContract.View view) {
        this.view = view;
        surveyService = APIManager.getInstance().getSurveyService();
        activityService = APIManager.getInstance().getActivityService();
        targetingService = APIManager.getInstance().getTargetingService();
    }

    // Accessors used by ScoreDetailObserver
    static List buildHpaItems(ScoreDetailPresenter presenter, Score score, List activities, List paths) {
        return presenter.createItems(score, activities, paths);
    }

    static ScoreDetailContract.View getView(ScoreDetailPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void loadDetail(Score score) {

        // With a null score no request is made; createItems gets no score and two empty lists, so
        // the view receives an empty list.
        if (score == null) {
            List items = createItems(score, new ArrayList<>(), new ArrayList<>());
            view.showItems(items);
            return;
        }

        // zip waits for one result from each request and combines them into a two-element array,
        // with the activities response first and the discovery paths second.
        Observable.zip(
                activityService.getActivities(20, 0),
                targetingService.getDiscovery(),
                (activitiesResponse, discoveryResponse) -> new Object[]{activitiesResponse, discoveryResponse.getPaths()}
        )
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showLoading)
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(new NetworkObserver<Object[]>() {

                    @Override
                    public void onNext(Object[] data) {
                        // The zip function always builds two elements, so this check only drops a
                        // null or shorter array, in which case the view gets nothing.
                        if (data == null || data.length <= 1) {
                            return;
                        }

                        // Example: a score, an empty activities list and three paths give two
                        // items, the score detail followed by the recommended paths.
                        List items = createItems(score, (List) data[0], (List) data[1]);
                        view.showItems(items);
                    }
                });
    }

    /**
     * A null list and an empty list are treated the same and produce no section. Section headers
     * come from string resources.
     */
    private List createItems(Score score, List activities, List paths) {
        List items = new ArrayList();

        if (score != null) {
            HPAItem scoreItem = new HPAItem(HPAItem.Type.SCORE_DETAIL);
            scoreItem.setScore(score);
            items.add(scoreItem);
        }

        if (activities != null && !activities.isEmpty()) {
            HPAItem activityItem = new HPAItem(HPAItem.Type.RECOMMENDED_ACTIVITIES);
            activityItem.setItemHeader(ResourceUtils.getString(R.string.home_activities_for_you));
            activityItem.setActivities(activities);
            items.add(activityItem);
        }

        if (paths != null && !paths.isEmpty()) {
            HPAItem pathItem = new HPAItem(HPAItem.Type.RECOMMENDED_PATHS);
            pathItem.setItemHeader(ResourceUtils.getString(R.string.home_paths_for_you));
            pathItem.setPaths(paths);
            items.add(pathItem);
        }

        return items;
    }

    private void showLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoading() {
        view.hideActivityIndicatorOnUiThread();
    }
}
