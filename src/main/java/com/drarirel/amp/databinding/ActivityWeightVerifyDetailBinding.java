/*
 * Inflates or wraps the weight verification detail layout, a LinearLayout root holding a toolbar
 * and a frame whose contents are placed there elsewhere. Both inflate overloads go through bind,
 * which checks the frame and then the toolbar and throws with the name of the first missing ID;
 * otherwise it builds the binding.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppToolbar;

public final class ActivityWeightVerifyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FrameLayout found under the contentner ID, a spelling used as it stands in both field and
   * ID.
   */
  @NonNull
  public final FrameLayout contentner;

  @NonNull
  public final AppToolbar toolbar;

  private ActivityWeightVerifyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentner, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.contentner = contentner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightVerifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightVerifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the layout root comes back for bind; a parent, if given, supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_weight_verify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightVerifyDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The frame is checked before the toolbar, so if both are missing, the message names
      // contentner.
      id = R.id.contentner;
      FrameLayout contentner = rootView.findViewById(R.id.contentner);
      if (contentner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWeightVerifyDetailBinding((LinearLayout) rootView, contentner, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
