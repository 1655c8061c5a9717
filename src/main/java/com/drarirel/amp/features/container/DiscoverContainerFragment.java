/*
 * Container fragment whose view is inflated from the inherited baseLayoutResource and which places
 * a new DiscoveryFragment as its child once that view is initialized.
 */
package com.drarirel.amp.features.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.amp.base.BaseContainerFragment;
import com.drarirel.amp.features.discovery.DiscoveryFragment;

/**
 * Discover container
 */
public class DiscoverContainerFragment extends BaseContainerFragment {

    @Override
    protected void onViewInitialized() {
        replaceChildFragment(new DiscoveryFragment(), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(baseLayoutResource, container, false);
    }


}
