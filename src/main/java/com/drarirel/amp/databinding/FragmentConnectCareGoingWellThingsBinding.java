/*
 * Binds the views of the fragment_connect_care_going_well_things layout to typed fields, so
 * callers reach the next button, the back and page-indicator images, the question list and two
 * text views without repeated lookups. Both inflate methods build the view tree and then hand its
 * root to bind. Callers that already hold an inflated root can call bind directly. bind looks up
 * every required id under that root in a fixed order. It either builds the holder or throws,
 * naming the first id it could not find, and getRoot returns the same root the fields were found
 * under.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

/**
 * Each instance wraps one inflated tree, and its fields are final and set once by the private
 * constructor, so bind is the only way to obtain one.
 */
public final class FragmentConnectCareGoingWellThingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPageIndicator;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvMaxSelect;

  @NonNull
  public final TextView tvQuestion;

  private FragmentConnectCareGoingWellThingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNext, @NonNull ImageView ivBack, @NonNull ImageView ivPageIndicator,
      @NonNull RecyclerView rvQuestions, @NonNull TextView tvMaxSelect,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivBack = ivBack;
    this.ivPageIndicator = ivPageIndicator;
    this.rvQuestions = rvQuestions;
    this.tvMaxSelect = tvMaxSelect;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectCareGoingWellThingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout attributes in the XML root that need a parent to be resolved are
    // dropped, and the new tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCareGoingWellThingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root itself rather than the parent, while a
    // non-null parent still supplies the layout params. When attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_connect_care_going_well_things, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCareGoingWellThingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btNext;
      // findViewById checks the root itself and all its descendants, and the result is cast to the
      // declared type on assignment, so a view with this id but of another class throws
      // ClassCastException.
      Button btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPageIndicator;
      ImageView ivPageIndicator = rootView.findViewById(id);
      if (ivPageIndicator == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = rootView.findViewById(id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tvMaxSelect;
      TextView tvMaxSelect = rootView.findViewById(id);
      if (tvMaxSelect == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every id was found.
      return new FragmentConnectCareGoingWellThingsBinding((ConstraintLayout) rootView, btNext,
          ivBack, ivPageIndicator, rvQuestions, tvMaxSelect, tvQuestion);
    }
    // Turns the id into its full name, e.g. "com.drarirel.amp:id/ivBack", so the message says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
