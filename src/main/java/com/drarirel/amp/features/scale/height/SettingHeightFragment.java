/*
 * Base for the height picker pages: subclasses pack unit and height into arguments with
 * createBundle, read them back with getBundle in onCreate, and build their wheels in setUpAdapter
 * once the view exists. The activity reads the pick through getSelectedValue and pushes a height
 * in through updateSelectedValue.
 */
package com.drarirel.amp.features.scale.height;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.listitem.SettingHeightListItem;

import java.util.ArrayList;
import java.util.List;

public abstract class SettingHeightFragment extends BaseFragment {
    /**
     * Wheel item transition time in milliseconds.
     */
    protected final int ITEM_TRANSITION_TIME = 100;
    protected static final String MEASUREMENT_UNIT = "MEASUREMENT_UNIT";
    protected static final String HEIGHT_VALUE = "HEIGHT_VALUE";
    protected SettingValue measurementSetting;
    protected float currentHeight;
    /**
     * 0 until a pick is recorded; the activity treats 0 as no value.
     */
    protected int selectedValue = 0;

    public abstract void setUpAdapter();

    public abstract void updateSelectedValue(float height);

    protected static Bundle createBundle(SettingValue measurementSetting, float height) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(MEASUREMENT_UNIT, measurementSetting);
        bundle.putFloat(HEIGHT_VALUE, height);
        return bundle;
    }

    protected void getBundle() {
        measurementSetting = (SettingValue) getArguments().getSerializable(MEASUREMENT_UNIT);
        currentHeight = getArguments().getFloat(HEIGHT_VALUE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpAdapter();
    }

    /**
     * Inclusive range, one item per integer: createData(1, 9) gives 9 items, 1 to 9; start above
     * end gives an empty list.
     */
    protected List<SettingHeightListItem> createData(int start, int end) {
        List<SettingHeightListItem> data = new ArrayList<>();
        while (start <= end) {
            data.add(SettingHeightListItem.builder().value(start).build());
            start++;
        }
        return data;
    }

    public int getSelectedValue() {
        return selectedValue;
    }
}
