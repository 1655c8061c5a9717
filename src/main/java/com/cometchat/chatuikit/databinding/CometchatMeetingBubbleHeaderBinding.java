/*
 * Wraps one inflated copy of the cometchat_meeting_bubble_header layout and gives typed references
 * to eight views inside it, each found once by id. Both inflate overloads end in bind. bind looks
 * the views up in a fixed order and then either calls the private constructor or throws an error
 * that names the first id it could not find. The references are final, so a binding stays tied to
 * the tree it was built from, and a new tree needs a new bind call.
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
import com.cometchat.chatuikit.shared.views.avatar.CometChatAvatar;

public final class CometchatMeetingBubbleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CometChatAvatar meetingAvatar;

  /**
   * This layout is found by id below the root, so it is a separate descendant and not the object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView scheduleDuration;

  @NonNull
  public final LinearLayout schedulerDetails;

  @NonNull
  public final TextView schedulerName;

  @NonNull
  public final ImageView subtitleImage;

  @NonNull
  public final LinearLayout tvLastMessageText;

  @NonNull
  public static CometchatMeetingBubbleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMeetingBubbleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because when attaching it returns the parent rather than
    // the new root, and bind needs the root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cometchat_meeting_bubble_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CometchatMeetingBubbleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull CometChatAvatar meetingAvatar,
      @NonNull LinearLayout parent, @NonNull TextView scheduleDuration,
      @NonNull LinearLayout schedulerDetails, @NonNull TextView schedulerName,
      @NonNull ImageView subtitleImage, @NonNull LinearLayout tvLastMessageText) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.meetingAvatar = meetingAvatar;
    this.parent = parent;
    this.scheduleDuration = scheduleDuration;
    this.schedulerDetails = schedulerDetails;
    this.schedulerName = schedulerName;
    this.subtitleImage = subtitleImage;
    this.tvLastMessageText = tvLastMessageText;
  }

  @NonNull
  public static CometchatMeetingBubbleHeaderBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so the error can name the missing one.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and falls through to the
    // throw. Reaching the return therefore means all eight views were found.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.meeting_avatar;
      CometChatAvatar meetingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (meetingAvatar == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.schedule_duration;
      TextView scheduleDuration = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDuration == null) {
        break missingId;
      }

      id = R.id.scheduler_details;
      LinearLayout schedulerDetails = ViewBindings.findChildViewById(rootView, id);
      if (schedulerDetails == null) {
        break missingId;
      }

      id = R.id.scheduler_name;
      TextView schedulerName = ViewBindings.findChildViewById(rootView, id);
      if (schedulerName == null) {
        break missingId;
      }

      id = R.id.subtitle_image;
      ImageView subtitleImage = ViewBindings.findChildViewById(rootView, id);
      if (subtitleImage == null) {
        break missingId;
      }

      id = R.id.tv_last_message_text;
      LinearLayout tvLastMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessageText == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout. Any other root type fails
      // here with a ClassCastException, not with the missing-view error.
      return new CometchatMeetingBubbleHeaderBinding((LinearLayout) rootView, backArrow,
          meetingAvatar, parent, scheduleDuration, schedulerDetails, schedulerName, subtitleImage,
          tvLastMessageText);
    }
    // The name comes back in full resource form, for example package:id/schedule_duration when the
    // fifth lookup fails. Only the first missing id in lookup order is reported, even if later
    // ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
