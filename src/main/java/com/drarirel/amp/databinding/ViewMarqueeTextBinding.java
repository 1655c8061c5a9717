/*
 * Binds the view_marquee_text layout to a MarqueeHorizontalScrollView and two LinearLayouts. The
 * parent-aware inflate creates the root, attaches it when asked and calls bind, which finds each
 * of the three children in order. Bind builds the instance only when all three exist, and
 * otherwise throws a NullPointerException with the missing child's resource name.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.MarqueeHorizontalScrollView;

public final class ViewMarqueeTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llScrolling;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final MarqueeHorizontalScrollView marqueeScrollView;

  private ViewMarqueeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llScrolling, @NonNull LinearLayout llText,
      @NonNull MarqueeHorizontalScrollView marqueeScrollView) {
    this.rootView = rootView;
    this.llScrolling = llScrolling;
    this.llText = llText;
    this.marqueeScrollView = marqueeScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarqueeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarqueeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root; the
    // explicit addView then attaches it and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_marquee_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarqueeTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The first null lookup exits the block with id naming that child; for instance, if
    // llScrolling exists but llText does not, the message names id/llText and marqueeScrollView is
    // not looked up.
    missingId: {
      id = R.id.llScrolling;
      LinearLayout llScrolling = ViewBindings.findChildViewById(rootView, id);
      if (llScrolling == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.marqueeScrollView;
      // If the view with this id is a plain HorizontalScrollView rather than the app's subclass,
      // the assignment throws ClassCastException.
      MarqueeHorizontalScrollView marqueeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeScrollView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewMarqueeTextBinding((ConstraintLayout) rootView, llScrolling, llText,
          marqueeScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
