/*
 * Holds the views of one challenge entry on the home screen: an image, a progress row with an
 * AMPSeekBar and its text, plus point and title text, all under a RelativeLayout root. inflate
 * creates the tree without attaching it and hands it to bind. bind checks imgResource, llProgress,
 * sbProgress, tvPoint, tvProgressText and tvTitle in that order and stops at the first gap with a
 * NullPointerException.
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
import com.drarirel.amp.uicomponent.AMPSeekBar;

public final class V2HomeMyChallengeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgResource;

  /**
   * llProgress is a LinearLayout of its own; the views placed inside it are separate fields, not
   * reached through it.
   */
  @NonNull
  public final LinearLayout llProgress;

  /**
   * An AMPSeekBar, so the layout must place exactly that class, or a subclass, under sbProgress.
   */
  @NonNull
  public final AMPSeekBar sbProgress;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvTitle;

  private V2HomeMyChallengeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgResource, @NonNull LinearLayout llProgress,
      @NonNull AMPSeekBar sbProgress, @NonNull TextView tvPoint, @NonNull TextView tvProgressText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgResource = imgResource;
    this.llProgress = llProgress;
    this.sbProgress = sbProgress;
    this.tvPoint = tvPoint;
    this.tvProgressText = tvProgressText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2HomeMyChallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2HomeMyChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned detached; parent, if given, only provides layout params unless
    // attachToParent asks for addView.
    View root = inflater.inflate(R.layout.v2_home_my_challenge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2HomeMyChallengeItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block instead of nested ifs lets every failed lookup share the single error path
    // after it.
    missingId: {
      id = R.id.imgResource;
      ImageView imgResource = rootView.findViewById(id);
      if (imgResource == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.sbProgress;
      // findViewById's generic result is cast to AMPSeekBar at this assignment, so a different
      // view class here throws ClassCastException.
      AMPSeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = rootView.findViewById(id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        // As the last lookup, tvTitle is reported only when all five earlier views were found.
        break missingId;
      }

      return new V2HomeMyChallengeItemBinding((RelativeLayout) rootView, imgResource, llProgress,
          sbProgress, tvPoint, tvProgressText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tvPoint gives a message ending in id/tvPoint, and
    // tvProgressText and tvTitle are then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
