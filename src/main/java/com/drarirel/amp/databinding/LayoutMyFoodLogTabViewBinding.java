/*
 * Binds layout_my_food_log_tab_view, whose root is a ConstraintLayout, to two typed RadioButton
 * fields. Both inflate overloads build a detached copy and bind its root. bind fails with a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class LayoutMyFoodLogTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbTabDailySummary;

  @NonNull
  public final RadioButton rbTabFoodLog;

  private LayoutMyFoodLogTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbTabDailySummary, @NonNull RadioButton rbTabFoodLog) {
    this.rootView = rootView;
    this.rbTabDailySummary = rbTabDailySummary;
    this.rbTabFoodLog = rbTabFoodLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFoodLogTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build layout params from and the root's own
    // layout attributes are dropped; the result is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyFoodLogTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the newly inflated view rather than parent; when
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_my_food_log_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFoodLogTabViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.rbTabDailySummary;
      RadioButton rbTabDailySummary = ViewBindings.findChildViewById(rootView, id);
      if (rbTabDailySummary == null) {
        break missingId;
      }

      id = R.id.rbTabFoodLog;
      RadioButton rbTabFoodLog = ViewBindings.findChildViewById(rootView, id);
      if (rbTabFoodLog == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout and runs only after
      // both buttons were found, so a wrong root type throws ClassCastException instead of the
      // missing-view error.
      return new LayoutMyFoodLogTabViewBinding((ConstraintLayout) rootView, rbTabDailySummary,
          rbTabFoodLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
