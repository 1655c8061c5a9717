package com.drarirel.amp.uicomponent.popup;

public class MeasurementOverridePopup {

    /**
     * Declares no methods, so any implementation satisfies it.
     */
    public interface MeasurementOverridePopupCallback {
    }
}
