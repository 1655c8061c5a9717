/*
 * Gives typed access to the single answer TextView in the row_connect_care_answer layout. inflate
 * builds the view tree and passes its root to bind, which finds tvAnswer by ID, casts the root to
 * ConstraintLayout and stores both in final fields.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class RowConnectCareAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnswer;

  private RowConnectCareAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConnectCareAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConnectCareAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters at this point. The addView call below attaches
    // the root when attachToParent is true, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.row_connect_care_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConnectCareAnswerBinding bind(@NonNull View rootView) {
    // Only one view is required, so a plain if replaces the labeled block. If tvAnswer is absent,
    // the exception message ends in id/tvAnswer.
    int id = R.id.tvAnswer;
    TextView tvAnswer = rootView.findViewById(id);
    if (tvAnswer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RowConnectCareAnswerBinding((ConstraintLayout) rootView, tvAnswer);
  }
}
