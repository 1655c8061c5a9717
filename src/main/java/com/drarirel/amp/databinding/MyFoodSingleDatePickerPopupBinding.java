/*
 * Binds the views of a popup card that picks a single date with one AMPNumberPicker, along with a
 * save button and a close icon. Callers inflate the layout through either inflate overload, which
 * passes the new tree to bind. bind looks up each required child by ID and either returns a
 * binding over the MaterialCardView root or throws naming the first absent view. All fields are
 * final and set once in the private constructor, so a binding stays tied to the tree it was built
 * from.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.numberpicker.AMPNumberPicker;
import com.drarirel.amp.uicomponent.PrimaryRoundButton;
import com.google.android.material.card.MaterialCardView;

public final class MyFoodSingleDatePickerPopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final PrimaryRoundButton btnSave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPickers;

  @NonNull
  public final AMPNumberPicker npDate;

  private MyFoodSingleDatePickerPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull PrimaryRoundButton btnSave, @NonNull ImageView ivClose,
      @NonNull LinearLayout llPickers, @NonNull AMPNumberPicker npDate) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivClose = ivClose;
    this.llPickers = llPickers;
    this.npDate = npDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFoodSingleDatePickerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFoodSingleDatePickerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_food_single_date_picker_popup, parent, false);
    // Attaching needs a non-null parent. The layout is first inflated unattached so root is the
    // card itself, and it is added here only on request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFoodSingleDatePickerPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btnSave, iv_close, llPickers, npDate, and the id assigned just
    // before each search is what the error reports if that search fails. So with npDate absent,
    // the message names npDate even though the first three were found.
    missingId: {
      id = R.id.btnSave;
      PrimaryRoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.npDate;
      AMPNumberPicker npDate = ViewBindings.findChildViewById(rootView, id);
      if (npDate == null) {
        break missingId;
      }

      return new MyFoodSingleDatePickerPopupBinding((MaterialCardView) rootView, btnSave, ivClose,
          llPickers, npDate);
    }
    // Reached only through a break, so id holds the missing child's resource ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
