package com.drarirel.amp.uicomponent.popup;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;

public class MeasurementOverridePopup {

    /**
     * The user's answer when a measurement already exists: weigh in again, or go back.
     */
    public interface MeasurementOverridePopupCallback {
        void onWeighIn();

        void onBack();
    }

    /**
     * Asks whether to replace the existing measurement. "Weigh in" and "go back" close the popup
     * and report the choice; "cancel" only closes it.
     */
    public static void showPopUp(Context context, MeasurementOverridePopupCallback callback) {
        AlertDialog dialog = DialogBuilder.createDialog(context, R.layout.weigh_in_measurement_override_popup, false);
        if (dialog == null) {
            return;
        }
        View tvWeighIn = dialog.findViewById(R.id.tvWeighIn);
        View tvGoBack = dialog.findViewById(R.id.tvGoBack);
        View tvCancel = dialog.findViewById(R.id.tvCancel);
        tvWeighIn.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onWeighIn();
            }
        });
        tvGoBack.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onBack();
            }
        });
        tvCancel.setOnClickListener(v -> dialog.dismiss());
    }
}
