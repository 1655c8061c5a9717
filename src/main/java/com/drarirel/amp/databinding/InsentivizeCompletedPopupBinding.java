package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

/**
 * Typed references to the views of R.layout.insentivize_completed_popup, rooted at a LinearLayout.
 */
public final class InsentivizeCompletedPopupBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public ImageView imgCategory;

    @NonNull
    public ImageView ivClose;

    @NonNull
    public LinearLayout llCompletePointsEarned;

    @NonNull
    public ProgramTextView tvEarnedPoint;

    @NonNull
    public TextView tvMessage;

    @NonNull
    public ProgramTextView tvName;

    @NonNull
    public ProgramTextView tvTotalPoint;

    private InsentivizeCompletedPopupBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2, @NonNull ProgramTextView programTextView, @NonNull TextView textView, @NonNull ProgramTextView programTextView2, @NonNull ProgramTextView programTextView3) {
        this.rootView = linearLayout;
        this.imgCategory = imageView;
        this.ivClose = imageView2;
        this.llCompletePointsEarned = linearLayout2;
        this.tvEarnedPoint = programTextView;
        this.tvMessage = textView;
        this.tvName = programTextView2;
        this.tvTotalPoint = programTextView3;
    }

    @NonNull
    public static InsentivizeCompletedPopupBinding bind(@NonNull View view) {
        // Lookups run in a fixed order, and i is updated before each one. The exception names the
        // first id not found and skips checking the rest.
        int i = R.id.imgCategory;
        ImageView imageView = (ImageView) view.findViewById(R.id.imgCategory);
        if (imageView != null) {
            i = R.id.iv_close;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_close);
            if (imageView2 != null) {
                i = R.id.llCompletePointsEarned;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llCompletePointsEarned);
                if (linearLayout != null) {
                    i = R.id.tvEarnedPoint;
                    ProgramTextView programTextView = (ProgramTextView) view.findViewById(R.id.tvEarnedPoint);
                    if (programTextView != null) {
                        i = R.id.tvMessage;
                        TextView textView = (TextView) view.findViewById(R.id.tvMessage);
                        if (textView != null) {
                            i = R.id.tvName;
                            ProgramTextView programTextView2 = (ProgramTextView) view.findViewById(R.id.tvName);
                            if (programTextView2 != null) {
                                i = R.id.tvTotalPoint;
                                ProgramTextView programTextView3 = (ProgramTextView) view.findViewById(R.id.tvTotalPoint);
                                if (programTextView3 != null) {
                                    // Constructor arguments are positional. The three
                                    // ProgramTextView arguments map in order to tvEarnedPoint,
                                    // tvName and tvTotalPoint, matching the lookup order above.
                                    return new InsentivizeCompletedPopupBinding((LinearLayout) view, imageView, imageView2, linearLayout, programTextView, textView, programTextView2, programTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only after a lookup returned null. i still holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static InsentivizeCompletedPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, layout_* attributes on the root element produce no LayoutParams.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static InsentivizeCompletedPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. The view is added only when z is true, which needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.insentivize_completed_popup, viewGroup, false);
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
