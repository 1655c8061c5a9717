/*
 * Wraps the sticker bubble layout: a LinearLayout root holding one ImageView. inflate creates the
 * layout and hands it to bind. bind fetches the image view by id and either returns the binding or
 * throws a NullPointerException naming the id.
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

public final class CometchatMessageStickerBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view must be a descendant of the root. An ImageView that was itself the root would not be
   * found.
   */
  @NonNull
  public final ImageView cometchatStickerBubbleImageView;

  private CometchatMessageStickerBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cometchatStickerBubbleImageView) {
    this.rootView = rootView;
    this.cometchatStickerBubbleImageView = cometchatStickerBubbleImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatMessageStickerBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatMessageStickerBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws in addView, so callers that attach must
    // supply a parent.
    View root = inflater.inflate(R.layout.cometchat_message_sticker_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatMessageStickerBubbleBinding bind(@NonNull View rootView) {
    int id = R.id.cometchat_sticker_bubble_image_view;
    // The result is cast to ImageView on assignment. A different view class under this id throws
    // ClassCastException, not the missing-view exception.
    ImageView cometchatStickerBubbleImageView = ViewBindings.findChildViewById(rootView, id);
    if (cometchatStickerBubbleImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast happens after the lookup, so a root that is not a LinearLayout fails here.
    return new CometchatMessageStickerBubbleBinding((LinearLayout) rootView,
        cometchatStickerBubbleImageView);
  }
}
