/*
 * Inflates the send button layout and holds its root LinearLayout along with the send icon inside
 * it. Construction runs through bind, which looks up only the icon by ID. The sendButton field is
 * the root itself, not a separate child, so sendButton and getRootView return the same view.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatSendButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSendBtn;

  @NonNull
  public final LinearLayout sendButton;

  @NonNull
  public static CometchatSendButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getRootView, so both accessors return the single root instance.
    return getRootView();
  }

  @NonNull
  public static CometchatSendButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and attaching is done explicitly below, so the method
    // always returns the layout root.
    View root = inflater.inflate(R.layout.cometchat_send_button_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private CometchatSendButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSendBtn, @NonNull LinearLayout sendButton) {
    this.rootView = rootView;
    this.ivSendBtn = ivSendBtn;
    this.sendButton = sendButton;
  }

  @NonNull
  public static CometchatSendButtonLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that could not be found.
    int id;
    missingId: {
      // iv_send_btn is the only child looked up; a miss leaves its ID in id for the exception
      // below.
      id = R.id.iv_send_btn;
      ImageView ivSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSendBtn == null) {
        break missingId;
      }

      // The send button is the layout's root, so it is taken by casting rootView rather than by an
      // ID lookup; both constructor arguments below end up as the same object.
      LinearLayout sendButton = (LinearLayout) rootView;

      return new CometchatSendButtonLayoutBinding((LinearLayout) rootView, ivSendBtn, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
