/*
 * Holds typed references to a LinearLayout-rooted layout with a custom AMPButton and a title
 * TextView; getRoot returns the stored root view.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPButton;

public final class HomePagePlaceholderBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AMPButton btnDiscover;

  @NonNull
  public TextView tvPlaceHolderTitle;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
