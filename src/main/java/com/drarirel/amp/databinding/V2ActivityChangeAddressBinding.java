package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;

/**
 * Binding rooted at a ConstraintLayout. It holds six EditTexts, a secondary and a primary button,
 * six separator Views and a title. getRoot returns the root as View.
 */
public final class V2ActivityChangeAddressBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ProgramSecondaryButton btCancel;

  @NonNull
  public ProgramPrimaryButton btSave;

  @NonNull
  public EditText etAddressLine1;

  @NonNull
  public EditText etAddressLine2;

  @NonNull
  public EditText etCity;

  @NonNull
  public EditText etCountry;

  @NonNull
  public EditText etState;

  @NonNull
  public EditText etZipCode;

  @NonNull
  public ConstraintLayout layoutFields;

  @NonNull
  public LinearLayout layoutTitle;

  @NonNull
  public View separator1;

  @NonNull
  public View separator2;

  @NonNull
  public View separator3;

  @NonNull
  public View separator4;

  @NonNull
  public View separator5;

  @NonNull
  public View separator6;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
