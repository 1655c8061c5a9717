package com.beldetro.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.chatuikit.R;
import com.beldetro.chatuikit.shared.views.schedulerbubble.BeldeTroSchedulerBubble;
import com.beldetro.chatuikit.shared.views.textbubble.BeldeTroTextBubble;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding for beldetro_meeting_message_bubble_layout_container, whose root is a FlexboxLayout.
 * parentLayout and getRoot() both return that same root view.
 */
public final class BeldetroMeetingMessageBubbleLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final BeldeTroTextBubble beldetroDeleteTextBubble;

  @NonNull
  public final BeldeTroSchedulerBubble beldetroMeetingBubbleContainer;

  @NonNull
  public final FlexboxLayout parentLayout;

  @NonNull
  public static BeldetroMeetingMessageBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroMeetingMessageBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.beldetro_meeting_message_bubble_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  private BeldetroMeetingMessageBubbleLayoutContainerBinding(@NonNull FlexboxLayout rootView,
      @NonNull BeldeTroTextBubble beldetroDeleteTextBubble,
      @NonNull BeldeTroSchedulerBubble beldetroMeetingBubbleContainer,
      @NonNull FlexboxLayout parentLayout) {
    this.rootView = rootView;
    this.beldetroDeleteTextBubble = beldetroDeleteTextBubble;
    this.beldetroMeetingBubbleContainer = beldetroMeetingBubbleContainer;
    this.parentLayout = parentLayout;
  }

  @NonNull
  public static BeldetroMeetingMessageBubbleLayoutContainerBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.beldetro_delete_text_bubble;
      // The id beldetro_delete_text_bubble is typed BeldeTroTextBubble here but
      // BeldeTroDeleteBubble in the meet call container. The class at this id must match each
      // layout separately.
      BeldeTroTextBubble beldetroDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (beldetroDeleteTextBubble == null) {
        break missingId;
      }

      id = R.id.beldetro_meeting_bubble_container;
      BeldeTroSchedulerBubble beldetroMeetingBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (beldetroMeetingBubbleContainer == null) {
        break missingId;
      }

      // parentLayout is the root itself, so it needs no lookup and can never be missing. A root of
      // another type throws ClassCastException here.
      FlexboxLayout parentLayout = (FlexboxLayout) rootView;

      return new BeldetroMeetingMessageBubbleLayoutContainerBinding((FlexboxLayout) rootView,
          beldetroDeleteTextBubble, beldetroMeetingBubbleContainer, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
