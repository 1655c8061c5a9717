/*
 * Gives typed access to the item_emoji layout: inflate builds the view tree and passes its root to
 * bind, which looks up the indicator and text children by id. If either child is absent, bind
 * throws with that view's resource name. The root itself also fills layoutReactionTab, so that
 * field and rootView hold the same ConstraintLayout.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutReactionTab;

  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView tvText;

  private ItemEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutReactionTab, @NonNull View tabIndicator,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.layoutReactionTab = layoutReactionTab;
    this.tabIndicator = tabIndicator;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // without being added to it; adding happens below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // The root must itself be a ConstraintLayout or this cast throws ClassCastException; no child
    // lookup is needed for this field.
    ConstraintLayout layoutReactionTab = (ConstraintLayout) rootView;

    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tab_indicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemEmojiBinding((ConstraintLayout) rootView, layoutReactionTab, tabIndicator,
          tvText);
    }
    // Children are checked in order, tab_indicator before tv_text, so the first absent one is the
    // id named here in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
