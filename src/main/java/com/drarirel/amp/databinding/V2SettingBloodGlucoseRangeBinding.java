/*
 * Binds the v2_setting_blood_glucose_range layout to its CardView root and five typed views: two
 * SuffixEditText fields, a ProgramTextView and two TextViews. Both inflate overloads delegate to
 * bind, which looks the views up in field order. The holder is built only when every view is
 * present; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.SuffixEditText;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class V2SettingBloodGlucoseRangeBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after the CardView cast there, and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SuffixEditText etFromBG;

  @NonNull
  public final SuffixEditText etToBG;

  @NonNull
  public final ProgramTextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  private V2SettingBloodGlucoseRangeBinding(@NonNull CardView rootView,
      @NonNull SuffixEditText etFromBG, @NonNull SuffixEditText etToBG, @NonNull ProgramTextView tvReset,
      @NonNull TextView tvTitle, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.etFromBG = etFromBG;
    this.etToBG = etToBG;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static V2SettingBloodGlucoseRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2SettingBloodGlucoseRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root receives LayoutParams matching the container. Attaching is left
    // to the addView call, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v2_setting_blood_glucose_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2SettingBloodGlucoseRangeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.etFromBG;
      // The generic findViewById casts to SuffixEditText on assignment. A view with this id but of
      // another class throws ClassCastException instead of the missing-view exception.
      SuffixEditText etFromBG = rootView.findViewById(id);
      if (etFromBG == null) {
        break missingId;
      }

      id = R.id.etToBG;
      SuffixEditText etToBG = rootView.findViewById(id);
      if (etToBG == null) {
        break missingId;
      }

      // tvReset must be a ProgramTextView, not a plain TextView, for the same assignment cast to
      // succeed.
      id = R.id.tvReset;
      ProgramTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // R.id.tvTitle is a different id from the R.id.tv_title used by other bindings.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      // The cast requires rootView to be the CardView at the top of the layout.
      return new V2SettingBloodGlucoseRangeBinding((CardView) rootView, etFromBG, etToBG, tvReset,
          tvTitle, tvTo);
    }
    // getResourceName reports the id's package:type/entry name, for example the tvTo entry when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
