/*
 * Links each field of ActivePathViewHolder to the view found under its id in the source view, and
 * sets all of them back to null in unbind. ButterKnife.bind(holder, view) finds this class by its
 * name suffix and calls the constructor. Every lookup is required, so a missing id or a view of
 * the wrong class throws during binding rather than later. unbind may run only once.
 */
package com.drarirel.amp.features.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.CountDownView;

public class ActivePathViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind. Null marks the bindings as already cleared.
     */
    private ActivePathViewHolder target;

    @UiThread
    public ActivePathViewHolder_ViewBinding(ActivePathViewHolder target, View source) {
        this.target = target;

        // The AsType lookups cast the found view to the declared class. Fields declared as plain
        // View use findRequiredView without a cast.
        target.rlPracticeList = Utils.findRequiredViewAsType(source, R.id.rlPracticeList, "field 'rlPracticeList'", RecyclerView.class);
        target.rrImage = Utils.findRequiredView(source, R.id.rrImage, "field 'rrImage'");
        target.imgProgress = Utils.findRequiredView(source, R.id.imgProgress, "field 'imgProgress'");
        target.llPathInfo = Utils.findRequiredView(source, R.id.llPathInfo, "field 'llPathInfo'");
        target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tvPathName, "field 'tvPathName'", TextView.class);
        target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
        target.imgRevive = Utils.findRequiredViewAsType(source, R.id.imgRevive, "field 'imgRevive'", ImageView.class);
        target.tvPracticeName = Utils.findRequiredViewAsType(source, R.id.tvPracticeName, "field 'tvPracticeName'", TextView.class);
        target.tvLatestStepName = Utils.findRequiredViewAsType(source, R.id.tvLatestStepName, "field 'tvLatestStepName'", TextView.class);
        target.imgPathBackground = Utils.findRequiredViewAsType(source, R.id.imgPathBackground, "field 'imgPathBackground'", ImageView.class);
        target.llPracticeList = Utils.findRequiredView(source, R.id.llPracticeList, "field 'llPracticeList'");
        target.llTimeBound = Utils.findRequiredView(source, R.id.llTimeBound, "field 'llTimeBound'");
        target.llLastStep = Utils.findRequiredView(source, R.id.llLastStep, "field 'llLastStep'");
        target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
        target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", CountDownView.class);
    }

    @Override
    public void unbind() {
        ActivePathViewHolder target = this.target;
        // A second unbind throws an IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first, so the guard above catches any later call.
        this.target = null;

        // Setting each field to null drops the holder's references to the views after unbind.
        target.rlPracticeList = null;
        target.rrImage = null;
        target.imgProgress = null;
        target.llPathInfo = null;
        target.tvPathName = null;
        target.imgCategory = null;
        target.imgRevive = null;
        target.tvPracticeName = null;
        target.tvLatestStepName = null;
        target.imgPathBackground = null;
        target.llPracticeList = null;
        target.llTimeBound = null;
        target.llLastStep = null;
        target.mainView = null;
        target.countDownView = null;
    }
}
