package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A ConstraintLayout root holding the values RecyclerView and one text view.
 */
public final class FragmentValuesEditOrderingBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RecyclerView rvValues;

  @NonNull
  public TextView tvText;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
