/*
 * Ties the views of the activity_coaching_layout resource to typed fields so callers do not repeat
 * lookups. A caller uses an inflate overload, which builds the tree and hands it to bind, or calls
 * bind on a tree that is already inflated. bind looks up each required child in a fixed order and
 * constructs the binding only when every one is found. The root must be an AppSwipeRefreshLayout,
 * and that root also fills the swipeRefreshLayout field. An instance holds only the final view
 * references set at construction.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramFillLinear;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.CoachingBar;
import com.google.android.material.card.MaterialCardView;

public final class ActivityCoachingLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot; it is the same object that
   * swipeRefreshLayout holds.
   */
  @NonNull
  private final AppSwipeRefreshLayout rootView;

  @NonNull
  public final CoachingBar coachingBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgramFillLinear llSchedulerButton;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final MaterialCardView resultView;

  @NonNull
  public final RelativeLayout rlSuggest;

  @NonNull
  public final MaterialCardView suggestView;

  /**
   * Not looked up by id in bind: it is the root view cast to its type, so a layout whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  public final AppSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCallsComplete;

  @NonNull
  public final TextView tvEarnPoints;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCoachingLayoutBinding(@NonNull AppSwipeRefreshLayout rootView,
      @NonNull CoachingBar coachingBar, @NonNull ImageView icon, @NonNull ImageView imgClose,
      @NonNull ProgramFillLinear llSchedulerButton, @NonNull LinearLayout mainContent,
      @NonNull MaterialCardView resultView, @NonNull RelativeLayout rlSuggest,
      @NonNull MaterialCardView suggestView, @NonNull AppSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCallsComplete, @NonNull TextView tvEarnPoints, @NonNull TextView tvPoint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coachingBar = coachingBar;
    this.icon = icon;
    this.imgClose = imgClose;
    this.llSchedulerButton = llSchedulerButton;
    this.mainContent = mainContent;
    this.resultView = resultView;
    this.rlSuggest = rlSuggest;
    this.suggestView = suggestView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCallsComplete = tvCallsComplete;
    this.tvEarnPoints = tvEarnPoints;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

    @Override
    @NonNull
    public AppSwipeRefreshLayout getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ActivityCoachingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; adding is left to the
    // explicit addView below. With attachToParent true the parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_coaching_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing view throws while the root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCoachingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that failed. For example, if coachingBar and icon are found but imgClose is not, the block
    // exits with id equal to R.id.imgClose and no later view is searched. Because findViewById is
    // generic, a view of the wrong class under a matching id throws ClassCastException instead.
    missingId: {
      id = R.id.coachingBar;
      CoachingBar coachingBar = rootView.findViewById(id);
      if (coachingBar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llSchedulerButton;
      ProgramFillLinear llSchedulerButton = rootView.findViewById(id);
      if (llSchedulerButton == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.resultView;
      MaterialCardView resultView = rootView.findViewById(id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.rlSuggest;
      RelativeLayout rlSuggest = rootView.findViewById(id);
      if (rlSuggest == null) {
        break missingId;
      }

      id = R.id.suggestView;
      MaterialCardView suggestView = rootView.findViewById(id);
      if (suggestView == null) {
        break missingId;
      }

      // Cast rather than searched, so no id is recorded for it and a wrong root type raises
      // ClassCastException, not the missing-view error.
      AppSwipeRefreshLayout swipeRefreshLayout = (AppSwipeRefreshLayout) rootView;

      id = R.id.tvCallsComplete;
      TextView tvCallsComplete = rootView.findViewById(id);
      if (tvCallsComplete == null) {
        break missingId;
      }

      id = R.id.tvEarnPoints;
      TextView tvEarnPoints = rootView.findViewById(id);
      if (tvEarnPoints == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is passed twice, as rootView and
      // again as swipeRefreshLayout.
      return new ActivityCoachingLayoutBinding((AppSwipeRefreshLayout) rootView, coachingBar, icon,
          imgClose, llSchedulerButton, mainContent, resultView, rlSuggest, suggestView,
          swipeRefreshLayout, tvCallsComplete, tvEarnPoints, tvPoint, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so the message names the missing view
    // rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
