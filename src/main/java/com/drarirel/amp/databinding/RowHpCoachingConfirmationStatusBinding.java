/*
 * Binds the confirmation-status row: an ImageView icon and a TextView label under a LinearLayout
 * root. inflate builds the tree from row_hp_coaching_confirmation_status and calls bind. bind
 * finds imvIcon, then tvText, and either returns the holder or throws a NullPointerException
 * naming the first one missing.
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
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class RowHpCoachingConfirmationStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imvIcon;

    @NonNull
    public final TextView tvText;

    private RowHpCoachingConfirmationStatusBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imvIcon, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.imvIcon = imvIcon;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHpCoachingConfirmationStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false while supplying parent produces matching layout params without attaching.
        // The addView call below attaches the row when the caller asks for it.
        @NonNull View root = inflater.inflate(R.layout.row_hp_coaching_confirmation_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHpCoachingConfirmationStatusBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so after a break it identifies the missing child. If
        // imvIcon is absent, tvText is skipped and the message names imvIcon.
        missingId: {
            id = R.id.imvIcon;
            ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvIcon == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Both children were found when this point is reached. The root must be a
            // LinearLayout, or the cast throws ClassCastException.
            return new RowHpCoachingConfirmationStatusBinding((LinearLayout) rootView, imvIcon,
                    tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
