/*
 * Binds the scope change layout, a LinearLayout root holding a title, a subtitle, an image, a
 * RecyclerView, a drag handle, and cancel and save controls. inflate builds
 * R.layout.cometchat_scope_change_layout and passes it to bind. bind finds ten descendants in a
 * fixed order and returns them with the root in one immutable holder. The save button, save text
 * and save progress are three separate fields, so callers can change each one on its own.
 */
package com.cometchat.chatuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cometchat.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

public final class CometchatScopeChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cancel button, drag handle and save button are typed as MaterialCardView, not Button, so
   * card methods apply to them directly.
   */
  @NonNull
  public final MaterialCardView cometchatScopeChangeCancelButton;

  @NonNull
  public final TextView cometchatScopeChangeCancelText;

  @NonNull
  public final MaterialCardView cometchatScopeChangeDragHandle;

  @NonNull
  public final MaterialCardView cometchatScopeChangeSaveButton;

  /**
   * This ProgressBar sits alongside cometchatScopeChangeSaveText as its own field. Showing or
   * hiding one does not touch the other.
   */
  @NonNull
  public final ProgressBar cometchatScopeChangeSaveProgress;

  @NonNull
  public final TextView cometchatScopeChangeSaveText;

  @NonNull
  public final TextView cometchatScopeChangeSubtitle;

  @NonNull
  public final TextView cometchatScopeChangeTitle;

  @NonNull
  public final ImageView ivScopeChange;

  @NonNull
  public final RecyclerView recyclerView;

  private CometchatScopeChangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cometchatScopeChangeCancelButton,
      @NonNull TextView cometchatScopeChangeCancelText,
      @NonNull MaterialCardView cometchatScopeChangeDragHandle,
      @NonNull MaterialCardView cometchatScopeChangeSaveButton,
      @NonNull ProgressBar cometchatScopeChangeSaveProgress,
      @NonNull TextView cometchatScopeChangeSaveText,
      @NonNull TextView cometchatScopeChangeSubtitle,
      @NonNull TextView cometchatScopeChangeTitle, @NonNull ImageView ivScopeChange,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cometchatScopeChangeCancelButton = cometchatScopeChangeCancelButton;
    this.cometchatScopeChangeCancelText = cometchatScopeChangeCancelText;
    this.cometchatScopeChangeDragHandle = cometchatScopeChangeDragHandle;
    this.cometchatScopeChangeSaveButton = cometchatScopeChangeSaveButton;
    this.cometchatScopeChangeSaveProgress = cometchatScopeChangeSaveProgress;
    this.cometchatScopeChangeSaveText = cometchatScopeChangeSaveText;
    this.cometchatScopeChangeSubtitle = cometchatScopeChangeSubtitle;
    this.cometchatScopeChangeTitle = cometchatScopeChangeTitle;
    this.ivScopeChange = ivScopeChange;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the root passed to the constructor, which bind casts to LinearLayout.
    return rootView;
  }

  @NonNull
  public static CometchatScopeChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CometchatScopeChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the new root. It is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cometchat_scope_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CometchatScopeChangeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups start with the cancel controls and end with recyclerView, and the first null
      // breaks out. For example, a missing cometchat_scope_change_save_progress is reported only
      // if the cancel button, cancel text, drag handle and save button were all found.
      id = R.id.cometchat_scope_change_cancel_button;
      MaterialCardView cometchatScopeChangeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cometchatScopeChangeCancelButton == null) {
        break missingId;
      }

      id = R.id.cometchat_scope_change_cancel_text;
      TextView cometchatScopeChangeCancelText = ViewBindings.findChildViewById(rootView, id);
      if (cometchatScopeChangeCancelText == null) {
        break missingId;
      }

      id = R.id.cometchat_scope_change_drag_handle;
      MaterialCardView cometchatScopeChangeDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (cometchatScopeChangeDragHandle == null) {
        break missingId;
      }

      id = R.id.cometchat_scope_change_save_button;
      MaterialCardView cometchatScopeChangeSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (cometchatScopeChangeSaveButton == null) {
        break missingId;
      }

      id = R.id.cometchat_scope_change_save_progress;
      ProgressBar cometchatScopeChangeSaveProgress = ViewBindings.findChildViewById(rootView, id);
      if (cometchatScopeChangeSaveProgress == null) {
        break missingId;
      }

      id = R.id.cometchat_scope_change_save_text;
      TextView cometchatScopeChangeSaveText = ViewBindings.findChildViewById(rootView, id);
      if (cometchatScopeChangeSaveText == null) {
        break missingId;
      }

      id = R.id.cometchat_scope_change_subtitle;
      TextView cometchatScopeChangeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cometchatScopeChangeSubtitle == null) {
        break missingId;
      }

      id = R.id.cometchat_scope_change_title;
      TextView cometchatScopeChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cometchatScopeChangeTitle == null) {
        break missingId;
      }

      id = R.id.iv_scope_change;
      ImageView ivScopeChange = ViewBindings.findChildViewById(rootView, id);
      if (ivScopeChange == null) {
        break missingId;
      }

      // The camel-case resource id R.id.recyclerView is used exactly as declared in the layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a non-LinearLayout root fails
      // here with ClassCastException rather than as a missing view.
      return new CometchatScopeChangeLayoutBinding((LinearLayout) rootView,
          cometchatScopeChangeCancelButton, cometchatScopeChangeCancelText,
          cometchatScopeChangeDragHandle, cometchatScopeChangeSaveButton,
          cometchatScopeChangeSaveProgress, cometchatScopeChangeSaveText,
          cometchatScopeChangeSubtitle, cometchatScopeChangeTitle, ivScopeChange, recyclerView);
    }
    // id still holds the lookup that broke out, so the message names the first missing view in
    // lookup order rather than every one that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
