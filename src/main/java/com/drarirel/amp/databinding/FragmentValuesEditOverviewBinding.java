package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.ValueItemView;

/**
 * A ConstraintLayout root with five ValueItemView slots, viv0 to viv4, beside the selected-values
 * container and a text view.
 */
public final class FragmentValuesEditOverviewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public LinearLayout llSelectedValues;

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
