/*
 * Binds the six child views of an AMPProgramItem to its fields by id and clears them on unbind.
 * viewOverlay and viewBorderBackground are fetched as plain views with no type check; the other
 * four are cast to their declared types.
 */
package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class AMPProgramItem_ViewBinding implements Unbinder
{
    private AMPProgramItem target;

    @UiThread
    public AMPProgramItem_ViewBinding(AMPProgramItem target, View source)
    {
        this.target = target;

        // Each lookup throws when the id is missing or the type differs, so the card layout must
        // hold all six views.
        target.imgProgram = Utils.findRequiredViewAsType(source, R.id.imgProgram, "field 'imgProgram'", AMPAspectRatioImageView.class);
        target.tvProgramName = Utils.findRequiredViewAsType(source, R.id.tvProgramName, "field 'tvProgramName'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", AnimatingProgressBar.class);
        target.viewOverlay = Utils.findRequiredView(source, R.id.viewOverlay, "field 'viewOverlay'");
        target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
        target.viewBorderBackground = Utils.findRequiredView(source, R.id.view_item_border, "field 'viewBorderBackground'");
    }

    @Override
    public void unbind()
    {
        AMPProgramItem target = this.target;
        // Unbinding a second time throws, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgProgram = null;
        target.tvProgramName = null;
        target.progressBar = null;
        target.viewOverlay = null;
        target.imgCheck = null;
        target.viewBorderBackground = null;
    }
}
