/*
 * Binds the ongoing-call screen layout to typed fields for its call view and progress bar. inflate
 * turns the layout resource into a view tree, optionally adds it to a parent, and hands the root
 * to bind. bind finds both views by id and wraps them with the root, or throws a
 * NullPointerException naming the first id it cannot find, so a caller never receives a binding
 * with a missing view.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatOngoingCallScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout callView;

  @NonNull
  public final ProgressBar progressBar;

  private CometchatOngoingCallScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout callView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.callView = callView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatOngoingCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's layout_ attributes have no
    // parent to resolve against until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatOngoingCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters
    // here and attachment happens on the next line.
    View root = inflater.inflate(R.layout.cometchat_ongoing_call_screen, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatOngoingCallScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If progress_bar is absent but call_view is present, id equals R.id.progress_bar when the
    // block is left, and that is the name reported below.
    missingId: {
      id = R.id.call_view;
      RelativeLayout callView = ViewBindings.findChildViewById(rootView, id);
      if (callView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CometchatOngoingCallScreenBinding((LinearLayout) rootView, callView, progressBar);
    }
    // getResourceName gives the full resource name, so the message names the missing view rather
    // than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
