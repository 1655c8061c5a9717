package com.drarirel.amp.uicomponent.showcaseview.config;

/**
 * Horizontal placement of a GuideView's message relative to the highlighted view.
 */
public enum Gravity {
    CENTER
}
