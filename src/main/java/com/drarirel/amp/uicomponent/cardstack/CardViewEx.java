/*
 * Adds nothing to CardView; the constructor passes context and XML attributes straight through.
 */
package com.drarirel.amp.uicomponent.cardstack;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class CardViewEx  extends CardView {

    public CardViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
