/*
 * Holds typed references to the views of the audio bubble container layout, whose LinearLayout
 * root wraps an audio bubble and a delete bubble. Callers either inflate the layout through one of
 * the inflate overloads, which end in bind, or pass an already inflated root straight to bind.
 * bind resolves each child by id and throws a NullPointerException naming the first id it cannot
 * find, so a constructed instance has every field set.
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
import com.cometchat.chatuikit.shared.views.audiobubble.CometChatAudioBubble;
import com.cometchat.chatuikit.shared.views.deletebubble.CometChatDeleteBubble;

public final class CometchatAudioBubbleLayoutContainerBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so a root of any other type
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatAudioBubble audioBubble;

  @NonNull
  public final CometChatDeleteBubble cometchatDeleteTextBubble;

  private CometchatAudioBubbleLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatAudioBubble audioBubble,
      @NonNull CometChatDeleteBubble cometchatDeleteTextBubble) {
    this.rootView = rootView;
    this.audioBubble = audioBubble;
    this.cometchatDeleteTextBubble = cometchatDeleteTextBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatAudioBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatAudioBubbleLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the next step; attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.cometchat_audio_bubble_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatAudioBubbleLayoutContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.audio_bubble;
      CometChatAudioBubble audioBubble = ViewBindings.findChildViewById(rootView, id);
      if (audioBubble == null) {
        break missingId;
      }

      id = R.id.cometchat_delete_text_bubble;
      CometChatDeleteBubble cometchatDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (cometchatDeleteTextBubble == null) {
        break missingId;
      }

      return new CometchatAudioBubbleLayoutContainerBinding((LinearLayout) rootView, audioBubble,
          cometchatDeleteTextBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
