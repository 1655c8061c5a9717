package com.drarirel.amp.uicomponent.popup;

/**
 * Declares no members and builds no dialog.
 */
public class MeasurementDetailPopup {
}
