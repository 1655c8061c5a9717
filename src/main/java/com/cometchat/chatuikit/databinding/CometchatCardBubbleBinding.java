/*
 * Inflates or binds the card bubble layout and exposes its card base, body and form cards, image,
 * title and quick-view parts as non-null fields. Both inflate overloads pass the inflated root to
 * bind, which resolves nine child ids one after another. Bind constructs the binding only once all
 * nine are present and otherwise throws, naming the first missing id. The root LinearLayout is
 * kept separately and returned by getRoot.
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
import com.cometchat.chatuikit.shared.views.imagebubble.CometChatImageBubble;
import com.cometchat.chatuikit.shared.views.quickview.CometChatQuickView;
import com.google.android.material.card.MaterialCardView;

/**
 * One reference per required view of the card bubble layout; the root is the only one not found by
 * id.
 */
public final class CometchatCardBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardBase;

  /**
   * One of two MaterialCardView fields in this binding; formCard is the other, and each is found
   * by its own id.
   */
  @NonNull
  public final MaterialCardView cardBodyContainer;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final CometChatImageBubble cardImage;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final MaterialCardView formCard;

  /**
   * Typed as the library's quick view widget; bind returns it as that type without a cast.
   */
  @NonNull
  public final CometChatQuickView quickView;

  @NonNull
  public final LinearLayout quickViewContainer;

  @NonNull
  public final TextView quickViewMessage;

  private CometchatCardBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardBase, @NonNull MaterialCardView cardBodyContainer,
      @NonNull LinearLayout cardContainer, @NonNull CometChatImageBubble cardImage,
      @NonNull TextView cardTitle, @NonNull MaterialCardView formCard,
      @NonNull CometChatQuickView quickView, @NonNull LinearLayout quickViewContainer,
      @NonNull TextView quickViewMessage) {
    this.rootView = rootView;
    this.cardBase = cardBase;
    this.cardBodyContainer = cardBodyContainer;
    this.cardContainer = cardContainer;
    this.cardImage = cardImage;
    this.cardTitle = cardTitle;
    this.formCard = formCard;
    this.quickView = quickView;
    this.quickViewContainer = quickViewContainer;
    this.quickViewMessage = quickViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatCardBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatCardBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so bind always receives the card root; passing a null
    // parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.cometchat_card_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatCardBubbleBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup so that, after a break, the error path can report which view was
    // missing.
    int id;
    // Lookups run in the order card_base, card_body_container, card_container, card_image,
    // card_title, form_card, quick_view, quick_view_container, quick_view_message, and the first
    // null one stops the search.
    missingId: {
      id = R.id.card_base;
      LinearLayout cardBase = ViewBindings.findChildViewById(rootView, id);
      if (cardBase == null) {
        break missingId;
      }

      id = R.id.card_body_container;
      MaterialCardView cardBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardBodyContainer == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_image;
      CometChatImageBubble cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.form_card;
      MaterialCardView formCard = ViewBindings.findChildViewById(rootView, id);
      if (formCard == null) {
        break missingId;
      }

      id = R.id.quick_view;
      CometChatQuickView quickView = ViewBindings.findChildViewById(rootView, id);
      if (quickView == null) {
        break missingId;
      }

      id = R.id.quick_view_container;
      LinearLayout quickViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickViewContainer == null) {
        break missingId;
      }

      id = R.id.quick_view_message;
      TextView quickViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (quickViewMessage == null) {
        break missingId;
      }

      // Reached only when all nine views are found; the cast of the root throws ClassCastException
      // if it is not a LinearLayout.
      return new CometchatCardBubbleBinding((LinearLayout) rootView, cardBase, cardBodyContainer,
          cardContainer, cardImage, cardTitle, formCard, quickView, quickViewContainer,
          quickViewMessage);
    }
    // Example: if the first six lookups succeed and quick_view returns null, id is R.id.quick_view
    // and the message names it, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
