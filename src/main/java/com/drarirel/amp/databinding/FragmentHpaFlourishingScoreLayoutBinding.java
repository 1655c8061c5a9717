/*
 * Holds typed references to a layout rooted in a ScrollView: a FlourishingIndexScoreChartView, six
 * numbered ImageViews, a LinearLayout and four TextViews, with getRoot returning the root for the
 * ViewBinding interface.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.humanperformance.vision.views.FlourishingIndexScoreChartView;

public final class FragmentHpaFlourishingScoreLayoutBinding implements ViewBinding {
    @NonNull
    private ScrollView rootView;

    /**
     * A custom view type from the app, not a platform widget.
     */
    @NonNull
    public FlourishingIndexScoreChartView chart;

    /**
     * imageView3 through imageView8 are six ImageViews told apart only by their numbers.
     */
    @NonNull
    public ImageView imageView3;

    @NonNull
    public ImageView imageView4;

    @NonNull
    public ImageView imageView5;

    @NonNull
    public ImageView imageView6;

    @NonNull
    public ImageView imageView7;

    @NonNull
    public ImageView imageView8;

    @NonNull
    public LinearLayout linearLayout1;

    @NonNull
    public TextView tvDesc;

    @NonNull
    public TextView tvOverallScore;

    @NonNull
    public TextView tvScore;

    @NonNull
    public TextView tvTitle;

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
