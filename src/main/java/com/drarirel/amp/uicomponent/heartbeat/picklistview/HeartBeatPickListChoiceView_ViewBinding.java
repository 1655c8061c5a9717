/*
 * Binds tvAnswer and mainView of a HeartBeatPickListChoiceView to the required views with the same
 * ids under the source view. unbind nulls both fields and the target, and it is valid only once.
 */
package com.drarirel.amp.uicomponent.heartbeat.picklistview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HeartBeatPickListChoiceView_ViewBinding implements Unbinder
{
    private HeartBeatPickListChoiceView target;

    @UiThread
    public HeartBeatPickListChoiceView_ViewBinding(HeartBeatPickListChoiceView target, View source)
    {
        this.target = target;

        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
        // No type is given, so mainView is bound as a plain View.
        target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
    }

    @Override
    public void unbind()
    {
        HeartBeatPickListChoiceView target = this.target;
        // Calling unbind again finds a null target and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAnswer = null;
        target.mainView = null;
    }
}
