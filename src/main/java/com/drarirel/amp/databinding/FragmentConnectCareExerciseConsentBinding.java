/*
 * Binds the fragment_connect_care_exercise_consent layout, which has a Button, a CheckBox and two
 * ImageViews under a ConstraintLayout root. Both inflate overloads inflate the layout and hand it
 * to bind, the single place that resolves the four views by id and calls the private constructor.
 * A missing view stops binding with an exception that names its id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class FragmentConnectCareExerciseConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNext;

  /**
   * Typed as CheckBox, so its checked state can be read directly from this field without a further
   * cast.
   */
  @NonNull
  public final CheckBox cbLegal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPageIndicator;

  private FragmentConnectCareExerciseConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btNext, @NonNull CheckBox cbLegal, @NonNull ImageView ivBack,
      @NonNull ImageView ivPageIndicator) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.cbLegal = cbLegal;
    this.ivBack = ivBack;
    this.ivPageIndicator = ivPageIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectCareExerciseConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCareExerciseConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because the attach flag is false. The step below
    // attaches by hand and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connect_care_exercise_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCareExerciseConsentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is btNext, cbLegal, ivBack, ivPageIndicator. If both cbLegal and ivBack are
    // absent, the break happens at cbLegal and the message names only that id.
    missingId: {
      id = R.id.btNext;
      Button btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.cbLegal;
      CheckBox cbLegal = rootView.findViewById(id);
      if (cbLegal == null) {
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

      // Requires the layout root to be a ConstraintLayout; any other root makes this cast throw
      // ClassCastException.
      return new FragmentConnectCareExerciseConsentBinding((ConstraintLayout) rootView, btNext,
          cbLegal, ivBack, ivPageIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
