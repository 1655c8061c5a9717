/*
 * Binds the fragment_hp_coaching layout, a FrameLayout root holding an AppBarLayout, a Toolbar,
 * four ImageViews, four LinearLayouts, a RelativeLayout and an overlay FrameLayout. inflate
 * creates the tree and passes its root to bind, which looks up each of the twelve children by id
 * and throws a NullPointerException naming the first one it cannot find. The private constructor
 * is reached only after all twelve are found, so every public final field is set and non-null.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentHpCoachingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView imgDiscover;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final ImageView imgMenu;

    @NonNull
    public final ImageView imgNotification;

    @NonNull
    public final LinearLayout llCoaching;

    @NonNull
    public final LinearLayout llMainContent;

    @NonNull
    public final LinearLayout llTabHeader;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final RelativeLayout rlMenuIcon;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; its parameters arrive in the same order bind looks the views up, and bind passes
     * only non-null views.
     */
    private FragmentHpCoachingBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ImageView imgDiscover, @NonNull ImageView imgLogo, @NonNull ImageView imgMenu,
            @NonNull ImageView imgNotification, @NonNull LinearLayout llCoaching,
            @NonNull LinearLayout llMainContent, @NonNull LinearLayout llTabHeader,
            @NonNull LinearLayout llTitle, @NonNull FrameLayout overlayContainer,
            @NonNull RelativeLayout rlMenuIcon, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.imgDiscover = imgDiscover;
        this.imgLogo = imgLogo;
        this.imgMenu = imgMenu;
        this.imgNotification = imgNotification;
        this.llCoaching = llCoaching;
        this.llMainContent = llMainContent;
        this.llTabHeader = llTabHeader;
        this.llTitle = llTitle;
        this.overlayContainer = overlayContainer;
        this.rlMenuIcon = rlMenuIcon;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView runs; with false,
     * parent may be null and the root stays detached.
     */
    @NonNull
    public static FragmentHpCoachingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate's return value the new root itself; parent, if given, only
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_hp_coaching, parent, false);
        // Adding the view only after inflating means bind always gets the layout root, never the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the twelve ids in order from appBar to toolbar. Each miss jumps out of the labelled
     * block with id still set to that view's id; a full set ends in the cast and the constructor
     * call.
     */
    @NonNull
    public static FragmentHpCoachingBinding bind(@NonNull View rootView) {
        // Lives outside the block so the error path can still read it.
        int id;
        missingId: {
            id = R.id.appBar;
            // findChildViewById returns null when no view below rootView has this id; a view with
            // the id but a different class would throw ClassCastException at this assignment.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.imgDiscover;
            ImageView imgDiscover = ViewBindings.findChildViewById(rootView, id);
            if (imgDiscover == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.imgMenu;
            ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.imgNotification;
            ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
            if (imgNotification == null) {
                break missingId;
            }

            id = R.id.llCoaching;
            LinearLayout llCoaching = ViewBindings.findChildViewById(rootView, id);
            if (llCoaching == null) {
                break missingId;
            }

            id = R.id.llMainContent;
            LinearLayout llMainContent = ViewBindings.findChildViewById(rootView, id);
            if (llMainContent == null) {
                break missingId;
            }

            id = R.id.llTabHeader;
            LinearLayout llTabHeader = ViewBindings.findChildViewById(rootView, id);
            if (llTabHeader == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            // The id is the snake-case overlay_container, the same name the fragment_home_screen
            // binding uses, while the field is camel case.
            id = R.id.overlay_container;
            FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missingId;
            }

            id = R.id.rlMenuIcon;
            RelativeLayout rlMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlMenuIcon == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting rootView to FrameLayout assumes the inflated root is one; passing a view of
            // another class to bind fails here even when every child was found.
            return new FragmentHpCoachingBinding((FrameLayout) rootView, appBar, imgDiscover, imgLogo, imgMenu, 
                    imgNotification, llCoaching, llMainContent, llTabHeader, llTitle, overlayContainer, 
                    rlMenuIcon, toolbar);
        }
        // The message carries the full resource name, for example "com.drarirel.amp:id/toolbar".
        String missingId = rootView.getResources().getResourceName(id);
        // If imgMenu and rlMenuIcon were both absent, only imgMenu is reported, because lookups
        // stop at the first break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
