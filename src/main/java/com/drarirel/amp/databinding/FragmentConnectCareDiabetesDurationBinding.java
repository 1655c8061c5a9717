/*
 * Provides typed access to the fragment_connect_care_diabetes_duration layout: a plain Button, two
 * ImageViews, a RecyclerView and a TextView beneath a ConstraintLayout root. Each inflate overload
 * inflates the layout and passes it to bind. bind finds the five views by id and throws on the
 * first one that is missing; otherwise it builds a holder whose fields stay fixed afterward.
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

public final class FragmentConnectCareDiabetesDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as android.widget.Button, so the view with this id must be a Button or a subclass.
   * The assignment in bind casts findViewById's generic result to this type, and a different type
   * throws ClassCastException there.
   */
  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPageIndicator;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvQuestion;

  private FragmentConnectCareDiabetesDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNext, @NonNull ImageView ivBack, @NonNull ImageView ivPageIndicator,
      @NonNull RecyclerView rvQuestions, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivBack = ivBack;
    this.ivPageIndicator = ivPageIndicator;
    this.rvQuestions = rvQuestions;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectCareDiabetesDurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCareDiabetesDurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent. The
    // optional addView below then attaches it, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_connect_care_diabetes_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCareDiabetesDurationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If ivPageIndicator is the only missing view, btNext and ivBack
    // are found, the break leaves id at R.id.ivPageIndicator, and rvQuestions and tvQuestion are
    // skipped.
    missingId: {
      id = R.id.btNext;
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

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; another type throws
      // ClassCastException.
      return new FragmentConnectCareDiabetesDurationBinding((ConstraintLayout) rootView, btNext,
          ivBack, ivPageIndicator, rvQuestions, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
