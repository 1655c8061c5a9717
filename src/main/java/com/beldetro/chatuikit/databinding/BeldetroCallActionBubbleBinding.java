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
 * Binding for beldetro_call_action_bubble, exposing the bubble's icon and text views.
 */
public final class BeldetroCallActionBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView beldetroCallActionBubbleIcon;

  @NonNull
  public final TextView beldetroCallActionBubbleText;

  @NonNull
  public static BeldetroCallActionBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroCallActionBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching happens through addView, so the bound root is the
    // inflated view. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.beldetro_call_action_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroCallActionBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, leaving id set to the failed lookup for the
    // error message.
    missingId: {
      id = R.id.beldetro_call_action_bubble_icon;
      ImageView beldetroCallActionBubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (beldetroCallActionBubbleIcon == null) {
        break missingId;
      }

      id = R.id.beldetro_call_action_bubble_text;
      TextView beldetroCallActionBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (beldetroCallActionBubbleText == null) {
        break missingId;
      }

      return new BeldetroCallActionBubbleBinding((LinearLayout) rootView,
          beldetroCallActionBubbleIcon, beldetroCallActionBubbleText);
    }
    // getResourceName gives the full package:type/entry name, which makes the missing view
    // identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private BeldetroCallActionBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView beldetroCallActionBubbleIcon,
      @NonNull TextView beldetroCallActionBubbleText) {
    this.rootView = rootView;
    this.beldetroCallActionBubbleIcon = beldetroCallActionBubbleIcon;
    this.beldetroCallActionBubbleText = beldetroCallActionBubbleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
