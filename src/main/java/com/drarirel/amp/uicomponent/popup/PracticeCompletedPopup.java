/*
 * Declares a class holding only a static AlertDialog field and no methods.
 */
package com.drarirel.amp.uicomponent.popup;

import androidx.appcompat.app.AlertDialog;

public class PracticeCompletedPopup {
    private static AlertDialog dialog;
}
