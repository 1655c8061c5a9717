/*
 * Binds the layout_my_food_week_view layout to typed references: a LinearLayout root holding a
 * DateNavigatorView and a WeekViewSlider. inflate builds the tree and passes it to bind. bind
 * looks up dateNavigator, then weekSlider, and constructs the binding only when both exist.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.DateNavigatorView;
import com.drarirel.amp.feature_v2.uicomponent.WeekViewSlider;

public final class LayoutMyFoodWeekViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateNavigatorView dateNavigator;

  @NonNull
  public final WeekViewSlider weekSlider;

  private LayoutMyFoodWeekViewBinding(@NonNull LinearLayout rootView,
      @NonNull DateNavigatorView dateNavigator, @NonNull WeekViewSlider weekSlider) {
    this.rootView = rootView;
    this.dateNavigator = dateNavigator;
    this.weekSlider = weekSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFoodWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout's own root and bind can search it.
    // When attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_my_food_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFoodWeekViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.dateNavigator;
      DateNavigatorView dateNavigator = ViewBindings.findChildViewById(rootView, id);
      if (dateNavigator == null) {
        break missingId;
      }

      id = R.id.weekSlider;
      WeekViewSlider weekSlider = ViewBindings.findChildViewById(rootView, id);
      if (weekSlider == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new LayoutMyFoodWeekViewBinding((LinearLayout) rootView, dateNavigator, weekSlider);
    }
    // If dateNavigator is absent, weekSlider is never looked up, and the message names
    // dateNavigator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
