/*
 * Holds direct references to the eight child views of a form bubble layout plus its LinearLayout
 * root. Both inflate overloads funnel into bind, which resolves each child by id in a fixed order.
 * It builds the object only if every lookup succeeds; the first absent id stops the search and is
 * named in the exception. Once constructed, every field is final and non-null, so callers can use
 * them without null checks.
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
import com.cometchat.chatuikit.shared.views.quickview.CometChatQuickView;
import com.google.android.material.card.MaterialCardView;

public final class CometchatFormBubbleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout formBase;

  @NonNull
  public final MaterialCardView formCard;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final TextView formTitle;

  @NonNull
  public final CometChatQuickView quickView;

  @NonNull
  public final LinearLayout quickViewContainer;

  @NonNull
  public final TextView quickViewMessage;

  @NonNull
  public final TextView separator;

  private CometchatFormBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout formBase, @NonNull MaterialCardView formCard,
      @NonNull LinearLayout formContainer, @NonNull TextView formTitle,
      @NonNull CometChatQuickView quickView, @NonNull LinearLayout quickViewContainer,
      @NonNull TextView quickViewMessage, @NonNull TextView separator) {
    this.rootView = rootView;
    this.formBase = formBase;
    this.formCard = formCard;
    this.formContainer = formContainer;
    this.formTitle = formTitle;
    this.quickView = quickView;
    this.quickViewContainer = quickViewContainer;
    this.quickViewMessage = quickViewMessage;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatFormBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatFormBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attachment is done separately
    // below, so bind sees the view either way.
    View root = inflater.inflate(R.layout.cometchat_form_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatFormBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing it, so at the break id holds exactly the id that
    // was not found. With form_card missing, form_base has already passed and the message names
    // form_card.
    missingId: {
      id = R.id.form_base;
      LinearLayout formBase = ViewBindings.findChildViewById(rootView, id);
      if (formBase == null) {
        break missingId;
      }

      id = R.id.form_card;
      MaterialCardView formCard = ViewBindings.findChildViewById(rootView, id);
      if (formCard == null) {
        break missingId;
      }

      id = R.id.form_container;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.form_title;
      TextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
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

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Constructor arguments are positional and several share a type (three TextViews, three
      // LinearLayouts). This order must match the constructor's parameter order, or fields would
      // be silently swapped.
      return new CometchatFormBubbleBinding((LinearLayout) rootView, formBase, formCard,
          formContainer, formTitle, quickView, quickViewContainer, quickViewMessage, separator);
    }
    // getResourceName yields the package:type/entry form of the id, which gives a readable name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
