/*
 * Inflates the status info view and holds its root LinearLayout plus four children: a date view,
 * the card that contains it, an inner LinearLayout and a receipt view. Both inflate overloads feed
 * bind. bind looks the children up in a fixed order and stops at the first miss, so the exception
 * always names exactly one resource. dateTimeRootView is a separate child found by ID and is not
 * the same object as the root returned by getRootView.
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
import com.cometchat.chatuikit.shared.views.date.CometChatDate;
import com.cometchat.chatuikit.shared.views.messagereceipt.CometChatMessageReceipt;
import com.google.android.material.card.MaterialCardView;

public final class CometchatStatusInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatDate dateTime;

  @NonNull
  public final MaterialCardView dateTimeContainer;

  @NonNull
  public final LinearLayout dateTimeRootView;

  @NonNull
  public final CometChatMessageReceipt receipt;

  @NonNull
  public static CometchatStatusInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getRootView, so the outer LinearLayout is returned, not dateTimeRootView.
    return getRootView();
  }

  @NonNull
  public static CometchatStatusInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and attaching is left to the explicit addView so that the
    // layout root is returned.
    View root = inflater.inflate(R.layout.cometchat_status_info_view, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private CometchatStatusInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatDate dateTime, @NonNull MaterialCardView dateTimeContainer,
      @NonNull LinearLayout dateTimeRootView, @NonNull CometChatMessageReceipt receipt) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.dateTimeContainer = dateTimeContainer;
    this.dateTimeRootView = dateTimeRootView;
    this.receipt = receipt;
  }

  @NonNull
  public static CometchatStatusInfoViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that could not be found.
    int id;
    missingId: {
      id = R.id.date_time;
      // All lookups start from rootView, so nesting such as the date view sitting inside its
      // container does not change how each child is found.
      CometChatDate dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.date_time_container;
      // If date_time is present but both date_time_container and receipt are missing, the
      // exception names date_time_container, because it is reached first.
      MaterialCardView dateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeContainer == null) {
        break missingId;
      }

      id = R.id.date_time_root_view;
      LinearLayout dateTimeRootView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeRootView == null) {
        break missingId;
      }

      id = R.id.receipt;
      // receipt is the last lookup; reaching the constructor means all four children were found.
      CometChatMessageReceipt receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new CometchatStatusInfoViewBinding((LinearLayout) rootView, dateTime, dateTimeContainer,
          dateTimeRootView, receipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
