/*
 * Attaches the create-vision button and the points text of a VisionEmptyViewHolder on construction
 * and sets both to null on unbind. A missing or wrongly typed view throws from the constructor,
 * naming the field. Calling unbind a second time throws IllegalStateException because the holder
 * reference is already cleared.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class VisionEmptyViewHolder_ViewBinding implements Unbinder {
    private VisionEmptyViewHolder target;

    @UiThread
    public VisionEmptyViewHolder_ViewBinding(VisionEmptyViewHolder target, View source) {
        this.target = target;

        target.btCreateYourVision = Utils.findRequiredViewAsType(source, R.id.bt_create_your_vision, "field 'btCreateYourVision'", Button.class);
        target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    }

    @Override
    public void unbind() {
        VisionEmptyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btCreateYourVision = null;
        target.tvPoint = null;
    }
}
