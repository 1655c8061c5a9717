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
import com.beldetro.chatuikit.extensions.sticker.bubble.BeldeTroStickerBubble;
import com.beldetro.chatuikit.shared.views.deletebubble.BeldeTroDeleteBubble;

/**
 * Holds a BeldeTroDeleteBubble and a BeldeTroStickerBubble, both required in
 * beldetro_sticker_bubble_layout_container; bind fails if either is absent.
 */
public final class BeldetroStickerBubbleLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeldeTroDeleteBubble beldetroDeleteTextBubble;

  @NonNull
  public final BeldeTroStickerBubble beldetroStickerBubble;

  @NonNull
  public static BeldetroStickerBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static BeldetroStickerBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the inflated root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.beldetro_sticker_bubble_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private BeldetroStickerBubbleLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull BeldeTroDeleteBubble beldetroDeleteTextBubble,
      @NonNull BeldeTroStickerBubble beldetroStickerBubble) {
    this.rootView = rootView;
    this.beldetroDeleteTextBubble = beldetroDeleteTextBubble;
    this.beldetroStickerBubble = beldetroStickerBubble;
  }

  @NonNull
  public static BeldetroStickerBubbleLayoutContainerBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that could not be found.
    int id;
    // The delete bubble is checked first, so a layout missing both views reports
    // beldetro_delete_text_bubble.
    missingId: {
      // The field name beldetroDeleteTextBubble follows this ID, not the BeldeTroDeleteBubble
      // type.
      id = R.id.beldetro_delete_text_bubble;
      BeldeTroDeleteBubble beldetroDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (beldetroDeleteTextBubble == null) {
        break missingId;
      }

      id = R.id.beldetro_sticker_bubble;
      BeldeTroStickerBubble beldetroStickerBubble = ViewBindings.findChildViewById(rootView, id);
      if (beldetroStickerBubble == null) {
        break missingId;
      }

      // Any root type other than LinearLayout fails this cast with ClassCastException.
      return new BeldetroStickerBubbleLayoutContainerBinding((LinearLayout) rootView,
          beldetroDeleteTextBubble, beldetroStickerBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
