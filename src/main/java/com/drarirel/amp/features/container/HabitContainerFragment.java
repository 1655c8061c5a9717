/*
 * Container fragment that inflates the inherited baseLayoutResource as its view and, once that
 * view is initialized, installs a new MyHabitFragment as its child fragment.
 */
package com.drarirel.amp.features.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.amp.base.BaseContainerFragment;
import com.drarirel.amp.features.myhabit.MyHabitFragment;

public class HabitContainerFragment extends BaseContainerFragment {
    @Override
    protected void onViewInitialized() {
        replaceChildFragment(new MyHabitFragment(), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(baseLayoutResource, container, false);
    }
}
