/*
 * Holds the six child views of the fragment_connect_care_blood_glucose_init layout together with
 * its ConstraintLayout root. Both inflate methods inflate that layout and pass the result to bind,
 * which is also the entry point for a view inflated elsewhere. bind resolves each view by id and
 * fails on the first one that is absent, so a returned holder always has every field set.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.SuffixEditText;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;

public final class FragmentConnectCareBloodGlucoseInitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgramButton btSave;

  @NonNull
  public final SuffixEditText etFromBG;

  @NonNull
  public final SuffixEditText etToBG;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  /**
   * Reached only from bind, which has already checked each argument for null.
   */
  private FragmentConnectCareBloodGlucoseInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramButton btSave, @NonNull SuffixEditText etFromBG,
      @NonNull SuffixEditText etToBG, @NonNull ImageView ivInfo, @NonNull TextView tvTitle,
      @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etFromBG = etFromBG;
    this.etToBG = etToBG;
    this.ivInfo = ivInfo;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectCareBloodGlucoseInitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCareBloodGlucoseInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the attach flag stays false. Attaching happens in
    // the next step and dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_connect_care_blood_glucose_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCareBloodGlucoseInitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Views are looked up in the order listed, so when several are absent the error names the
    // earliest. For example, with etFromBG and tvTo both gone, the message reports etFromBG and
    // tvTo is never looked up.
    missingId: {
      id = R.id.btSave;
      ProgramButton btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.etFromBG;
      SuffixEditText etFromBG = rootView.findViewById(id);
      if (etFromBG == null) {
        break missingId;
      }

      id = R.id.etToBG;
      SuffixEditText etToBG = rootView.findViewById(id);
      if (etToBG == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentConnectCareBloodGlucoseInitBinding((ConstraintLayout) rootView, btSave,
          etFromBG, etToBG, ivInfo, tvTitle, tvTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
