/*
 * Binds the file bubble layout to a typed holder. The layout is a linear layout root, also exposed
 * as parent, holding icons, a horizontal container and two text views. bind finds the children by
 * ID in field order, and casts the root for parent between the download icon and subtitle lookups.
 * The first lookup that returns null ends the block, and the thrown exception names that ID. The
 * holder is built only when all five lookups succeed.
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

public final class CometchatFileBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cometchatFileIcon;

  @NonNull
  public final LinearLayout horizontalContainer;

  @NonNull
  public final ImageView ivDownload;

  /**
   * The root layout itself, obtained by a cast in bind.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvToolbarTitle;

  private CometchatFileBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cometchatFileIcon, @NonNull LinearLayout horizontalContainer,
      @NonNull ImageView ivDownload, @NonNull LinearLayout parent, @NonNull TextView tvSubtitle,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.cometchatFileIcon = cometchatFileIcon;
    this.horizontalContainer = horizontalContainer;
    this.ivDownload = ivDownload;
    this.parent = parent;
    this.tvSubtitle = tvSubtitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatFileBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatFileBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent lends only layout params. Here parent is the ViewGroup
    // argument, not the field of the same name.
    View root = inflater.inflate(R.layout.cometchat_file_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatFileBubbleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.cometchat_file_icon;
      ImageView cometchatFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (cometchatFileIcon == null) {
        break missingId;
      }

      // Each lookup searches the whole tree under rootView, so these views may sit nested inside
      // one another and need not be direct children.
      id = R.id.horizontal_container;
      LinearLayout horizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalContainer == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after three lookups have
      // passed.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new CometchatFileBubbleBinding((LinearLayout) rootView, cometchatFileIcon,
          horizontalContainer, ivDownload, parent, tvSubtitle, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
