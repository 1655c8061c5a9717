package com.drarirel.amp.uicomponent.showcaseview.config;

/**
 * What closes a GuideView: a touch outside its message, or a touch on the highlighted view.
 */
public enum DismissType {
    OUTSIDE, TARGETVIEW
}
