/*
 * Holds one TextView named textView and returns the RelativeLayout stored in rootView as the
 * binding root from getRoot.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CellHorizontalPickerItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public TextView textView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
