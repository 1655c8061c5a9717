/*
 * Connects the change-password layout to the activity's fields and click methods. The constructor
 * looks up each view by id, stores it in the activity and sends clicks on Save and Cancel to
 * onSaveClick and onCancelClick. unbind undoes all of this and may run only once.
 */
package com.drarirel.amp.feature_v2.menu.account.changepassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Holds the bound activity so unbind can clear it later.
 */
public class V2ChangePasswordActivity_ViewBinding implements Unbinder {
    private V2ChangePasswordActivity target;

    /**
     * Kept only so unbind can remove the listener from the Save button.
     */
    private View saveView;
    private View cancelView;

    @UiThread
    public V2ChangePasswordActivity_ViewBinding(final V2ChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time when the layout lacks the id or the view has
        // another type, so a broken layout shows up at once and not on first use.
        target.etCurrentPassword = Utils.findRequiredViewAsType(source, R.id.et_current_password, "field 'etCurrentPassword'", EditText.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        target.etVerifyPassword = Utils.findRequiredViewAsType(source, R.id.et_verify_password, "field 'etVerifyPassword'", EditText.class);
        target.iv8Chars = Utils.findRequiredViewAsType(source, R.id.iv_8_chars, "field 'iv8Chars'", ImageView.class);
        target.iv1Lowercase = Utils.findRequiredViewAsType(source, R.id.iv_1_lowercase, "field 'iv1Lowercase'", ImageView.class);
        target.iv1Uppercase = Utils.findRequiredViewAsType(source, R.id.iv_1_uppercase, "field 'iv1Uppercase'", ImageView.class);
        target.iv1SpecialChar = Utils.findRequiredViewAsType(source, R.id.iv_1_special_char, "field 'iv1SpecialChar'", ImageView.class);
        target.iv1Number = Utils.findRequiredViewAsType(source, R.id.iv_1_number, "field 'iv1Number'", ImageView.class);
        // Save is both stored in a field and wired to a click, so one lookup serves both and the
        // view is cast separately.
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btnSave' and method 'onSaveClick'");
        target.btnSave = Utils.castView(view, R.id.bt_save, "field 'btnSave'", Button.class);
        saveView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not send two
        // password requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSaveClick();
            }
        });
        // Cancel is only wired to a click and gets no field in the activity.
        view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onCancelClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the field be nulled first and still reached while the activity's
        // references are cleared.
        V2ChangePasswordActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.etCurrentPassword = null;
            target.etNewPassword = null;
            target.etVerifyPassword = null;
            target.iv8Chars = null;
            target.iv1Lowercase = null;
            target.iv1Uppercase = null;
            target.iv1SpecialChar = null;
            target.iv1Number = null;
            target.btnSave = null;
            // Removing the listeners stops clicks from reaching the activity once its bindings are
            // gone.
            this.saveView.setOnClickListener(null);
            this.saveView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
        } else {
            // A second unbind fails loudly and is not silently ignored.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
