/*
 * Binds the view_milestone_progress layout to typed references for a HorizontalScrollView, a
 * MilestoneProgressContentView and two RelativeLayouts named for left and right scrolling. Callers
 * inflate through either overload, both ending in bind, or call bind directly on an already
 * inflated root. Bind resolves the four children in order and creates the binding only when all
 * exist; the first missing one is reported as a NullPointerException with its resource name.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.MilestoneProgressContentView;

public final class ViewMilestoneProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout llLeftScroll;

  @NonNull
  public final RelativeLayout llRightScroll;

  /**
   * Must be the app's MilestoneProgressContentView; a view of another class under id mpcView makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final MilestoneProgressContentView mpcView;

  @NonNull
  public final HorizontalScrollView scrollView;

  private ViewMilestoneProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout llLeftScroll, @NonNull RelativeLayout llRightScroll,
      @NonNull MilestoneProgressContentView mpcView, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.llLeftScroll = llLeftScroll;
    this.llRightScroll = llRightScroll;
    this.mpcView = mpcView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMilestoneProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMilestoneProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not the parent; attaching is the
    // job of addView below, which fails with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_milestone_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMilestoneProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Setting id before each lookup lets the code after the block report which child was missing;
    // if every child but scrollView is present, all four lookups run and the message names
    // id/scrollView.
    missingId: {
      id = R.id.llLeftScroll;
      RelativeLayout llLeftScroll = ViewBindings.findChildViewById(rootView, id);
      if (llLeftScroll == null) {
        break missingId;
      }

      id = R.id.llRightScroll;
      RelativeLayout llRightScroll = ViewBindings.findChildViewById(rootView, id);
      if (llRightScroll == null) {
        break missingId;
      }

      id = R.id.mpcView;
      MilestoneProgressContentView mpcView = ViewBindings.findChildViewById(rootView, id);
      if (mpcView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewMilestoneProgressBinding((ConstraintLayout) rootView, llLeftScroll,
          llRightScroll, mpcView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
