package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

/**
 * Typed references to the views of R.layout.intro_step_item_layout. All three TextViews are
 * non-null after bind.
 */
public final class IntroStepItemLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public TextView tvDesc;

    @NonNull
    public TextView tvIndex;

    @NonNull
    public TextView tvTitle;

    private IntroStepItemLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.tvDesc = textView;
        this.tvIndex = textView2;
        this.tvTitle = textView3;
    }

    @NonNull
    public static IntroStepItemLayoutBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the exception names the first missing view. The
        // order is tvDesc, then tvIndex, then tvTitle.
        int i = R.id.tvDesc;
        TextView textView = (TextView) view.findViewById(R.id.tvDesc);
        if (textView != null) {
            i = R.id.tvIndex;
            TextView textView2 = (TextView) view.findViewById(R.id.tvIndex);
            if (textView2 != null) {
                i = R.id.tvTitle;
                TextView textView3 = (TextView) view.findViewById(R.id.tvTitle);
                if (textView3 != null) {
                    return new IntroStepItemLayoutBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        // Only reached when a lookup returned null. The root is cast to LinearLayout only on
        // success.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static IntroStepItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static IntroStepItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached. It is added to viewGroup only when z is true, and then viewGroup
        // must be non-null.
        View inflate = layoutInflater.inflate(R.layout.intro_step_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
