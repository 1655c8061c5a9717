/*
 * Wraps the task-done popup layout, which has no child views to look up, so the binding holds only
 * its top `LinearLayout`. `inflate` builds it from the layout resource, and `bind` wraps a view
 * the caller already has.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class ChallengeTaskDonePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChallengeTaskDonePopupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeTaskDonePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeTaskDonePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenge_task_done_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeTaskDonePopupBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null view would otherwise be stored and show up only later
    // through `getRoot`. The cast below throws `ClassCastException` for a root that is not a
    // `LinearLayout`.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChallengeTaskDonePopupBinding((LinearLayout) rootView);
  }
}
