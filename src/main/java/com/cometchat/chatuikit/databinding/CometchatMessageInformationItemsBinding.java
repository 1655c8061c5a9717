/*
 * Binds one message information item layout, a LinearLayout root with eight required child views,
 * to an object that holds a final reference to each. inflate loads the layout detached, attaches
 * it to a parent only on request, and passes the root to bind. bind resolves the eight IDs in a
 * fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.avatar.CometChatAvatar;

/**
 * Instances are created only by bind, so every field is non-null once a binding is returned.
 */
public final class CometchatMessageInformationItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other bindings nearby, no public field aliases the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatAvatar messageInformationAvatar;

  @NonNull
  public final TextView messageInformationDelivered;

  @NonNull
  public final LinearLayout messageInformationDeliveredLayout;

  @NonNull
  public final TextView messageInformationDeliveredTimeStamp;

  @NonNull
  public final TextView messageInformationName;

  @NonNull
  public final TextView messageInformationRead;

  @NonNull
  public final LinearLayout messageInformationReadLayout;

  @NonNull
  public final TextView messageInformationReadTimeStamp;

  /**
   * bind passes arguments in this exact order. Six of the parameters are TextView or LinearLayout,
   * so a reordering would compile but assign the wrong views.
   */
  private CometchatMessageInformationItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatAvatar messageInformationAvatar,
      @NonNull TextView messageInformationDelivered,
      @NonNull LinearLayout messageInformationDeliveredLayout,
      @NonNull TextView messageInformationDeliveredTimeStamp,
      @NonNull TextView messageInformationName, @NonNull TextView messageInformationRead,
      @NonNull LinearLayout messageInformationReadLayout,
      @NonNull TextView messageInformationReadTimeStamp) {
    this.rootView = rootView;
    this.messageInformationAvatar = messageInformationAvatar;
    this.messageInformationDelivered = messageInformationDelivered;
    this.messageInformationDeliveredLayout = messageInformationDeliveredLayout;
    this.messageInformationDeliveredTimeStamp = messageInformationDeliveredTimeStamp;
    this.messageInformationName = messageInformationName;
    this.messageInformationRead = messageInformationRead;
    this.messageInformationReadLayout = messageInformationReadLayout;
    this.messageInformationReadTimeStamp = messageInformationReadTimeStamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatMessageInformationItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached item tree with no parent-derived layout params for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMessageInformationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so bind receives the item's own LinearLayout root, and the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.cometchat_message_information_items, parent, false);
    // A true flag requires a non-null parent, since addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is tried in turn inside the labeled block. Any null result breaks out to the throw,
   * and only full success returns from within the block.
   */
  @NonNull
  public static CometchatMessageInformationItemsBinding bind(@NonNull View rootView) {
    // This is updated before each lookup so that, after a break, it holds the ID that was absent.
    int id;
    missingId: {
      id = R.id.message_information_avatar;
      // The result is cast to CometChatAvatar. A different view class under this ID throws
      // ClassCastException instead of reaching the missing-view path.
      CometChatAvatar messageInformationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageInformationAvatar == null) {
        break missingId;
      }

      id = R.id.message_information_delivered;
      TextView messageInformationDelivered = ViewBindings.findChildViewById(rootView, id);
      if (messageInformationDelivered == null) {
        break missingId;
      }

      id = R.id.message_information_delivered_layout;
      LinearLayout messageInformationDeliveredLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInformationDeliveredLayout == null) {
        break missingId;
      }

      id = R.id.message_information_delivered_time_stamp;
      TextView messageInformationDeliveredTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (messageInformationDeliveredTimeStamp == null) {
        break missingId;
      }

      id = R.id.message_information_name;
      TextView messageInformationName = ViewBindings.findChildViewById(rootView, id);
      if (messageInformationName == null) {
        break missingId;
      }

      id = R.id.message_information_read;
      TextView messageInformationRead = ViewBindings.findChildViewById(rootView, id);
      if (messageInformationRead == null) {
        break missingId;
      }

      id = R.id.message_information_read_layout;
      LinearLayout messageInformationReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInformationReadLayout == null) {
        break missingId;
      }

      id = R.id.message_information_read_time_stamp;
      TextView messageInformationReadTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (messageInformationReadTimeStamp == null) {
        break missingId;
      }

      // All eight lookups succeeded, and the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root has another type.
      return new CometchatMessageInformationItemsBinding((LinearLayout) rootView,
          messageInformationAvatar, messageInformationDelivered, messageInformationDeliveredLayout,
          messageInformationDeliveredTimeStamp, messageInformationName, messageInformationRead,
          messageInformationReadLayout, messageInformationReadTimeStamp);
    }
    // For example, if message_information_read is missing, the five lookups before it succeed, id
    // holds that ID, and the two lookups after it are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
