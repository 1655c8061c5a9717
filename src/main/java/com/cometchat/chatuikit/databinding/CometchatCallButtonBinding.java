/*
 * Binds the call button layout, a LinearLayout root holding a Space and two CometChatButton views
 * for video and voice calls. inflate builds the layout and calls bind, which looks up space,
 * video_call and voice_call in that order and stops at the first one missing with a
 * NullPointerException naming it. On success the private constructor stores all three together
 * with the root.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.button.CometChatButton;

public final class CometchatCallButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Space is required too: bind fails if the layout has no view with the space id, even though
   * a Space draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final CometChatButton videoCall;

  @NonNull
  public final CometChatButton voiceCall;

  @NonNull
  public static CometchatCallButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatCallButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching is done by hand on the next lines and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.cometchat_call_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatCallButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.video_call;
      CometChatButton videoCall = ViewBindings.findChildViewById(rootView, id);
      if (videoCall == null) {
        break missingId;
      }

      id = R.id.voice_call;
      CometChatButton voiceCall = ViewBindings.findChildViewById(rootView, id);
      if (voiceCall == null) {
        break missingId;
      }

      return new CometchatCallButtonBinding((LinearLayout) rootView, space, videoCall, voiceCall);
    }
    // Reached only through a break, so id is the first of the three ids whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private CometchatCallButtonBinding(@NonNull LinearLayout rootView, @NonNull Space space,
      @NonNull CometChatButton videoCall, @NonNull CometChatButton voiceCall) {
    this.rootView = rootView;
    this.space = space;
    this.videoCall = videoCall;
    this.voiceCall = voiceCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
