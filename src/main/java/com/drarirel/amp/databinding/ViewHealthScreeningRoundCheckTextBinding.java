/*
 * Maps the round check-text layout for health screening to typed fields: a LinearLayout root, a
 * check image and a value text. The inflate overloads build the root without attaching it, add it
 * to parent on request, then bind it. bind checks imvCheck before tvValue and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewHealthScreeningRoundCheckTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvCheck;

  @NonNull
  public final TextView tvValue;

  private ViewHealthScreeningRoundCheckTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvCheck, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imvCheck = imvCheck;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHealthScreeningRoundCheckTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, the only combination in which the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHealthScreeningRoundCheckTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_health_screening_round_check_text, parent, false);
    // A true flag with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHealthScreeningRoundCheckTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.imvCheck;
      ImageView imvCheck = ViewBindings.findChildViewById(rootView, id);
      if (imvCheck == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // All lookups succeeded, so every field of the new object is non-null; the cast requires the
      // root to be a LinearLayout.
      return new ViewHealthScreeningRoundCheckTextBinding((LinearLayout) rootView, imvCheck,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
