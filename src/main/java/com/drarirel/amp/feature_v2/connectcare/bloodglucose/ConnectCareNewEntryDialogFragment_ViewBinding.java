/*
 * Connects ConnectCareNewEntryDialogFragment to its inflated layout. The constructor writes
 * sixteen view fields into the fragment and puts one debounced listener on each of seven clickable
 * views; every listener forwards to the fragment's onClick, which tells the views apart by the
 * view passed in. unbind reverses both steps and may run only once per binding. Every lookup is
 * required, so the constructor must run on a root view whose layout is already inflated.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.BloodSugarView;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Binds the new reading dialog's fields and sends the taps on close, date, time, the meal tags
 * and save to its onClick.
 */
public class ConnectCareNewEntryDialogFragment_ViewBinding implements Unbinder {
    private ConnectCareNewEntryDialogFragment target;

    /**
     * Keeps the seven views that received listeners, in the order of the ids array, so unbind can
     * detach exactly those.
     */
    private final View[] clickViews;

    @UiThread
    public ConnectCareNewEntryDialogFragment_ViewBinding(final ConnectCareNewEntryDialogFragment target, View source) {
        this.target = target;
        // Each required lookup throws if the id is absent from source or the view has another
        // type, so a layout change fails here at once instead of leaving a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.etDate = Utils.findRequiredViewAsType(source, R.id.etDate, "field 'etDate'", EditText.class);
        target.etTime = Utils.findRequiredViewAsType(source, R.id.etTime, "field 'etTime'", EditText.class);
        target.btBeforeMeal = Utils.findRequiredViewAsType(source, R.id.btBeforeMeal, "field 'btBeforeMeal'", Button.class);
        target.btAfterMeal = Utils.findRequiredViewAsType(source, R.id.btAfterMeal, "field 'btAfterMeal'", Button.class);
        target.btFasting = Utils.findRequiredViewAsType(source, R.id.btFasting, "field 'btFasting'", Button.class);
        target.reNote = Utils.findRequiredViewAsType(source, R.id.reNote, "field 'reNote'", RichEditor.class);
        target.tvCharNumber = Utils.findRequiredViewAsType(source, R.id.tvCharNumber, "field 'tvCharNumber'", TextView.class);
        target.btSave = Utils.findRequiredViewAsType(source, R.id.btSave, "field 'btSave'", Button.class);
        target.bloodSugarView = Utils.findRequiredViewAsType(source, R.id.bloodSugarView, "field 'bloodSugarView'", BloodSugarView.class);
        target.carbsView = Utils.findRequiredViewAsType(source, R.id.carbsView, "field 'carbsView'", BloodSugarView.class);
        // ivDate and ivTime are held as fields only; taps on the date and time are caught by the
        // surrounding llDate and llTime rows listed in the ids below.
        target.ivDate = Utils.findRequiredViewAsType(source, R.id.ivDate, "field 'ivDate'", ImageView.class);
        target.ivTime = Utils.findRequiredViewAsType(source, R.id.ivTime, "field 'ivTime'", ImageView.class);
        target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);

        // ivClose gets a listener but no field, and llDate and llTime are looked up a second time
        // here to receive their listeners.
        int[] ids = {R.id.ivClose, R.id.llDate, R.id.llTime, R.id.btBeforeMeal, R.id.btAfterMeal, R.id.btFasting, R.id.btSave};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
            // The debouncing listener ignores clicks shortly after another accepted click, so a
            // quick double tap on save reaches onClick once.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // The field is cleared before the views are, so a second unbind finds null and throws
        // instead of running twice.
        ConnectCareNewEntryDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.etDate = null;
        target.etTime = null;
        target.btBeforeMeal = null;
        target.btAfterMeal = null;
        target.btFasting = null;
        target.reNote = null;
        target.tvCharNumber = null;
        target.btSave = null;
        target.bloodSugarView = null;
        target.carbsView = null;
        target.ivDate = null;
        target.ivTime = null;
        target.llDate = null;
        target.llTime = null;
        // Removes only the listeners; the views themselves stay referenced from clickViews.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
    }
}
