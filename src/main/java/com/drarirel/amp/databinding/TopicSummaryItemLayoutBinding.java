/*
 * Holds references to a topic summary item rooted at a FrameLayout: three images, a category name,
 * a view-all row with its text, a TopicSummaryView and inner containers. getRoot returns the root
 * typed as FrameLayout, so callers get FrameLayout methods without a cast.
 */
package com.drarirel.amp.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.TopicSummaryView;

public final class TopicSummaryItemLayoutBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public LinearLayout contentView;

  @NonNull
  public ImageView imgCategoryIcon;

  @NonNull
  public ImageView imgDetail;

  @NonNull
  public ImageView imgTopicBackground;

  @NonNull
  public LinearLayout llViewAll;

  @NonNull
  public FrameLayout mainView;

  @NonNull
  public TopicSummaryView tagView;

  @NonNull
  public TextView tvCategoryName;

  @NonNull
  public TextView tvViewAll;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
