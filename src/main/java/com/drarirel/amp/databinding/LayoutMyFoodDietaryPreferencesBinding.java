/*
 * Binds the dietary preferences layout to typed fields: nine child views plus a ConstraintLayout
 * root. inflate creates the layout, optionally adds it to a parent, and passes the new root to
 * bind. bind looks up each child in a fixed order and throws a NullPointerException naming the
 * first one that is missing. The root is cast to ConstraintLayout only after all nine are found.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.menu.setting.myfood.MyFoodDietaryChipGroup;
import com.drarirel.amp.uicomponent.V2PrimaryRoundButton;
import com.drarirel.amp.uicomponent.V2PrimaryStrokeButton;

public final class LayoutMyFoodDietaryPreferencesBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given view; no other field in this binding
   * refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final V2PrimaryStrokeButton btnCancel;

  @NonNull
  public final V2PrimaryRoundButton btnSave;

  @NonNull
  public final LinearLayout confirmGroup;

  @NonNull
  public final MyFoodDietaryChipGroup dietaryChipGroup;

  @NonNull
  public final FrameLayout dietaryContent;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final AppCompatTextView lblInfo;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvEmptyDietary;

  private LayoutMyFoodDietaryPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull V2PrimaryStrokeButton btnCancel, @NonNull V2PrimaryRoundButton btnSave,
      @NonNull LinearLayout confirmGroup, @NonNull MyFoodDietaryChipGroup dietaryChipGroup,
      @NonNull FrameLayout dietaryContent, @NonNull TextView editButton,
      @NonNull AppCompatTextView lblInfo, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvEmptyDietary) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.confirmGroup = confirmGroup;
    this.dietaryChipGroup = dietaryChipGroup;
    this.dietaryContent = dietaryContent;
    this.editButton = editButton;
    this.lblInfo = lblInfo;
    this.title = title;
    this.tvEmptyDietary = tvEmptyDietary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload, so callers pass parent and attachToParent explicitly.
   * parent may be null only when attachToParent is false, since addView below would otherwise
   * throw a NullPointerException.
   */
  @NonNull
  public static LayoutMyFoodDietaryPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, which keeps the return value the inflated root rather
    // than parent; the inflater uses parent only for layout params, and the flag below decides
    // attachment.
    View root = inflater.inflate(R.layout.layout_my_food_dietary_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root, never the parent, so the lookups see only this layout's views.
    return bind(root);
  }

  @NonNull
  public static LayoutMyFoodDietaryPreferencesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both btnSave and title are absent, the block breaks at btnSave, which is
      // checked second, and only that name appears in the message.
      id = R.id.btnCancel;
      V2PrimaryStrokeButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      V2PrimaryRoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.confirmGroup;
      LinearLayout confirmGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmGroup == null) {
        break missingId;
      }

      id = R.id.dietaryChipGroup;
      MyFoodDietaryChipGroup dietaryChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (dietaryChipGroup == null) {
        break missingId;
      }

      id = R.id.dietaryContent;
      FrameLayout dietaryContent = ViewBindings.findChildViewById(rootView, id);
      if (dietaryContent == null) {
        break missingId;
      }

      id = R.id.editButton;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.lblInfo;
      AppCompatTextView lblInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblInfo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvEmptyDietary;
      AppCompatTextView tvEmptyDietary = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDietary == null) {
        break missingId;
      }

      // The cast happens only here, after all nine lookups. A root that is not a ConstraintLayout
      // but has all its children fails with ClassCastException at this point, while one with a
      // missing child fails first with the missing-view exception.
      return new LayoutMyFoodDietaryPreferencesBinding((ConstraintLayout) rootView, btnCancel,
          btnSave, confirmGroup, dietaryChipGroup, dietaryContent, editButton, lblInfo, title,
          tvEmptyDietary);
    }
    // Reached only by a break, because the block otherwise ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
