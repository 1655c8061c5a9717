package com.beldetro.chatuikit.databinding;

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

import com.beldetro.chatuikit.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed references to the scope change layout's views: title, subtitle, image, list, drag handle,
 * and cancel and save controls with a save progress bar. bind returns all ten non-null or throws.
 */
public final class BeldetroScopeChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView beldetroScopeChangeCancelButton;

  @NonNull
  public final TextView beldetroScopeChangeCancelText;

  @NonNull
  public final MaterialCardView beldetroScopeChangeDragHandle;

  @NonNull
  public final MaterialCardView beldetroScopeChangeSaveButton;

  @NonNull
  public final ProgressBar beldetroScopeChangeSaveProgress;

  @NonNull
  public final TextView beldetroScopeChangeSaveText;

  @NonNull
  public final TextView beldetroScopeChangeSubtitle;

  @NonNull
  public final TextView beldetroScopeChangeTitle;

  @NonNull
  public final ImageView ivScopeChange;

  @NonNull
  public final RecyclerView recyclerView;

  private BeldetroScopeChangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView beldetroScopeChangeCancelButton,
      @NonNull TextView beldetroScopeChangeCancelText,
      @NonNull MaterialCardView beldetroScopeChangeDragHandle,
      @NonNull MaterialCardView beldetroScopeChangeSaveButton,
      @NonNull ProgressBar beldetroScopeChangeSaveProgress,
      @NonNull TextView beldetroScopeChangeSaveText,
      @NonNull TextView beldetroScopeChangeSubtitle,
      @NonNull TextView beldetroScopeChangeTitle, @NonNull ImageView ivScopeChange,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.beldetroScopeChangeCancelButton = beldetroScopeChangeCancelButton;
    this.beldetroScopeChangeCancelText = beldetroScopeChangeCancelText;
    this.beldetroScopeChangeDragHandle = beldetroScopeChangeDragHandle;
    this.beldetroScopeChangeSaveButton = beldetroScopeChangeSaveButton;
    this.beldetroScopeChangeSaveProgress = beldetroScopeChangeSaveProgress;
    this.beldetroScopeChangeSaveText = beldetroScopeChangeSaveText;
    this.beldetroScopeChangeSubtitle = beldetroScopeChangeSubtitle;
    this.beldetroScopeChangeTitle = beldetroScopeChangeTitle;
    this.ivScopeChange = ivScopeChange;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroScopeChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroScopeChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. The root is attached in the
    // branch below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.beldetro_scope_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroScopeChangeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups search only descendants of rootView, not rootView itself. They return null when
      // the id is absent or rootView is not a ViewGroup.
      id = R.id.beldetro_scope_change_cancel_button;
      // The generic result is cast to the declared type at this assignment. A view with this id
      // but a different class throws ClassCastException instead of breaking out.
      MaterialCardView beldetroScopeChangeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (beldetroScopeChangeCancelButton == null) {
        break missingId;
      }

      id = R.id.beldetro_scope_change_cancel_text;
      TextView beldetroScopeChangeCancelText = ViewBindings.findChildViewById(rootView, id);
      if (beldetroScopeChangeCancelText == null) {
        break missingId;
      }

      id = R.id.beldetro_scope_change_drag_handle;
      MaterialCardView beldetroScopeChangeDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (beldetroScopeChangeDragHandle == null) {
        break missingId;
      }

      id = R.id.beldetro_scope_change_save_button;
      MaterialCardView beldetroScopeChangeSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (beldetroScopeChangeSaveButton == null) {
        break missingId;
      }

      id = R.id.beldetro_scope_change_save_progress;
      ProgressBar beldetroScopeChangeSaveProgress = ViewBindings.findChildViewById(rootView, id);
      if (beldetroScopeChangeSaveProgress == null) {
        break missingId;
      }

      id = R.id.beldetro_scope_change_save_text;
      TextView beldetroScopeChangeSaveText = ViewBindings.findChildViewById(rootView, id);
      if (beldetroScopeChangeSaveText == null) {
        break missingId;
      }

      id = R.id.beldetro_scope_change_subtitle;
      TextView beldetroScopeChangeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (beldetroScopeChangeSubtitle == null) {
        break missingId;
      }

      id = R.id.beldetro_scope_change_title;
      TextView beldetroScopeChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (beldetroScopeChangeTitle == null) {
        break missingId;
      }

      id = R.id.iv_scope_change;
      ImageView ivScopeChange = ViewBindings.findChildViewById(rootView, id);
      if (ivScopeChange == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new BeldetroScopeChangeLayoutBinding((LinearLayout) rootView,
          beldetroScopeChangeCancelButton, beldetroScopeChangeCancelText,
          beldetroScopeChangeDragHandle, beldetroScopeChangeSaveButton,
          beldetroScopeChangeSaveProgress, beldetroScopeChangeSaveText,
          beldetroScopeChangeSubtitle, beldetroScopeChangeTitle, ivScopeChange, recyclerView);
    }
    // Names only the first missing id in lookup order. For example, with both the title and
    // recyclerView absent, the message names beldetro_scope_change_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
