/*
 * Hosts the profile screen in a container fragment and can reload it: refresh reruns the same
 * setup that installs a new V2ProfileMeFragment. Unlike the discovery and home containers, it also
 * binds ButterKnife to the inflated layout.
 */
package com.drarirel.amp.feature_v2.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.drarirel.amp.base.BaseContainerFragment;
import com.drarirel.amp.base_v2.RefreshingTabDetailFragment;
import com.drarirel.amp.feature_v2.profile.V2ProfileMeFragment;

/**
 * Container fragment hosting the {@link V2ProfileMeFragment}.
 */
public class V2ProfileContainerFragment extends BaseContainerFragment
        implements RefreshingTabDetailFragment {

    @Override
    protected void onViewInitialized() {
        replaceChildFragment(new V2ProfileMeFragment(), false);
    }

    public void refresh() {
        // Reloading swaps in a brand-new child fragment, which starts with fresh state.
        onViewInitialized();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(baseLayoutResource, container, false);
        // The binding is made against the inflated view before it is returned, and the resulting
        // Unbinder goes into the inherited unbinder field.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }
}
