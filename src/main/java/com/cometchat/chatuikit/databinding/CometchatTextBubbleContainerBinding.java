/*
 * Turns the cometchat_text_bubble_container layout into a holder that exposes its root
 * LinearLayout and two required children, a CometChatDeleteBubble and a CometChatTextBubble, as
 * final fields. Both inflate overloads end in bind. bind looks each child up by id and builds the
 * holder only when every lookup succeeds, so a returned holder never has a null child field.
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
import com.cometchat.chatuikit.shared.views.textbubble.CometChatTextBubble;

public final class CometchatTextBubbleContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatDeleteBubble cometchatDeleteTextBubble;

  @NonNull
  public final CometChatTextBubble textBubble;

  /**
   * Private, so bind is the only way an instance is created, and its null checks always run first.
   */
  private CometchatTextBubbleContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatDeleteBubble cometchatDeleteTextBubble,
      @NonNull CometChatTextBubble textBubble) {
    this.rootView = rootView;
    this.cometchatDeleteTextBubble = cometchatDeleteTextBubble;
    this.textBubble = textBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatTextBubbleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatTextBubbleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand; when attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cometchat_text_bubble_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatTextBubbleContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cometchat_delete_text_bubble;
      CometChatDeleteBubble cometchatDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (cometchatDeleteTextBubble == null) {
        break missingId;
      }

      id = R.id.text_bubble;
      CometChatTextBubble textBubble = ViewBindings.findChildViewById(rootView, id);
      if (textBubble == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws a ClassCastException.
      return new CometchatTextBubbleContainerBinding((LinearLayout) rootView,
          cometchatDeleteTextBubble, textBubble);
    }
    // id still holds the value of the failing lookup. For example, if only text_bubble is absent,
    // id is R.id.text_bubble and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
