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
import com.beldetro.chatuikit.shared.views.actionbubble.BeldeTroActionBubble;

/**
 * Binds beldetro_action_bubble_layout: a LinearLayout root holding a single required
 * BeldeTroActionBubble.
 */
public final class BeldetroActionBubbleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeldeTroActionBubble beldetroActionBubble;

  @NonNull
  public static BeldetroActionBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflation never attaches directly. addView runs only when attachToParent is true, and in that
   * case parent must not be null.
   */
  @NonNull
  public static BeldetroActionBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beldetro_action_bubble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  private BeldetroActionBubbleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BeldeTroActionBubble beldetroActionBubble) {
    this.rootView = rootView;
    this.beldetroActionBubble = beldetroActionBubble;
  }

  @NonNull
  public static BeldetroActionBubbleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null result skips the return. The missing id is then turned into its resource name for the
    // NullPointerException message.
    missingId: {
      id = R.id.beldetro_action_bubble;
      BeldeTroActionBubble beldetroActionBubble = ViewBindings.findChildViewById(rootView, id);
      if (beldetroActionBubble == null) {
        break missingId;
      }

      return new BeldetroActionBubbleLayoutBinding((LinearLayout) rootView, beldetroActionBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
