/*
 * Fills each view field of an ActivityProgressViewHolder from a root view, and later clears those
 * fields again. The constructor looks up every field by its layout id and stores the typed view
 * directly in the holder, so the holder can use its fields only after this object is built. unbind
 * reverses that work once. The target reference also serves as the flag for whether the bindings
 * are still live.
 */
package com.drarirel.amp.feature_v2.activity.utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPSeekBar;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ButterKnife's Unbinder so the owner can release all of the holder's view references
 * through one call. The constructor and unbind set the same fields, so a field added to or removed
 * from the holder must change in both places.
 */
public class ActivityProgressViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. The constructor sets it and unbind sets it to null, which is how a
     * second unbind call is detected.
     */
    private ActivityProgressViewHolder target;

    /**
     * Must run on the main thread, as the annotation states, because it reads the view tree. Each
     * findRequiredViewAsType call throws, naming the quoted field, if the id is absent under
     * source or the view is not of the expected class. A layout mismatch therefore fails here
     * rather than as a later null.
     */
    @UiThread
    public ActivityProgressViewHolder_ViewBinding(ActivityProgressViewHolder target, View source) {
        this.target = target;

        // Each lookup searches the whole subtree of source by id, so a duplicate id in the
        // inflated layout binds whichever view the search reaches first.
        target.vSelfTrackingOnceButton = Utils.findRequiredViewAsType(source, R.id.vSelfTrackingOnceButton, "field 'vSelfTrackingOnceButton'", LinearLayout.class);
        target.btnCompleteOnceType = Utils.findRequiredViewAsType(source, R.id.btnCompleteOnceType, "field 'btnCompleteOnceType'", LinearLayout.class);
        target.vProgressParent = Utils.findRequiredViewAsType(source, R.id.vProgressParent, "field 'vProgressParent'", LinearLayout.class);
        target.tvProgressText = Utils.findRequiredViewAsType(source, R.id.tvProgressText, "field 'tvProgressText'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
        // sbProgress and sbGroupProgress are checked against the app's own AMPSeekBar, so the
        // layout must declare that class or a subclass of it, not a plain seek bar.
        target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sbProgress, "field 'sbProgress'", AMPSeekBar.class);
        target.llTimeProgress = Utils.findRequiredViewAsType(source, R.id.llTimeProgress, "field 'llTimeProgress'", LinearLayout.class);
        target.imgPrevTime = Utils.findRequiredViewAsType(source, R.id.imgPrevTime, "field 'imgPrevTime'", ImageView.class);
        target.imgNextTime = Utils.findRequiredViewAsType(source, R.id.imgNextTime, "field 'imgNextTime'", ImageView.class);
        target.tvStartDateOfWeek = Utils.findRequiredViewAsType(source, R.id.tvStartDateOfWeek, "field 'tvStartDateOfWeek'", TextView.class);
        target.tvEndDateOfWeek = Utils.findRequiredViewAsType(source, R.id.tvEndDateOfWeek, "field 'tvEndDateOfWeek'", TextView.class);
        target.tvStatusEndOfTime = Utils.findRequiredViewAsType(source, R.id.tvStatusEndOfTime, "field 'tvStatusEndOfTime'", TextView.class);
        target.viewProgressWeekly = Utils.findRequiredViewAsType(source, R.id.viewProgressWeekly, "field 'viewProgressWeekly'", LinearLayout.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        // The week-day tabs must be a Material TabLayout; the class check also accepts subclasses.
        target.tbWeekDays = Utils.findRequiredViewAsType(source, R.id.tbWeekDays, "field 'tbWeekDays'", TabLayout.class);
        target.imgPrevWeek = Utils.findRequiredViewAsType(source, R.id.imgPrevWeek, "field 'imgPrevWeek'", ImageView.class);
        target.imgNextWeek = Utils.findRequiredViewAsType(source, R.id.imgNextWeek, "field 'imgNextWeek'", ImageView.class);
        target.llWeekdayAction = Utils.findRequiredViewAsType(source, R.id.llWeekdayAction, "field 'llWeekdayAction'", LinearLayout.class);
        target.llWeekDay = Utils.findRequiredViewAsType(source, R.id.llWeekDay, "field 'llWeekDay'", LinearLayout.class);
        target.vActionComplete = Utils.findRequiredViewAsType(source, R.id.vActionComplete, "field 'vActionComplete'", LinearLayout.class);
        target.llActionCompleteUndo = Utils.findRequiredViewAsType(source, R.id.llActionCompleteUndo, "field 'llActionCompleteUndo'", RelativeLayout.class);
        target.rlSelfTrackingOneCompletion = Utils.findRequiredViewAsType(source, R.id.rlSelfTrackingOneCompletion, "field 'rlSelfTrackingOneCompletion'", RelativeLayout.class);
        target.btnCompleteOneQuantity = Utils.findRequiredViewAsType(source, R.id.btnCompleteOneQuantity, "field 'btnCompleteOneQuantity'", Button.class);
        target.llCompletedOneQuantity = Utils.findRequiredViewAsType(source, R.id.llCompletedOneQuantity, "field 'llCompletedOneQuantity'", LinearLayout.class);
        target.ivCompletedOneQuantity = Utils.findRequiredViewAsType(source, R.id.ivCompletedOneQuantity, "field 'ivCompletedOneQuantity'", ImageView.class);
        target.tvCompletedOneQuantity = Utils.findRequiredViewAsType(source, R.id.tvCompletedOneQuantity, "field 'tvCompletedOneQuantity'", TextView.class);
        // The field name and the layout id differ here: llMarkComplete receives the view with id
        // llActionComplete. Any failure message quotes the field name, not the id.
        target.llMarkComplete = Utils.findRequiredViewAsType(source, R.id.llActionComplete, "field 'llMarkComplete'", LinearLayout.class);
        target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btnComplete, "field 'btnComplete'", Button.class);
        // btnUndo is checked only as a TextView, so the layout may declare a TextView or any
        // subclass of it, such as Button.
        target.btnUndo = Utils.findRequiredViewAsType(source, R.id.btnUndo, "field 'btnUndo'", TextView.class);
        target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tvCompleted, "field 'tvCompleted'", TextView.class);
        target.ivCompleted = Utils.findRequiredViewAsType(source, R.id.ivCompleted, "field 'ivCompleted'", ImageView.class);
        target.vActionInput = Utils.findRequiredViewAsType(source, R.id.vActionInput, "field 'vActionInput'", LinearLayout.class);
        target.rlActionInputValue = Utils.findRequiredViewAsType(source, R.id.rlActionInputValue, "field 'rlActionInputValue'", RelativeLayout.class);
        target.llActionInputEdit = Utils.findRequiredViewAsType(source, R.id.llActionInputEdit, "field 'llActionInputEdit'", LinearLayout.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
        target.llGroupProgress = Utils.findRequiredViewAsType(source, R.id.llGroupProgress, "field 'llGroupProgress'", LinearLayout.class);
        target.tvGroupProgress = Utils.findRequiredViewAsType(source, R.id.tvGroupProgress, "field 'tvGroupProgress'", TextView.class);
        target.tvGroupParticipant = Utils.findRequiredViewAsType(source, R.id.tvGroupParticipant, "field 'tvGroupParticipant'", TextView.class);
        target.sbGroupProgress = Utils.findRequiredViewAsType(source, R.id.sbGroupProgress, "field 'sbGroupProgress'", AMPSeekBar.class);
        target.llGroupRank = Utils.findRequiredViewAsType(source, R.id.llGroupRank, "field 'llGroupRank'", LinearLayout.class);
        // The manual value field must be an EditText or a subclass, or the lookup throws.
        target.etManualTrackingValue = Utils.findRequiredViewAsType(source, R.id.etManualTrackingValue, "field 'etManualTrackingValue'", EditText.class);
        target.ivDataType = Utils.findRequiredViewAsType(source, R.id.ivDataType, "field 'ivDataType'", ImageView.class);
    }

    /**
     * Copies target to a local and throws IllegalStateException if the bindings were already
     * cleared. It then nulls target before clearing the fields, so a second unbind call is an
     * error rather than a silent no-op.
     */
    @Override
    public void unbind() {
        ActivityProgressViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is cleared here, so the holder no longer keeps those
        // views, or the context they hold, reachable after release.
        target.vSelfTrackingOnceButton = null;
        target.btnCompleteOnceType = null;
        target.vProgressParent = null;
        target.tvProgressText = null;
        target.tvProgress = null;
        target.sbProgress = null;
        target.llTimeProgress = null;
        target.imgPrevTime = null;
        target.imgNextTime = null;
        target.tvStartDateOfWeek = null;
        target.tvEndDateOfWeek = null;
        target.tvStatusEndOfTime = null;
        target.viewProgressWeekly = null;
        target.tvAdd = null;
        target.tbWeekDays = null;
        target.imgPrevWeek = null;
        target.imgNextWeek = null;
        target.llWeekdayAction = null;
        target.llWeekDay = null;
        target.vActionComplete = null;
        target.llActionCompleteUndo = null;
        target.rlSelfTrackingOneCompletion = null;
        target.btnCompleteOneQuantity = null;
        target.llCompletedOneQuantity = null;
        target.ivCompletedOneQuantity = null;
        target.tvCompletedOneQuantity = null;
        target.llMarkComplete = null;
        target.btnComplete = null;
        target.btnUndo = null;
        target.tvCompleted = null;
        target.ivCompleted = null;
        target.vActionInput = null;
        target.rlActionInputValue = null;
        target.llActionInputEdit = null;
        target.tvValue = null;
        target.btnEdit = null;
        target.btnSave = null;
        target.llGroupProgress = null;
        target.tvGroupProgress = null;
        target.tvGroupParticipant = null;
        target.sbGroupProgress = null;
        target.llGroupRank = null;
        target.etManualTrackingValue = null;
        target.ivDataType = null;
    }
}
