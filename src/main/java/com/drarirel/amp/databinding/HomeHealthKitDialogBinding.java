/*
 * Binds the views of the home_health_kit_dialog layout, whose root is a LinearLayout, to final
 * typed fields. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or from bind directly with an already inflated root. bind looks up each of the
 * twenty-one required children by id in a fixed order and builds the binding only when every one
 * is found; otherwise it throws a NullPointerException naming the first id not found. The fields
 * are set once in the private constructor and never change afterwards.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;

public final class HomeHealthKitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgramPrimaryButton btnOrder;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final EditText etAddress1;

  @NonNull
  public final EditText etAddress2;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etZipCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDateOfBirth;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the arguments follow the same order as the lookups in bind.
   */
  private HomeHealthKitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgramPrimaryButton btnOrder, @NonNull CheckBox cbSelect,
      @NonNull EditText etAddress1, @NonNull EditText etAddress2, @NonNull EditText etCity,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etPhone, @NonNull EditText etZipCode, @NonNull ImageView ivClose,
      @NonNull LinearLayout llDateOfBirth, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llState, @NonNull TextView tvAccountName, @NonNull TextView tvConsent,
      @NonNull TextView tvDateOfBirth, @NonNull TextView tvGender, @NonNull TextView tvProgramName,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.cbSelect = cbSelect;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhone = etPhone;
    this.etZipCode = etZipCode;
    this.ivClose = ivClose;
    this.llDateOfBirth = llDateOfBirth;
    this.llGender = llGender;
    this.llState = llState;
    this.tvAccountName = tvAccountName;
    this.tvConsent = tvConsent;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvGender = tvGender;
    this.tvProgramName = tvProgramName;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout that bind received and cast, the top of the inflated dialog layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must place getRoot itself.
   */
  @NonNull
  public static HomeHealthKitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView;
   * passing parent still lets the inflater build layout params for the root.
   */
  @NonNull
  public static HomeHealthKitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, which is the view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.home_health_kit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a LinearLayout, since the final step casts it; a root of another type
   * fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  public static HomeHealthKitDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the search with its id.
    int id;
    // break jumps to the end of this labeled block, skipping the return, so control reaches the
    // throw with id still holding the id whose lookup just failed.
    missingId: {
      id = R.id.btnOrder;
      // findChildViewById returns null when no view with this id is found under the root, and null
      // is the one failure checked after each lookup.
      ProgramPrimaryButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.etAddress1;
      EditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.etAddress2;
      EditText etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      EditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llDateOfBirth;
      LinearLayout llDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (llDateOfBirth == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvConsent;
      TextView tvConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsent == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null views.
      return new HomeHealthKitDialogBinding((LinearLayout) rootView, btnOrder, cbSelect, etAddress1,
          etAddress2, etCity, etEmail, etFirstName, etLastName, etPhone, etZipCode, ivClose,
          llDateOfBirth, llGender, llState, tvAccountName, tvConsent, tvDateOfBirth, tvGender,
          tvProgramName, tvState, tvTitle);
    }
    // For example, if btnOrder and cbSelect are found but etAddress1 is not, id is R.id.etAddress1
    // here and getResourceName yields a full name of the form package:id/etAddress1 for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported: if both etCity and etEmail were absent, the search
    // stops at etCity and etEmail is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
