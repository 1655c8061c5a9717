/*
 * Binds the cometchat_top_view layout: a root LinearLayout with a TextView and a CometChatDate
 * under it, both exposed as final fields. getRoot meets the ViewBinding contract by returning
 * getRootView, which hands back the same LinearLayout with its concrete type. inflate builds the
 * tree, optionally adds it to a parent, and then bind resolves the two children, throwing a
 * NullPointerException that names the first one absent.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.shared.views.date.CometChatDate;

public final class CometchatTopViewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView cometchatBubbleHeaderNameTv;

  @androidx.annotation.NonNull
  public final CometChatDate cometchatBubbleHeaderTime;

  @androidx.annotation.NonNull
  public static CometchatTopViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Detached variant: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    // Delegates so that the View-typed getRoot and the LinearLayout-typed getRootView always
    // return the same instance.
    return getRootView();
  }

  @androidx.annotation.NonNull
  public static CometchatTopViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the optional addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(com.cometchat.chatuikit.R.layout.cometchat_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Private, so only bind creates instances, after both children have been found.
   */
  private CometchatTopViewBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView cometchatBubbleHeaderNameTv,
      @androidx.annotation.NonNull CometChatDate cometchatBubbleHeaderTime) {
    this.rootView = rootView;
    this.cometchatBubbleHeaderNameTv = cometchatBubbleHeaderNameTv;
    this.cometchatBubbleHeaderTime = cometchatBubbleHeaderTime;
  }

  @androidx.annotation.NonNull
  public static CometchatTopViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // cometchat_bubble_header_name_tv is checked first. If both ids are missing, the message
      // names it and the date view is never looked up.
      id = com.cometchat.chatuikit.R.id.cometchat_bubble_header_name_tv;
      TextView cometchatBubbleHeaderNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cometchatBubbleHeaderNameTv == null) {
        break missingId;
      }

      id = com.cometchat.chatuikit.R.id.cometchat_bubble_header_time;
      // The explicit cast is checked at runtime: a view under this id that is not a CometChatDate
      // throws a ClassCastException instead of yielding null.
      CometChatDate cometchatBubbleHeaderTime = (CometChatDate) ViewBindings.findChildViewById(rootView, id);
      if (cometchatBubbleHeaderTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new CometchatTopViewBinding((LinearLayout) rootView, cometchatBubbleHeaderNameTv,
          cometchatBubbleHeaderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
