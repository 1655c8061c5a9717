/*
 * Gives access to a menu row's arrow and description ImageViews and to its title and value
 * TextViews. getRoot returns the RelativeLayout that is the row's root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView imgArrow;

  @NonNull
  public ImageView imgDesc;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public TextView tvValue;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
