/*
 * Holds references to a timeline entry rooted at a LinearLayout: a category ImageView, seven
 * TextViews for the entry's text fields and three plain Views. getRoot returns the LinearLayout
 * typed as View.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TimelineItemLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public View bottomLine;

  @NonNull
  public ImageView imgCategory;

  @NonNull
  public TextView tvCompleted;

  @NonNull
  public TextView tvDate;

  @NonNull
  public TextView tvEnroll;

  @NonNull
  public TextView tvName;

  @NonNull
  public TextView tvProgressCount;

  @NonNull
  public TextView tvProgressStatus;

  @NonNull
  public TextView tvTime;

  @NonNull
  public View viewBottom;

  @NonNull
  public View viewTop;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
