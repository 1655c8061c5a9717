/*
 * Keeps references to a RelativeLayout-rooted item layout holding a CardView, a V2CountDownView,
 * two ImageViews, a LinearLayout, three TextViews and a plain View. The constructor assigns each
 * once, and getRoot returns the RelativeLayout, so an adapter can fill one item and hand its root
 * to the list.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.V2CountDownView;

public final class PracticeViewItemBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public View blurView;

    /**
     * A CardView, which by type is always a separate object from the RelativeLayout root, so card
     * styling set here does not apply to the root.
     */
    @NonNull
    public CardView cardView;

    /**
     * Typed as V2CountDownView from the feature_v2 package, a different class from the
     * CountDownView held by PracticeItemLayoutBinding and PracticeTimeboundPopupLayoutBinding.
     */
    @NonNull
    public V2CountDownView countDownView;

    @NonNull
    public ImageView imgPracticeResource;

    @NonNull
    public ImageView ivBlob;

    @NonNull
    public LinearLayout llUpcoming;

    @NonNull
    public TextView tvAvailable;

    @NonNull
    public TextView tvPoint;

    @NonNull
    public TextView tvPracticeName;

    /**
     * The two ImageView parameters, imgPracticeResource and ivBlob, share a type, so swapping them
     * compiles and binds each field to the other view.
     */
    private PracticeViewItemBinding(@NonNull RelativeLayout rootView, @NonNull View blurView,
            @NonNull CardView cardView, @NonNull V2CountDownView countDownView,
            @NonNull ImageView imgPracticeResource, @NonNull ImageView ivBlob, @NonNull LinearLayout llUpcoming,
            @NonNull TextView tvAvailable, @NonNull TextView tvPoint, @NonNull TextView tvPracticeName) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.cardView = cardView;
        this.countDownView = countDownView;
        this.imgPracticeResource = imgPracticeResource;
        this.ivBlob = ivBlob;
        this.llUpcoming = llUpcoming;
        this.tvAvailable = tvAvailable;
        this.tvPoint = tvPoint;
        this.tvPracticeName = tvPracticeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
