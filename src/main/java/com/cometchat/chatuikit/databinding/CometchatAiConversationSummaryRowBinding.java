/*
 * Binds the cometchat_ai_conversation_summary_row layout, a LinearLayout root with a
 * MaterialCardView and a TextView beneath it. inflate builds the tree, and bind finds the two
 * children by ID, card first. bind stops at the first missing child and throws a
 * NullPointerException that carries its resource name. The binding keeps only final references to
 * views that already exist.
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

public final class CometchatAiConversationSummaryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView messageCard;

  @NonNull
  public final TextView tvMessage;

  private CometchatAiConversationSummaryRowBinding(@NonNull LinearLayout rootView,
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
  public static CometchatAiConversationSummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatAiConversationSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag stays false in the inflater call so that the layout's root, not the parent, reaches
    // bind. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.cometchat_ai_conversation_summary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatAiConversationSummaryRowBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing view's ID can be reported.
    int id;
    missingId: {
      // If message_card is missing, the search stops here and tv_message is never checked, so only
      // one missing ID is reported per failure.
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

      // If the row layout's root is not a LinearLayout, the root cast throws ClassCastException.
      return new CometchatAiConversationSummaryRowBinding((LinearLayout) rootView, messageCard,
          tvMessage);
    }
    // The resource name has the form package:id/entry, for example one ending in id/tv_message
    // when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
