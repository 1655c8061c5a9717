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
 * Typed references to the delete bubble layout: a LinearLayout root holding an icon and a text
 * view.
 */
public final class BeldetroDeleteBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView beldetroDeleteBubbleImageView;

  @NonNull
  public final TextView beldetroDeleteBubbleTextView;

  private BeldetroDeleteBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView beldetroDeleteBubbleImageView,
      @NonNull TextView beldetroDeleteBubbleTextView) {
    this.rootView = rootView;
    this.beldetroDeleteBubbleImageView = beldetroDeleteBubbleImageView;
    this.beldetroDeleteBubbleTextView = beldetroDeleteBubbleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroDeleteBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroDeleteBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView attaches the root afterwards, so
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.beldetro_delete_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroDeleteBubbleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The image view is checked before the text view. When both are absent, only the image view's
    // ID is reported.
    missingId: {
      id = R.id.beldetro_delete_bubble_image_view;
      ImageView beldetroDeleteBubbleImageView = ViewBindings.findChildViewById(rootView, id);
      if (beldetroDeleteBubbleImageView == null) {
        break missingId;
      }

      id = R.id.beldetro_delete_bubble_text_view;
      TextView beldetroDeleteBubbleTextView = ViewBindings.findChildViewById(rootView, id);
      if (beldetroDeleteBubbleTextView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new BeldetroDeleteBubbleBinding((LinearLayout) rootView, beldetroDeleteBubbleImageView, beldetroDeleteBubbleTextView);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
