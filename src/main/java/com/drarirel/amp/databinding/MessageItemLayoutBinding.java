/*
 * Exposes a message section's title TextView, a SwipeDeck, and the rlCount layout with the tvCount
 * label. getRoot returns the RelativeLayout root.
 */
package com.drarirel.amp.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.cardstack.SwipeDeck;

public final class MessageItemLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RelativeLayout rlCount;

  @NonNull
  public SwipeDeck swipeDeck;

  @NonNull
  public TextView tvCount;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
