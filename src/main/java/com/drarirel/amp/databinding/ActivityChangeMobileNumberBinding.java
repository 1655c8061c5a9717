/*
 * Holds a ConstraintLayout root with a ProgramSecondaryButton, a ProgramPrimaryButton, an
 * EditText, two LinearLayouts and a TextView as final ViewBinding fields.
 */
package com.drarirel.amp.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;

public final class ActivityChangeMobileNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btCancel is a ProgramSecondaryButton and btSave a ProgramPrimaryButton; as distinct types,
   * neither field accepts the other's widget.
   */
  @NonNull
  public final ProgramSecondaryButton btCancel;

  @NonNull
  public final ProgramPrimaryButton btSave;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes layoutTitle before llPhoneNumber; both are LinearLayouts, so the compiler does not check
   * their order.
   */
  private ActivityChangeMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramSecondaryButton btCancel, @NonNull ProgramPrimaryButton btSave,
      @NonNull EditText etPhoneNumber, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout llPhoneNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.etPhoneNumber = etPhoneNumber;
    this.layoutTitle = layoutTitle;
    this.llPhoneNumber = llPhoneNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
