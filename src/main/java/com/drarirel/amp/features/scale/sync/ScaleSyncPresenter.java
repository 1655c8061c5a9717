/*
 * Handles the sync screen's non-UI work: it turns scan exceptions into display text, supplies the
 * troubleshooting steps and registers a scale on the server. addScale runs the request on a new
 * thread and delivers the outcome to the view on the main thread, with null standing for failure.
 * The context is used for string lookups and for the network observer.
 */
package com.drarirel.amp.features.scale.sync;

import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.IntroListItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.scale.ScaleInformation;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.AddScaleRequest;
import com.drarirel.amp.schema.ReviveScale;
import com.polidea.rxandroidble2.exceptions.BleScanException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScaleSyncPresenter implements ScaleSyncContract.Presenter {

    private Context context;
    private ScaleSyncContract.View view;

    public ScaleSyncPresenter(Context context, ScaleSyncContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Delegates entirely to ScaleInformation.
     */
    @Override
    public boolean checkReviveScale(String macAddress) {
        return ScaleInformation.isReviveScale(macAddress);
    }

    @Override
    public String handleBleScanException(BleScanException bleScanException) {
        String message = "";
        // Reason codes as reported by BleScanException
        switch (bleScanException.getReason()) {
            case 2:
                message = context.getString(R.string.ble_error_not_vailable);
                break;
            case 1:
                message = context.getString(R.string.ble_error_disable);
                break;
            case 5:
                message = context.getString(R.string.ble_error_already_started);
                break;
            case 6:
                message = context.getString(R.string.ble_error_application_registration_failed);
                break;
            case 7:
                message = context.getString(R.string.ble_error_failed_internal_error);
                break;
            case 8:
                message = context.getString(R.string.ble_error_failed_feature_unsupported);
                break;
            case 9:
                message = context.getString(R.string.ble_error_failed_out_of_hardware_resources);
                break;
            // The throttle case inserts into the format string the seconds left until the
            // suggested retry date. Any reason not listed falls back to the generic message.
            case Integer.MAX_VALUE - 1:
                message = String.format(Locale.getDefault(), context.getString(R.string.ble_error_undocumented_scan_throttle),
                        secondsTill(bleScanException.getRetryDateSuggestion()));
                break;
            default:
                message = context.getString(R.string.ble_error);
                break;
        }

        return message;
    }

    /**
     * Returns whole seconds from now until the date, truncated toward zero, so a date 30,500 ms
     * ahead gives 30. A date already passed gives zero or a negative count, for example -1 for
     * 1,500 ms ago.
     */
    private long secondsTill(Date retryDateSuggestion) {
        return TimeUnit.MILLISECONDS
                .toSeconds(retryDateSuggestion.getTime() - System.currentTimeMillis());
    }

    @Override
    public List<IntroListItem> initTroubleShootData() {
        // Builds a new list on each call, with the steps numbered 1 to 3 in display order.
        List<IntroListItem> introList = new ArrayList<>();
        introList.add(IntroListItem.builder().index(1).title("Step off scale.").build());
        introList.add(IntroListItem.builder().index(2).title("Wait ten (10) seconds.").build());
        introList.add(IntroListItem.builder().index(3).title("Make sure the display goes blank, "
                + "then try again.").build());

        return introList;
    }

    @Override
    public void addScale(String macAddress) {
        // Registers the scale with its MAC address as the id and a fixed display name. The request
        // runs on a fresh thread, and results are observed on the main thread so the view can
        // update its widgets.
        APIManager.getInstance().getUserService().addReviveScale(AddScaleRequest.builder().scaleId(macAddress).scaleName("Example Body Scale").build())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<ReviveScale>(context) {
                    @Override
                    public void onSuccess(ReviveScale reviveScale) {
                        view.addScaleResult(reviveScale);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the shared observer's error handling first, then reports null so
                        // the screen shows the failure state.
                        super.onError(e);
                        view.addScaleResult(null);
                    }
                });
    }
}
