package com.beldetro.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.chatuikit.R;

/**
 * Binding for beldetro_message_sticker_bubble, with one required ImageView under a LinearLayout
 * root.
 */
public final class BeldetroMessageStickerBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView beldetroStickerBubbleImageView;

  private BeldetroMessageStickerBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView beldetroStickerBubbleImageView) {
    this.rootView = rootView;
    this.beldetroStickerBubbleImageView = beldetroStickerBubbleImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroMessageStickerBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroMessageStickerBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.beldetro_message_sticker_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroMessageStickerBubbleBinding bind(@NonNull View rootView) {
    int id = R.id.beldetro_sticker_bubble_image_view;
    ImageView beldetroStickerBubbleImageView = ViewBindings.findChildViewById(rootView, id);
    if (beldetroStickerBubbleImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here, after the image view
    // lookup has passed.
    return new BeldetroMessageStickerBubbleBinding((LinearLayout) rootView,
        beldetroStickerBubbleImageView);
  }
}
