/*
 * Binds ProfileInformationActivity's view fields and click handling to its layout, and tears them
 * down again. The constructor finds each required view by id and casts it to its field's type. For
 * the seven clickable ids, it attaches a DebouncingOnClickListener that forwards to onViewClicked.
 * Those clickable views are kept in fields so unbind can detach their listeners. unbind nulls
 * every field and listener and may run only once.
 */
package com.drarirel.amp.features.menu.profile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPAccountEditText;
import com.drarirel.amp.uicomponent.AMPAccountTextView;
import com.drarirel.amp.uicomponent.AccountBirthdayEditText;

public class ProfileInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ProfileInformationActivity target;

  /**
   * These references exist so that unbind can remove each listener.
   */
  private View edSateClickView;
  private View edGenderClickView;
  private View edRelationshipClickView;
  private View edProfessionClickView;
  private View edShippingSateClickView;
  /**
   * btnSave and llGooglePlace have no field in the activity, so these two fields are the only
   * references kept to them.
   */
  private View btnSaveClickView;
  private View llGooglePlaceClickView;

  @UiThread
  public ProfileInformationActivity_ViewBinding(final ProfileInformationActivity target,
      View source) {
    this.target = target;

    target.edBirthday = Utils.findRequiredViewAsType(source, R.id.edBirthday, "field 'edBirthday'", AccountBirthdayEditText.class);
    target.edCity = Utils.findRequiredViewAsType(source, R.id.edCity, "field 'edCity'", AMPAccountEditText.class);
    // One local variable is reused for every view that needs both a field and a click listener.
    View view;
    // findRequiredView fails with a message naming the field and the method when the id is missing
    // from the layout. castView then checks the type on its own, because the same view serves as
    // both the field and the click source.
    view = Utils.findRequiredView(source, R.id.edSate, "field 'edSate' and method 'onViewClicked'");
    target.edSate = Utils.castView(view, R.id.edSate, "field 'edSate'", AMPAccountTextView.class);
    edSateClickView = view;
    // The debouncing listener blocks further clicks until it re-enables itself on a later turn of
    // the main thread, so a quick double tap, for example on Save, runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so that onViewClicked can choose its action from the
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    target.edZipCode = Utils.findRequiredViewAsType(source, R.id.edZipCode, "field 'edZipCode'", AMPAccountEditText.class);
    view = Utils.findRequiredView(source, R.id.edGender, "field 'edGender' and method 'onViewClicked'");
    target.edGender = Utils.castView(view, R.id.edGender, "field 'edGender'", AMPAccountTextView.class);
    edGenderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edRelationship, "field 'edRelationship' and method 'onViewClicked'");
    target.edRelationship = Utils.castView(view, R.id.edRelationship, "field 'edRelationship'", AMPAccountTextView.class);
    edRelationshipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edProfession, "field 'edProfession' and method 'onViewClicked'");
    target.edProfession = Utils.castView(view, R.id.edProfession, "field 'edProfession'", AMPAccountTextView.class);
    edProfessionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llShippingAddress = Utils.findRequiredViewAsType(source, R.id.llShippingAddress, "field 'llShippingAddress'", LinearLayout.class);
    target.edShippingLine1 = Utils.findRequiredViewAsType(source, R.id.edShippingLine1, "field 'edShippingLine1'", AMPAccountEditText.class);
    target.edShippingLine2 = Utils.findRequiredViewAsType(source, R.id.edShippingLine2, "field 'edShippingLine2'", AMPAccountEditText.class);
    target.edShippingCity = Utils.findRequiredViewAsType(source, R.id.edShippingCity, "field 'edShippingCity'", AMPAccountEditText.class);
    view = Utils.findRequiredView(source, R.id.edShippingSate, "field 'edShippingSate' and method 'onViewClicked'");
    target.edShippingSate = Utils.castView(view, R.id.edShippingSate, "field 'edShippingSate'", AMPAccountTextView.class);
    edShippingSateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edShippingZipCode = Utils.findRequiredViewAsType(source, R.id.edShippingZipCode, "field 'edShippingZipCode'", AMPAccountEditText.class);
    // The Save button gets only a listener, with no activity field, so this view is held only in
    // btnSaveClickView.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    btnSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Like Save, the place row gets only a listener, and the view is held in
    // llGooglePlaceClickView.
    view = Utils.findRequiredView(source, R.id.llGooglePlace, "method 'onViewClicked'");
    llGooglePlaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileInformationActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields means the activity no longer holds references to the layout's views
    // after unbind.
    target.edBirthday = null;
    target.edCity = null;
    target.edSate = null;
    target.edZipCode = null;
    target.edGender = null;
    target.edRelationship = null;
    target.edProfession = null;
    target.llShippingAddress = null;
    target.edShippingLine1 = null;
    target.edShippingLine2 = null;
    target.edShippingCity = null;
    target.edShippingSate = null;
    target.edShippingZipCode = null;

    // Each listener captures target, so each listener is removed before its view reference is
    // dropped; otherwise the views would keep the activity reachable.
    edSateClickView.setOnClickListener(null);
    edSateClickView = null;
    edGenderClickView.setOnClickListener(null);
    edGenderClickView = null;
    edRelationshipClickView.setOnClickListener(null);
    edRelationshipClickView = null;
    edProfessionClickView.setOnClickListener(null);
    edProfessionClickView = null;
    edShippingSateClickView.setOnClickListener(null);
    edShippingSateClickView = null;
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
    llGooglePlaceClickView.setOnClickListener(null);
    llGooglePlaceClickView = null;
  }
}
