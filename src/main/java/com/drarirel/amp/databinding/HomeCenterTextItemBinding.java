/*
 * Holds typed references to a LinearLayout-rooted layout with a header TextView and a body
 * TextView; getRoot returns the stored root.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeCenterTextItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvBody;

  @NonNull
  public TextView tvHeader;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
