/*
 * Wires the tvContent TextView from the given root view into a NoActiveProgramActivity field, and
 * clears that field again when unbind is called.
 */
package com.drarirel.amp.features.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class NoActiveProgramActivity_ViewBinding implements Unbinder {
    private NoActiveProgramActivity target;

    @UiThread
    public NoActiveProgramActivity_ViewBinding(NoActiveProgramActivity target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        NoActiveProgramActivity target = this.target;
        // The target is nulled before its fields, so a second unbind sees null and throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
    }
}
