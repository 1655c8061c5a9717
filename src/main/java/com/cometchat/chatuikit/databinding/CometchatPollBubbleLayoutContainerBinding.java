/*
 * Binds the poll bubble container layout, which holds both a delete bubble and a poll bubble under
 * a LinearLayout root. inflate creates the view tree from the layout resource, optionally adds it
 * to a parent, and hands the root to bind. bind looks up three descendants by id and builds the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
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
import com.cometchat.chatuikit.extensions.polls.bubble.CometChatPollBubble;
import com.cometchat.chatuikit.shared.views.deletebubble.CometChatDeleteBubble;

public final class CometchatPollBubbleLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatDeleteBubble cometchatDeleteTextBubble;

  @NonNull
  public final CometChatPollBubble cometchatPollBubble;

  @NonNull
  public final LinearLayout cometchatPollBubbleLayoutContainerParent;

  private CometchatPollBubbleLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatDeleteBubble cometchatDeleteTextBubble,
      @NonNull CometChatPollBubble cometchatPollBubble,
      @NonNull LinearLayout cometchatPollBubbleLayoutContainerParent) {
    this.rootView = rootView;
    this.cometchatDeleteTextBubble = cometchatDeleteTextBubble;
    this.cometchatPollBubble = cometchatPollBubble;
    this.cometchatPollBubbleLayoutContainerParent = cometchatPollBubbleLayoutContainerParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatPollBubbleLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root keeps no parent-derived layout
    // parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatPollBubbleLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachment is requested, so the parent only supplies layout
    // parameters and the view is added on the next line.
    View root = inflater.inflate(R.layout.cometchat_poll_bubble_layout_container, parent, false);
    // A true flag needs a non-null parent, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatPollBubbleLayoutContainerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and is reported by its id below.
    int id;
    // With the delete bubble present but the poll bubble missing, id is R.id.cometchat_poll_bubble
    // when the block is left, so that is the name in the error.
    missingId: {
      id = R.id.cometchat_delete_text_bubble;
      CometChatDeleteBubble cometchatDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (cometchatDeleteTextBubble == null) {
        break missingId;
      }

      id = R.id.cometchat_poll_bubble;
      CometChatPollBubble cometchatPollBubble = ViewBindings.findChildViewById(rootView, id);
      if (cometchatPollBubble == null) {
        break missingId;
      }

      // Found through findChildViewById, which searches below the root, so this field is a
      // descendant carrying the id rather than the root view itself.
      id = R.id.cometchat_poll_bubble_layout_container_parent;
      LinearLayout cometchatPollBubbleLayoutContainerParent = ViewBindings.findChildViewById(rootView, id);
      if (cometchatPollBubbleLayoutContainerParent == null) {
        break missingId;
      }

      // All three views were found; the cast requires the layout root to be a LinearLayout or
      // ClassCastException is thrown.
      return new CometchatPollBubbleLayoutContainerBinding((LinearLayout) rootView,
          cometchatDeleteTextBubble, cometchatPollBubble, cometchatPollBubbleLayoutContainerParent);
    }
    // getResourceName turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
