/*
 * Gives typed access to the item_user layout: inflate builds the view tree and hands its root to
 * bind. bind resolves the avatar, the container, the leading and tail views, and the two text
 * views by id. It stops at the first child it cannot find and throws with that id's resource name.
 * parentLayout is not looked up; it is the root itself, so it and rootView are the same
 * RelativeLayout.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.cometchat.chatuikit.shared.views.avatar.CometChatAvatar;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CometChatAvatar avatar;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final RelativeLayout leadingView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout tailView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemUserBinding(@NonNull RelativeLayout rootView, @NonNull CometChatAvatar avatar,
      @NonNull LinearLayout itemContainer, @NonNull RelativeLayout leadingView,
      @NonNull RelativeLayout parentLayout, @NonNull LinearLayout tailView,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemContainer = itemContainer;
    this.leadingView = leadingView;
    this.parentLayout = parentLayout;
    this.tailView = tailView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent but without attaching gives the root layout params suited to that
    // parent; the manual addView then runs only when asked, and a null parent with attachToParent
    // true would fail there.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order (avatar, item_container, leading_view, tail_view, tv_subtitle,
    // tv_title), and id always holds the one being checked, so a break reports exactly the first
    // missing view.
    missingId: {
      id = R.id.avatar;
      CometChatAvatar avatar = (CometChatAvatar) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.leading_view;
      RelativeLayout leadingView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (leadingView == null) {
        break missingId;
      }

      // The root doubles as parentLayout, so it must be a RelativeLayout or this cast throws
      // ClassCastException before the remaining lookups run.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tail_view;
      LinearLayout tailView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tailView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemUserBinding((RelativeLayout) rootView, avatar, itemContainer, leadingView,
          parentLayout, tailView, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a layout
    // lacking tv_title but holding all earlier views fails naming tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
