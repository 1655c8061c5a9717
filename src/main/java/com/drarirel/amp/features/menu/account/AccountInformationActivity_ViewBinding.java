/*
 * Connects the account activity's annotated fields and its Save button to the inflated layout, and
 * later disconnects them. The constructor looks up each view by id through ButterKnife's Utils,
 * which fails when a required view is missing or has another type, and routes Save to
 * onViewClicked through a debouncing listener. unbind nulls the fields and the listener and may
 * run only once.
 */
package com.drarirel.amp.features.menu.account;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPAccountEditText;

public class AccountInformationActivity_ViewBinding implements Unbinder {
  private AccountInformationActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the Save button.
   */
  private View viewBtnSave;

  @UiThread
  public AccountInformationActivity_ViewBinding(final AccountInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted string names the member in the error message when the id is missing or has the
    // wrong type.
    target.edFirstName = Utils.findRequiredViewAsType(source, R.id.edFirstName, "field 'edFirstName'", AMPAccountEditText.class);
    target.edLastName = Utils.findRequiredViewAsType(source, R.id.edLastName, "field 'edLastName'", AMPAccountEditText.class);
    target.edPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edPhoneNumber, "field 'edPhoneNumber'", AMPAccountEditText.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", AMPAccountEditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", AMPAccountEditText.class);
    target.edVerifyPassword = Utils.findRequiredViewAsType(source, R.id.edVerifyPassword, "field 'edVerifyPassword'", AMPAccountEditText.class);
    target.edNewPassword = Utils.findRequiredViewAsType(source, R.id.edNewPassword, "field 'edNewPassword'", AMPAccountEditText.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    viewBtnSave = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled,
    // so a quick double tap on Save does not send two updates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountInformationActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edFirstName = null;
    target.edLastName = null;
    target.edPhoneNumber = null;
    target.edEmail = null;
    target.edPassword = null;
    target.edVerifyPassword = null;
    target.edNewPassword = null;

    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
