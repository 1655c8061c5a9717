/*
 * Binds the view_unredeemed_reward_item layout, whose FrameLayout root holds a ProgramPillButton
 * and four TextViews for amount, earned date, expire date and index. inflate creates the tree and
 * passes the root to bind. bind requires all five children and returns a binding only when each is
 * found; otherwise it throws with the missing id's name.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.ProgramPillButton;

public final class ViewUnredeemedRewardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ProgramPillButton; a btnRedeem child of another class fails the assignment in bind.
   */
  @NonNull
  public final ProgramPillButton btnRedeem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEarnedDate;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvIndex;

  private ViewUnredeemedRewardItemBinding(@NonNull FrameLayout rootView,
      @NonNull ProgramPillButton btnRedeem, @NonNull TextView tvAmount,
      @NonNull TextView tvEarnedDate, @NonNull TextView tvExpireDate, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.tvAmount = tvAmount;
    this.tvEarnedDate = tvEarnedDate;
    this.tvExpireDate = tvExpireDate;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnredeemedRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnredeemedRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the root itself; parent, when non-null, is used for
    // layout params.
    View root = inflater.inflate(R.layout.view_unredeemed_reward_item, parent, false);
    // addView is called on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnredeemedRewardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnRedeem;
      ProgramPillButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvEarnedDate;
      TextView tvEarnedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedDate == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; otherwise the cast throws ClassCastException.
      return new ViewUnredeemedRewardItemBinding((FrameLayout) rootView, btnRedeem, tvAmount,
          tvEarnedDate, tvExpireDate, tvIndex);
    }
    // Reports only the first absent child: with tvAmount and tvIndex both missing, tvAmount (the
    // second check) is named and tvIndex is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
