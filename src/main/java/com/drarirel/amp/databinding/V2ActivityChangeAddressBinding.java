/*
 * Binds the v2_activity_change_address layout. Its ConstraintLayout root holds a title area, a
 * fields ConstraintLayout with six EditTexts for address parts, six separator Views, and cancel
 * and save buttons. Callers get a binding through one of the inflate overloads, or by passing an
 * already inflated tree to bind. bind resolves all seventeen child IDs in a fixed order, stops at
 * the first one absent and reports it by resource name in a NullPointerException. Only when every
 * lookup succeeds does it call the private constructor, which stores each view in its field.
 */
package com.drarirel.amp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramSecondaryButton;

public final class V2ActivityChangeAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ProgramSecondaryButton btCancel;

  @NonNull
  public ProgramPrimaryButton btSave;

  @NonNull
  public EditText etAddressLine1;

  @NonNull
  public EditText etAddressLine2;

  @NonNull
  public EditText etCity;

  @NonNull
  public EditText etCountry;

  @NonNull
  public EditText etState;

  @NonNull
  public EditText etZipCode;

  @NonNull
  public ConstraintLayout layoutFields;

  @NonNull
  public LinearLayout layoutTitle;

  /**
   * separator1 to separator6 are looked up by ID like any other child, so each must exist in the
   * layout or bind fails.
   */
  @NonNull
  public View separator1;

  @NonNull
  public View separator2;

  @NonNull
  public View separator3;

  @NonNull
  public View separator4;

  @NonNull
  public View separator5;

  @NonNull
  public View separator6;

  @NonNull
  public TextView tvTitle;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  private V2ActivityChangeAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgramSecondaryButton btCancel, @NonNull ProgramPrimaryButton btSave,
      @NonNull EditText etAddressLine1, @NonNull EditText etAddressLine2, @NonNull EditText etCity,
      @NonNull EditText etCountry, @NonNull EditText etState, @NonNull EditText etZipCode,
      @NonNull ConstraintLayout layoutFields, @NonNull LinearLayout layoutTitle,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4, @NonNull View separator5, @NonNull View separator6,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.etAddressLine1 = etAddressLine1;
    this.etAddressLine2 = etAddressLine2;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etState = etState;
    this.etZipCode = etZipCode;
    this.layoutFields = layoutFields;
    this.layoutTitle = layoutTitle;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static V2ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is returned unattached, and its layout_ attributes get no
    // LayoutParams from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root that bind
    // expects rather than the parent.
    View root = inflater.inflate(R.layout.v2_activity_change_address, parent, false);
    // Attaching by hand dereferences parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ActivityChangeAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. For
    // example, if btCancel through etCity resolve but etCountry does not, the sequence stops at
    // the sixth check and the message names etCountry. etState and the later views are then never
    // searched.
    missingId: {
      id = R.id.btCancel;
      ProgramSecondaryButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btSave;
      // The result is assigned to ProgramPrimaryButton, so a view of another class under btSave
      // throws ClassCastException rather than being reported missing.
      ProgramPrimaryButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.etAddressLine1;
      EditText etAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine1 == null) {
        break missingId;
      }

      id = R.id.etAddressLine2;
      EditText etAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine2 == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCountry;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etState;
      EditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      EditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.layoutFields;
      ConstraintLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // A missing separator aborts the whole bind just like a missing input field.
      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.separator6;
      View separator6 = ViewBindings.findChildViewById(rootView, id);
      if (separator6 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast requires the layout
      // root to be a ConstraintLayout.
      return new V2ActivityChangeAddressBinding((ConstraintLayout) rootView, btCancel, btSave,
          etAddressLine1, etAddressLine2, etCity, etCountry, etState, etZipCode, layoutFields,
          layoutTitle, separator1, separator2, separator3, separator4, separator5, separator6,
          tvTitle);
    }
    // Reached only through break. getResourceName turns the saved id into its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
