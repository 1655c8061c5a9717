/*
 * Holds the one text view of a single path-topic entry, whose root LinearLayout comes from
 * getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PathTopicsItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView textview;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
