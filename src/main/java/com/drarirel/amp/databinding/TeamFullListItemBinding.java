/*
 * Binds the team_full_list_item layout, a LinearLayout with a header ConstraintLayout, a
 * ProgramImageView, an llTeamsFull LinearLayout and a ProgramTextView. inflate creates the tree
 * and passes it to bind. bind checks the four child IDs in order and throws a NullPointerException
 * naming the first absent one.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramImageView;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class TeamFullListItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ConstraintLayout ctHeader;

  @NonNull
  public ProgramImageView iconExpand;

  @NonNull
  public LinearLayout llTeamsFull;

  @NonNull
  public ProgramTextView tvHeader;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  private TeamFullListItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout ctHeader,
      @NonNull ProgramImageView iconExpand, @NonNull LinearLayout llTeamsFull,
      @NonNull ProgramTextView tvHeader) {
    this.rootView = rootView;
    this.ctHeader = ctHeader;
    this.iconExpand = iconExpand;
    this.llTeamsFull = llTeamsFull;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static TeamFullListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control and makes inflate return the
    // layout root for bind.
    View root = inflater.inflate(R.layout.team_full_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamFullListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break on the first null lookup. Falling out of it means
    // failure, since success returns from inside. For example, if ctHeader is missing, id still
    // equals R.id.ctHeader and later views are never searched.
    missingId: {
      id = R.id.ctHeader;
      ConstraintLayout ctHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctHeader == null) {
        break missingId;
      }

      id = R.id.iconExpand;
      // The lookup is generic, so its result is cast to the declared ProgramImageView type. A view
      // of another class under this ID throws ClassCastException.
      ProgramImageView iconExpand = ViewBindings.findChildViewById(rootView, id);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.llTeamsFull;
      LinearLayout llTeamsFull = ViewBindings.findChildViewById(rootView, id);
      if (llTeamsFull == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      ProgramTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new TeamFullListItemBinding((LinearLayout) rootView, ctHeader, iconExpand, llTeamsFull,
          tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
