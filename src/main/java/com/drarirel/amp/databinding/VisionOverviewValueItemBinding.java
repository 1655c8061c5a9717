/*
 * Gathers a LinearLayout root, a MaterialCardView and two TextViews into one object whose public
 * final fields are filled once by the private constructor; getRoot returns the root, declared as
 * LinearLayout so callers need no cast.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class VisionOverviewValueItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView mcvItem;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvValueName;

    private VisionOverviewValueItemBinding(@NonNull LinearLayout rootView,
                                           @NonNull MaterialCardView mcvItem, @NonNull TextView tvOrderNo, @NonNull TextView tvValueName) {
        this.rootView = rootView;
        this.mcvItem = mcvItem;
        this.tvOrderNo = tvOrderNo;
        this.tvValueName = tvValueName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
