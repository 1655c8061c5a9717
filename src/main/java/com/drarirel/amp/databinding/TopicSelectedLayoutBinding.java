/*
 * Holds references to a LinearLayout row with two TextViews, tvOrder and tvTopicName. getRoot
 * returns the row as a View.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TopicSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvOrder;

  @NonNull
  public TextView tvTopicName;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
