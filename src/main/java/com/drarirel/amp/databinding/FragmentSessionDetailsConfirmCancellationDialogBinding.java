/*
 * Gives typed access to the confirm-cancellation dialog layout: a LinearLayout root with two
 * ProgramButton actions and three text views. The one-argument inflate delegates to the
 * three-argument form with no parent, which inflates the layout and hands its root to bind. bind
 * resolves the five children in order and fails on the first absent one; otherwise it builds an
 * immutable holder.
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
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;

/**
 * Every field is final and assigned once by the private constructor, which only bind calls.
 */
public final class FragmentSessionDetailsConfirmCancellationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgramButton btCancel;

  @NonNull
  public final ProgramButton btKeep;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  private FragmentSessionDetailsConfirmCancellationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgramButton btCancel, @NonNull ProgramButton btKeep,
      @NonNull TextView tvDescription, @NonNull TextView tvQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btKeep = btKeep;
    this.tvDescription = tvDescription;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For dialogs that have no container yet. With no parent, the root gets no layout parameters
   * from a container and nothing is attached.
   */
  @NonNull
  public static FragmentSessionDetailsConfirmCancellationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionDetailsConfirmCancellationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself; attaching, when
    // requested, is done by addView.
    View root = inflater.inflate(R.layout.fragment_session_details_confirm_cancellation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btCancel, btKeep, tvDescription, tvQuestion and tvTitle in that order. The first
   * absent one ends the search, and its resource name goes into a NullPointerException.
   */
  @NonNull
  public static FragmentSessionDetailsConfirmCancellationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btCancel;
      ProgramButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btKeep;
      ProgramButton btKeep = ViewBindings.findChildViewById(rootView, id);
      if (btKeep == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentSessionDetailsConfirmCancellationDialogBinding((LinearLayout) rootView,
          btCancel, btKeep, tvDescription, tvQuestion, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
