package com.drarirel.amp.network;

import android.content.Context;

import com.drarirel.amp.uicomponent.AMPProgressDialog;

/**
 * Older form of NetworkObserver: the result goes to onSuccess, and the shared progress dialog can
 * be shown from subscription until the call ends. With a context and no flags the dialog is shown.
 */
public class AMPObserver<T> extends NetworkObserver<T> {

    private final Context progressContext;
    private final boolean showProgressDialog;

    public AMPObserver() {
        this(null, false, false);
    }

    public AMPObserver(Context context) {
        this(context, true, false);
    }

    /**
     * isCancellable is accepted for the callers' sake only: the shared AMPProgressDialog is never
     * cancelable.
     */
    public AMPObserver(Context context, boolean showProgressDialog, boolean isCancellable) {
        super(context);
        this.progressContext = context;
        this.showProgressDialog = showProgressDialog;
    }

    @Override
    public void onStart() {
        if (showProgressDialog && progressContext != null) {
            AMPProgressDialog.showProgressDialog(progressContext);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T data) {
    }

    @Override
    public void onCompleted() {
        dismissProgress();
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        super.onError(e);
    }

    private void dismissProgress() {
        if (showProgressDialog) {
            AMPProgressDialog.dismissProgressDialog();
        }
    }
}
