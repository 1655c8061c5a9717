/*
 * Binds a LinearLayout root with an EditText, two AppCompatButtons, a nested LinearLayout and two
 * TextViews as public fields.
 */
package com.drarirel.amp.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class V2PracticeStepInputItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnCancel;

  @NonNull
  public AppCompatButton btnSave;

  /**
   * The editable field; its text is read through getText, which returns an Editable rather than a
   * String.
   */
  @NonNull
  public EditText edInput;

  @NonNull
  public LinearLayout lnlRequired;

  @NonNull
  public TextView tvLabel;

  @NonNull
  public TextView tvTimeSaved;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
