/*
 * Fetches path lists from the program service for the path commitment view. Each request runs on a
 * new background thread and delivers its result on the Android main thread, so view callbacks can
 * touch the UI directly. Loading is split in two: the view calls loadCompletedPaths only after it
 * has shown the in-progress result.
 */
package com.drarirel.amp.features.menu.path;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.uicomponent.AMPProgressDialog;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PathCommitmentPresenter implements PathCommitmentContract.Presenter  {

    private PathCommitmentContract.View view;
    private Context context;

    public PathCommitmentPresenter(Context context, PathCommitmentContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadInProgressPaths() {
        APIManager.getInstance().getProgramService().getActivePaths()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Path>>(context, false, true) {
                    @Override
                    public void onSuccess(List activePaths) {
                        view.showInProgressPaths(activePaths);
                    }

                    // On failure the progress dialog the fragment raised before this request is
                    // dismissed, after the observer's default error handling.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        AMPProgressDialog.dismissProgressDialog();
                    }
                });
    }

    @Override
    public void loadCompletedPaths() {
        APIManager.getInstance().getProgramService().getCompletedPaths()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Path>>(context) {
                    // Only success is handled here; errors are left to AMPObserver's own handling.
                    @Override
                    public void onSuccess(List completedPaths) {
                        view.showCompletedPaths(completedPaths);
                    }
                });
    }
}
