/*
 * Binds the leading avatar layout, whose LinearLayout root contains a CometChatAvatar. bind needs
 * only the avatar child; the parent field is the root view itself, so the two fields point to one
 * object. Inflating through either inflate overload ends in bind, which throws a
 * NullPointerException naming the avatar id if it is absent.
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
import com.cometchat.chatuikit.shared.views.avatar.CometChatAvatar;

public final class CometchatAvatarLeadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CometChatAvatar avatar;

  /**
   * Always the same object as rootView; bind sets it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout cometchatLeadingViewParent;

  private CometchatAvatarLeadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull CometChatAvatar avatar, @NonNull LinearLayout cometchatLeadingViewParent) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cometchatLeadingViewParent = cometchatLeadingViewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatAvatarLeadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatAvatarLeadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent makes the next line add the root
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.cometchat_avatar_leading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatAvatarLeadingViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      CometChatAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      LinearLayout cometchatLeadingViewParent = (LinearLayout) rootView;

      return new CometchatAvatarLeadingViewBinding((LinearLayout) rootView, avatar,
          cometchatLeadingViewParent);
    }
    // Only the avatar lookup can break out of the block, so the message here always names the
    // avatar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
