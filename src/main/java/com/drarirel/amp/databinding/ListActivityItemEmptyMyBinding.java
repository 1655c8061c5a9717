/*
 * Wraps the empty-state layout for a personal activity list. Its root LinearLayout doubles as the
 * llEmptyMy field, alongside a hint container, hint text and a view-all ProgramTextView. inflate
 * passes the new tree to bind, which aliases the root and then looks up the remaining three
 * children, throwing with the name of the first missing id.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public final class ListActivityItemEmptyMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * view.
   */
  @NonNull
  public final LinearLayout llEmptyMy;

  @NonNull
  public final RelativeLayout rlHintActivities;

  @NonNull
  public final TextView tvEmptyActivitiesHint;

  @NonNull
  public final ProgramTextView tvViewAll;

  private ListActivityItemEmptyMyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyMy, @NonNull RelativeLayout rlHintActivities,
      @NonNull TextView tvEmptyActivitiesHint, @NonNull ProgramTextView tvViewAll) {
    this.rootView = rootView;
    this.llEmptyMy = llEmptyMy;
    this.rlHintActivities = rlHintActivities;
    this.tvEmptyActivitiesHint = tvEmptyActivitiesHint;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActivityItemEmptyMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActivityItemEmptyMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here for layout params only and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_activity_item_empty_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActivityItemEmptyMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is used for llEmptyMy with no lookup, so this step cannot fail as a
      // missing view; a root that is not a LinearLayout throws ClassCastException before id is
      // ever assigned.
      LinearLayout llEmptyMy = (LinearLayout) rootView;

      id = R.id.rlHintActivities;
      RelativeLayout rlHintActivities = rootView.findViewById(id);
      if (rlHintActivities == null) {
        break missingId;
      }

      id = R.id.tvEmptyActivitiesHint;
      TextView tvEmptyActivitiesHint = rootView.findViewById(id);
      if (tvEmptyActivitiesHint == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      ProgramTextView tvViewAll = rootView.findViewById(id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new ListActivityItemEmptyMyBinding((LinearLayout) rootView, llEmptyMy,
          rlHintActivities, tvEmptyActivitiesHint, tvViewAll);
    }
    // Reached only through a break, by which point id holds one of the three looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
