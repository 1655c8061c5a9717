/*
 * Wraps a single TextView for a meta tag name. getRoot returns the LinearLayout it belongs to.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MetaTagViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvMetaTagName;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
