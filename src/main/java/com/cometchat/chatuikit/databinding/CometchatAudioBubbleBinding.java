/*
 * Binds the cometchat_audio_bubble layout, a LinearLayout root holding a Lottie animation view, a
 * MaterialCardView, play and pause images, a progress bar and a subtitle text view. inflate builds
 * the tree, and bind resolves those six children by ID in order. bind throws a
 * NullPointerException naming the first child that is missing, and otherwise builds the binding.
 * The root is held twice, as the private rootView and the public parent field.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

public final class CometchatAudioBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView, so the layout must declare that class, or a subclass, under
   * animationView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Requires a MaterialCardView, or a subclass, under iv_button, for the same reason.
   */
  @NonNull
  public final MaterialCardView ivButton;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Same object as rootView, but public, while rootView is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so instances come only from bind once all six lookups succeed. rootView and parent
   * both receive the root.
   */
  private CometchatAudioBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialCardView ivButton,
      @NonNull ImageView ivPause, @NonNull ImageView ivPlay, @NonNull LinearLayout parent,
      @NonNull ProgressBar progressBar, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivButton = ivButton;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.parent = parent;
    this.progressBar = progressBar;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatAudioBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatAudioBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view returned is the bubble's root, which bind
    // searches. Attaching comes afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.cometchat_audio_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatAudioBubbleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with id set to the missing view.
    int id;
    missingId: {
      // If the Lottie view is missing, the block exits with id already set to R.id.animationView,
      // so the message names that entry.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_button;
      MaterialCardView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // No lookup is made, because this view is the root and findChildViewById searches only
      // descendants. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // parent and rootView are given the same object, and the argument order must match the
      // constructor's parameter list.
      return new CometchatAudioBubbleBinding((LinearLayout) rootView, animationView, ivButton,
          ivPause, ivPlay, parent, progressBar, tvSubtitle);
    }
    // Example: with only tv_subtitle missing, five lookups pass and id ends as R.id.tv_subtitle.
    // The message is then the fixed prefix followed by a name ending in id/tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
