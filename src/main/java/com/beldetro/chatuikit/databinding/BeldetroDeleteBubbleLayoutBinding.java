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

/**
 * Typed reference to the delete bubble layout's single BeldeTroDeleteBubble child under a
 * LinearLayout root.
 */
public final class BeldetroDeleteBubbleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeldeTroDeleteBubble beldetroDeleteTextBubble;

  private BeldetroDeleteBubbleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BeldeTroDeleteBubble beldetroDeleteTextBubble) {
    this.rootView = rootView;
    this.beldetroDeleteTextBubble = beldetroDeleteTextBubble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroDeleteBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroDeleteBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params. A true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.beldetro_delete_bubble_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroDeleteBubbleLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.beldetro_delete_text_bubble;
      // The child must be a BeldeTroDeleteBubble. Its absence breaks to the throw below, which
      // names this ID.
      BeldeTroDeleteBubble beldetroDeleteTextBubble = ViewBindings.findChildViewById(rootView, id);
      if (beldetroDeleteTextBubble == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the lookup succeeds. A root of another type
      // throws ClassCastException here.
      return new BeldetroDeleteBubbleLayoutBinding((LinearLayout) rootView, beldetroDeleteTextBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
