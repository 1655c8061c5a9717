/*
 * Wraps a layout whose root is a TextView, with a separate tvTitle TextView field. getRoot returns
 * the root as a plain View.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TopicTagItemBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
