/*
 * Binds the call action bubble container, a LinearLayout root wrapping one
 * CometChatCallActionBubble. With a single required child, bind skips the labeled block and checks
 * that child directly, throwing a NullPointerException with its resource name when it is absent.
 * Both inflate overloads inflate the layout and hand the root to bind.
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
import com.cometchat.chatuikit.calls.callbubble.CometChatCallActionBubble;

public final class CometchatCallActionBubbleContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatCallActionBubble cometchatCallActionBubble;

  @NonNull
  public static CometchatCallActionBubbleContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatCallActionBubbleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching stays under attachToParent; parent must be non-null when
    // that flag is true.
    View root = inflater.inflate(R.layout.cometchat_call_action_bubble_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatCallActionBubbleContainerBinding bind(@NonNull View rootView) {
    int id = R.id.cometchat_call_action_bubble;
    CometChatCallActionBubble cometchatCallActionBubble = ViewBindings.findChildViewById(rootView, id);
    if (cometchatCallActionBubble == null) {
      // The message is built only on failure, so getResourceName is not called on the normal path.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast requires the root to be a LinearLayout.
    return new CometchatCallActionBubbleContainerBinding((LinearLayout) rootView, cometchatCallActionBubble);
  }

  private CometchatCallActionBubbleContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatCallActionBubble cometchatCallActionBubble) {
    this.rootView = rootView;
    this.cometchatCallActionBubble = cometchatCallActionBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
