/*
 * Gives typed access to the two Buttons in the revive_weight_goal_confirmation_popup layout.
 * inflate builds the view tree and passes its root to bind, which finds both buttons by ID and
 * casts the root to RelativeLayout. It passes the three views to the private constructor, so every
 * field of an instance is final and non-null. bind is the only path to an instance.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class ReviveWeightGoalConfirmationPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKeepOriginalWeight;

  @NonNull
  public final Button btnUseCurrentWeight;

  private ReviveWeightGoalConfirmationPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnKeepOriginalWeight, @NonNull Button btnUseCurrentWeight) {
    this.rootView = rootView;
    this.btnKeepOriginalWeight = btnKeepOriginalWeight;
    this.btnUseCurrentWeight = btnUseCurrentWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviveWeightGoalConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviveWeightGoalConfirmationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching happens in the addView call
    // below, and only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.revive_weight_goal_confirmation_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviveWeightGoalConfirmationPopupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // btnKeepOriginalWeight is checked first. If both buttons are missing, id still holds its ID
    // at the break, so that is the one reported.
    missingId: {
      id = R.id.btnKeepOriginalWeight;
      Button btnKeepOriginalWeight = rootView.findViewById(id);
      if (btnKeepOriginalWeight == null) {
        break missingId;
      }

      id = R.id.btnUseCurrentWeight;
      Button btnUseCurrentWeight = rootView.findViewById(id);
      if (btnUseCurrentWeight == null) {
        break missingId;
      }

      return new ReviveWeightGoalConfirmationPopupBinding((RelativeLayout) rootView,
          btnKeepOriginalWeight, btnUseCurrentWeight);
    }
    // The numeric ID is converted to its resource name for the message. A missing
    // btnUseCurrentWeight gives a message that ends in id/btnUseCurrentWeight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
