/*
 * Gives typed access to the key biometrics popup layout, a RelativeLayout root with four child
 * views found by id. Either inflate overload inflates unattached, optionally adds the root to
 * parent, and calls bind. bind checks the ids in a fixed order and throws a NullPointerException
 * naming the first one absent, so a returned binding holds all four views.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

/**
 * Only bind builds instances; the constructor is private.
 */
public final class KeyBioMetricsPopupBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public ImageView imgClose;

    @NonNull
    public LinearLayout llKeyBiometrics;

    @NonNull
    public TextView tvContentInfo;

    @NonNull
    public ProgramTextView tvLearnMore;

    /**
     * Stores the references as given; bind calls it only after all four lookups return a view.
     */
    private KeyBioMetricsPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose, @NonNull LinearLayout llKeyBiometrics, @NonNull TextView tvContentInfo, @NonNull ProgramTextView tvLearnMore) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.llKeyBiometrics = llKeyBiometrics;
        this.tvContentInfo = tvContentInfo;
        this.tvLearnMore = tvLearnMore;
    }

    @NonNull
    public static KeyBioMetricsPopupBinding bind(@NonNull View rootView) {
        // id holds the id being looked up, so the message names the first missing view in the order
        // imgClose, llKeyBiometrics, tvContentInfo, tvLearnMore.
        int id = R.id.imgClose;
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        if (imgClose != null) {
            id = R.id.llKeyBiometrics;
            LinearLayout llKeyBiometrics = (LinearLayout) rootView.findViewById(R.id.llKeyBiometrics);
            if (llKeyBiometrics != null) {
                id = R.id.tvContentInfo;
                TextView tvContentInfo = (TextView) rootView.findViewById(R.id.tvContentInfo);
                if (tvContentInfo != null) {
                    id = R.id.tvLearnMore;
                    // A view under this id that is not a ProgramTextView throws ClassCastException
                    // rather than the missing-view message.
                    ProgramTextView tvLearnMore = (ProgramTextView) rootView.findViewById(R.id.tvLearnMore);
                    if (tvLearnMore != null) {
                        // The RelativeLayout cast on the root runs last, after every lookup.
                        return new KeyBioMetricsPopupBinding((RelativeLayout) rootView, imgClose, llKeyBiometrics, tvContentInfo, tvLearnMore);
                    }
                }
            }
        }
        // The message ends with the resource name of the id that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static KeyBioMetricsPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so nothing is attached and layout_ attributes on
        // the root give no LayoutParams.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static KeyBioMetricsPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. It is added only when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.key_bio_metrics_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // addView runs first, so a failing bind leaves the view inside parent.
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
