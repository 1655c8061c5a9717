/*
 * Binds the cometchat_ai_smart_replies_row layout, a LinearLayout root over a MaterialCardView and
 * a TextView. inflate builds the tree, and bind looks up the card and then the text view by ID. It
 * throws a NullPointerException naming the first one missing, and otherwise wraps both in a
 * binding of final references.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

public final class CometchatAiSmartRepliesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView messageCard;

  @NonNull
  public final TextView tvMessage;

  private CometchatAiSmartRepliesRowBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView messageCard, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.messageCard = messageCard;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatAiSmartRepliesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatAiSmartRepliesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so that bind receives the row's root. Attaching is
    // done afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.cometchat_ai_smart_replies_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatAiSmartRepliesRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with id set to the missing view.
    int id;
    missingId: {
      // A missing message_card stops the search before tv_message is checked, so each failure
      // reports one ID.
      id = R.id.message_card;
      MaterialCardView messageCard = ViewBindings.findChildViewById(rootView, id);
      if (messageCard == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new CometchatAiSmartRepliesRowBinding((LinearLayout) rootView, messageCard, tvMessage);
    }
    // Example: if only tv_message is missing, id still holds R.id.tv_message here, and the message
    // ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
