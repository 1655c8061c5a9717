/*
 * Binds the avatar layout: a LinearLayout root holding a card view, an inner relative layout, an
 * image view and a text view. inflate builds the view tree and hands it to bind, which looks up
 * four children by id in a fixed order and throws a NullPointerException naming the first one
 * missing. The outer layout field is not looked up but is the root itself, so getRoot and
 * outerViewLayout return the same object.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

public final class CometchatAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RelativeLayout innerViewLayout;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout outerViewLayout;

  @NonNull
  public final TextView tvAvatar;

  private CometchatAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull RelativeLayout innerViewLayout,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout outerViewLayout,
      @NonNull TextView tvAvatar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.innerViewLayout = innerViewLayout;
    this.ivAvatar = ivAvatar;
    this.outerViewLayout = outerViewLayout;
    this.tvAvatar = tvAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done below with addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cometchat_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatAvatarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.inner_view_layout;
      RelativeLayout innerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerViewLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // No lookup: the root itself fills this field, so a root that is not a LinearLayout fails
      // this cast with a ClassCastException instead of the missing-view error.
      LinearLayout outerViewLayout = (LinearLayout) rootView;

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      return new CometchatAvatarBinding((LinearLayout) rootView, cardView, innerViewLayout,
          ivAvatar, outerViewLayout, tvAvatar);
    }
    // Reached only through a break; id then holds the last id tried, for example tv_avatar when
    // the first three lookups succeed and the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
