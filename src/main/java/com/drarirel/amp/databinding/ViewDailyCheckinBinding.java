/*
 * Binds the daily check-in layout to four ImageView fields on a LinearLayout root. inflate builds
 * the hierarchy and passes its root to bind, which searches for the food, gratitude, mood and win
 * images by ID in that order and stops at the first one absent, throwing a NullPointerException
 * that carries that ID's resource name. Only when all four are found does it construct the
 * binding.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

/** Code for {@code view_daily_checkin.xml}. */
public final class ViewDailyCheckinBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvWin;

  @NonNull
  public final ImageView imvGratitude;

  @NonNull
  public final ImageView imvMood;

  @NonNull
  public final ImageView imvFood;

  /**
   * Parameters follow bind's lookup order rather than field order; all four are ImageView, so a
   * reordered argument list would still compile yet swap the views.
   */
  private ViewDailyCheckinBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvFood,
      @NonNull ImageView imvGratitude, @NonNull ImageView imvMood, @NonNull ImageView imvWin) {
    this.rootView = rootView;
    this.imvWin = imvWin;
    this.imvGratitude = imvGratitude;
    this.imvMood = imvMood;
    this.imvFood = imvFood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailyCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_daily_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyCheckinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imvFood;
      ImageView imvFood = ViewBindings.findChildViewById(rootView, id);
      if (imvFood == null) {
        break missingId;
      }

      id = R.id.imvGratitude;
      ImageView imvGratitude = ViewBindings.findChildViewById(rootView, id);
      if (imvGratitude == null) {
        break missingId;
      }

      id = R.id.imvMood;
      ImageView imvMood = ViewBindings.findChildViewById(rootView, id);
      if (imvMood == null) {
        break missingId;
      }

      id = R.id.imvWin;
      ImageView imvWin = ViewBindings.findChildViewById(rootView, id);
      if (imvWin == null) {
        break missingId;
      }

      return new ViewDailyCheckinBinding((LinearLayout) rootView, imvFood, imvGratitude, imvMood,
          imvWin);
    }
    // Reached only by break; if imvMood is absent, for example, the message names the mood ID and
    // imvWin is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
