/*
 * Binds the view_program_my_progress_milestones layout, a LinearLayout root with a single required
 * TextView, tvTitle. Callers either inflate the layout through the two inflate overloads or pass
 * an existing view to bind. In both cases bind performs the one lookup and either builds the
 * binding or throws a NullPointerException with the resource name of the missing title.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewProgramMyProgressMilestonesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ViewProgramMyProgressMilestonesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgramMyProgressMilestonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgramMyProgressMilestonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the root's layout
    // params. The parent must not be null if attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.view_program_my_progress_milestones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgramMyProgressMilestonesBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error below.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException even though tvTitle
      // was found.
      return new ViewProgramMyProgressMilestonesBinding((LinearLayout) rootView, tvTitle);
    }
    // Only the break path reaches here, with id still set to the title's ID, which becomes its
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
