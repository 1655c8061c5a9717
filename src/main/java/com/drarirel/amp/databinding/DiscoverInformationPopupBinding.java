/*
 * Holds the RelativeLayout root of an information popup with an ImageView and two text views, one
 * for a title and one for content.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DiscoverInformationPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvInfoContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; the root and the three children are stored unchanged in final fields.
     */
    private DiscoverInformationPopupBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView imgClose, @NonNull TextView tvInfoContent,
                                            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvInfoContent = tvInfoContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
