package com.drarirel.amp;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost run its own code under Robolectric: the framework's default shadow puts the tab
 * indicators in the host instead of its TabWidget and switches tabs without the host's own
 * logic, and its TabSpec keeps the indicator to itself. Use with
 * @Config(shadows = {RealTabHost.class, RealTabHost.Spec.class}).
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
