/*
 * Declares typed view fields for a layout of input and choice question views: the root
 * ConstraintLayout returned by getRoot, a calculate button, a NestedScrollView, a second
 * ConstraintLayout, an overlay view and a time label.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.ASCVDChooseQuestionView;
import com.drarirel.amp.uicomponent.ASCVDInputQuestionView;

public final class FragmentAscvdinputdataBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatButton btnCalculate;

  @NonNull
  public ASCVDInputQuestionView edDOB;

  @NonNull
  public ASCVDInputQuestionView edHDLCholesterol;

  @NonNull
  public ASCVDInputQuestionView edSystolic;

  @NonNull
  public ASCVDInputQuestionView edTotalCholesterol;

  /**
   * A ConstraintLayout distinct from rootView; getRoot returns rootView, not this field.
   */
  @NonNull
  public ConstraintLayout mainView;

  @NonNull
  public View overplayView;

  @NonNull
  public ASCVDChooseQuestionView rdDiabetic;

  @NonNull
  public ASCVDChooseQuestionView rdGender;

  @NonNull
  public ASCVDChooseQuestionView rdRace;

  @NonNull
  public ASCVDChooseQuestionView rdSmoker;

  @NonNull
  public ASCVDChooseQuestionView rdTreatment;

  @NonNull
  public NestedScrollView rvData;

  @NonNull
  public TextView tvTime;

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the layout
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
