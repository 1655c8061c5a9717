/*
 * Wraps a carb to fiber ratio layout rooted in a LinearLayout, holding its ratio, target info and
 * title text views. Only bind is provided, so the caller must supply an already inflated tree.
 * bind either returns an instance with all three fields set or throws naming the first id it could
 * not find.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewMyFoodDailySummaryCarbToFiberRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvTargetInfo;

  @NonNull
  public final TextView tvTitle;

  private ViewMyFoodDailySummaryCarbToFiberRatioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRatio, @NonNull TextView tvTargetInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvRatio = tvRatio;
    this.tvTargetInfo = tvTargetInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyFoodDailySummaryCarbToFiberRatioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tvRatio is checked before tvTargetInfo and tvTitle, so if tvRatio and tvTitle are both
    // missing the message reports tvRatio.
    missingId: {
      id = R.id.tvRatio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tvTargetInfo;
      TextView tvTargetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; a non-LinearLayout root fails the cast with
      // ClassCastException.
      return new ViewMyFoodDailySummaryCarbToFiberRatioBinding((LinearLayout) rootView, tvRatio,
          tvTargetInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
