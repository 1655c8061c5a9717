/*
 * Holds typed references for the selection step of a values-editing flow: a ConstraintLayout root,
 * a next button, a container, a RecyclerView, a text view and five ValueItemView slots numbered 0
 * to 4. getRoot returns the stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.ValueItemView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

/**
 * The slots viv0 to viv4 mirror those of the overview binding, under the same IDs.
 */
public final class FragmentValuesEditSelectionBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ProgramPrimaryButton btnNext;

  @NonNull
  public LinearLayout llSelectedValues;

  @NonNull
  public RecyclerView rvValues;

  @NonNull
  public TextView tvText;

  @NonNull
  public ValueItemView viv0;

  @NonNull
  public ValueItemView viv1;

  @NonNull
  public ValueItemView viv2;

  @NonNull
  public ValueItemView viv3;

  @NonNull
  public ValueItemView viv4;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
