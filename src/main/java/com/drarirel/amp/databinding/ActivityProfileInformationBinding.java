/*
 * Holds a profile information form under a RelativeLayout root returned by getRoot. It has an
 * AppToolbar, a save AppCompatButton and an AccountBirthdayEditText. AMPAccountEditText fields
 * hold city, zip code and the shipping lines, city and zip code. AMPAccountTextView fields cover
 * gender, profession, relationship, edSate and edShippingSate.
 */
package com.drarirel.amp.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.drarirel.amp.uicomponent.AMPAccountEditText;
import com.drarirel.amp.uicomponent.AMPAccountTextView;
import com.drarirel.amp.uicomponent.AccountBirthdayEditText;
import com.drarirel.amp.uicomponent.AppToolbar;

public final class ActivityProfileInformationBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public AppToolbar appBar;

  @NonNull
  public AppCompatButton btnSave;

  @NonNull
  public AccountBirthdayEditText edBirthday;

  @NonNull
  public AMPAccountEditText edCity;

  /**
   * These ed-prefixed fields are AMPAccountTextView, so code using them gets that type's API, not
   * AMPAccountEditText's.
   */
  @NonNull
  public AMPAccountTextView edGender;

  @NonNull
  public AMPAccountTextView edProfession;

  @NonNull
  public AMPAccountTextView edRelationship;

  @NonNull
  public AMPAccountTextView edSate;

  @NonNull
  public AMPAccountEditText edShippingCity;

  @NonNull
  public AMPAccountEditText edShippingLine1;

  @NonNull
  public AMPAccountEditText edShippingLine2;

  @NonNull
  public AMPAccountTextView edShippingSate;

  @NonNull
  public AMPAccountEditText edShippingZipCode;

  @NonNull
  public AMPAccountEditText edZipCode;

  @NonNull
  public LinearLayout llGooglePlace;

  @NonNull
  public LinearLayout llShippingAddress;

  @NonNull
  public TextView textView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
