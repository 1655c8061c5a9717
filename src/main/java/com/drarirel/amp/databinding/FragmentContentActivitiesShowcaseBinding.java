/*
 * Declares a ScrollView root, a description TextView and cvActivity, which holds an
 * ActivityPathCardItemBinding rather than a view.
 */
package com.drarirel.amp.databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentContentActivitiesShowcaseBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  /**
   * Nested binding: the card's views are reached through that binding's own fields or its getRoot.
   */
  @NonNull
  public ActivityPathCardItemBinding cvActivity;

  @NonNull
  public TextView tvDescription;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
