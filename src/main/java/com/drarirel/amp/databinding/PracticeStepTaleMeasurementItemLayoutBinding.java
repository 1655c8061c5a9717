/*
 * Holds references to a LinearLayout-rooted item layout with two AppCompatButtons, one ImageView,
 * two more LinearLayouts and five TextViews. The constructor assigns all of them in parameter
 * order, and getRoot returns the outer LinearLayout. Nothing here reads or formats the values
 * shown in those TextViews.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class PracticeStepTaleMeasurementItemLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    /**
     * One of two AppCompatButton fields. Because both share a type, which view lands in which
     * field rests only on the constructor argument order.
     */
    @NonNull
    public AppCompatButton btnReTakeMeasurement;

    @NonNull
    public AppCompatButton btnTakeMeasurement;

    @NonNull
    public ImageView imgSyncVerify;

    /**
     * A LinearLayout held apart from the root. It and lnlRequired have the same type, so swapping
     * them at the constructor gives no compile error.
     */
    @NonNull
    public LinearLayout llMeasurement;

    @NonNull
    public LinearLayout lnlRequired;

    @NonNull
    public TextView tvBMI;

    @NonNull
    public TextView tvBodyFat;

    @NonNull
    public TextView tvSyncTime;

    @NonNull
    public TextView tvWeigh;

    @NonNull
    public TextView tvWeightUnit;

    /**
     * The five TextView parameters from tvBMI to tvWeightUnit must arrive in exactly this order,
     * because the compiler cannot catch a swap among them.
     */
    private PracticeStepTaleMeasurementItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnReTakeMeasurement, @NonNull AppCompatButton btnTakeMeasurement,
            @NonNull ImageView imgSyncVerify, @NonNull LinearLayout llMeasurement,
            @NonNull LinearLayout lnlRequired, @NonNull TextView tvBMI, @NonNull TextView tvBodyFat,
            @NonNull TextView tvSyncTime, @NonNull TextView tvWeigh, @NonNull TextView tvWeightUnit) {
        this.rootView = rootView;
        this.btnReTakeMeasurement = btnReTakeMeasurement;
        this.btnTakeMeasurement = btnTakeMeasurement;
        this.imgSyncVerify = imgSyncVerify;
        this.llMeasurement = llMeasurement;
        this.lnlRequired = lnlRequired;
        this.tvBMI = tvBMI;
        this.tvBodyFat = tvBodyFat;
        this.tvSyncTime = tvSyncTime;
        this.tvWeigh = tvWeigh;
        this.tvWeightUnit = tvWeightUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
