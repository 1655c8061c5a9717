/*
 * Connects AMPEditText's five annotated fields to views found by id in source and clears them on
 * unbind. ButterKnife.bind(this) in AMPEditText resolves this class and passes the view as both
 * target and source.
 */
package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.google.android.material.textfield.TextInputLayout;

public class AMPEditText_ViewBinding implements Unbinder {
    private AMPEditText target;

    @UiThread
    public AMPEditText_ViewBinding(AMPEditText target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not the expected type, and the
        // field description is used in the error message.
        target.edInput = Utils.findRequiredViewAsType(source, R.id.edInput, "field 'edInput'", AppCompatEditText.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.inputLayout = Utils.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", TextInputLayout.class);
        // The underline is bound as a plain View, so no type check is made.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        AMPEditText target = this.target;
        // Unbinding twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edInput = null;
        target.imgIcon = null;
        target.inputLayout = null;
        target.line = null;
        target.tvErrorMessage = null;
    }
}
