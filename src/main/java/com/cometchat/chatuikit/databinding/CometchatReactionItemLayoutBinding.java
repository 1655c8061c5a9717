/*
 * Binds the reaction item layout to typed fields. inflate builds the tree from
 * R.layout.cometchat_reaction_item_layout and passes it to bind, which finds the spacer and the
 * two text views and stores them with the root in one immutable holder. The root LinearLayout is
 * exposed both through getRoot and as viewReactionChip, so both give the same view object.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;

public final class CometchatReactionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space spaceBetween;

  @NonNull
  public final TextView tvReactionCount;

  @NonNull
  public final TextView tvReactionEmoji;

  @NonNull
  public final LinearLayout viewReactionChip;

  private CometchatReactionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Space spaceBetween, @NonNull TextView tvReactionCount,
      @NonNull TextView tvReactionEmoji, @NonNull LinearLayout viewReactionChip) {
    this.rootView = rootView;
    this.spaceBetween = spaceBetween;
    this.tvReactionCount = tvReactionCount;
    this.tvReactionEmoji = tvReactionEmoji;
    this.viewReactionChip = viewReactionChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatReactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatReactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params for root while the
    // attach step below stays optional. A true attachToParent with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.cometchat_reaction_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatReactionItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and is reported by its id below.
    int id;
    // Lookups run in a fixed order, and the first absent id ends the block. For example, if only
    // tv_reaction_emoji is missing, the first two lookups succeed and id still holds
    // R.id.tv_reaction_emoji when the message is built.
    missingId: {
      id = R.id.space_between;
      Space spaceBetween = ViewBindings.findChildViewById(rootView, id);
      if (spaceBetween == null) {
        break missingId;
      }

      id = R.id.tv_reaction_count;
      TextView tvReactionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionCount == null) {
        break missingId;
      }

      id = R.id.tv_reaction_emoji;
      TextView tvReactionEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvReactionEmoji == null) {
        break missingId;
      }

      // The chip is the root itself, taken by cast rather than by lookup, so bind needs a
      // LinearLayout root or this cast throws ClassCastException.
      LinearLayout viewReactionChip = (LinearLayout) rootView;

      return new CometchatReactionItemLayoutBinding((LinearLayout) rootView, spaceBetween,
          tvReactionCount, tvReactionEmoji, viewReactionChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
