/*
 * Holds a LinearLayout root and its tvTitle TextView for a topics header. getRoot returns the
 * LinearLayout as a View.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TopicsHeaderBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
