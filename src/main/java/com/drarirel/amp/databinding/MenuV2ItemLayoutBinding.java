/*
 * Gives access to a menu row's icon, its rlMenuIcon layout, a notification icon and a description
 * icon, plus TextViews for the title and the unread count. getRoot returns the row's
 * RelativeLayout root.
 */
package com.drarirel.amp.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MenuV2ItemLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView imgDesc;

  @NonNull
  public ImageView imgMenuIcon;

  @NonNull
  public ImageView imgNotification;

  @NonNull
  public RelativeLayout rlMenuIcon;

  @NonNull
  public TextView tvTitle;

  @NonNull
  public TextView tvUnread;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
