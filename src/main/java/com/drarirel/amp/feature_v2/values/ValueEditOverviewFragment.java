/*
 * Fills five ValueItemView slots from the given list, in order. The values can arrive before or
 * after the view is created: bindValues runs from both onViewCreated and showValues and does
 * nothing until both the binding and the list exist.
 */
package com.drarirel.amp.feature_v2.values;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.databinding.FragmentValuesEditOverviewBinding;
import com.drarirel.amp.feature_v2.uicomponent.ValueItemView;
import com.drarirel.amp.listitem.UserValue;

import java.util.List;

/**
 * Second step of the values flow: the five chosen values at a glance.
 */
public class ValueEditOverviewFragment extends BaseFragment {
    private FragmentValuesEditOverviewBinding binding;
    private List<UserValue> userValues;

    public static ValueEditOverviewFragment newInstance() {
        return new ValueEditOverviewFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentValuesEditOverviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindValues();
    }

    /**
     * May come before the view exists; the values are then shown once it is created.
     */
    public void showValues(List<UserValue> userValues) {
        this.userValues = userValues;
        bindValues();
    }

    private void bindValues() {
        // Whichever of the two calls comes first returns here, and the later one does the binding.
        if (binding == null || userValues == null) {
            return;
        }
        // The slots follow list order. With three values, slots 0 to 2 show them and slots 3 and 4
        // are set back to empty; values past the fifth are not shown.
        ValueItemView[] slots = {binding.viv0, binding.viv1, binding.viv2, binding.viv3, binding.viv4};
        for (int i = 0; i < slots.length; i++) {
            slots[i].setUserValue(i < userValues.size() ? userValues.get(i) : null);
        }
    }
}
