/*
 * Holds references to a card rooted at a CardView, with an info ImageView and two TextViews for a
 * deadline and a description. getRoot returns the card typed as View.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class TobaccoCalendarConnectCardViewBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @NonNull
  public ImageView imgInfo;

  @NonNull
  public TextView tvDeadline;

  @NonNull
  public TextView tvDescription;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
