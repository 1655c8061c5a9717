/*
 * Binds edInput of a HeartBeatInputView to the required EditText with id edInput under the source
 * view. unbind clears that field and the target, and it may be called only once.
 */
package com.drarirel.amp.uicomponent.heartbeat.inputview;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HeartBeatInputView_ViewBinding implements Unbinder
{
    private HeartBeatInputView target;

    @UiThread
    public HeartBeatInputView_ViewBinding(HeartBeatInputView target, View source)
    {
        this.target = target;

        target.edInput = Utils.findRequiredViewAsType(source, R.id.edInput, "field 'edInput'", EditText.class);
    }

    @Override
    public void unbind()
    {
        HeartBeatInputView target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edInput = null;
    }
}
