/*
 * Fragment base that hosts child fragments in R.id.container_framelayout of its layout, swapping
 * them with replaceChildFragment and popping them with popChildBackStack. onViewInitialized runs
 * once per instance, on the first onActivityCreated, and mIsViewInited keeps it from running again
 * when the view is recreated.
 */
package com.drarirel.amp.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.drarirel.amp.R;

import java.util.List;

public abstract class BaseContainerFragment extends BaseFragment {
    protected boolean mIsViewInited;
    protected int baseLayoutResource = R.layout.base_container_fragment;

    protected abstract void onViewInitialized();

    /**
     * Returns true when an entry was popped, so the caller handles back itself only on false; the
     * pop itself runs asynchronously.
     */
    public boolean popChildBackStack(){
        if (getChildFragmentManager().getBackStackEntryCount()>0) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    public void replaceChildFragment(Fragment fragment, boolean addToBackStack){
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if(addToBackStack){
            // The back stack entry is named after the fragment's class.
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.replace(R.id.container_framelayout, fragment);
        // commit() is asynchronous and throws if called after the state has been saved.
        transaction.commit();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        if(!mIsViewInited) {
            mIsViewInited = true;
            onViewInitialized();
        }
    }

    public Fragment getFirstChildFragment(){
        List<Fragment> crrFragments = getChildFragmentManager().getFragments();
        if (crrFragments==null || crrFragments.isEmpty()) return null;
        // The first fragment in the manager's list, which need not be the visible one.
        return crrFragments.get(0);
    }

    /**
     * Returns the first visible child in list order, or null when none is visible.
     */
    public Fragment getVisibleChildFragment() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    return fragment;
            }
        }
        return null;
    }

}
