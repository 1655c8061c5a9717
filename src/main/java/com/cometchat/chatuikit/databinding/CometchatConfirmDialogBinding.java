/*
 * Holds typed references to every view of the confirm dialog layout, whose root is a
 * MaterialCardView: title and subtitle text, an icon with its own card, and negative and positive
 * buttons, each with a label and a progress bar. The inflate methods build the layout and pass its
 * root to bind. bind fetches each child by ID in a fixed order and only then calls the private
 * constructor. If any child is missing, bind throws before an instance exists, so every
 * constructed binding has all fields set.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

public final class CometchatConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView btnNegative;

  @NonNull
  public final MaterialCardView btnPositive;

  @NonNull
  public final MaterialCardView cardDialogIcon;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final MaterialCardView parentCard;

  @NonNull
  public final ProgressBar progressBarNegativeButton;

  @NonNull
  public final ProgressBar progressBarPositiveButton;

  @NonNull
  public final TextView tvDialogSubtitle;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvNegativeButton;

  @NonNull
  public final TextView tvPositiveButton;

  private CometchatConfirmDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView btnNegative, @NonNull MaterialCardView btnPositive,
      @NonNull MaterialCardView cardDialogIcon, @NonNull ImageView ivDialogIcon,
      @NonNull MaterialCardView parentCard, @NonNull ProgressBar progressBarNegativeButton,
      @NonNull ProgressBar progressBarPositiveButton, @NonNull TextView tvDialogSubtitle,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvNegativeButton,
      @NonNull TextView tvPositiveButton) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cardDialogIcon = cardDialogIcon;
    this.ivDialogIcon = ivDialogIcon;
    this.parentCard = parentCard;
    this.progressBarNegativeButton = progressBarNegativeButton;
    this.progressBarPositiveButton = progressBarPositiveButton;
    this.tvDialogSubtitle = tvDialogSubtitle;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CometchatConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout_ attributes into layout params,
    // so the returned view carries none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cometchat_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatConfirmDialogBinding bind(@NonNull View rootView) {
    // Only the first missing view in lookup order is reported. For example, if both btn_negative
    // and tv_dialog_title are absent, the block breaks at btn_negative and the later lookups never
    // run.
    int id;
    missingId: {
      id = R.id.btn_negative;
      // If a view under this ID has another type, this cast throws ClassCastException rather than
      // the missing-view exception.
      MaterialCardView btnNegative = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialCardView btnPositive = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.card_dialog_icon;
      MaterialCardView cardDialogIcon = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDialogIcon == null) {
        break missingId;
      }

      id = R.id.iv_dialog_icon;
      ImageView ivDialogIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because findChildViewById looks only
      // below rootView. This cast throws ClassCastException for a root that is not a
      // MaterialCardView, after the four lookups above have succeeded.
      MaterialCardView parentCard = (MaterialCardView) rootView;

      id = R.id.progress_bar_negative_button;
      ProgressBar progressBarNegativeButton = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarNegativeButton == null) {
        break missingId;
      }

      id = R.id.progress_bar_positive_button;
      ProgressBar progressBarPositiveButton = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarPositiveButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_subtitle;
      TextView tvDialogSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_negative_button;
      TextView tvNegativeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tv_positive_button;
      TextView tvPositiveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveButton == null) {
        break missingId;
      }

      return new CometchatConfirmDialogBinding((MaterialCardView) rootView, btnNegative,
          btnPositive, cardDialogIcon, ivDialogIcon, parentCard, progressBarNegativeButton,
          progressBarPositiveButton, tvDialogSubtitle, tvDialogTitle, tvNegativeButton,
          tvPositiveButton);
    }
    // getResourceName turns the int ID into its package:type/entry form. For example, a missing
    // iv_dialog_icon gives a message ending in :id/iv_dialog_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
