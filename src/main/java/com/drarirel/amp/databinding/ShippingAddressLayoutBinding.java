/*
 * Holds an address form's LinearLayout root with five EditText fields, edAddress1, edAddress2,
 * edCity, edSate and edZipCode, plus a LinearLayout named llGooglePlace and a plain View named
 * viewState. getRoot returns the stored root.
 */
package com.drarirel.amp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShippingAddressLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public EditText edAddress1;

  @NonNull
  public EditText edAddress2;

  @NonNull
  public EditText edCity;

  @NonNull
  public EditText edSate;

  @NonNull
  public EditText edZipCode;

  @NonNull
  public LinearLayout llGooglePlace;

  @NonNull
  public View viewState;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
