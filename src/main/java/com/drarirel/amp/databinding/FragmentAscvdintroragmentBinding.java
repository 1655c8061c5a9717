/*
 * Declares a ScrollView root, two AppCompat buttons and a text view, with getRoot returning the
 * root field typed as a ScrollView.
 */
package com.drarirel.amp.databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class FragmentAscvdintroragmentBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @NonNull
  public AppCompatButton btnCalculate;

  @NonNull
  public AppCompatButton btnLearnMore;

  @NonNull
  public TextView tvAscvdContent;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
