/*
 * Declares fields for a RelativeLayout root, recalculate and save buttons, an
 * ASCVDReviewResultView and five text views, with getRoot returning the root field typed as a
 * RelativeLayout.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.ASCVDReviewResultView;

public final class FragmentAscvdresultBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public AppCompatButton btnRecalculate;

  @NonNull
  public AppCompatButton btnSave;

  @NonNull
  public ASCVDReviewResultView rvAscvdResult;

  @NonNull
  public TextView tvInfoOne;

  @NonNull
  public TextView tvInfoThree;

  @NonNull
  public TextView tvInfoTwo;

  @NonNull
  public TextView tvResult;

  @NonNull
  public TextView tvTitleRisk;

  /**
   * Covariant override: returns RelativeLayout where ViewBinding declares View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
