/*
 * Holds typed references to two AppCompatButton fields, a LinearLayout and a RecyclerView under a
 * RelativeLayout root, which getRoot returns as the ViewBinding root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityHomeRearrangeBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public AppCompatButton btnCancel;

  @NonNull
  public AppCompatButton btnSave;

  @NonNull
  public LinearLayout llButton;

  @NonNull
  public RecyclerView rvArrange;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
