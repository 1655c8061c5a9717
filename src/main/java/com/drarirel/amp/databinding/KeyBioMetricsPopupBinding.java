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
 * Typed references to the views of R.layout.key_bio_metrics_popup, rooted at a RelativeLayout.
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

    private KeyBioMetricsPopupBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ProgramTextView programTextView) {
        this.rootView = relativeLayout;
        this.imgClose = imageView;
        this.llKeyBiometrics = linearLayout;
        this.tvContentInfo = textView;
        this.tvLearnMore = programTextView;
    }

    @NonNull
    public static KeyBioMetricsPopupBinding bind(@NonNull View view) {
        // i holds the id being looked up, so the message names the first missing view in the order
        // imgClose, llKeyBiometrics, tvContentInfo, tvLearnMore.
        int i = R.id.imgClose;
        ImageView imageView = (ImageView) view.findViewById(R.id.imgClose);
        if (imageView != null) {
            i = R.id.llKeyBiometrics;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llKeyBiometrics);
            if (linearLayout != null) {
                i = R.id.tvContentInfo;
                TextView textView = (TextView) view.findViewById(R.id.tvContentInfo);
                if (textView != null) {
                    i = R.id.tvLearnMore;
                    ProgramTextView programTextView = (ProgramTextView) view.findViewById(R.id.tvLearnMore);
                    if (programTextView != null) {
                        return new KeyBioMetricsPopupBinding((RelativeLayout) view, imageView, linearLayout, textView, programTextView);
                    }
                }
            }
        }
        // Only reached when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static KeyBioMetricsPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root element's layout_* attributes are not turned into
        // LayoutParams.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static KeyBioMetricsPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached. It is added only when z is true, which requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.key_bio_metrics_popup, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
