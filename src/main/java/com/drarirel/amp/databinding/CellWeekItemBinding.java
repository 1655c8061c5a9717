/*
 * Holds a plain View named dotView and a TextView named textView, and returns the RelativeLayout
 * in rootView as the root from getRoot.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CellWeekItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public View dotView;

  @NonNull
  public TextView textView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
