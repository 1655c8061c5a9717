/*
 * Binds the edit-message layout, a card root with a close icon and two text views, to a typed
 * holder. Inflation passes the root to bind, which treats the root card as editMessageLayout and
 * then finds the child views by ID one after another. The first lookup that returns null stops the
 * block, and the exception names that ID. The holder is built only when every lookup succeeds.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

public final class CometchatEditMessageViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as the root, taken by a cast rather than an ID lookup.
   */
  @NonNull
  public final MaterialCardView editMessageLayout;

  @NonNull
  public final ImageView ivMessageClose;

  @NonNull
  public final TextView tvMessageLayoutSubtitle;

  @NonNull
  public final TextView tvMessageLayoutTitle;

  private CometchatEditMessageViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView editMessageLayout, @NonNull ImageView ivMessageClose,
      @NonNull TextView tvMessageLayoutSubtitle, @NonNull TextView tvMessageLayoutTitle) {
    this.rootView = rootView;
    this.editMessageLayout = editMessageLayout;
    this.ivMessageClose = ivMessageClose;
    this.tvMessageLayoutSubtitle = tvMessageLayoutSubtitle;
    this.tvMessageLayoutTitle = tvMessageLayoutTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatEditMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatEditMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent set layout params. addView, used only when
    // attachToParent is true, controls whether the view joins the parent.
    View root = inflater.inflate(R.layout.cometchat_edit_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatEditMessageViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // A root that is not a MaterialCardView throws ClassCastException here, before any lookup.
      MaterialCardView editMessageLayout = (MaterialCardView) rootView;

      id = R.id.iv_message_close;
      ImageView ivMessageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageClose == null) {
        break missingId;
      }

      // The subtitle is looked up before the title, so a layout missing both reports the subtitle
      // ID.
      id = R.id.tv_message_layout_subtitle;
      TextView tvMessageLayoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLayoutSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_message_layout_title;
      TextView tvMessageLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLayoutTitle == null) {
        break missingId;
      }

      return new CometchatEditMessageViewBinding((MaterialCardView) rootView, editMessageLayout,
          ivMessageClose, tvMessageLayoutSubtitle, tvMessageLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
