/*
 * Connects the change-phone layout to the activity's fields and its click method. The phone field
 * and Save button are stored in the activity, and both Save and Close send their clicks to
 * onViewClick, which tells them apart by view id. unbind clears everything and may run only once.
 */
package com.drarirel.amp.feature_v2.menu.account.changephone;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.DescriptiveEditText;

public class V2ChangeMobilePhoneActivity_ViewBinding implements Unbinder {
    private V2ChangeMobilePhoneActivity target;

    private View saveView;
    private View closeView;

    @UiThread
    public V2ChangeMobilePhoneActivity_ViewBinding(final V2ChangeMobilePhoneActivity target, View source) {
        this.target = target;

        View view;
        target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.det_phone_number, "field 'edtMobileNumber'", DescriptiveEditText.class);
        // Save needs one lookup for both its field and its click handler, and the view is then
        // cast to Button.
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btnSave' and method 'onViewClick'");
        target.btnSave = Utils.castView(view, R.id.bt_save, "field 'btnSave'", Button.class);
        saveView = view;
        // The clicked view is passed through, and onViewClick switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        // Close has no field in the activity, only a click handler.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the activity's view references and removes both click listeners so no click
        // reaches the activity after unbinding.
        V2ChangeMobilePhoneActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.edtMobileNumber = null;
            target.btnSave = null;
            this.saveView.setOnClickListener(null);
            this.saveView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
        } else {
            // Unbinding twice is an error, not a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
