/*
 * Builds the binding for view_carousel in two ways. The inflate overloads create the layout and
 * pass it on, while bind alone wraps a view that already exists. bind looks up ten children in a
 * fixed order and calls the private constructor only when all are present; otherwise it throws,
 * naming the first missing id. The resulting object holds the root and the ten views in public
 * final fields that never change, and getRoot returns the same root view on every call.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.ProgramPillButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed references to the children of view_carousel (title, subtitle, the carousel container with
 * its arrows and play button, tabs, empty state and "view all" button) under a ConstraintLayout root.
 */
public final class ViewCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgramPillButton btnViewAll;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvNext;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; its only caller is bind, which guarantees every argument is non-null.
   */
  private ViewCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramPillButton btnViewAll, @NonNull ConstraintLayout clContainer,
      @NonNull ImageView imvBack, @NonNull ImageView imvNext, @NonNull ImageView imvPlay,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvEmptyState, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.clContainer = clContainer;
    this.imvBack = imvBack;
    this.imvNext = imvNext;
    this.imvPlay = imvPlay;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvEmptyState = tvEmptyState;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root ConstraintLayout gets no container-generated layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot true would return parent instead of the carousel root, so the view
    // is inflated detached and added by hand; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.view_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarouselBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // Lookups run in alphabetical order of id name, from btnViewAll to tvTitle; e.g. if
    // recyclerView and tvEmptyState are both missing, the block exits at recyclerView and
    // tvEmptyState is never checked.
    missingId: {
      id = R.id.btnViewAll;
      // The result is assigned to a ProgramPillButton local, so a view with this id of another
      // class throws ClassCastException here rather than reaching the null check.
      ProgramPillButton btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvNext;
      ImageView imvNext = ViewBindings.findChildViewById(rootView, id);
      if (imvNext == null) {
        break missingId;
      }

      id = R.id.imvPlay;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // TabLayout comes from the Material components library; its lookup follows the same
      // break-on-null rule as the other children.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ViewCarouselBinding((ConstraintLayout) rootView, btnViewAll, clContainer, imvBack,
          imvNext, imvPlay, recyclerView, tabLayout, tvEmptyState, tvSubTitle, tvTitle);
    }
    // getResourceName gives the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
