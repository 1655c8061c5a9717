/*
 * Dialog for picking a duration as hours and minutes: it starts from a total in minutes and
 * returns the new total through the listener. onCreate inflates the layout and binds the pickers
 * before updatePickers fills them, and that order must hold. Saving dismisses the dialog first and
 * then reports the result.
 */
package com.drarirel.amp.feature_v2.activity.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.numberpicker.AMPNumberPicker;

public class TimePickerPopup extends Dialog {

    @BindView(R.id.npHour)
    AMPNumberPicker npHour;

    @BindView(R.id.npMinute)
    AMPNumberPicker npMinute;

    private TimePickerPopupListener listener;

    private int minutes;

    public static TimePickerPopup create(Context context, int minutes, TimePickerPopupListener listener) {
        return new TimePickerPopup(context, minutes, listener);
    }

    public interface TimePickerPopupListener {
        void onTimeSaved(int minutes);
    }

    public TimePickerPopup(Context context, int minutes, TimePickerPopupListener listener) {
        super(context);
        this.minutes = minutes;
        this.listener = listener;
    }

    /**
     * Splits the stored total between the two pickers, so 135 gives 2 hours and 15 minutes. The
     * local minutes shadows the field of the same name.
     */
    private void updatePickers() {
        int hours = (int) Math.floor(minutes / 60.0f);
        int minutes = this.minutes % 60;

        npHour.setValue(hours);
        npMinute.setValue(minutes);
    }

    @OnClick(R.id.iv_close)
    public void closeClick() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_sleep_editor);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ButterKnife.bind(this);

        updatePickers();
    }

    @OnClick(R.id.btnSave)
    public void saveClick() {
        // Dismisses first, then recombines the pickers as hours*60+minutes, so 2 and 15 report
        // 135. With no listener, the choice is dropped.
        dismiss();

        if (listener != null) {
            int hours = npHour.getValue();
            int minutes = npMinute.getValue();
            listener.onTimeSaved(hours * 60 + minutes);
        }
    }
}
