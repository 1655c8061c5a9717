/*
 * Gives typed access to the ten child views of the macronutrient feedback item layout. inflate
 * adds the layout's views directly into a caller's parent and then calls bind on that same parent,
 * so the parent itself becomes the root that getRoot returns. bind looks up each child by id in a
 * fixed order and builds the object only once every lookup succeeds. Otherwise it throws, naming
 * the first id it could not find.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;

public final class ViewFeedbackMacronutrientItemBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivCustomTarget;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final FrameLayout percentContainer;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView tvDailyTarget;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Private so instances come only from bind, which ensures none of the arguments is null.
   */
  private ViewFeedbackMacronutrientItemBinding(@NonNull View rootView,
      @NonNull View dividerLine, @NonNull ImageView ivCustomTarget, @NonNull ImageView ivInfo,
      @NonNull TextView lblDescription, @NonNull TextView lblTitle,
      @NonNull FrameLayout percentContainer, @NonNull SeekBar progressBar,
      @NonNull TextView tvDailyTarget, @NonNull TextView tvPercent, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivCustomTarget = ivCustomTarget;
    this.ivInfo = ivInfo;
    this.lblDescription = lblDescription;
    this.lblTitle = lblTitle;
    this.percentContainer = percentContainer;
    this.progressBar = progressBar;
    this.tvDailyTarget = tvDailyTarget;
    this.tvPercent = tvPercent;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackMacronutrientItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // Each step first stores the id, then looks it up. If a lookup returns null, the break
      // leaves id holding that view's id; for example, a missing ivInfo skips the seven later
      // lookups and id stays R.id.ivInfo.
      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ivCustomTarget;
      ImageView ivCustomTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomTarget == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.percentContainer;
      FrameLayout percentContainer = ViewBindings.findChildViewById(rootView, id);
      if (percentContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDailyTarget;
      TextView tvDailyTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTarget == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      return new ViewFeedbackMacronutrientItemBinding(rootView, dividerLine, ivCustomTarget, ivInfo,
          lblDescription, lblTitle, percentContainer, progressBar, tvDailyTarget, tvPercent,
          tvTotalValue);
    }
    // Turns the id into its full resource name, in package:type/entry form, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFeedbackMacronutrientItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not stop a null at run time; a null
    // here throws before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the layout's views to parent, so the
    // lookups in bind then search parent's children.
    inflater.inflate(R.layout.view_feedback_macronutrient_item, parent);
    return bind(parent);
  }
}
