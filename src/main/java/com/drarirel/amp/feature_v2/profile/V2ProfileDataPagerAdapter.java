package com.drarirel.amp.feature_v2.profile;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarirel.amp.features.profile.ProfileBaseFragment;

import java.util.List;

/**
 * Pages of the profile data tab, one per enabled section, in the order the list gives them. The
 * pages stay attached, since the tab calls loadData on these same instances; a page kept from the
 * tab's last view, which the pager finds by its tag and shows, takes the new one's place in the list.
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

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ProfileBaseFragment page = (ProfileBaseFragment) super.instantiateItem(container, position);
        fragments.set(position, page);
        return page;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
