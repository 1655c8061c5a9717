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
import com.beldetro.chatuikit.shared.views.deletebubble.BeldeTroDeleteBubble;
import com.beldetro.chatuikit.shared.views.imagebubble.BeldeTroImageBubble;

/**
 * Typed handle on the views of beldetro_image_bubble_layout_container. The root must be a
 * LinearLayout containing both bubbles, or bind throws.
 */
public final class BeldetroImageBubbleLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeldeTroDeleteBubble beldetroDeleteTextBubble;

  @NonNull
  public final BeldeTroImageBubble imageBubble;

  @NonNull
  public static BeldetroImageBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroImageBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params, and
    // returns the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.beldetro_image_bubble_layout_container, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private BeldetroImageBubbleLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull BeldeTroDeleteBubble beldetroDeleteTextBubble,
      @NonNull BeldeTroImageBubble imageBubble) {
    this.rootView = rootView;
    this.beldetroDeleteTextBubble = beldetroDeleteTextBubble;
    this.imageBubble = imageBubble;
  }

  @NonNull
  public static BeldetroImageBubbleLayoutContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.beldetro_delete_text_bubble;
      BeldeTroDeleteBubble beldetroDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (beldetroDeleteTextBubble == null) {
        break missingId;
      }

      id = R.id.image_bubble;
      BeldeTroImageBubble imageBubble = ViewBindings.findChildViewById(rootView, id);
      if (imageBubble == null) {
        break missingId;
      }

      return new BeldetroImageBubbleLayoutContainerBinding((LinearLayout) rootView,
          beldetroDeleteTextBubble, imageBubble);
    }
    // getResourceName returns the full "package:type/entry" form, so the message ends in something
    // like "id/image_bubble".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
