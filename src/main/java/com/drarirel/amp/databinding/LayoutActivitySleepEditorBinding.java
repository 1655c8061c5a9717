/*
 * Binds the sleep editor layout, whose root is a MaterialCardView, to six child views found by id,
 * including two number pickers. The inflate overloads inflate the layout unattached, add it to
 * parent when asked, and hand the root to bind. bind returns a binding only when every id resolves
 * and otherwise throws a NullPointerException naming the first missing one.
 */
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
 * The private constructor leaves bind as the only way to get an instance.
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

    /**
     * Stores the seven references unchecked; bind calls it only when all six lookups succeeded.
     */
    private LayoutActivitySleepEditorBinding(@NonNull MaterialCardView rootView, @NonNull ProgramPrimaryButton btnSave, @NonNull ImageView ivClose, @NonNull LinearLayout llPickers, @NonNull AMPNumberPicker npHour, @NonNull AMPNumberPicker npMinute, @NonNull TextView tvPickerTitle) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.ivClose = ivClose;
        this.llPickers = llPickers;
        this.npHour = npHour;
        this.npMinute = npMinute;
        this.tvPickerTitle = tvPickerTitle;
    }

    @NonNull
    public static LayoutActivitySleepEditorBinding bind(@NonNull View rootView) {
        // id tracks the id being searched, so a failure names the first missing view. Lookups stop
        // at that point.
        int id = R.id.btnSave;
        // findViewById searches the root and all its descendants; the cast throws
        // ClassCastException when the view under this id is not a ProgramPrimaryButton.
        ProgramPrimaryButton btnSave = (ProgramPrimaryButton) rootView.findViewById(R.id.btnSave);
        if (btnSave != null) {
            id = R.id.ivClose;
            ImageView ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
            if (ivClose != null) {
                id = R.id.llPickers;
                LinearLayout llPickers = (LinearLayout) rootView.findViewById(R.id.llPickers);
                if (llPickers != null) {
                    id = R.id.npHour;
                    // npHour and npMinute are both cast to AMPNumberPicker; another view class
                    // under either id throws ClassCastException.
                    AMPNumberPicker npHour = (AMPNumberPicker) rootView.findViewById(R.id.npHour);
                    if (npHour != null) {
                        id = R.id.npMinute;
                        AMPNumberPicker npMinute = (AMPNumberPicker) rootView.findViewById(R.id.npMinute);
                        if (npMinute != null) {
                            id = R.id.tvPickerTitle;
                            TextView tvPickerTitle = (TextView) rootView.findViewById(R.id.tvPickerTitle);
                            if (tvPickerTitle != null) {
                                // The MaterialCardView cast on the root runs only after all six
                                // views were found.
                                return new LayoutActivitySleepEditorBinding((MaterialCardView) rootView, btnSave, ivClose, llPickers, npHour, npMinute, tvPickerTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. id still holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutActivitySleepEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no LayoutParams and nothing is
        // attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutActivitySleepEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. If attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.layout_activity_sleep_editor, parent, false);
        // Attaching here, not during inflation, keeps the inflated view as the root that bind
        // receives.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, the view already added to parent stays there.
        return bind(root);
    }

    @NonNull
    public MaterialCardView getRoot() {
        // Returns the MaterialCardView root given to bind.
        return this.rootView;
    }
}
