package com.beldetro.chatuikit.databinding;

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

import com.beldetro.chatuikit.R;

/**
 * Binds the thread view layout, made of an image and a reply-count text. Both must be present.
 */
public final class BeldetroThreadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView beldetroThreadLeftImage;

  @NonNull
  public final TextView beldetroThreadReplyCount;

  private BeldetroThreadViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView beldetroThreadLeftImage,
      @NonNull TextView beldetroThreadReplyCount) {
    this.rootView = rootView;
    this.beldetroThreadLeftImage = beldetroThreadLeftImage;
    this.beldetroThreadReplyCount = beldetroThreadReplyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroThreadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroThreadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without being attached, so the layout root itself is returned.
    View root = inflater.inflate(R.layout.beldetro_thread_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroThreadViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.beldetro_thread_left_image;
      ImageView beldetroThreadLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (beldetroThreadLeftImage == null) {
        break missingId;
      }

      id = R.id.beldetro_thread_reply_count;
      TextView beldetroThreadReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (beldetroThreadReplyCount == null) {
        break missingId;
      }

      return new BeldetroThreadViewBinding((LinearLayout) rootView, beldetroThreadLeftImage,
          beldetroThreadReplyCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
