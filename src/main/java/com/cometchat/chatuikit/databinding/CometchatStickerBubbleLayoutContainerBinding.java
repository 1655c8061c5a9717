/*
 * Inflates the sticker bubble container and holds its root LinearLayout, a delete bubble view and
 * a sticker bubble view. The inflate methods build the tree and call bind, which finds the delete
 * bubble and then the sticker bubble by ID. The holder is built only if both children exist;
 * otherwise a NullPointerException names the first missing one.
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
import com.cometchat.chatuikit.extensions.sticker.bubble.CometChatStickerBubble;
import com.cometchat.chatuikit.shared.views.deletebubble.CometChatDeleteBubble;

public final class CometchatStickerBubbleLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatDeleteBubble cometchatDeleteTextBubble;

  @NonNull
  public final CometChatStickerBubble cometchatStickerBubble;

  @NonNull
  public static CometchatStickerBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout root widened to View for the ViewBinding interface.
    return getRootView();
  }

  @NonNull
  public static CometchatStickerBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The container is inflated unattached so that its own root is returned, with the parent only
    // supplying layout params.
    View root = inflater.inflate(R.layout.cometchat_sticker_bubble_layout_container, parent, false);
    if (attachToParent) {
      // A null parent throws here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private CometchatStickerBubbleLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatDeleteBubble cometchatDeleteTextBubble,
      @NonNull CometChatStickerBubble cometchatStickerBubble) {
    this.rootView = rootView;
    this.cometchatDeleteTextBubble = cometchatDeleteTextBubble;
    this.cometchatStickerBubble = cometchatStickerBubble;
  }

  @NonNull
  public static CometchatStickerBubbleLayoutContainerBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that could not be found.
    int id;
    missingId: {
      id = R.id.cometchat_delete_text_bubble;
      // findChildViewById is assigned straight to the bubble type, so a view with this ID but of
      // another class fails with ClassCastException rather than through the missing-ID path.
      CometChatDeleteBubble cometchatDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (cometchatDeleteTextBubble == null) {
        break missingId;
      }

      id = R.id.cometchat_sticker_bubble;
      CometChatStickerBubble cometchatStickerBubble = ViewBindings.findChildViewById(rootView, id);
      // A null result here reports cometchat_sticker_bubble, since the delete bubble was already
      // found.
      if (cometchatStickerBubble == null) {
        break missingId;
      }

      // Requires the container root to be a LinearLayout.
      return new CometchatStickerBubbleLayoutContainerBinding((LinearLayout) rootView,
          cometchatDeleteTextBubble, cometchatStickerBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
