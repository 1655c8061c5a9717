/*
 * Runs the three win requests against HumanPerformanceService and passes the results to the view.
 * Each request goes through APIManager's scheduler transform and shows the view's loading overlay
 * on subscribe, hiding it on unsubscribe. Results come back through a NetworkObserver tied to the
 * current activity. A load only displays the returned win. A create or update also shows it,
 * returns to the list and shows a success banner, and a create also offers the incentive popup,
 * refreshes the shared home data for today's win and posts a daily check-in notice.
 */
package com.drarirel.amp.feature_v2.humanperformance.wins.addnew;

import com.drarirel.amp.feature_v2.home.HomeData;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.HumanPerformanceService;
import com.drarirel.amp.schema.wins.Win;
import com.drarirel.amp.schema.wins.WinSaveBody;
import com.drarirel.amp.utils.DateUtil;

public class WinsAddNewPresenter implements WinsAddNewContract.Presenter {

    private WinsAddNewContract.View view;
    private HumanPerformanceService service;

    public WinsAddNewPresenter(WinsAddNewContract.View view) {
        this.view = view;
        // The service is fetched once and reused for every request from this presenter.
        service = APIManager.getInstance().getHumanPerformanceService();
    }

    private void showLoadingForLoad() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoadingForLoad() {
        view.hideActivityIndicatorOnUiThread();
    }

	/**
	 * The create and update helpers drive the same overlay as loading and differ only by name.
	 */
	private void showLoadingForCreate() {
		view.showActivityIndicatorOnUiThread();
	}

	private void hideLoadingForCreate() {
		view.hideActivityIndicatorOnUiThread();
	}

	private void showLoadingForUpdate() {
		view.showActivityIndicatorOnUiThread();
	}

	private void hideLoadingForUpdate() {
		view.hideActivityIndicatorOnUiThread();
	}

    @Override
    public void loadWin(String tranckingDate) {

        // Only onNext is overridden, so errors go to NetworkObserver's own handling and the form
        // keeps its current contents.
        service.getWinByDate(tranckingDate)
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> showLoadingForLoad())
                .doOnUnsubscribe(() -> hideLoadingForLoad())
                .subscribe(new NetworkObserver<Win>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(Win data) {
                        view.showWin(data);
                    }
                });
    }

	@Override
	public void createWin(WinSaveBody winSaveBody) {
		service.createWin(winSaveBody)
				.compose(APIManager.applySchedulers())
				.doOnSubscribe(() -> showLoadingForCreate())
				.doOnUnsubscribe(() -> hideLoadingForCreate())
				.subscribe(new NetworkObserver<Win>(view.getCurrentActivity()) {
					@Override
					public void onNext(Win data) {
						// Order matters for the user: the form shows the saved win before the
						// pager switches to the list and before the banner and popup appear.
						view.showWin(data);
						view.navigateBackToList();
						view.showSaveSuccess();
                        view.showIncentive(data);

                        // Update homeData cache
                        if (DateUtil.isToday(DateUtil.parseCalendarOrNow(data.getTrackingDate(), "yyyy-MM-dd"))) {
                            HomeData homeData = SharedDataManager.getInstance().getHomeData().getValue();
                            homeData.setWin(data);
                            SharedDataManager.getInstance().setHomeData(homeData);
                        }
                        // Posted after every successful create, whatever the date.
                        NotificationCenter.getInstance().post(NotificationCenter.DataType.DAILY_CHECK_IN);
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						// After the base error handling, a failed create closes the whole
						// activity.
						view.getCurrentActivity().finish();
					}
				});
	}

	@Override
	public void updateWin(String winId, WinSaveBody winSaveBody) {
		service.updateWin(winId, winSaveBody)
				.compose(APIManager.applySchedulers())
				.doOnSubscribe(() -> showLoadingForUpdate())
				.doOnUnsubscribe(() -> hideLoadingForUpdate())
				.subscribe(new NetworkObserver<Win>(view.getCurrentActivity()) {
					@Override
					public void onNext(Win data) {
						// Unlike create, an update offers no incentive and leaves the home data
						// and the check-in notice alone.
						view.showWin(data);
						view.navigateBackToList();
						view.showSaveSuccess();
					}
				});
	}
}
