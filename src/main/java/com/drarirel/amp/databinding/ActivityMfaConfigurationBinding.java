/*
 * Holds typed references to a multi-factor setup screen whose root is a ConstraintLayout. It has
 * an enable button, a DescriptiveEditText for the phone number, a lock image, separate edit and
 * save containers for the phone and several text views. The constructor stores each view as
 * passed, and getRoot returns the root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;
import com.drarirel.amp.uicomponent.DescriptiveEditText;

public final class ActivityMfaConfigurationBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ProgramPrimaryButton btEnable;

  @NonNull
  public DescriptiveEditText detPhoneNumber;

  @NonNull
  public ImageView ivLock;

  /**
   * llPhoneEdit and llPhoneSave are two separate containers of the same type. This class holds
   * both and does not choose between them.
   */
  @NonNull
  public LinearLayout llPhoneEdit;

  @NonNull
  public LinearLayout llPhoneSave;

  @NonNull
  public ProgramTextView tvAuthentication;

  @NonNull
  public TextView tvDescription;

  @NonNull
  public ProgramTextView tvEdit;

  @NonNull
  public ProgramTextView tvEnableLater;

  @NonNull
  public TextView tvPhoneNumber;

  @NonNull
  public ProgramTextView tvSave;

  @NonNull
  public TextView tvSupport;

  @NonNull
  public TextView tvTwoFactor;

  /**
   * ProgramTextView and plain TextView parameters alternate in runs, four of each type. Reordering
   * must therefore be mirrored at every call site, or views would be mislabeled without any
   * compile error.
   */
  private ActivityMfaConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramPrimaryButton btEnable, @NonNull DescriptiveEditText detPhoneNumber,
      @NonNull ImageView ivLock, @NonNull LinearLayout llPhoneEdit,
      @NonNull LinearLayout llPhoneSave, @NonNull ProgramTextView tvAuthentication,
      @NonNull TextView tvDescription, @NonNull ProgramTextView tvEdit,
      @NonNull ProgramTextView tvEnableLater, @NonNull TextView tvPhoneNumber,
      @NonNull ProgramTextView tvSave, @NonNull TextView tvSupport, @NonNull TextView tvTwoFactor) {
    this.rootView = rootView;
    this.btEnable = btEnable;
    this.detPhoneNumber = detPhoneNumber;
    this.ivLock = ivLock;
    this.llPhoneEdit = llPhoneEdit;
    this.llPhoneSave = llPhoneSave;
    this.tvAuthentication = tvAuthentication;
    this.tvDescription = tvDescription;
    this.tvEdit = tvEdit;
    this.tvEnableLater = tvEnableLater;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSave = tvSave;
    this.tvSupport = tvSupport;
    this.tvTwoFactor = tvTwoFactor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
