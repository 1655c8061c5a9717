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
 * Binding rooted at a ConstraintLayout. It holds two EditTexts, a secondary and a primary button,
 * two separator Views and a title. getRoot returns the root as View.
 */
public final class V2ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ProgramSecondaryButton btCancel;

  @NonNull
  public ProgramPrimaryButton btSave;

  @NonNull
  public EditText etFirstName;

  @NonNull
  public EditText etLastName;

  @NonNull
  public ConstraintLayout layoutFields;

  @NonNull
  public LinearLayout layoutTitle;

  @NonNull
  public View separator1;

  @NonNull
  public View separator2;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
