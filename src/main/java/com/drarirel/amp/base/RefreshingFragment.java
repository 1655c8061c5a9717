/*
 * Contract for fragments that can reload their content on request.
 */
package com.drarirel.amp.base;

public interface RefreshingFragment {
    public void refresh();
}
