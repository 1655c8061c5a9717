/*
 * Binds the header bar layout, a LinearLayout root holding four images and a RelativeLayout, to
 * typed fields. Either inflate overload creates the layout detached, may add it to a parent
 * afterwards, then hands the new root to bind. bind resolves the five children in order and casts
 * the root to LinearLayout only after all are found; otherwise it throws with the first missing
 * id's name.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewHeaderBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDiscover;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final RelativeLayout rlMenuIcon;

  private ViewHeaderBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDiscover,
      @NonNull ImageView imgLogo, @NonNull ImageView imgMenu, @NonNull ImageView imgNotification,
      @NonNull RelativeLayout rlMenuIcon) {
    this.rootView = rootView;
    this.imgDiscover = imgDiscover;
    this.imgLogo = imgLogo;
    this.imgMenu = imgMenu;
    this.imgNotification = imgNotification;
    this.rlMenuIcon = rlMenuIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted; parent is still passed so the
    // root's layout params can be built for that container.
    View root = inflater.inflate(R.layout.view_header_bar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.imgDiscover;
      ImageView imgDiscover = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscover == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.rlMenuIcon;
      RelativeLayout rlMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a view of another type passed to
      // bind throws ClassCastException here.
      return new ViewHeaderBarBinding((LinearLayout) rootView, imgDiscover, imgLogo, imgMenu,
          imgNotification, rlMenuIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
