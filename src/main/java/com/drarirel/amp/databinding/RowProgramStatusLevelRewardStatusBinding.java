/*
 * Holds typed references to the three named child views of a reward-status row whose root is a
 * RelativeLayout. inflate builds the view tree from the row layout and hands the root to bind.
 * bind looks up each child by id and either returns a binding holding all of them or throws,
 * naming the first id it could not find. Callers read the public final fields once either factory
 * returns.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class RowProgramStatusLevelRewardStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMedallion;

  @NonNull
  public final LinearLayout llMedallion;

  @NonNull
  public final TextView tvMedallion;

  private RowProgramStatusLevelRewardStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMedallion, @NonNull LinearLayout llMedallion,
      @NonNull TextView tvMedallion) {
    this.rootView = rootView;
    this.ivMedallion = ivMedallion;
    this.llMedallion = llMedallion;
    this.tvMedallion = tvMedallion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProgramStatusLevelRewardStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved against it, while false holds
    // off attaching so that it happens only when asked for below.
    View root = inflater.inflate(R.layout.row_program_status_level_reward_status, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProgramStatusLevelRewardStatusBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break from any check leaves it naming the view that
    // was absent.
    missingId: {
      id = R.id.ivMedallion;
      ImageView ivMedallion = ViewBindings.findChildViewById(rootView, id);
      if (ivMedallion == null) {
        break missingId;
      }

      id = R.id.llMedallion;
      LinearLayout llMedallion = ViewBindings.findChildViewById(rootView, id);
      if (llMedallion == null) {
        break missingId;
      }

      id = R.id.tvMedallion;
      TextView tvMedallion = ViewBindings.findChildViewById(rootView, id);
      if (tvMedallion == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new RowProgramStatusLevelRewardStatusBinding((RelativeLayout) rootView, ivMedallion,
          llMedallion, tvMedallion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
