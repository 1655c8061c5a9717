/*
 * Wires a ChallengeProgressFragment to its inflated layout. The constructor looks up each widget
 * in the source view by resource id, casts it and stores it in the fragment's fields. It routes
 * taps on the complete button, the last-week row, the next-week row and the sync row to the
 * fragment's single onViewClicked handler. The four clickable views are also kept here, so unbind
 * can later clear the fragment's fields and detach those listeners. A binding can be unbound only
 * once.
 */
package com.drarirel.amp.features.detail.challenge.progress;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;

public class ChallengeProgressFragment_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null afterwards marks the binding as already cleared.
     */
    private ChallengeProgressFragment target;

    /**
     * Kept apart from the fragment's fields because unbind nulls those first yet still has to
     * remove these views' listeners.
     */
    private View btnCompleteView;
    private View llLastWeekView;
    private View llNextWeekView;
    private View llSyncView;

    /**
     * Every lookup is required: if the layout lacks an id or the view has a different type, Butter
     * Knife throws, and the quoted field name in each call goes into that error message.
     */
    @UiThread
    public ChallengeProgressFragment_ViewBinding(final ChallengeProgressFragment target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view, first to cast into the fragment field
        // and then to attach the listener.
        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.imgLastWeek = Utils.findRequiredViewAsType(source, R.id.imgLastWeek, "field 'imgLastWeek'", ImageView.class);
        target.tvLastWeek = Utils.findRequiredViewAsType(source, R.id.tvLastWeek, "field 'tvLastWeek'", TextView.class);
        target.tvNextWeek = Utils.findRequiredViewAsType(source, R.id.tvNextWeek, "field 'tvNextWeek'", TextView.class);
        target.tvWeekProgress = Utils.findRequiredViewAsType(source, R.id.tvWeekProgress, "field 'tvWeekProgress'", TextView.class);
        target.imgNextWeek = Utils.findRequiredViewAsType(source, R.id.imgNextWeek, "field 'imgNextWeek'", ImageView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        target.progressBarChallenge = Utils.findRequiredViewAsType(source, R.id.progressBarChallenge, "field 'progressBarChallenge'", AMPHorizontalProgressBar.class);
        target.tvWeekTitle = Utils.findRequiredViewAsType(source, R.id.tvWeekTitle, "field 'tvWeekTitle'", TextView.class);
        // The description names both the field and the method, since a missing view would break
        // both the field binding and the click binding.
        view = Utils.findRequiredView(source, R.id.btnComplete, "field 'btnComplete' and method 'onViewClicked'");
        target.btnComplete = Utils.castView(view, R.id.btnComplete, "field 'btnComplete'", Button.class);
        btnCompleteView = view;
        // The debouncing listener ignores further clicks until the main thread has run the
        // re-enable it posts after the first one, so a quick double tap on complete reaches
        // onViewClicked once. All four listeners call the same method, so the fragment must tell
        // them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llLastWeek, "field 'llLastWeek' and method 'onViewClicked'");
        target.llLastWeek = Utils.castView(view, R.id.llLastWeek, "field 'llLastWeek'", LinearLayout.class);
        llLastWeekView = view;
        // Same pattern as the complete button, for the last-week row; the clicked view passed on
        // is the row itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llNextWeek, "field 'llNextWeek' and method 'onViewClicked'");
        target.llNextWeek = Utils.castView(view, R.id.llNextWeek, "field 'llNextWeek'", LinearLayout.class);
        llNextWeekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain field bindings with no listener; only the four views handled through view get
        // click handling here.
        target.llCalender = Utils.findRequiredViewAsType(source, R.id.llCalender, "field 'llCalender'", LinearLayout.class);
        target.llNormalInProgress = Utils.findRequiredViewAsType(source, R.id.llNormalInProgress, "field 'llNormalInProgress'", LinearLayout.class);
        target.rrInputStep = Utils.findRequiredViewAsType(source, R.id.rrInputStep, "field 'rrInputStep'", RelativeLayout.class);
        target.llTeamProgress = Utils.findRequiredViewAsType(source, R.id.llTeamProgress, "field 'llTeamProgress'", LinearLayout.class);
        target.imgSync = Utils.findRequiredViewAsType(source, R.id.imgSync, "field 'imgSync'", ImageView.class);
        target.tvSync = Utils.findRequiredViewAsType(source, R.id.tvSync, "field 'tvSync'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llSync, "field 'llSync' and method 'onViewClicked'");
        target.llSync = Utils.castView(view, R.id.llSync, "field 'llSync'", LinearLayout.class);
        llSyncView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLimitStepError = Utils.findRequiredViewAsType(source, R.id.tvLimitStepError, "field 'tvLimitStepError'", TextView.class);
        target.edInputStep = Utils.findRequiredViewAsType(source, R.id.edInputStep, "field 'edInputStep'", EditText.class);
        target.tvSyncTime = Utils.findRequiredViewAsType(source, R.id.tvSyncTime, "field 'tvSyncTime'", TextView.class);
        target.tvDailyTotalStep = Utils.findRequiredViewAsType(source, R.id.tvDailyTotalStep, "field 'tvDailyTotalStep'", TextView.class);
        target.tvPartnerChallengeDesc = Utils.findRequiredViewAsType(source, R.id.tvPartnerChallengeDesc, "field 'tvPartnerChallengeDesc'", TextView.class);
        target.llPartnerProgress = Utils.findRequiredViewAsType(source, R.id.llPartnerProgress, "field 'llPartnerProgress'", LinearLayout.class);
        target.progressBarTeamChallenge = Utils.findRequiredViewAsType(source, R.id.progressBarTeamChallenge, "field 'progressBarTeamChallenge'", ProgressBar.class);
    }

    /**
     * Nulls every field the constructor set so the fragment no longer holds views of a destroyed
     * layout. It then detaches the four listeners, which capture the fragment and would otherwise
     * keep it reachable from those views.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChallengeProgressFragment target = this.target;
        // A second call fails fast here instead of hitting the already-null click views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as unbound from this point on.
        this.target = null;

        target.viewPager = null;
        target.imgLastWeek = null;
        target.tvLastWeek = null;
        target.tvNextWeek = null;
        target.tvWeekProgress = null;
        target.imgNextWeek = null;
        target.tvTotal = null;
        target.progressBarChallenge = null;
        target.tvWeekTitle = null;
        target.btnComplete = null;
        target.tvDesc = null;
        target.llLastWeek = null;
        target.llNextWeek = null;
        target.llCalender = null;
        target.llNormalInProgress = null;
        target.rrInputStep = null;
        target.llTeamProgress = null;
        target.imgSync = null;
        target.tvSync = null;
        target.llSync = null;
        target.tvLimitStepError = null;
        target.edInputStep = null;
        target.tvSyncTime = null;
        target.tvDailyTotalStep = null;
        target.tvPartnerChallengeDesc = null;
        target.llPartnerProgress = null;
        target.progressBarTeamChallenge = null;

        // Passing null removes the click listener from each retained view before the reference is
        // dropped.
        btnCompleteView.setOnClickListener(null);
        btnCompleteView = null;
        llLastWeekView.setOnClickListener(null);
        llLastWeekView = null;
        llNextWeekView.setOnClickListener(null);
        llNextWeekView = null;
        llSyncView.setOnClickListener(null);
        llSyncView = null;
    }
}
