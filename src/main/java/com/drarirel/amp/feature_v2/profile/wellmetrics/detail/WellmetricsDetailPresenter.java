/*
 * Fetches a metric's recommendations and the full list of wellness facts together, then gives the
 * view a list of path items and the one fact matched to the metric. The two requests are zipped,
 * so the view is called once, after both finish. Loading is shown when the chain is subscribed and
 * hidden when it is unsubscribed. The view given to the constructor must also supply the current
 * activity used by the network observer.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.detail;

import com.drarirel.amp.listitem.SearchListItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.V2WellmetricsManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.ConnectWellService;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellmetricBioRecommend;
import com.drarirel.amp.schema.wellmetrics.WellmetricFactResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class WellmetricsDetailPresenter implements WellmetricsDetailContract.Presenter {

    private WellmetricsDetailContract.View view;

    private ConnectWellService connectWellService;

    public WellmetricsDetailPresenter(WellmetricsDetailContract.View v) {
        view = v;
        connectWellService = APIManager.getInstance().getConnectWellService();
    }

    private void showLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    /**
     * Wraps each path as a PATH item in list order; null paths give an empty list, which makes the
     * view skip the recommendation row.
     */
    public List<SearchListItem> buildRecommendItems(WellmetricBioRecommend recommend) {
        List<SearchListItem> searchListItemList = new ArrayList<>();

        if (recommend.getPaths() != null) {
            for (Path path : recommend.getPaths()) {
                searchListItemList.add(SearchListItem.builder().viewType(SearchListItem.ViewType.PATH).path(path).build());
            }
        }
        return searchListItemList;
    }

    /**
     * Zips both requests into an Object pair, with index 0 the recommendation and index 1 the
     * facts response, so onNext runs once after both complete.
     */
    @Override
    public void loadDetail(WellMetrics wellMetrics) {
        // Each request falls back to an empty result so one failure does not drop the other
        Observable.zip(connectWellService.getBiometricRecommend(wellMetrics.getBiometricName())
                        .onErrorReturn(throwable -> new WellmetricBioRecommend())
                , connectWellService.getWellnessFacts()
                        .subscribeOn(Schedulers.newThread())
                        .onErrorReturn(throwable -> new WellmetricFactResponse())
                , (a, b) -> new Object[]{a, b})
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showLoading)
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(new NetworkObserver<Object[]>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(Object[] value) {
                        // Guards the two casts below, which rely on the zip's positional pair.
                        if (value != null && value.length > 1) {
                            // The facts list and this metric go to
                            // V2WellmetricsManager.findMatchingFact, and its result becomes the
                            // fact the view may show as an info row.
                            view.showDetailData(buildRecommendItems((WellmetricBioRecommend) value[0]), V2WellmetricsManager.findMatchingFact(((WellmetricFactResponse) value[1]).getData(), wellMetrics));
                        }
                    }
                });
    }


}
