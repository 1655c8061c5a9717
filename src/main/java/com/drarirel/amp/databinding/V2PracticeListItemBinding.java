/*
 * Holds a ConstraintLayout root with a RecyclerView, a TextView and a ProgramTextView as public
 * fields.
 */
package com.drarirel.amp.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class V2PracticeListItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * Needs both a layout manager and an adapter set before it displays any items.
   */
  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public ProgramTextView tvViewAll;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
