/*
 * Binds a form button layout: a LinearLayout root holding a progress bar, two text views and two
 * card views. The inflate overloads create the view tree and pass it to bind, which collects the
 * five children by id. It constructs the object only when all five are present; otherwise it
 * throws with the resource name of the first absent one. No state is kept beyond the final view
 * references.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

public final class CometchatFormButtonMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar buttonProgress;

  @NonNull
  public final TextView buttonSeparator;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final MaterialCardView formButton;

  @NonNull
  public final MaterialCardView formButtonCard;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CometchatFormButtonMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar buttonProgress, @NonNull TextView buttonSeparator,
      @NonNull TextView buttonText, @NonNull MaterialCardView formButton,
      @NonNull MaterialCardView formButtonCard) {
    this.rootView = rootView;
    this.buttonProgress = buttonProgress;
    this.buttonSeparator = buttonSeparator;
    this.buttonText = buttonText;
    this.formButton = formButton;
    this.formButtonCard = formButtonCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatFormButtonMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatFormButtonMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. Attachment, if asked for, happens through addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cometchat_form_button_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatFormButtonMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is button_progress, button_separator, button_text, form_button,
    // form_button_card. When several are absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.button_progress;
      ProgressBar buttonProgress = ViewBindings.findChildViewById(rootView, id);
      if (buttonProgress == null) {
        break missingId;
      }

      id = R.id.button_separator;
      TextView buttonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeparator == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.form_button;
      MaterialCardView formButton = ViewBindings.findChildViewById(rootView, id);
      if (formButton == null) {
        break missingId;
      }

      id = R.id.form_button_card;
      MaterialCardView formButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (formButtonCard == null) {
        break missingId;
      }

      // The parameters come in same-type pairs (two TextViews, two MaterialCardViews), so a
      // swapped argument here would still compile and bind the wrong views.
      return new CometchatFormButtonMaterialBinding((LinearLayout) rootView, buttonProgress,
          buttonSeparator, buttonText, formButton, formButtonCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
