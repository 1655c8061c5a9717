package com.beldetro.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.chatuikit.R;
import com.beldetro.chatuikit.shared.views.avatar.BeldeTroAvatar;

/**
 * Holds the views of beldetro_avatar_leading_view: a single BeldeTroAvatar inside a LinearLayout
 * root.
 */
public final class BeldetroAvatarLeadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeldeTroAvatar avatar;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout beldetroLeadingViewParent;

  private BeldetroAvatarLeadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull BeldeTroAvatar avatar, @NonNull LinearLayout beldetroLeadingViewParent) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.beldetroLeadingViewParent = beldetroLeadingViewParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroAvatarLeadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroAvatarLeadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beldetro_avatar_leading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroAvatarLeadingViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      BeldeTroAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Reuses the root with no lookup, so this step cannot break out.
      LinearLayout beldetroLeadingViewParent = (LinearLayout) rootView;

      return new BeldetroAvatarLeadingViewBinding((LinearLayout) rootView, avatar,
          beldetroLeadingViewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
