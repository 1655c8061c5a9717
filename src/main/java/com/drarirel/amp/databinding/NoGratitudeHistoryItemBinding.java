/*
 * Binds an item shown when there is no gratitude history: a no-data label, a description label and
 * a ProgramPrimaryButton for adding a new entry, all under the LinearLayout that getRoot returns.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class NoGratitudeHistoryItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ProgramPrimaryButton btnAddNew;

  @NonNull
  public TextView tvDesc;

  @NonNull
  public TextView tvNoData;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
