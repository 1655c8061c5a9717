/*
 * Fetches the wellness fact list for the physical score detail screen, picks the entry for one
 * metric type and hands it to the view. The loading indicator is shown for the life of the
 * request.
 */
package com.drarirel.amp.feature_v2.profile.hpa.detail;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.WellMetricsManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.wellmetrics.WellMetricsType;
import com.drarirel.amp.schema.wellmetrics.WellmetricFactResponse;

public class PhysicalScoreDetailPresenter implements PhysicalScoreDetailContract.Presenter {

    private PhysicalScoreDetailContract.View view;

    public PhysicalScoreDetailPresenter(PhysicalScoreDetailContract.View view) {
        this.view = view;
    }

    private void showLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    /**
     * Every call fetches the full fact list; the type is captured by the observer and applied only
     * when the response arrives. The indicator is shown on subscribe and hidden on unsubscribe, so
     * it is cleared when the stream ends.
     */
    public void loadFact(WellMetricsType type) {
        APIManager.getInstance().getConnectWellService().getWellnessFacts()
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showLoading)
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(new NetworkObserver<WellmetricFactResponse>() {
                    @Override
                    public void onNext(WellmetricFactResponse response) {
                        // The response data goes to findFact together with the captured type, and
                        // its result is passed to showFact unchanged.
                        view.showFact(WellMetricsManager.findFact(response.getData(), type));
                    }
                });
    }
}
