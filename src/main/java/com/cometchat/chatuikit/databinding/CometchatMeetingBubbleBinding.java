/*
 * Binds the meeting bubble layout and exposes fifteen of its descendants as typed fields: eight
 * LinearLayouts, five TextViews, a SchedulerBubbleHeader and a CometChatQuickView. inflate creates
 * the tree and delegates to bind, which looks up each child in a fixed order and builds the
 * binding only if all fifteen are found. The binding holds references only; it sets no visibility
 * or text itself.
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
import com.cometchat.chatuikit.shared.views.quickview.CometChatQuickView;
import com.cometchat.chatuikit.shared.views.schedulerbubble.SchedulerBubbleHeader;

public final class CometchatMeetingBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the layout ids in camel case, as bind shows: card_meet_1 becomes cardMeet1,
   * and tv_time_zone3 becomes tvTimeZone3.
   */
  @NonNull
  public final LinearLayout cardMeet1;

  @NonNull
  public final LinearLayout emptyQuickSlotContainer;

  @NonNull
  public final LinearLayout llTimeZone;

  @NonNull
  public final LinearLayout meetingBubbleContainer;

  @NonNull
  public final SchedulerBubbleHeader meetingBubbleHeader;

  @NonNull
  public final CometChatQuickView quickView;

  @NonNull
  public final LinearLayout quickViewContainer;

  @NonNull
  public final TextView quickViewMessage;

  @NonNull
  public final LinearLayout scheduleHeaderContainer;

  @NonNull
  public final TextView tvMoreTime;

  @NonNull
  public final TextView tvNoQuickTimeSlotsAvailable;

  @NonNull
  public final TextView tvTimeZone3;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * viewDivider is bound as a TextView, not a plain View. The element with id view_divider must
   * therefore be a TextView, or the assignment of the generic lookup result throws
   * ClassCastException.
   */
  @NonNull
  public final TextView viewDivider;

  @NonNull
  public final LinearLayout viewMeetSchedule;

  @NonNull
  public static CometchatMeetingBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMeetingBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false and attachment is done separately. That way bind
    // always receives the layout's own root rather than the parent, which inflate would return if
    // it attached.
    View root = inflater.inflate(R.layout.cometchat_meeting_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, which is the same object inflate attached when
    // attachToParent was true.
    return rootView;
  }

  /**
   * Private, taking the root plus fifteen child references. The argument order matches bind's
   * final call, so adding a view means updating the field, the parameter list and the call
   * together.
   */
  private CometchatMeetingBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardMeet1, @NonNull LinearLayout emptyQuickSlotContainer,
      @NonNull LinearLayout llTimeZone, @NonNull LinearLayout meetingBubbleContainer,
      @NonNull SchedulerBubbleHeader meetingBubbleHeader, @NonNull CometChatQuickView quickView,
      @NonNull LinearLayout quickViewContainer, @NonNull TextView quickViewMessage,
      @NonNull LinearLayout scheduleHeaderContainer, @NonNull TextView tvMoreTime,
      @NonNull TextView tvNoQuickTimeSlotsAvailable, @NonNull TextView tvTimeZone3,
      @NonNull LinearLayout viewBottom, @NonNull TextView viewDivider,
      @NonNull LinearLayout viewMeetSchedule) {
    this.rootView = rootView;
    this.cardMeet1 = cardMeet1;
    this.emptyQuickSlotContainer = emptyQuickSlotContainer;
    this.llTimeZone = llTimeZone;
    this.meetingBubbleContainer = meetingBubbleContainer;
    this.meetingBubbleHeader = meetingBubbleHeader;
    this.quickView = quickView;
    this.quickViewContainer = quickViewContainer;
    this.quickViewMessage = quickViewMessage;
    this.scheduleHeaderContainer = scheduleHeaderContainer;
    this.tvMoreTime = tvMoreTime;
    this.tvNoQuickTimeSlotsAvailable = tvNoQuickTimeSlotsAvailable;
    this.tvTimeZone3 = tvTimeZone3;
    this.viewBottom = viewBottom;
    this.viewDivider = viewDivider;
    this.viewMeetSchedule = viewMeetSchedule;
  }

  @NonNull
  public static CometchatMeetingBubbleBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so the error can name the missing one.
    int id;
    missingId: {
      // The order here decides which id is reported when several are missing. For example, with
      // both card_meet_1 and view_bottom absent, the break happens at card_meet_1 and only that
      // name appears in the message.
      id = R.id.card_meet_1;
      LinearLayout cardMeet1 = ViewBindings.findChildViewById(rootView, id);
      if (cardMeet1 == null) {
        break missingId;
      }

      id = R.id.empty_quick_slot_container;
      LinearLayout emptyQuickSlotContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyQuickSlotContainer == null) {
        break missingId;
      }

      id = R.id.ll_time_zone;
      LinearLayout llTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (llTimeZone == null) {
        break missingId;
      }

      id = R.id.meeting_bubble_container;
      LinearLayout meetingBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (meetingBubbleContainer == null) {
        break missingId;
      }

      id = R.id.meeting_bubble_header;
      // The header is a custom view type, so the element with this id must be a
      // SchedulerBubbleHeader or a subclass for the assignment to succeed.
      SchedulerBubbleHeader meetingBubbleHeader = ViewBindings.findChildViewById(rootView, id);
      if (meetingBubbleHeader == null) {
        break missingId;
      }

      id = R.id.quick_view;
      CometChatQuickView quickView = ViewBindings.findChildViewById(rootView, id);
      if (quickView == null) {
        break missingId;
      }

      id = R.id.quick_view_container;
      LinearLayout quickViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickViewContainer == null) {
        break missingId;
      }

      id = R.id.quick_view_message;
      TextView quickViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (quickViewMessage == null) {
        break missingId;
      }

      id = R.id.schedule_header_container;
      LinearLayout scheduleHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHeaderContainer == null) {
        break missingId;
      }

      id = R.id.tv_more_time;
      TextView tvMoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTime == null) {
        break missingId;
      }

      id = R.id.tv_no_quick_time_slots_available;
      TextView tvNoQuickTimeSlotsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoQuickTimeSlotsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_time_zone3;
      TextView tvTimeZone3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone3 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_divider;
      TextView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // This is the final lookup; passing it means every local is non-null for the constructor
      // call.
      id = R.id.view_meet_schedule;
      LinearLayout viewMeetSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewMeetSchedule == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Any other top-level type throws ClassCastException
      // even though all fifteen children were found.
      return new CometchatMeetingBubbleBinding((LinearLayout) rootView, cardMeet1, emptyQuickSlotContainer, llTimeZone, meetingBubbleContainer, meetingBubbleHeader, quickView, quickViewContainer, quickViewMessage, scheduleHeaderContainer, tvMoreTime, tvNoQuickTimeSlotsAvailable, tvTimeZone3, viewBottom, viewDivider, viewMeetSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the name from getResourceName, so the message shows the full name of
    // the missing id rather than its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
