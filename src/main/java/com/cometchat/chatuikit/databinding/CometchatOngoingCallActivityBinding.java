/*
 * Wraps the ongoing call activity layout: a LinearLayout root that contains one
 * CometChatOngoingCall view. bind looks that view up by id and throws a NullPointerException
 * naming the id if it is absent. Otherwise it exposes the view together with the root, which is
 * also stored as main.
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
import com.cometchat.chatuikit.calls.ongoingcall.CometChatOngoingCall;

public final class CometchatOngoingCallActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatOngoingCall cometchatOngoingCall;

  /**
   * Same object as the root. bind assigns the cast root rather than searching for it.
   */
  @NonNull
  public final LinearLayout main;

  private CometchatOngoingCallActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatOngoingCall cometchatOngoingCall, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.cometchatOngoingCall = cometchatOngoingCall;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatOngoingCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatOngoingCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind gets the layout root. addView attaches
    // it only on request.
    View root = inflater.inflate(R.layout.cometchat_ongoing_call_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatOngoingCallActivityBinding bind(@NonNull View rootView) {
    int id = R.id.cometchat_ongoing_call;
    // The found view is cast to CometChatOngoingCall. A view of another class with this id throws
    // ClassCastException.
    CometChatOngoingCall cometchatOngoingCall = ViewBindings.findChildViewById(rootView, id);
    if (cometchatOngoingCall == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the lookup succeeds, so a missing ongoing call view is reported
    // before any root type mismatch.
    LinearLayout main = (LinearLayout) rootView;
    return new CometchatOngoingCallActivityBinding((LinearLayout) rootView, cometchatOngoingCall,
        main);
  }
}
