/*
 * Binds the layout_week_view_slider layout to a FrameLayout root holding a single ViewPager2,
 * vpWeeks. inflate builds the tree and passes it to bind. bind returns a binding only when vpWeeks
 * is present and throws a NullPointerException naming the id when it is not.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drarirel.amp.R;

public final class LayoutWeekViewSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 vpWeeks;

  private LayoutWeekViewSliderBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 vpWeeks) {
    this.rootView = rootView;
    this.vpWeeks = vpWeeks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekViewSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's own FrameLayout root. An
    // attach request adds it to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_week_view_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekViewSliderBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, the block is left with its id.
    int id;
    missingId: {
      id = R.id.vpWeeks;
      ViewPager2 vpWeeks = ViewBindings.findChildViewById(rootView, id);
      if (vpWeeks == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new LayoutWeekViewSliderBinding((FrameLayout) rootView, vpWeeks);
    }
    // With a single lookup, the only id that can be reported here is vpWeeks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
