/*
 * Connects the activity's fields to the views of an inflated layout and sends clicks on four of
 * them to onViewClick. The constructor looks up each view by id. It fails with a message that
 * names the field when a view is missing or has the wrong type. It also keeps the four clickable
 * views so that unbind can detach their listeners. unbind clears every bound field on the activity
 * and every listener, and it may run only once per binding.
 */
package com.drarirel.amp.feature_v2.mfa;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.DescriptiveEditText;

public class MFAConfigurationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a binding that has already been
     * released.
     */
    private MFAConfigurationActivity target;

    /**
     * The four clickable views, kept only so unbind can remove their click listeners.
     */
    private View view7f0a0e08;
    private View view7f0a0121;
    private View view7f0a0dfd;
    private View view7f0a0e4a;

    @UiThread
    public MFAConfigurationActivity_ViewBinding(final MFAConfigurationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class; the string names the field in that error.
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'tvSupport'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_enable_later, "field 'tvEnableLater' and method 'onViewClick'");
        target.tvEnableLater = Utils.castView(view, R.id.tv_enable_later, "field 'tvEnableLater'", TextView.class);
        view7f0a0e08 = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // fast double tap does not run onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_enable, "field 'btEnable' and method 'onViewClick'");
        target.btEnable = Utils.castView(view, R.id.bt_enable, "field 'btEnable'", Button.class);
        view7f0a0121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClick'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        view7f0a0dfd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        view7f0a0e4a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.detPhoneNumber = Utils.findRequiredViewAsType(source, R.id.det_phone_number, "field 'detPhoneNumber'", DescriptiveEditText.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.llPhoneEdit = Utils.findRequiredViewAsType(source, R.id.ll_phone_edit, "field 'llPhoneEdit'", LinearLayout.class);
        target.llPhoneSave = Utils.findRequiredViewAsType(source, R.id.ll_phone_save, "field 'llPhoneSave'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MFAConfigurationActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so this binding cannot be used again.
        this.target = null;

        target.tvDescription = null;
        target.tvSupport = null;
        target.tvEnableLater = null;
        target.btEnable = null;
        target.tvEdit = null;
        target.tvSave = null;
        target.detPhoneNumber = null;
        target.tvPhoneNumber = null;
        target.llPhoneEdit = null;
        target.llPhoneSave = null;

        // Detaching the listeners stops the views from reaching the activity through the anonymous
        // listeners.
        view7f0a0e08.setOnClickListener(null);
        view7f0a0e08 = null;
        view7f0a0121.setOnClickListener(null);
        view7f0a0121 = null;
        view7f0a0dfd.setOnClickListener(null);
        view7f0a0dfd = null;
        view7f0a0e4a.setOnClickListener(null);
        view7f0a0e4a = null;
    }
}
