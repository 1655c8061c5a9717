/*
 * Connects a UserInfoBaseActivity to its layout. The constructor looks up each view under source
 * and assigns it to the matching field, then resolves the two colours and two strings from
 * source's context. unbind clears the view references and the stored target, and a second call
 * throws IllegalStateException. The constructor must run before the activity uses any bound field.
 */
package com.drarirel.amp.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPEditText;
import com.drarirel.amp.uicomponent.BirthdayEditTextView;

public class UserInfoBaseActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private UserInfoBaseActivity target;

  /**
   * The UiThread annotation marks this constructor for the main thread, where view lookups belong.
   */
  @UiThread
  public UserInfoBaseActivity_ViewBinding(UserInfoBaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // a different type. A layout missing any of these ids therefore fails at bind time.
    target.edPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edPhoneNumber, "field 'edPhoneNumber'", AMPEditText.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", AMPEditText.class);
    target.edNewPassword = Utils.findRequiredViewAsType(source, R.id.edNewPassword, "field 'edNewPassword'", AMPEditText.class);
    target.edVerifyPassword = Utils.findRequiredViewAsType(source, R.id.edVerifyPassword, "field 'edVerifyPassword'", AMPEditText.class);
    target.edCity = Utils.findRequiredViewAsType(source, R.id.edCity, "field 'edCity'", AMPEditText.class);
    target.edState = Utils.findRequiredViewAsType(source, R.id.edState, "field 'edState'", AMPEditText.class);
    target.edZipCode = Utils.findRequiredViewAsType(source, R.id.edZipCode, "field 'edZipCode'", AMPEditText.class);
    target.edGender = Utils.findRequiredViewAsType(source, R.id.edGender, "field 'edGender'", AMPEditText.class);
    target.edRelationship = Utils.findRequiredViewAsType(source, R.id.edRelationship, "field 'edRelationship'", AMPEditText.class);
    target.edProfession = Utils.findRequiredViewAsType(source, R.id.edProfession, "field 'edProfession'", AMPEditText.class);
    target.edFirstName = Utils.findRequiredViewAsType(source, R.id.edFirstName, "field 'edFirstName'", AMPEditText.class);
    target.edLastName = Utils.findRequiredViewAsType(source, R.id.edLastName, "field 'edLastName'", AMPEditText.class);
    target.edBirthday = Utils.findRequiredViewAsType(source, R.id.edBirthday, "field 'edBirthday'", BirthdayEditTextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The colours and strings are resolved once here and kept as plain values in the activity's
    // fields.
    target.passwordMatchColor = ContextCompat.getColor(context, R.color.pw_correct_color);
    target.passwordMisMatchColor = ContextCompat.getColor(context, R.color.brand_primary_founders_red);
    target.passwordMatchStr = res.getString(R.string.profile_password_match);
    target.passwordMisdMatchStr = res.getString(R.string.profile_password_mismatch);
  }

  @Override
  public void unbind() {
    UserInfoBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the check above rejects any later call.
    this.target = null;

    // Only view fields are set to null. The resolved colours and strings stay in the activity.
    target.edPhoneNumber = null;
    target.edEmail = null;
    target.edNewPassword = null;
    target.edVerifyPassword = null;
    target.edCity = null;
    target.edState = null;
    target.edZipCode = null;
    target.edGender = null;
    target.edRelationship = null;
    target.edProfession = null;
    target.edFirstName = null;
    target.edLastName = null;
    target.edBirthday = null;
    target.tvError = null;
  }
}
