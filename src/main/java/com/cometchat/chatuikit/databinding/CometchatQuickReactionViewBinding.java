/*
 * Binds the quick reaction layout: a card root holding a single text view for the reaction.
 * inflate creates the view tree from the layout resource, optionally adds it to a parent, and
 * passes the root to bind. bind takes the root as the reaction chip card and finds the text by id,
 * throwing a NullPointerException with the id's name if it is absent.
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

public final class CometchatQuickReactionViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardReactionChip;

  @NonNull
  public final TextView tvReaction;

  private CometchatQuickReactionViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardReactionChip, @NonNull TextView tvReaction) {
    this.rootView = rootView;
    this.cardReactionChip = cardReactionChip;
    this.tvReaction = tvReaction;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatQuickReactionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the chip's layout parameters come only when it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatQuickReactionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if any, only provides layout parameters before the
    // optional attachment.
    View root = inflater.inflate(R.layout.cometchat_quick_reaction_view, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatQuickReactionViewBinding bind(@NonNull View rootView) {
    // The reaction chip card is the root itself, so this cast fails with ClassCastException if the
    // layout root is not a MaterialCardView.
    MaterialCardView cardReactionChip = (MaterialCardView) rootView;

    // Only one lookup is needed, so a missing tv_reaction is reported right here rather than
    // through a labeled block.
    int id = R.id.tv_reaction;
    TextView tvReaction = ViewBindings.findChildViewById(rootView, id);
    if (tvReaction == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // cardReactionChip and rootView are the same card object.
    return new CometchatQuickReactionViewBinding((MaterialCardView) rootView, cardReactionChip,
        tvReaction);
  }
}
