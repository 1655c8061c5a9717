/*
 * Holds the weigh-in result screen: a RelativeLayout root with two buttons, a verify image, nine
 * LinearLayout containers, a BMI ResultBar and seven text views, all as final fields. Both inflate
 * overloads create the tree detached and pass it to bind. bind resolves the twenty ids one after
 * another and either builds the holder through the private constructor or throws with the first id
 * it could not find. The holder only stores references to the views; nothing in this class sets
 * their text or state.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;

public final class FragmentScaleWeighInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnStartOver;

  @NonNull
  public final ImageView imgVerify;

  @NonNull
  public final LinearLayout llBMI;

  @NonNull
  public final LinearLayout llBMR;

  @NonNull
  public final LinearLayout llBodyFat;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llLBM;

  @NonNull
  public final LinearLayout llValue1;

  @NonNull
  public final LinearLayout llValue2;

  @NonNull
  public final LinearLayout llValueInfo;

  @NonNull
  public final LinearLayout llVerify;

  /**
   * The lookup assigns the found view to this type, so the layout entry with this id must be a
   * ResultBar.
   */
  @NonNull
  public final ResultBar resultBarBMI;

  @NonNull
  public final TextView tvBMIValue;

  @NonNull
  public final TextView tvBMRValue;

  @NonNull
  public final TextView tvBodyFatValue;

  @NonNull
  public final TextView tvLBMUnit;

  @NonNull
  public final TextView tvLBMValue;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeigh;

  private FragmentScaleWeighInBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnStartOver, @NonNull ImageView imgVerify, @NonNull LinearLayout llBMI,
      @NonNull LinearLayout llBMR, @NonNull LinearLayout llBodyFat, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llLBM, @NonNull LinearLayout llValue1, @NonNull LinearLayout llValue2,
      @NonNull LinearLayout llValueInfo, @NonNull LinearLayout llVerify,
      @NonNull ResultBar resultBarBMI, @NonNull TextView tvBMIValue, @NonNull TextView tvBMRValue,
      @NonNull TextView tvBodyFatValue, @NonNull TextView tvLBMUnit, @NonNull TextView tvLBMValue,
      @NonNull TextView tvUnit, @NonNull TextView tvWeigh) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnStartOver = btnStartOver;
    this.imgVerify = imgVerify;
    this.llBMI = llBMI;
    this.llBMR = llBMR;
    this.llBodyFat = llBodyFat;
    this.llButton = llButton;
    this.llLBM = llLBM;
    this.llValue1 = llValue1;
    this.llValue2 = llValue2;
    this.llValueInfo = llValueInfo;
    this.llVerify = llVerify;
    this.resultBarBMI = resultBarBMI;
    this.tvBMIValue = tvBMIValue;
    this.tvBMRValue = tvBMRValue;
    this.tvBodyFatValue = tvBodyFatValue;
    this.tvLBMUnit = tvLBMUnit;
    this.tvLBMValue = tvLBMValue;
    this.tvUnit = tvUnit;
    this.tvWeigh = tvWeigh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScaleWeighInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container-resolved layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScaleWeighInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. The optional attach is done afterwards with addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scale_weigh_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScaleWeighInBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // The twenty lookups run in field order, and each failure breaks out with id left on the
    // failed lookup. Only the first missing view is reported, even when several are absent.
    missingId: {
      id = R.id.btnContinue;
      // findViewById is generic, so each assignment casts implicitly. A view that has the right id
      // but the wrong class throws ClassCastException instead of taking the missing-id path.
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnStartOver;
      Button btnStartOver = rootView.findViewById(id);
      if (btnStartOver == null) {
        break missingId;
      }

      id = R.id.imgVerify;
      ImageView imgVerify = rootView.findViewById(id);
      if (imgVerify == null) {
        break missingId;
      }

      id = R.id.llBMI;
      LinearLayout llBMI = rootView.findViewById(id);
      if (llBMI == null) {
        break missingId;
      }

      id = R.id.llBMR;
      LinearLayout llBMR = rootView.findViewById(id);
      if (llBMR == null) {
        break missingId;
      }

      id = R.id.llBodyFat;
      LinearLayout llBodyFat = rootView.findViewById(id);
      if (llBodyFat == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llLBM;
      LinearLayout llLBM = rootView.findViewById(id);
      if (llLBM == null) {
        break missingId;
      }

      id = R.id.llValue1;
      LinearLayout llValue1 = rootView.findViewById(id);
      if (llValue1 == null) {
        break missingId;
      }

      id = R.id.llValue2;
      LinearLayout llValue2 = rootView.findViewById(id);
      if (llValue2 == null) {
        break missingId;
      }

      id = R.id.llValueInfo;
      LinearLayout llValueInfo = rootView.findViewById(id);
      if (llValueInfo == null) {
        break missingId;
      }

      id = R.id.llVerify;
      LinearLayout llVerify = rootView.findViewById(id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.resultBarBMI;
      // Example: if resultBarBMI is absent, the twelve earlier lookups succeed, the break leaves
      // id at R.id.resultBarBMI, and the seven text views are never looked up.
      ResultBar resultBarBMI = rootView.findViewById(id);
      if (resultBarBMI == null) {
        break missingId;
      }

      id = R.id.tvBMIValue;
      TextView tvBMIValue = rootView.findViewById(id);
      if (tvBMIValue == null) {
        break missingId;
      }

      id = R.id.tvBMRValue;
      TextView tvBMRValue = rootView.findViewById(id);
      if (tvBMRValue == null) {
        break missingId;
      }

      id = R.id.tvBodyFatValue;
      TextView tvBodyFatValue = rootView.findViewById(id);
      if (tvBodyFatValue == null) {
        break missingId;
      }

      id = R.id.tvLBMUnit;
      TextView tvLBMUnit = rootView.findViewById(id);
      if (tvLBMUnit == null) {
        break missingId;
      }

      id = R.id.tvLBMValue;
      TextView tvLBMValue = rootView.findViewById(id);
      if (tvLBMValue == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvWeigh;
      TextView tvWeigh = rootView.findViewById(id);
      if (tvWeigh == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast further requires the layout root to
      // be a RelativeLayout.
      return new FragmentScaleWeighInBinding((RelativeLayout) rootView, btnContinue, btnStartOver,
          imgVerify, llBMI, llBMR, llBodyFat, llButton, llLBM, llValue1, llValue2, llValueInfo,
          llVerify, resultBarBMI, tvBMIValue, tvBMRValue, tvBodyFatValue, tvLBMUnit, tvLBMValue,
          tvUnit, tvWeigh);
    }
    // Turns the failed numeric id into its full resource name, so the exception message names the
    // view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
