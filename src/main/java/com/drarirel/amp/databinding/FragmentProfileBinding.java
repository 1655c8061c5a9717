/*
 * Holds typed references to the profile screen's views under a CoordinatorLayout root. These are
 * an app bar with a collapsing toolbar, a BlurView and an image view, a circular profile image, a
 * username label, a tab layout and a custom view pager.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

public final class FragmentProfileBinding implements ViewBinding {

    @NonNull
    private CoordinatorLayout rootView;

    @NonNull
    public AppBarLayout appbar;

    @NonNull
    public BlurView blurView;

    @NonNull
    public CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public ImageView imgBlur;

    @NonNull
    public CircleImageView imgProfileImage;

    /**
     * This second CoordinatorLayout field is separate from rootView; getRoot returns rootView, not
     * this one.
     */
    @NonNull
    public CoordinatorLayout mainContent;

    @NonNull
    public RelativeLayout rlProfileHeaderContent;

    @NonNull
    public TabLayout tabLayout;

    @NonNull
    public TextView tvUsername;

    @NonNull
    public CustomViewPager viewPager;

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
