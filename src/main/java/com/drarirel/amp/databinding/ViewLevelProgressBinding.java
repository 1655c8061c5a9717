/*
 * Binds the view_level_progress layout to typed references for a HorizontalScrollView, a
 * LevelProgressContentView and two RelativeLayouts named for left and right scrolling. Inflation
 * runs through the parent-aware inflate, which optionally attaches the root and then calls bind.
 * Bind finds the four children in a fixed order and constructs the binding only when every one
 * exists, otherwise failing with a NullPointerException naming the first missing resource.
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
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.LevelProgressContentView;

public final class ViewLevelProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout llLeftScroll;

  @NonNull
  public final RelativeLayout llRightScroll;

  /**
   * Typed as the app's LevelProgressContentView, so the view with id lpcView must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final LevelProgressContentView lpcView;

  @NonNull
  public final HorizontalScrollView scrollView;

  private ViewLevelProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout llLeftScroll, @NonNull RelativeLayout llRightScroll,
      @NonNull LevelProgressContentView lpcView, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.llLeftScroll = llLeftScroll;
    this.llRightScroll = llRightScroll;
    this.lpcView = lpcView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, and layout attributes on its XML
    // root are not applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLevelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; attaching happens through
    // addView below, which throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.view_level_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLevelProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the lookup currently being tried, so the error path reports the right child;
    // with llLeftScroll and llRightScroll present but lpcView absent, the message names id/lpcView
    // and scrollView is never checked.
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

      id = R.id.lpcView;
      LevelProgressContentView lpcView = ViewBindings.findChildViewById(rootView, id);
      if (lpcView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ViewLevelProgressBinding((ConstraintLayout) rootView, llLeftScroll, llRightScroll,
          lpcView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
