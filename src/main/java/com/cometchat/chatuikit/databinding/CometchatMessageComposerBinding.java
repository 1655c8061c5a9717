/*
 * Binds the cometchat_message_composer layout, exposing eleven views found under the root plus the
 * root itself as parent. One of those views, the edit preview, is exposed as its own nested
 * binding rather than as a plain view. bind resolves each id in order, wraps the edit preview by
 * calling the nested type's bind, and only then builds the instance. The first missing id ends the
 * process with a NullPointerException that carries its resource name.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.messageinput.CometChatMessageInput;
import com.cometchat.chatuikit.shared.views.suggestionlist.CometChatSuggestionList;
import com.google.android.material.card.MaterialCardView;

public final class CometchatMessageComposerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout composeBox;

  @NonNull
  public final MaterialCardView composeBoxCard;

  /**
   * This field holds a nested binding rather than a view. Its views are reached through this
   * object, and its root is the view found under edit_preview_layout.
   */
  @NonNull
  public final CometchatEditMessageViewBinding editPreviewLayout;

  @NonNull
  public final LinearLayout footerViewLayout;

  @NonNull
  public final LinearLayout headerViewLayout;

  @NonNull
  public final CometChatMessageInput messageInput;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final CometChatSuggestionList suggestionList;

  @NonNull
  public final MaterialCardView tagInfoCard;

  @NonNull
  public final ImageView tagInfoIcon;

  @NonNull
  public final TextView tagInfoMessage;

  @NonNull
  public final LinearLayout tagInfoParentLay;

  /**
   * bind is the only caller, and it reaches this constructor only when every lookup and the nested
   * bind have succeeded.
   */
  private CometchatMessageComposerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout composeBox, @NonNull MaterialCardView composeBoxCard,
      @NonNull CometchatEditMessageViewBinding editPreviewLayout,
      @NonNull LinearLayout footerViewLayout, @NonNull LinearLayout headerViewLayout,
      @NonNull CometChatMessageInput messageInput, @NonNull LinearLayout parent,
      @NonNull CometChatSuggestionList suggestionList, @NonNull MaterialCardView tagInfoCard,
      @NonNull ImageView tagInfoIcon, @NonNull TextView tagInfoMessage,
      @NonNull LinearLayout tagInfoParentLay) {
    this.rootView = rootView;
    this.composeBox = composeBox;
    this.composeBoxCard = composeBoxCard;
    this.editPreviewLayout = editPreviewLayout;
    this.footerViewLayout = footerViewLayout;
    this.headerViewLayout = headerViewLayout;
    this.messageInput = messageInput;
    this.parent = parent;
    this.suggestionList = suggestionList;
    this.tagInfoCard = tagInfoCard;
    this.tagInfoIcon = tagInfoIcon;
    this.tagInfoMessage = tagInfoMessage;
    this.tagInfoParentLay = tagInfoParentLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatMessageComposerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without LayoutParams from a parent, so the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMessageComposerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach here, because attaching would make it return the parent instead
    // of the composer root. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.cometchat_message_composer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatMessageComposerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.compose_box;
      LinearLayout composeBox = ViewBindings.findChildViewById(rootView, id);
      if (composeBox == null) {
        break missingId;
      }

      id = R.id.compose_box_card;
      MaterialCardView composeBoxCard = ViewBindings.findChildViewById(rootView, id);
      if (composeBoxCard == null) {
        break missingId;
      }

      id = R.id.edit_preview_layout;
      // This view is found as a plain View because only its existence is checked here. Its inner
      // views are checked by the nested bind on the next step.
      View editPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPreviewLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged and skips the missing-id message
      // below, so an error from inside the edit preview does not report an id from this list.
      CometchatEditMessageViewBinding binding_editPreviewLayout = CometchatEditMessageViewBinding.bind(editPreviewLayout);

      id = R.id.footer_view_layout;
      LinearLayout footerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerViewLayout == null) {
        break missingId;
      }

      id = R.id.header_view_layout;
      LinearLayout headerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerViewLayout == null) {
        break missingId;
      }

      id = R.id.message_input;
      CometChatMessageInput messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only
      // descendants. id still holds message_input, and a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.suggestion_list;
      CometChatSuggestionList suggestionList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      id = R.id.tag_info_card;
      MaterialCardView tagInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (tagInfoCard == null) {
        break missingId;
      }

      id = R.id.tag_info_icon;
      ImageView tagInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagInfoIcon == null) {
        break missingId;
      }

      id = R.id.tag_info_message;
      TextView tagInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tagInfoMessage == null) {
        break missingId;
      }

      id = R.id.tag_info_parent_lay;
      LinearLayout tagInfoParentLay = ViewBindings.findChildViewById(rootView, id);
      if (tagInfoParentLay == null) {
        break missingId;
      }

      // The nested binding, not the raw edit preview view, is passed on, so the editPreviewLayout
      // field is typed as that binding.
      return new CometchatMessageComposerBinding((LinearLayout) rootView, composeBox, composeBoxCard,
          binding_editPreviewLayout, footerViewLayout, headerViewLayout, messageInput, parent,
          suggestionList, tagInfoCard, tagInfoIcon, tagInfoMessage, tagInfoParentLay);
    }
    // If tag_info_icon were the first missing view, id would hold it and the message would end in
    // :id/tag_info_icon. Views later in the order are not checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
