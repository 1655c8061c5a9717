/*
 * Fetches discovery data and hands the results to the attached view. refresh pulls the sectioned
 * lists of paths, practices and habits, while loadContent pulls the banner paths. Both requests
 * run on a new thread and deliver their results on the Android main thread. On error, each first
 * runs the base observer's handling and then calls the view's showLoading. attachView must run
 * before any result arrives.
 */
package com.drarirel.amp.features.discovery;

import android.content.Context;

import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.service.DiscoveryService;
import com.drarirel.amp.network.service.TargetingService;
import com.drarirel.amp.schema.DiscoveryResponse;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiscoverPresenter implements DiscoverContract.Presenter {

    /**
     * Page size for refresh, which always asks for the first page at offset 0.
     */
    private static final int LIMIT_ITEM = 20;

    private DiscoveryService discoveryService;
    private TargetingService targetingService;

    private DiscoverContract.View discoverView;
    private Context context;

    public DiscoverPresenter(Context context) {
        this.context = context;
        this.discoveryService = APIManager.getInstance().getDiscoveryService();
        this.targetingService = APIManager.getInstance().getTargetingService();
    }


    @Override
    public void attachView(BaseView view) {
        // Throws ClassCastException if the view does not implement DiscoverContract.View.
        discoverView = (DiscoverContract.View) view;
    }

    @Override
    public void loadContent() {

        targetingService.getDiscovery()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<DiscoveryResponse>(context) {
                    @Override
                    public void onSuccess(DiscoveryResponse response) {

                        // Revive paths are added before regular paths, so they lead the banner
                        // list. A null list is skipped, so if both are null the view receives an
                        // empty list.
                        List<Object> banners = new ArrayList<>();
                        if (response.getRevivePaths() != null) {
                            banners.addAll(response.getRevivePaths());
                        }

                        if (response.getPaths() != null) {
                            banners.addAll(response.getPaths());
                        }

                        discoverView.showBanners(banners);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On failure the view gets showLoading instead of banners. In
                        // DiscoveryFragment this re-enables pull-to-refresh so the user can retry.
                        discoverView.showLoading();
                    }
                });
    }

    @Override
    public void refresh() {
        discoveryService.getDiscovery(LIMIT_ITEM, 0, false)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<DiscoveryResponse>(context) {
                    @Override
                    public void onSuccess(DiscoveryResponse response) {
                        // Null lists become empty ones, so the view never receives null and can
                        // test for emptiness directly.
                        List<Path> paths = new ArrayList<>();
                        List<Practice> practices = new ArrayList<>();
                        List<Habit> habits = new ArrayList<>();

                        if (response.getAvailablePaths() != null) {
                            paths = response.getAvailablePaths();
                        }

                        if (response.getPractices() != null) {
                            practices = response.getPractices();
                        }

                        if (response.getHabits() != null) {
                            habits = response.getHabits();
                        }

                        // When a list is present, the view receives the response's own list
                        // instance rather than a copy.
                        discoverView.showSections(paths, practices, habits);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        discoverView.showLoading();
                    }
                });
    }
}
