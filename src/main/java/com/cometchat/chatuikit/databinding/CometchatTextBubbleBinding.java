/*
 * Binds cometchat_text_bubble: a LinearLayout root whose fourteen looked-up children include the
 * bubble TextView, two ImageViews, link-related TextViews, a MaterialCardView, several
 * LinearLayouts and labels for edited and translated text. bind resolves all fourteen by id in a
 * fixed order and builds the binding only when none is missing, so every public field is non-null.
 * The inflate overloads only create the tree, optionally attach it, and delegate to bind. The
 * fields are final and set once, so the binding keeps pointing at the views found at bind time.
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

/**
 * Holds references only: no method here changes the content or visibility of a view, so all
 * display logic stays with the callers.
 */
public final class CometchatTextBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cometchatTextBubbleTextView;

  @NonNull
  public final ImageView fabIconImage;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView linkDescription;

  @NonNull
  public final TextView linkHeading;

  @NonNull
  public final MaterialCardView linkMessageCardContainer;

  @NonNull
  public final LinearLayout linkMessageContainer;

  @NonNull
  public final ImageView previewBanner;

  @NonNull
  public final TextView separator;

  @NonNull
  public final LinearLayout textBubbleParentView;

  @NonNull
  public final TextView textEdited;

  @NonNull
  public final TextView textTranslated;

  @NonNull
  public final TextView translateMessage;

  @NonNull
  public final LinearLayout translationMessageContainer;

  /**
   * The parameter order matches the lookups in bind and the argument list of its final call.
   * Adding a view means extending the field, this constructor and bind together.
   */
  private CometchatTextBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cometchatTextBubbleTextView, @NonNull ImageView fabIconImage,
      @NonNull TextView link, @NonNull TextView linkDescription, @NonNull TextView linkHeading,
      @NonNull MaterialCardView linkMessageCardContainer,
      @NonNull LinearLayout linkMessageContainer, @NonNull ImageView previewBanner,
      @NonNull TextView separator, @NonNull LinearLayout textBubbleParentView,
      @NonNull TextView textEdited, @NonNull TextView textTranslated,
      @NonNull TextView translateMessage, @NonNull LinearLayout translationMessageContainer) {
    this.rootView = rootView;
    this.cometchatTextBubbleTextView = cometchatTextBubbleTextView;
    this.fabIconImage = fabIconImage;
    this.link = link;
    this.linkDescription = linkDescription;
    this.linkHeading = linkHeading;
    this.linkMessageCardContainer = linkMessageCardContainer;
    this.linkMessageContainer = linkMessageContainer;
    this.previewBanner = previewBanner;
    this.separator = separator;
    this.textBubbleParentView = textBubbleParentView;
    this.textEdited = textEdited;
    this.textTranslated = textTranslated;
    this.translateMessage = translateMessage;
    this.translationMessageContainer = translationMessageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root is returned detached and without container
   * layout params.
   */
  @NonNull
  public static CometchatTextBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatTextBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root itself. addView then attaches it only on
    // request, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cometchat_text_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatTextBubbleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cometchat_text_bubble_text_view;
      // No cast is written because findChildViewById is generic and takes its type from the
      // variable. A view of another class under this id still fails with ClassCastException at
      // this assignment.
      TextView cometchatTextBubbleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cometchatTextBubbleTextView == null) {
        break missingId;
      }

      id = R.id.fab_icon_image;
      ImageView fabIconImage = ViewBindings.findChildViewById(rootView, id);
      if (fabIconImage == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.link_description;
      TextView linkDescription = ViewBindings.findChildViewById(rootView, id);
      if (linkDescription == null) {
        break missingId;
      }

      id = R.id.link_heading;
      TextView linkHeading = ViewBindings.findChildViewById(rootView, id);
      if (linkHeading == null) {
        break missingId;
      }

      id = R.id.link_message_card_container;
      MaterialCardView linkMessageCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkMessageCardContainer == null) {
        break missingId;
      }

      // The link views are required like the rest, so a layout variant that leaves any of them out
      // fails to bind.
      id = R.id.link_Message_container;
      LinearLayout linkMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkMessageContainer == null) {
        break missingId;
      }

      id = R.id.preview_banner;
      ImageView previewBanner = ViewBindings.findChildViewById(rootView, id);
      if (previewBanner == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Found by id like the other children rather than taken from the root, so it is a view below
      // getRoot() and not the root itself.
      id = R.id.text_bubble_parent_view;
      LinearLayout textBubbleParentView = ViewBindings.findChildViewById(rootView, id);
      if (textBubbleParentView == null) {
        break missingId;
      }

      id = R.id.text_edited;
      TextView textEdited = ViewBindings.findChildViewById(rootView, id);
      if (textEdited == null) {
        break missingId;
      }

      id = R.id.text_translated;
      TextView textTranslated = ViewBindings.findChildViewById(rootView, id);
      if (textTranslated == null) {
        break missingId;
      }

      id = R.id.translate_message;
      TextView translateMessage = ViewBindings.findChildViewById(rootView, id);
      if (translateMessage == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all fourteen children were found.
      id = R.id.translation_message_container;
      LinearLayout translationMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (translationMessageContainer == null) {
        break missingId;
      }

      return new CometchatTextBubbleBinding((LinearLayout) rootView, cometchatTextBubbleTextView,
          fabIconImage, link, linkDescription, linkHeading, linkMessageCardContainer,
          linkMessageContainer, previewBanner, separator, textBubbleParentView, textEdited,
          textTranslated, translateMessage, translationMessageContainer);
    }
    // Reached only through a break, with id holding the value set just before the failed lookup:
    // for example R.id.separator when that TextView is absent but the eight views checked before
    // it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
