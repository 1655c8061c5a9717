/*
 * Binds the media recorder layout, giving typed access to eighteen descendants: an audio bubble, a
 * ripple view, five MaterialCardViews, eight ImageViews, a LinearLayout, a TextView and a plain
 * View. inflate builds the tree and delegates to bind. bind resolves every child in a fixed order
 * and constructs the binding only when all are present. The class only stores references; it
 * shows, hides or updates none of these views.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.audiobubble.CometChatAudioBubble;
import com.cometchat.chatuikit.shared.views.mediarecorder.AudioCircleRippleView;
import com.google.android.material.card.MaterialCardView;

public final class CometchatMediarecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatAudioBubble audioBubble;

  @NonNull
  public final AudioCircleRippleView audioRippleEffect;

  @NonNull
  public final MaterialCardView btnCenter;

  @NonNull
  public final MaterialCardView btnLeft;

  @NonNull
  public final MaterialCardView btnRight;

  @NonNull
  public final MaterialCardView cardRecordIcon;

  @NonNull
  public final ImageView ivCenterPause;

  @NonNull
  public final ImageView ivCenterResume;

  @NonNull
  public final ImageView ivCenterSend;

  @NonNull
  public final ImageView ivCenterStart;

  @NonNull
  public final ImageView ivLeftDelete;

  @NonNull
  public final ImageView ivRecordIcon;

  @NonNull
  public final ImageView ivRightRestart;

  @NonNull
  public final ImageView ivRightStop;

  @NonNull
  public final MaterialCardView mediaRecorderPostView;

  @NonNull
  public final LinearLayout mediaRecorderPreView;

  @NonNull
  public final TextView tvRecordingTime;

  /**
   * Typed as a plain View, so only View methods are available without a cast at the call site.
   */
  @NonNull
  public final View viewPopupSlider;

  /**
   * Private, so instances come only from bind, which passes a non-null resolved child for every
   * argument.
   */
  private CometchatMediarecorderBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatAudioBubble audioBubble, @NonNull AudioCircleRippleView audioRippleEffect,
      @NonNull MaterialCardView btnCenter, @NonNull MaterialCardView btnLeft,
      @NonNull MaterialCardView btnRight, @NonNull MaterialCardView cardRecordIcon,
      @NonNull ImageView ivCenterPause, @NonNull ImageView ivCenterResume,
      @NonNull ImageView ivCenterSend, @NonNull ImageView ivCenterStart,
      @NonNull ImageView ivLeftDelete, @NonNull ImageView ivRecordIcon,
      @NonNull ImageView ivRightRestart, @NonNull ImageView ivRightStop,
      @NonNull MaterialCardView mediaRecorderPostView, @NonNull LinearLayout mediaRecorderPreView,
      @NonNull TextView tvRecordingTime, @NonNull View viewPopupSlider) {
    this.rootView = rootView;
    this.audioBubble = audioBubble;
    this.audioRippleEffect = audioRippleEffect;
    this.btnCenter = btnCenter;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cardRecordIcon = cardRecordIcon;
    this.ivCenterPause = ivCenterPause;
    this.ivCenterResume = ivCenterResume;
    this.ivCenterSend = ivCenterSend;
    this.ivCenterStart = ivCenterStart;
    this.ivLeftDelete = ivLeftDelete;
    this.ivRecordIcon = ivRecordIcon;
    this.ivRightRestart = ivRightRestart;
    this.ivRightStop = ivRightStop;
    this.mediaRecorderPostView = mediaRecorderPostView;
    this.mediaRecorderPreView = mediaRecorderPreView;
    this.tvRecordingTime = tvRecordingTime;
    this.viewPopupSlider = viewPopupSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatMediarecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params, and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMediarecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build layout params. Attach is false here so
    // the manual addView below is the single place the view joins the parent.
    View root = inflater.inflate(R.layout.cometchat_mediarecorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a child is missing, the root has already been added to
    // parent by the time the exception propagates.
    return bind(root);
  }

  @NonNull
  public static CometchatMediarecorderBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out with id holding the missing view's id.
    // Falling off the end cannot happen because the block ends in a return.
    missingId: {
      id = R.id.audio_bubble;
      CometChatAudioBubble audioBubble = ViewBindings.findChildViewById(rootView, id);
      if (audioBubble == null) {
        break missingId;
      }

      id = R.id.audio_ripple_effect;
      AudioCircleRippleView audioRippleEffect = ViewBindings.findChildViewById(rootView, id);
      if (audioRippleEffect == null) {
        break missingId;
      }

      // For example, if audio_bubble and audio_ripple_effect are found but btn_center is not, the
      // break leaves id equal to R.id.btn_center. The exception names that resource even when
      // later ids are also absent.
      id = R.id.btn_center;
      MaterialCardView btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btn_left;
      MaterialCardView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      MaterialCardView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.card_record_icon;
      MaterialCardView cardRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardRecordIcon == null) {
        break missingId;
      }

      id = R.id.iv_center_pause;
      ImageView ivCenterPause = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterPause == null) {
        break missingId;
      }

      id = R.id.iv_center_resume;
      ImageView ivCenterResume = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterResume == null) {
        break missingId;
      }

      id = R.id.iv_center_send;
      ImageView ivCenterSend = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterSend == null) {
        break missingId;
      }

      id = R.id.iv_center_start;
      ImageView ivCenterStart = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterStart == null) {
        break missingId;
      }

      id = R.id.iv_left_delete;
      ImageView ivLeftDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftDelete == null) {
        break missingId;
      }

      id = R.id.iv_record_icon;
      ImageView ivRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_restart;
      ImageView ivRightRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivRightRestart == null) {
        break missingId;
      }

      id = R.id.iv_right_stop;
      ImageView ivRightStop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightStop == null) {
        break missingId;
      }

      id = R.id.media_recorder_post_view;
      MaterialCardView mediaRecorderPostView = ViewBindings.findChildViewById(rootView, id);
      if (mediaRecorderPostView == null) {
        break missingId;
      }

      id = R.id.media_recorder_pre_view;
      // This inner LinearLayout is a descendant, not the root passed in, so it is found by id like
      // the other children.
      LinearLayout mediaRecorderPreView = ViewBindings.findChildViewById(rootView, id);
      if (mediaRecorderPreView == null) {
        break missingId;
      }

      id = R.id.tv_recording_time;
      TextView tvRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingTime == null) {
        break missingId;
      }

      id = R.id.view_popup_slider;
      // This is the last lookup. Once it succeeds, all eighteen references are non-null and the
      // constructor cannot receive a null.
      View viewPopupSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupSlider == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout. A different root type
      // throws ClassCastException after all lookups have already succeeded.
      return new CometchatMediarecorderBinding((LinearLayout) rootView, audioBubble,
          audioRippleEffect, btnCenter, btnLeft, btnRight, cardRecordIcon, ivCenterPause,
          ivCenterResume, ivCenterSend, ivCenterStart, ivLeftDelete, ivRecordIcon, ivRightRestart,
          ivRightStop, mediaRecorderPostView, mediaRecorderPreView, tvRecordingTime, viewPopupSlider
          );
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
