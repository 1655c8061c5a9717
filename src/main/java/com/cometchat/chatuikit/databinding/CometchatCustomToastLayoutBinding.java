/*
 * Holds typed references to the views of the custom toast layout, which are a card root and the
 * message text inside it. Both inflate overloads end in bind. bind casts the root to a card, looks
 * up the message view by ID under it, and either builds the holder or throws an exception that
 * names the missing ID.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

public final class CometchatCustomToastLayoutBinding implements ViewBinding {
  /**
   * The root card, which is the same object as parentCard.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView parentCard;

  @NonNull
  public final TextView tvMsg;

  private CometchatCustomToastLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView parentCard, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.parentCard = parentCard;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater creates no layout params for the root and the view
   * stays detached.
   */
  @NonNull
  public static CometchatCustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatCustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching,
    // when asked, is a separate addView call, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.cometchat_custom_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatCustomToastLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // The card is the root itself, not a child, so a root of any other type throws
      // ClassCastException before the lookup runs.
      MaterialCardView parentCard = (MaterialCardView) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new CometchatCustomToastLayoutBinding((MaterialCardView) rootView, parentCard, tvMsg);
    }
    // Only reached through the break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
