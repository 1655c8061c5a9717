/*
 * Groups typed references to the views of a step input item rooted at a LinearLayout: an EditText,
 * two AppCompatButtons, a LinearLayout and two TextViews. getRoot returns that LinearLayout typed
 * as a plain View.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class StepInputItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnCancel;

  @NonNull
  public AppCompatButton btnSave;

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
  public View getRoot() {
    return rootView;
  }
}
