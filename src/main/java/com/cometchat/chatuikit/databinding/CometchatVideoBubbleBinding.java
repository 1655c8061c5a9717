/*
 * Holds the views of the video message bubble: the FrameLayout root plus its container, image,
 * play-button, progress and card views. inflate creates the tree from the layout and passes it to
 * bind, which looks up all seven children by id before calling the constructor. Every public field
 * is therefore non-null once a binding exists. Callers reach the children through the final
 * fields, and the root through getRoot or getRootView, which return the same object.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

public final class CometchatVideoBubbleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView playBtnBg;

  @NonNull
  public final FrameLayout playButtonLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView video;

  @NonNull
  public final MaterialCardView videoViewContainerCard;

  /**
   * Behaves like the three-argument inflate with no parent, so the root gets no layout parameters
   * from a parent and is not attached anywhere.
   */
  @NonNull
  public static CometchatVideoBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * The layout is always inflated unattached and then added by hand, so the view is already in the
   * parent when bind runs. With attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static CometchatVideoBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cometchat_video_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  private CometchatVideoBubbleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout parent, @NonNull ImageView playBtn, @NonNull ImageView playBtnBg,
      @NonNull FrameLayout playButtonLayout, @NonNull ProgressBar progressBar,
      @NonNull ImageView video, @NonNull MaterialCardView videoViewContainerCard) {
    this.rootView = rootView;
    this.parent = parent;
    this.playBtn = playBtn;
    this.playBtnBg = playBtnBg;
    this.playButtonLayout = playButtonLayout;
    this.progressBar = progressBar;
    this.video = video;
    this.videoViewContainerCard = videoViewContainerCard;
  }

  @NonNull
  public static CometchatVideoBubbleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before its null test, so after a break, id holds the view that was
    // missing. For example, if play_btn_bg is absent, the checks stop there and the message names
    // play_btn_bg, even if later views such as progress_bar are also missing.
    missingId: {
      id = R.id.parent;
      LinearLayout parent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_btn_bg;
      ImageView playBtnBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playBtnBg == null) {
        break missingId;
      }

      id = R.id.play_button_layout;
      FrameLayout playButtonLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playButtonLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_view_container_card;
      MaterialCardView videoViewContainerCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainerCard == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven children are found. A root of another
      // type therefore fails with ClassCastException here, not with the missing-view message.
      return new CometchatVideoBubbleBinding((FrameLayout) rootView, parent, playBtn, playBtnBg,
          playButtonLayout, progressBar, video, videoViewContainerCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
