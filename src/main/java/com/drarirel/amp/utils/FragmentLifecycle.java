/*
 * Declares two no-argument callbacks, one for resume and one for pause.
 */
package com.drarirel.amp.utils;

public interface FragmentLifecycle {
    public void onFragmentResumed();
    public void onFragmentPaused();
}
