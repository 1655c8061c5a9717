package com.drarirel.amp.uicomponent.showcaseview.listener;

import android.view.View;

/**
 * Hears a GuideView close; view is the view the guide pointed at.
 */
public interface GuideListener {
    void onDismiss(View view);
}
