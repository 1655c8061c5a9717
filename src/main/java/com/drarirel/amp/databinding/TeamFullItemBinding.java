package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding rooted at a RelativeLayout with two TextViews. getRoot returns it as View.
 */
public final class TeamFullItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public TextView tvTeamName;

  @NonNull
  public TextView tvTotalMembers;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
