/*
 * Binds the message information layout, whose root is a MaterialCardView, to an object that holds
 * typed, final references to seventeen views, one of them the root itself. inflate loads the
 * layout detached, adds it to a parent only on request, and delegates to bind. bind looks up
 * sixteen child IDs in a fixed order and constructs the binding only after every one has been
 * found. The first missing ID aborts binding with a NullPointerException carrying that ID's
 * resource name, so each public field of a returned binding is non-null.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.messagereceipt.CometChatMessageReceipt;
import com.cometchat.chatuikit.shimmer.CometChatShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * This class cannot be constructed outside bind, so a caller gets an instance only after all
 * required views have been located under the given root.
 */
public final class CometchatMessageInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as parentLayout, since bind derives both from its
   * rootView argument.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout messageBubbleParentLayout;

  @NonNull
  public final LinearLayout messageBubbleView;

  @NonNull
  public final LinearLayout messageBubbleViewOverlay;

  @NonNull
  public final RecyclerView messageInfoRecyclerViewGroup;

  @NonNull
  public final CometChatMessageReceipt messageReceiptDelivered;

  @NonNull
  public final CometChatMessageReceipt messageReceiptRead;

  @NonNull
  public final LinearLayout messageReceiptsUser;

  /**
   * bind fills this by casting the root, not by ID lookup, so it always equals getRoot().
   */
  @NonNull
  public final MaterialCardView parentLayout;

  @NonNull
  public final CometChatShimmerFrameLayout shimmerEffectFrame;

  @NonNull
  public final RecyclerView shimmerRecyclerview;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final RelativeLayout toolBarView;

  @NonNull
  public final TextView tvDeliveredReceiptTimeStampUser;

  @NonNull
  public final TextView tvDeliveredReceiptUser;

  @NonNull
  public final TextView tvReadReceiptTimeStampUser;

  @NonNull
  public final TextView tvReadReceiptUser;

  /**
   * This is typed as a plain View, so any view class under view_popup_slider satisfies bind. Only
   * its absence fails the binding.
   */
  @NonNull
  public final View viewPopupSlider;

  /**
   * The parameter order must match the argument list in bind. Several adjacent parameters share
   * the TextView, LinearLayout or RecyclerView type, so a misordered call would still compile and
   * silently cross-wire fields.
   */
  private CometchatMessageInformationBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout messageBubbleParentLayout,
      @NonNull LinearLayout messageBubbleView,
      @NonNull LinearLayout messageBubbleViewOverlay,
      @NonNull RecyclerView messageInfoRecyclerViewGroup,
      @NonNull CometChatMessageReceipt messageReceiptDelivered,
      @NonNull CometChatMessageReceipt messageReceiptRead,
      @NonNull LinearLayout messageReceiptsUser, @NonNull MaterialCardView parentLayout,
      @NonNull CometChatShimmerFrameLayout shimmerEffectFrame,
      @NonNull RecyclerView shimmerRecyclerview, @NonNull TextView toolBarTitle,
      @NonNull RelativeLayout toolBarView, @NonNull TextView tvDeliveredReceiptTimeStampUser,
      @NonNull TextView tvDeliveredReceiptUser, @NonNull TextView tvReadReceiptTimeStampUser,
      @NonNull TextView tvReadReceiptUser, @NonNull View viewPopupSlider) {
    this.rootView = rootView;
    this.messageBubbleParentLayout = messageBubbleParentLayout;
    this.messageBubbleView = messageBubbleView;
    this.messageBubbleViewOverlay = messageBubbleViewOverlay;
    this.messageInfoRecyclerViewGroup = messageInfoRecyclerViewGroup;
    this.messageReceiptDelivered = messageReceiptDelivered;
    this.messageReceiptRead = messageReceiptRead;
    this.messageReceiptsUser = messageReceiptsUser;
    this.parentLayout = parentLayout;
    this.shimmerEffectFrame = shimmerEffectFrame;
    this.shimmerRecyclerview = shimmerRecyclerview;
    this.toolBarTitle = toolBarTitle;
    this.toolBarView = toolBarView;
    this.tvDeliveredReceiptTimeStampUser = tvDeliveredReceiptTimeStampUser;
    this.tvDeliveredReceiptUser = tvDeliveredReceiptUser;
    this.tvReadReceiptTimeStampUser = tvReadReceiptTimeStampUser;
    this.tvReadReceiptUser = tvReadReceiptUser;
    this.viewPopupSlider = viewPopupSlider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatMessageInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, giving a standalone tree whose root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMessageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. Attaching is always false here, so the root
    // that reaches bind is the card itself and not the parent.
    View root = inflater.inflate(R.layout.cometchat_message_information, parent, false);
    // Requesting attachment with a null parent is not allowed, because addView is invoked on
    // parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatMessageInformationBinding bind(@NonNull View rootView) {
    // This holds the ID of the lookup in progress. After a break it names the view that was
    // missing, which is what the exception reports.
    int id;
    missingId: {
      id = R.id.message_bubble_parent_layout;
      RelativeLayout messageBubbleParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageBubbleParentLayout == null) {
        break missingId;
      }

      id = R.id.message_bubble_view;
      LinearLayout messageBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (messageBubbleView == null) {
        break missingId;
      }

      id = R.id.message_bubble_view_overlay;
      LinearLayout messageBubbleViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (messageBubbleViewOverlay == null) {
        break missingId;
      }

      id = R.id.message_info_recycler_view_group;
      RecyclerView messageInfoRecyclerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoRecyclerViewGroup == null) {
        break missingId;
      }

      id = R.id.message_receipt_delivered;
      // The generic return of findChildViewById is cast to CometChatMessageReceipt here. A view of
      // a different class under this ID raises ClassCastException rather than the missing-view
      // exception.
      CometChatMessageReceipt messageReceiptDelivered = ViewBindings.findChildViewById(rootView, id);
      if (messageReceiptDelivered == null) {
        break missingId;
      }

      id = R.id.message_receipt_read;
      CometChatMessageReceipt messageReceiptRead = ViewBindings.findChildViewById(rootView, id);
      if (messageReceiptRead == null) {
        break missingId;
      }

      id = R.id.message_receipts_user;
      LinearLayout messageReceiptsUser = ViewBindings.findChildViewById(rootView, id);
      if (messageReceiptsUser == null) {
        break missingId;
      }

      // The root is reused as parentLayout without a lookup. The cast throws ClassCastException if
      // the layout's root is not a MaterialCardView.
      MaterialCardView parentLayout = (MaterialCardView) rootView;

      id = R.id.shimmer_effect_frame;
      CometChatShimmerFrameLayout shimmerEffectFrame = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffectFrame == null) {
        break missingId;
      }

      id = R.id.shimmer_recyclerview;
      RecyclerView shimmerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerview == null) {
        break missingId;
      }

      id = R.id.tool_bar_title;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.tool_bar_view;
      RelativeLayout toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }

      id = R.id.tv_delivered_receipt_time_stamp_user;
      TextView tvDeliveredReceiptTimeStampUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveredReceiptTimeStampUser == null) {
        break missingId;
      }

      id = R.id.tv_delivered_receipt_user;
      TextView tvDeliveredReceiptUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveredReceiptUser == null) {
        break missingId;
      }

      id = R.id.tv_read_receipt_time_stamp_user;
      TextView tvReadReceiptTimeStampUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReadReceiptTimeStampUser == null) {
        break missingId;
      }

      id = R.id.tv_read_receipt_user;
      TextView tvReadReceiptUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReadReceiptUser == null) {
        break missingId;
      }

      id = R.id.view_popup_slider;
      // Because the declared type is View, no cast can fail at this lookup. The only failure here
      // is a null result.
      View viewPopupSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupSlider == null) {
        break missingId;
      }

      // This runs only when all sixteen lookups have succeeded. rootView is cast again for the
      // private root field that getRoot exposes.
      return new CometchatMessageInformationBinding((MaterialCardView) rootView,
          messageBubbleParentLayout, messageBubbleView, messageBubbleViewOverlay,
          messageInfoRecyclerViewGroup, messageReceiptDelivered, messageReceiptRead,
          messageReceiptsUser, parentLayout, shimmerEffectFrame, shimmerRecyclerview, toolBarTitle,
          toolBarView, tvDeliveredReceiptTimeStampUser, tvDeliveredReceiptUser,
          tvReadReceiptTimeStampUser, tvReadReceiptUser, viewPopupSlider);
    }
    // For example, if shimmer_recyclerview is missing, id was last set to it at the lookup that
    // failed. The exception names that ID, and the five lookups after it, starting with
    // tool_bar_title, are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
