package com.drarirel.amp.feature_v2.profile;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarirel.amp.features.profile.ProfileBaseFragment;

import java.util.List;

/**
 * Pages of the profile data tab, one per enabled section, in the order the list gives them. The
 * pages stay attached, since the tab calls loadData on these same instances.
 */
public class V2ProfileDataPagerAdapter extends FragmentPagerAdapter {
    private final List<ProfileBaseFragment> fragments;

    public V2ProfileDataPagerAdapter(FragmentManager fm, List<ProfileBaseFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
