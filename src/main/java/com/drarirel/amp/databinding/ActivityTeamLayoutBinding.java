/*
 * Binds the activity_team_layout layout, whose root is a ConstraintLayout holding one
 * RecyclerView, to a typed object. Both inflate methods inflate the layout and pass its root to
 * bind. bind finds the RecyclerView by R.id.recyclerView and builds the binding through the
 * private constructor, or throws if that view is absent.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ActivityTeamLayoutBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RecyclerView recyclerView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after the lookup has succeeded; it stores both references without
   * checks.
   */
  private ActivityTeamLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout's own root view and not the parent.
    View root = inflater.inflate(R.layout.activity_team_layout, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to R.id.recyclerView, the only id looked up here, so
    // the error always names that view.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTeamLayoutBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Turns the id into its resource name, in the form package:id/recyclerView, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
