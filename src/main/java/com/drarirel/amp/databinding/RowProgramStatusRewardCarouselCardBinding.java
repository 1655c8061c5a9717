/*
 * Binds the eight named child views of a reward carousel card whose root is a LinearLayout, among
 * them a ProgramButton, three images and three text fields. The one-argument inflate hands off to
 * the three-argument form with no parent, which inflates the card layout and passes the root to
 * bind. bind resolves each child by id in a fixed order. It returns a binding only when all eight
 * are present; otherwise it throws for the first absent id. The public final fields never change
 * after construction.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramButton;

public final class RowProgramStatusRewardCarouselCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgramButton btRedeem;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMetal;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvTitle;

  private RowProgramStatusRewardCarouselCardBinding(@NonNull LinearLayout rootView,
      @NonNull ProgramButton btRedeem, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivMetal, @NonNull ImageView ivNext,
      @NonNull TextView tvDesc, @NonNull TextView tvExpire, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btRedeem = btRedeem;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivMetal = ivMetal;
    this.ivNext = ivNext;
    this.tvDesc = tvDesc;
    this.tvExpire = tvExpire;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProgramStatusRewardCarouselCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no container to resolve against and
    // nothing is attached, so the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProgramStatusRewardCarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching, if asked for, happens in the next step, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.row_program_status_reward_carousel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProgramStatusRewardCarouselCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, starting with btRedeem. If both ivBack and tvTitle are
    // absent, id still holds ivBack's id when the break fires, so only ivBack is reported.
    missingId: {
      id = R.id.btRedeem;
      ProgramButton btRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btRedeem == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMetal;
      ImageView ivMetal = ViewBindings.findChildViewById(rootView, id);
      if (ivMetal == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RowProgramStatusRewardCarouselCardBinding((LinearLayout) rootView, btRedeem,
          clContent, ivBack, ivMetal, ivNext, tvDesc, tvExpire, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message
    // can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
