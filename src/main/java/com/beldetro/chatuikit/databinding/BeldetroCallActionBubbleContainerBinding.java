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
import com.beldetro.chatuikit.calls.callbubble.BeldeTroCallActionBubble;

/**
 * Binding for beldetro_call_action_bubble_container, wrapping a single BeldeTroCallActionBubble.
 */
public final class BeldetroCallActionBubbleContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeldeTroCallActionBubble beldetroCallActionBubble;

  @NonNull
  public static BeldetroCallActionBubbleContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroCallActionBubbleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beldetro_call_action_bubble_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroCallActionBubbleContainerBinding bind(@NonNull View rootView) {
    // With only one required view, a direct throw replaces the labeled block; the message format
    // stays the same as in the multi-view bindings.
    int id = R.id.beldetro_call_action_bubble;
    BeldeTroCallActionBubble beldetroCallActionBubble = ViewBindings.findChildViewById(rootView, id);
    if (beldetroCallActionBubble == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new BeldetroCallActionBubbleContainerBinding((LinearLayout) rootView, beldetroCallActionBubble);
  }

  private BeldetroCallActionBubbleContainerBinding(@NonNull LinearLayout rootView,
      @NonNull BeldeTroCallActionBubble beldetroCallActionBubble) {
    this.rootView = rootView;
    this.beldetroCallActionBubble = beldetroCallActionBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
