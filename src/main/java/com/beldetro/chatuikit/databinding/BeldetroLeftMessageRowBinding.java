package com.beldetro.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.chatuikit.R;
import com.beldetro.chatuikit.shared.views.messagebubble.BeldeTroMessageBubble;

/**
 * Binds beldetro_left_message_row. The root must be a LinearLayout containing the bubble parent
 * and the message bubble.
 */
public final class BeldetroLeftMessageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageAdapterMessageBubbleParent;

  @NonNull
  public final BeldeTroMessageBubble messageBubble;

  @NonNull
  public static BeldetroLeftMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroLeftMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the parent's layout params and
    // returns the row itself rather than the parent.
    View root = inflater.inflate(R.layout.beldetro_left_message_row, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private BeldetroLeftMessageRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageAdapterMessageBubbleParent,
      @NonNull BeldeTroMessageBubble messageBubble) {
    this.rootView = rootView;
    this.messageAdapterMessageBubbleParent = messageAdapterMessageBubbleParent;
    this.messageBubble = messageBubble;
  }

  @NonNull
  public static BeldetroLeftMessageRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it pointing at the first missing view.
    missingId: {
      id = R.id.message_adapter_message_bubble_parent;
      LinearLayout messageAdapterMessageBubbleParent = ViewBindings.findChildViewById(rootView, id);
      if (messageAdapterMessageBubbleParent == null) {
        break missingId;
      }

      id = R.id.message_bubble;
      BeldeTroMessageBubble messageBubble = ViewBindings.findChildViewById(rootView, id);
      if (messageBubble == null) {
        break missingId;
      }

      return new BeldetroLeftMessageRowBinding((LinearLayout) rootView,
          messageAdapterMessageBubbleParent, messageBubble);
    }
    // The message names the missing view by its full resource name, e.g. ending in
    // "id/message_bubble".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
