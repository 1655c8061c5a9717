/*
 * Inflates the secondary button layout and holds its root LinearLayout plus its two image views.
 * The inflate overloads build the tree and pass it to bind, and bind can also wrap an existing
 * tree. bind resolves the attachments icon first and then the microphone icon, and it builds the
 * holder only once both are present.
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

public final class CometchatSecondaryButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttachments;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public static CometchatSecondaryButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootView, typed as View to meet the ViewBinding contract;
    // callers that need LinearLayout methods should use getRootView.
    return getRootView();
  }

  @NonNull
  public static CometchatSecondaryButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout root as the return value while still
    // letting a non-null parent supply layout params.
    View root = inflater.inflate(R.layout.cometchat_secondary_button_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private CometchatSecondaryButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAttachments, @NonNull ImageView ivMicrophone) {
    this.rootView = rootView;
    this.ivAttachments = ivAttachments;
    this.ivMicrophone = ivMicrophone;
  }

  @NonNull
  public static CometchatSecondaryButtonLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that could not be found.
    int id;
    missingId: {
      id = R.id.iv_attachments;
      // Lookups run in a fixed order and stop at the first miss. If both icons are absent, the
      // exception names iv_attachments and not iv_microphone.
      ImageView ivAttachments = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachments == null) {
        break missingId;
      }

      id = R.id.iv_microphone;
      ImageView ivMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (ivMicrophone == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, or the cast throws ClassCastException.
      return new CometchatSecondaryButtonLayoutBinding((LinearLayout) rootView, ivAttachments,
          ivMicrophone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
