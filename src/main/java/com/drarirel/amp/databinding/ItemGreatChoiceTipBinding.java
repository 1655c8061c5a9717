package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

/**
 * Typed references to the views of R.layout.item_great_choice_tip, rooted at a ConstraintLayout.
 */
public final class ItemGreatChoiceTipBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ImageView ivMarked;

    @NonNull
    public TextView tvDetail;

    @NonNull
    public TextView tvTitle;

    private ItemGreatChoiceTipBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.ivMarked = imageView;
        this.tvDetail = textView;
        this.tvTitle = textView2;
    }

    @NonNull
    public static ItemGreatChoiceTipBinding bind(@NonNull View view) {
        // i follows each lookup, so a failure reports the first absent id in the order ivMarked,
        // tvDetail, tvTitle.
        int i = R.id.ivMarked;
        ImageView imageView = (ImageView) view.findViewById(R.id.ivMarked);
        if (imageView != null) {
            i = R.id.tvDetail;
            TextView textView = (TextView) view.findViewById(R.id.tvDetail);
            if (textView != null) {
                i = R.id.tvTitle;
                TextView textView2 = (TextView) view.findViewById(R.id.tvTitle);
                if (textView2 != null) {
                    return new ItemGreatChoiceTipBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        // Only reached when a lookup returned null. The ConstraintLayout cast happens only on
        // success.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemGreatChoiceTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemGreatChoiceTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so bind runs on the inflated root. If z is true, viewGroup must
        // be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_great_choice_tip, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
