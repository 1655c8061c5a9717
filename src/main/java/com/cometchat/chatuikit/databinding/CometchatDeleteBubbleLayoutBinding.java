/*
 * Binds a linear layout that hosts a single CometChatDeleteBubble view, giving callers a typed
 * field for it. Both inflate overloads hand the inflated root to bind. bind finds the bubble by ID
 * and returns the holder, or throws naming that ID when it is absent.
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

public final class CometchatDeleteBubbleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID under the root, and the found view must be a CometChatDeleteBubble or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CometChatDeleteBubble cometchatDeleteTextBubble;

  private CometchatDeleteBubbleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatDeleteBubble cometchatDeleteTextBubble) {
    this.rootView = rootView;
    this.cometchatDeleteTextBubble = cometchatDeleteTextBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatDeleteBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatDeleteBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params because attachToRoot is false, and
    // attachToParent decides whether addView follows.
    View root = inflater.inflate(R.layout.cometchat_delete_bubble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatDeleteBubbleLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.cometchat_delete_text_bubble;
      CometChatDeleteBubble cometchatDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (cometchatDeleteTextBubble == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the lookup has
      // succeeded.
      return new CometchatDeleteBubbleLayoutBinding((LinearLayout) rootView, cometchatDeleteTextBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
