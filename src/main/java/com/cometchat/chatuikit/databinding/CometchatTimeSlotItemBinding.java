/*
 * Wraps the cometchat_time_slot_item layout, a root LinearLayout around one CometChatTimeSlotItem
 * view, and exposes that view as a final field. inflate builds the tree and may attach it. bind
 * then confirms that the single child exists before constructing the holder.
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
import com.cometchat.chatuikit.shared.views.timeslotitem.CometChatTimeSlotItem;

public final class CometchatTimeSlotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatTimeSlotItem timeSchedulerItem;

  private CometchatTimeSlotItemBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatTimeSlotItem timeSchedulerItem) {
    this.rootView = rootView;
    this.timeSchedulerItem = timeSchedulerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cometchat_time_slot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatTimeSlotItemBinding bind(@NonNull View rootView) {
    // The single required child is looked up; a missing id is reported.
    int id;
    missingId: {
      id = R.id.time_scheduler_item;
      // The id is time_scheduler_item while the field type is CometChatTimeSlotItem. The layout
      // must declare that class, or a subclass, under this id, or the assignment throws a
      // ClassCastException.
      CometChatTimeSlotItem timeSchedulerItem = ViewBindings.findChildViewById(rootView, id);
      if (timeSchedulerItem == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new CometchatTimeSlotItemBinding((LinearLayout) rootView, timeSchedulerItem);
    }
    // Only time_scheduler_item can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
