/*
 * Wraps a time picker popup card in which hour, minute and AM/PM number pickers sit in a picker
 * row, with date and time preview labels, a divider, a close icon and a save button. The inflate
 * overloads build the view tree from the layout resource and delegate to bind, which resolves all
 * nine children by ID before the private constructor stores them with the MaterialCardView root.
 * Because every lookup must succeed, a layout missing any of these IDs makes bind throw rather
 * than return a partly filled binding.
 */
package com.drarirel.amp.databinding;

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

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.numberpicker.AMPNumberPicker;
import com.drarirel.amp.uicomponent.PrimaryRoundButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public final class MyFoodSingleTimePickerPopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final PrimaryRoundButton btnSave;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPickers;

  @NonNull
  public final AMPNumberPicker npAMPM;

  @NonNull
  public final AMPNumberPicker npHour;

  @NonNull
  public final AMPNumberPicker npMinutes;

  @NonNull
  public final TextView previewDate;

  @NonNull
  public final TextView previewTime;

  /**
   * Private so that bind is the only way to create an instance; it stores views that bind has
   * already checked for null.
   */
  private MyFoodSingleTimePickerPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull PrimaryRoundButton btnSave, @NonNull MaterialDivider divider,
      @NonNull ImageView ivClose, @NonNull LinearLayout llPickers, @NonNull AMPNumberPicker npAMPM,
      @NonNull AMPNumberPicker npHour, @NonNull AMPNumberPicker npMinutes,
      @NonNull TextView previewDate, @NonNull TextView previewTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.divider = divider;
    this.ivClose = ivClose;
    this.llPickers = llPickers;
    this.npAMPM = npAMPM;
    this.npHour = npHour;
    this.npMinutes = npMinutes;
    this.previewDate = previewDate;
    this.previewTime = previewTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFoodSingleTimePickerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFoodSingleTimePickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the card, and layout params come
    // from parent when one is given. Attachment, when requested, happens through addView next,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.my_food_single_time_picker_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFoodSingleTimePickerPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in the order btnSave, divider, iv_close, llPickers, npAMPM, npHour,
    // npMinutes, previewDate, previewTime. The first null leaves the block with id still set to
    // that view's ID; for instance, a missing npHour leaves id equal to R.id.npHour even though
    // the first five lookups passed.
    missingId: {
      id = R.id.btnSave;
      PrimaryRoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llPickers;
      LinearLayout llPickers = ViewBindings.findChildViewById(rootView, id);
      if (llPickers == null) {
        break missingId;
      }

      id = R.id.npAMPM;
      AMPNumberPicker npAMPM = ViewBindings.findChildViewById(rootView, id);
      if (npAMPM == null) {
        break missingId;
      }

      id = R.id.npHour;
      AMPNumberPicker npHour = ViewBindings.findChildViewById(rootView, id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.npMinutes;
      AMPNumberPicker npMinutes = ViewBindings.findChildViewById(rootView, id);
      if (npMinutes == null) {
        break missingId;
      }

      id = R.id.previewDate;
      TextView previewDate = ViewBindings.findChildViewById(rootView, id);
      if (previewDate == null) {
        break missingId;
      }

      id = R.id.previewTime;
      TextView previewTime = ViewBindings.findChildViewById(rootView, id);
      if (previewTime == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a MaterialCardView; any other type
      // fails here with ClassCastException.
      return new MyFoodSingleTimePickerPopupBinding((MaterialCardView) rootView, btnSave, divider,
          ivClose, llPickers, npAMPM, npHour, npMinutes, previewDate, previewTime);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
