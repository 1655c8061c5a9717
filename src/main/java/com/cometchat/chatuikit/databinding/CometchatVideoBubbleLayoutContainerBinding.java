/*
 * Binds a container layout whose LinearLayout root holds both a video bubble and a delete bubble.
 * inflate creates the layout and passes the root to bind, which finds the two custom bubble views
 * by id and stores them with the root. Both children must exist or bind throws, so callers can use
 * either field without a null check.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.deletebubble.CometChatDeleteBubble;
import com.cometchat.chatuikit.shared.views.videobubble.CometChatVideoBubble;

public final class CometchatVideoBubbleLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatDeleteBubble cometchatDeleteTextBubble;

  @NonNull
  public final CometChatVideoBubble videoBubble;

  @NonNull
  public static CometchatVideoBubbleLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * The parent is only used for layout parameters during inflation. The view is added by hand when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static CometchatVideoBubbleLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cometchat_video_bubble_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private CometchatVideoBubbleLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatDeleteBubble cometchatDeleteTextBubble,
      @NonNull CometChatVideoBubble videoBubble) {
    this.rootView = rootView;
    this.cometchatDeleteTextBubble = cometchatDeleteTextBubble;
    this.videoBubble = videoBubble;
  }

  @NonNull
  public static CometchatVideoBubbleLayoutContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The delete bubble is looked up before the video bubble, so when both are missing the
      // message names the delete bubble. If a view with that id is of a different type, the cast
      // to the custom class throws ClassCastException.
      id = R.id.cometchat_delete_text_bubble;
      CometChatDeleteBubble cometchatDeleteTextBubble = (CometChatDeleteBubble) ViewBindings.findChildViewById(rootView, id);
      if (cometchatDeleteTextBubble == null) {
        break missingId;
      }

      id = R.id.video_bubble;
      CometChatVideoBubble videoBubble = (CometChatVideoBubble) ViewBindings.findChildViewById(rootView, id);
      if (videoBubble == null) {
        break missingId;
      }

      return new CometchatVideoBubbleLayoutContainerBinding((LinearLayout) rootView,
          cometchatDeleteTextBubble, videoBubble);
    }
    // The message carries the resource name of the first missing view, for example one ending in
    // id/video_bubble.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
