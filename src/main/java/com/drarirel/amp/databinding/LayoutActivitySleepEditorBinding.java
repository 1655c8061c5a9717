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
import com.drarirel.amp.feature_v2.uicomponent.numberpicker.AMPNumberPicker;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed references to the views of R.layout.layout_activity_sleep_editor. The root is a
 * MaterialCardView rather than a plain layout.
 */
public final class LayoutActivitySleepEditorBinding implements ViewBinding {
    @NonNull
    private MaterialCardView rootView;

    @NonNull
    public ProgramPrimaryButton btnSave;

    @NonNull
    public ImageView ivClose;

    @NonNull
    public LinearLayout llPickers;

    @NonNull
    public AMPNumberPicker npHour;

    @NonNull
    public AMPNumberPicker npMinute;

    @NonNull
    public TextView tvPickerTitle;

    private LayoutActivitySleepEditorBinding(@NonNull MaterialCardView materialCardView, @NonNull ProgramPrimaryButton programPrimaryButton, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull AMPNumberPicker aMPNumberPicker, @NonNull AMPNumberPicker aMPNumberPicker2, @NonNull TextView textView) {
        this.rootView = materialCardView;
        this.btnSave = programPrimaryButton;
        this.ivClose = imageView;
        this.llPickers = linearLayout;
        this.npHour = aMPNumberPicker;
        this.npMinute = aMPNumberPicker2;
        this.tvPickerTitle = textView;
    }

    @NonNull
    public static LayoutActivitySleepEditorBinding bind(@NonNull View view) {
        // i tracks the id being searched, so a failure names the first missing view. Lookups stop
        // at that point.
        int i = R.id.btnSave;
        ProgramPrimaryButton programPrimaryButton = (ProgramPrimaryButton) view.findViewById(R.id.btnSave);
        if (programPrimaryButton != null) {
            i = R.id.ivClose;
            ImageView imageView = (ImageView) view.findViewById(R.id.ivClose);
            if (imageView != null) {
                i = R.id.llPickers;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llPickers);
                if (linearLayout != null) {
                    i = R.id.npHour;
                    AMPNumberPicker aMPNumberPicker = (AMPNumberPicker) view.findViewById(R.id.npHour);
                    if (aMPNumberPicker != null) {
                        i = R.id.npMinute;
                        AMPNumberPicker aMPNumberPicker2 = (AMPNumberPicker) view.findViewById(R.id.npMinute);
                        if (aMPNumberPicker2 != null) {
                            i = R.id.tvPickerTitle;
                            TextView textView = (TextView) view.findViewById(R.id.tvPickerTitle);
                            if (textView != null) {
                                // The two pickers are positional: the first found, npHour, goes
                                // before npMinute. Swapping the arguments would swap the fields.
                                return new LayoutActivitySleepEditorBinding((MaterialCardView) view, programPrimaryButton, imageView, linearLayout, aMPNumberPicker, aMPNumberPicker2, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. i still holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutActivitySleepEditorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, so layout_* attributes on the root element produce no LayoutParams.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutActivitySleepEditorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false. If z is true, viewGroup must be non-null or addView
        // throws.
        View inflate = layoutInflater.inflate(R.layout.layout_activity_sleep_editor, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
