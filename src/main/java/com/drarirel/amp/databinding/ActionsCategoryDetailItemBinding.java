/*
 * Holds a RelativeLayout root with a CardView, two TextViews and a plain View as final ViewBinding
 * fields.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ActionsCategoryDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvPoint;

  /**
   * viewColor is typed as the base View class, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View viewColor;

  /**
   * Takes tvActionName before tvPoint; both are TextViews, so the order must match the fields.
   */
  private ActionsCategoryDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView tvActionName, @NonNull TextView tvPoint,
      @NonNull View viewColor) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvActionName = tvActionName;
    this.tvPoint = tvPoint;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
