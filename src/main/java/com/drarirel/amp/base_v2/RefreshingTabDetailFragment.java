package com.drarirel.amp.base_v2;

/**
 * Marker interface for tab detail fragments.
 */
public interface RefreshingTabDetailFragment {
}
