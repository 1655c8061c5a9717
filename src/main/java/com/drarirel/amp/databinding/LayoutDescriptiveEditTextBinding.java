/*
 * Holds a RelativeLayout root together with references to an edit field, three image views, a
 * LinearLayout container and two text labels, and exposes the root through getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutDescriptiveEditTextBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public EditText etContent;

  @NonNull
  public ImageView ivIcon;

  @NonNull
  public ImageView ivInformation;

  @NonNull
  public ImageView ivStatus;

  @NonNull
  public LinearLayout rlContainer;

  @NonNull
  public TextView tvStatus;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, narrower than the View the interface declares, so
    // callers need no cast.
    return rootView;
  }
}
