/*
 * Binds a compact quick view with a title, a subtitle, a close icon, a vertical bar and a card,
 * under a LinearLayout root. inflate builds the view tree from the layout resource, optionally
 * attaches it to a parent, and passes the root to bind. bind resolves six descendants by id in a
 * fixed order and returns a binding only when every one is found. Otherwise it throws a
 * NullPointerException whose message names the first id that was missing.
 */
package com.cometchat.chatuikit.databinding;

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

import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

public final class CometchatQuickViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessageClose;

  @NonNull
  public final MaterialCardView quickCard;

  @NonNull
  public final LinearLayout quickViewLayout;

  @NonNull
  public final TextView tvMessageLayoutSubtitle;

  @NonNull
  public final TextView tvMessageLayoutTitle;

  @NonNull
  public final MaterialCardView verticalBar;

  private CometchatQuickViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMessageClose,
      @NonNull MaterialCardView quickCard, @NonNull LinearLayout quickViewLayout,
      @NonNull TextView tvMessageLayoutSubtitle, @NonNull TextView tvMessageLayoutTitle,
      @NonNull MaterialCardView verticalBar) {
    this.rootView = rootView;
    this.ivMessageClose = ivMessageClose;
    this.quickCard = quickCard;
    this.quickViewLayout = quickViewLayout;
    this.tvMessageLayoutSubtitle = tvMessageLayoutSubtitle;
    this.tvMessageLayoutTitle = tvMessageLayoutTitle;
    this.verticalBar = verticalBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatQuickViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root's layout_ attributes unapplied
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatQuickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.cometchat_quick_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatQuickViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and is reported by its id below.
    int id;
    // Lookups run close icon, card, layout, subtitle, title, bar; with both quick_card and
    // vertical_bar missing, the error names quick_card because it is checked first.
    missingId: {
      id = R.id.iv_message_close;
      ImageView ivMessageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageClose == null) {
        break missingId;
      }

      // quickCard and verticalBar are both MaterialCardView, so only their ids, quick_card and
      // vertical_bar, decide which view fills which field.
      id = R.id.quick_card;
      MaterialCardView quickCard = ViewBindings.findChildViewById(rootView, id);
      if (quickCard == null) {
        break missingId;
      }

      // Searched below the root, so this layout is a descendant with the quick_view_layout id, not
      // the root itself.
      id = R.id.quick_view_layout;
      LinearLayout quickViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_message_layout_subtitle;
      TextView tvMessageLayoutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLayoutSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_message_layout_title;
      TextView tvMessageLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLayoutTitle == null) {
        break missingId;
      }

      id = R.id.vertical_bar;
      MaterialCardView verticalBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalBar == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the layout root to be a LinearLayout or
      // ClassCastException is thrown.
      return new CometchatQuickViewBinding((LinearLayout) rootView, ivMessageClose, quickCard,
          quickViewLayout, tvMessageLayoutSubtitle, tvMessageLayoutTitle, verticalBar);
    }
    // id holds the failed lookup's resource, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
