/*
 * Pairs a SwipeDeck with its SwipeFrameLayout root for a survey progress item. getRoot returns the
 * root, while the deck is read through the public swipeDeck field.
 */
package com.drarirel.amp.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.cardstack.SwipeDeck;
import com.drarirel.amp.uicomponent.cardstack.SwipeFrameLayout;

public final class MySurveyProgressItemLayoutBinding implements ViewBinding {
  @NonNull
  private SwipeFrameLayout rootView;

  @NonNull
  public SwipeDeck swipeDeck;

  @Override
  @NonNull
  public SwipeFrameLayout getRoot() {
    return rootView;
  }
}
