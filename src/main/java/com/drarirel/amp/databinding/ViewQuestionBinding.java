/*
 * Implements ViewBinding over a LinearLayout root with an EditText field and a TextView field;
 * getRoot returns whatever rootView currently holds.
 */
package com.drarirel.amp.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewQuestionBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public EditText etAnswer;

  @NonNull
  public TextView tvQuestion;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
