/*
 * Holds references to a topic row rooted at a LinearLayout, with an ivIcon ImageView and a tvName
 * TextView. getRoot returns the row as a View.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TopicsItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView ivIcon;

  @NonNull
  public TextView tvName;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
