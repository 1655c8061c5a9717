/*
 * Holds public references to an AppCompatEditText, a TextInputLayout, an ImageView, a plain View
 * named line and an error-message TextView. getRoot returns the LinearLayout kept in the private
 * rootView field.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

public final class MainEdittextLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatEditText edInput;

  @NonNull
  public ImageView imgIcon;

  @NonNull
  public TextInputLayout inputLayout;

  @NonNull
  public View line;

  @NonNull
  public TextView tvErrorMessage;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
