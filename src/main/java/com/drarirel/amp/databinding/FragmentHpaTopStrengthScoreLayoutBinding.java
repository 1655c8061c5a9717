/*
 * Holds typed references to the views of a layout rooted in a ScrollView: a LinearLayout content
 * container and four TextViews. getRoot returns the ScrollView, so the host can show the whole
 * scrolling layout.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHpaTopStrengthScoreLayoutBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @NonNull
  public LinearLayout mainContent;

  @NonNull
  public TextView tvDesc;

  @NonNull
  public TextView tvDescription;

  @NonNull
  public TextView tvScore;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
