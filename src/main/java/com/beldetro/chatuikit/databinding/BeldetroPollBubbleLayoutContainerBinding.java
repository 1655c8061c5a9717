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
import com.beldetro.chatuikit.extensions.polls.bubble.BeldeTroPollBubble;
import com.beldetro.chatuikit.shared.views.deletebubble.BeldeTroDeleteBubble;

/**
 * Typed handles on the views of the poll bubble container layout. Every field is set once in the
 * constructor and is never null.
 */
public final class BeldetroPollBubbleLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeldeTroDeleteBubble beldetroDeleteTextBubble;

  @NonNull
  public final BeldeTroPollBubble beldetroPollBubble;

  @NonNull
  public final LinearLayout beldetroPollBubbleLayoutContainerParent;

  private BeldetroPollBubbleLayoutContainerBinding(@NonNull LinearLayout rootView,
      @NonNull BeldeTroDeleteBubble beldetroDeleteTextBubble,
      @NonNull BeldeTroPollBubble beldetroPollBubble,
      @NonNull LinearLayout beldetroPollBubbleLayoutContainerParent) {
    this.rootView = rootView;
    this.beldetroDeleteTextBubble = beldetroDeleteTextBubble;
    this.beldetroPollBubble = beldetroPollBubble;
    this.beldetroPollBubbleLayoutContainerParent = beldetroPollBubbleLayoutContainerParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroPollBubbleLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroPollBubbleLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, with parent only supplying
    // layout params. Attaching is done by hand so bind always receives that root.
    View root = inflater.inflate(R.layout.beldetro_poll_bubble_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroPollBubbleLayoutContainerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and is reported by its id below.
    int id;
    // Lookups run in field order, so when several children are missing only the first one is named
    // in the exception.
    missingId: {
      id = R.id.beldetro_delete_text_bubble;
      BeldeTroDeleteBubble beldetroDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (beldetroDeleteTextBubble == null) {
        break missingId;
      }

      id = R.id.beldetro_poll_bubble;
      BeldeTroPollBubble beldetroPollBubble = ViewBindings.findChildViewById(rootView, id);
      if (beldetroPollBubble == null) {
        break missingId;
      }

      id = R.id.beldetro_poll_bubble_layout_container_parent;
      LinearLayout beldetroPollBubbleLayoutContainerParent = ViewBindings.findChildViewById(rootView, id);
      if (beldetroPollBubbleLayoutContainerParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BeldetroPollBubbleLayoutContainerBinding((LinearLayout) rootView,
          beldetroDeleteTextBubble, beldetroPollBubble, beldetroPollBubbleLayoutContainerParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
