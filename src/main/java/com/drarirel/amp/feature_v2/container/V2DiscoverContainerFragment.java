/*
 * Puts the discovery screen inside a container fragment: onCreateView inflates the inherited
 * baseLayoutResource, and onViewInitialized installs a new V2DiscoveryFragment as its child.
 */
package com.drarirel.amp.feature_v2.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.amp.base.BaseContainerFragment;
import com.drarirel.amp.feature_v2.discovery.V2DiscoveryFragment;

/**
 * Container fragment hosting the {@link V2DiscoveryFragment}.
 * See {@link BaseContainerFragment} for more details.
 */
public class V2DiscoverContainerFragment extends BaseContainerFragment {

    @Override
    protected void onViewInitialized() {
        // A fresh child instance is built on every call rather than reused.
        replaceChildFragment(new V2DiscoveryFragment(), false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(baseLayoutResource, container, false);
    }
}
