/*
 * Binds cometchat_tail: a LinearLayout root carrying a CometChatBadge and a CometChatDate. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, and pass it
 * to bind. bind resolves the two children and throws a NullPointerException naming the first one
 * absent.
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
import com.cometchat.chatuikit.shared.views.badge.CometChatBadge;
import com.cometchat.chatuikit.shared.views.date.CometChatDate;

/**
 * View binding for the layout cometchat_tail.xml.
 */
public final class CometchatTailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatBadge badge;

  @NonNull
  public final CometChatDate date;

  private CometchatTailBinding(@NonNull LinearLayout rootView, @NonNull CometChatBadge badge,
      @NonNull CometChatDate date) {
    this.rootView = rootView;
    this.badge = badge;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatTailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the root itself. Attaching is done by addView
    // only, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cometchat_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatTailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The badge is checked first, so a layout lacking both views reports badge, not date.
      id = R.id.badge;
      CometChatBadge badge = (CometChatBadge) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.date;
      CometChatDate date = (CometChatDate) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Both children exist at this point; the root cast still throws ClassCastException if
      // rootView is not a LinearLayout.
      return new CometchatTailBinding((LinearLayout) rootView, badge, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
