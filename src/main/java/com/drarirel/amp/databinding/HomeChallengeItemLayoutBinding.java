/*
 * Gives typed access to the views of the home_challenge_item_layout layout, whose root is a
 * FrameLayout. inflate builds the tree and hands it to bind, and bind also works on a tree that
 * already exists. bind finds seven child views by id and exposes the root twice, through getRoot
 * and through the public rootView field; both hold the same cast object. If any of the seven ids
 * is absent, a NullPointerException naming it is thrown instead of returning a binding.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.R;

public final class HomeChallengeItemLayoutBinding implements ViewBinding {
  /**
   * Private handle behind getRoot. It refers to the same object as the public rootView field.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressBarTeamChallenge;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTime;

  private HomeChallengeItemLayoutBinding(@NonNull FrameLayout root,
      @NonNull ImageView imgBackground, @NonNull LinearLayout llProgress,
      @NonNull ProgressBar progressBarTeamChallenge, @NonNull FrameLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvProgress, @NonNull TextView tvTarget,
      @NonNull TextView tvTime) {
    this.root = root;
    this.imgBackground = imgBackground;
    this.llProgress = llProgress;
    this.progressBarTeamChallenge = progressBarTeamChallenge;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvTarget = tvTarget;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeChallengeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeChallengeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params to the inflater without attaching. attachToParent true then
    // calls addView on parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.home_challenge_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeChallengeItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and reaches the throw below. Success returns
    // from inside the block.
    missingId: {
      id = R.id.imgBackground;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progressBarTeamChallenge;
      ProgressBar progressBarTeamChallenge = rootView.findViewById(id);
      if (progressBarTeamChallenge == null) {
        break missingId;
      }

      // The root is cast here rather than found by id, between the third and fourth lookups. A
      // root that is not a FrameLayout throws ClassCastException at this point, once the first
      // three lookups have passed.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, cast again for the private root field and as rootView_ for the
      // public field, so both point at the same FrameLayout.
      return new HomeChallengeItemLayoutBinding((FrameLayout) rootView, imgBackground, llProgress,
          progressBarTeamChallenge, rootView_, tvName, tvProgress, tvTarget, tvTime);
    }
    // id names the failed lookup. For example, if progressBarTeamChallenge is missing, id holds
    // R.id.progressBarTeamChallenge, and the rootView_ cast and the later four lookups are never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
