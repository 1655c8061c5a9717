/*
 * Connects the activity's view fields to the views of the inflated layout by id, and clears them
 * again on unbind. The constructor looks up each id in source; findRequiredViewAsType throws if
 * the id is missing or the view has another type, and the quoted field name appears in the
 * message. llBiometricAuth is looked up only as a plain View. unbind works once: it nulls target
 * first, so a second call throws IllegalStateException, and then it drops every field reference.
 */
package com.drarirel.amp.feature_v2.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.DescriptiveEditText;

public class LoginEmailActivity_ViewBinding implements Unbinder {
    private LoginEmailActivity target;

    @UiThread
    public LoginEmailActivity_ViewBinding(LoginEmailActivity target, View source) {
        this.target = target;

        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
        target.detEmail = Utils.findRequiredViewAsType(source, R.id.det_email, "field 'detEmail'", DescriptiveEditText.class);
        target.btLoginDrarirel = Utils.findRequiredViewAsType(source, R.id.bt_login_drarirel, "field 'btLoginDrarirel'", Button.class);
        target.btLoginSSO = Utils.findRequiredViewAsType(source, R.id.bt_login_sso, "field 'btLoginSSO'", Button.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvContactUs = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContactUs'", TextView.class);
        target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_signup, "field 'tvSignUp'", TextView.class);
        target.tvActivateYourAccount = Utils.findRequiredViewAsType(source, R.id.tvActivateYourAccount, "field 'tvActivateYourAccount'", TextView.class);
        // Typed only as View, so any widget type in the layout is accepted for this id.
        target.llBiometricAuth = Utils.findRequiredView(source, R.id.llBiometricAuth, "field 'llBiometricAuth'");
    }

    @Override
    public void unbind() {
        LoginEmailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLogin = null;
        target.detEmail = null;
        target.btLoginDrarirel = null;
        target.btLoginSSO = null;
        target.ivClose = null;
        target.tvContactUs = null;
        target.tvSignUp = null;
        target.tvActivateYourAccount = null;
        target.llBiometricAuth = null;
    }
}
