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
import com.beldetro.chatuikit.shared.views.formbubble.BeldeTroFormBubble;

/**
 * Holds the delete bubble and the form bubble of beldetro_form_message_bubble_layout_container.
 * Both must be present for bind to succeed.
 */
public final class BeldetroFormMessageBubbleLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeldeTroDeleteBubble beldetroDeleteTextBubble;

  @NonNull
  public final BeldeTroFormBubble beldetroFormBubbleContainer;

  private BeldetroFormMessageBubbleLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull BeldeTroDeleteBubble beldetroDeleteTextBubble,
      @NonNull BeldeTroFormBubble beldetroFormBubbleContainer) {
    this.rootView = rootView;
    this.beldetroDeleteTextBubble = beldetroDeleteTextBubble;
    this.beldetroFormBubbleContainer = beldetroFormBubbleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroFormMessageBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroFormMessageBubbleLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.beldetro_form_message_bubble_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroFormMessageBubbleLayoutContainerBinding bind(@NonNull View rootView) {
    int id;
    // R.id.beldetro_delete_text_bubble is shared with the file bubble container. The lookup stays
    // inside this root, and the delete bubble is checked first.
    missingId: {
      id = R.id.beldetro_delete_text_bubble;
      BeldeTroDeleteBubble beldetroDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (beldetroDeleteTextBubble == null) {
        break missingId;
      }

      id = R.id.beldetro_form_bubble_container;
      BeldeTroFormBubble beldetroFormBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (beldetroFormBubbleContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BeldetroFormMessageBubbleLayoutContainerBinding((LinearLayout) rootView,
          beldetroDeleteTextBubble, beldetroFormBubbleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
