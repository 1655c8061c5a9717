/*
 * Inflates one smart reply row and holds its root LinearLayout, a material card and the reply
 * text. inflate builds the row and calls bind, which finds the card and then the text by ID. bind
 * builds the holder only when both are found, and otherwise throws with the name of the missing
 * resource.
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

public final class CometchatSmartreplyRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView replyText;

  @NonNull
  public static CometchatSmartreplyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the row root are not applied until the caller attaches
    // it to a container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static CometchatSmartreplyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, which keeps the row root as the result even when a parent is
    // given.
    View root = inflater.inflate(R.layout.cometchat_smartreply_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private CometchatSmartreplyRowBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card, @NonNull TextView replyText) {
    this.rootView = rootView;
    this.card = card;
    this.replyText = replyText;
  }

  @NonNull
  public static CometchatSmartreplyRowBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that could not be found.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.replyText;
      // replyText is looked up from the root, not from inside card, so it is found wherever it
      // sits under the root.
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      // The cast needs the row root to be a LinearLayout.
      return new CometchatSmartreplyRowBinding((LinearLayout) rootView, card, replyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
