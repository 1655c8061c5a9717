/*
 * Binds the cometchat_thread_view layout, a root LinearLayout with an ImageView and a TextView
 * under it, and keeps all three as final fields. A caller that already holds the view tree can
 * call bind directly, while inflate creates the tree first and then delegates to bind. On both
 * paths a missing child ends in a NullPointerException instead of a half-filled holder.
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

public final class CometchatThreadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cometchatThreadLeftImage;

  @NonNull
  public final TextView cometchatThreadReplyCount;

  private CometchatThreadViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cometchatThreadLeftImage,
      @NonNull TextView cometchatThreadReplyCount) {
    this.rootView = rootView;
    this.cometchatThreadLeftImage = cometchatThreadLeftImage;
    this.cometchatThreadReplyCount = cometchatThreadReplyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatThreadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent is used for layout params and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatThreadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the optional addView below is the only attach step; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cometchat_thread_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatThreadViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The image is checked before the reply count text. If both are missing, the message names
      // cometchat_thread_left_image.
      id = R.id.cometchat_thread_left_image;
      ImageView cometchatThreadLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (cometchatThreadLeftImage == null) {
        break missingId;
      }

      id = R.id.cometchat_thread_reply_count;
      TextView cometchatThreadReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (cometchatThreadReplyCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another view type fails
      // here with a ClassCastException.
      return new CometchatThreadViewBinding((LinearLayout) rootView, cometchatThreadLeftImage,
          cometchatThreadReplyCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
