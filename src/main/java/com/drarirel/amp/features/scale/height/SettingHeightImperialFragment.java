/*
 * Imperial height page with two wheels, feet 1 to 9 and inches 0 to 11. Each wheel scrolls to the
 * position matching the starting height and records its value whenever the centered item changes.
 * getSelectedValue turns the feet and inch picks back into one height through ScaleOperatorHelper,
 * and updateSelectedValue lets the activity move both wheels to a height picked on the metric
 * page.
 */
package com.drarirel.amp.features.scale.height;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.features.scale.weight.SettingWeightAdapter;
import com.drarirel.amp.listitem.SettingHeightListItem;
import com.drarirel.amp.manager.scale.ScaleOperatorHelper;
import com.drarirel.amp.uicomponent.discretescrollview.DiscreteScrollView;
import com.drarirel.amp.uicomponent.discretescrollview.transform.ScaleTransformer;

import java.util.List;

public class SettingHeightImperialFragment extends SettingHeightFragment {

    @BindView(R.id.rvSettingFt)
    DiscreteScrollView rvSettingFt;
    @BindView(R.id.rvSettingIn)
    DiscreteScrollView rvSettingIn;

    /**
     * Built in setUpInAdapter, so it is null until the view has been set up.
     */
    private List<SettingHeightListItem> inData;
    /**
     * Made at construction; index i holds i + 1 feet.
     */
    private List<SettingHeightListItem> ftData = createData(1, 9);

    /**
     * Updated by the item-changed listeners and by updateSelectedValue; both start at 0 before any
     * wheel reports.
     */
    private int selectedFtValue;
    private int selectedInValue;

    public static SettingHeightImperialFragment newInstance(SettingValue measurementSetting, float height) {
        SettingHeightImperialFragment fragment = new SettingHeightImperialFragment();
        fragment.setArguments(createBundle(measurementSetting, height));
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getBundle();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_setting_height_imperial, container, false);
        ButterKnife.bind(this, mainView);
        return mainView;
    }

    @Override
    public void setUpAdapter() {
        setUpFtAdapter();
        setUpInAdapter();
    }

    @Override
    public void updateSelectedValue(float height) {
        currentHeight = height;

        if (rvSettingFt != null) {
            int position = getFeetPosition();
            selectedFtValue = ftData.get(position).getValue();
            rvSettingFt.smoothScrollToPosition(position);
        }
        if (rvSettingIn != null) {
            int position = getInPosition();
            selectedInValue = inData.get(position).getValue();
            rvSettingIn.smoothScrollToPosition(position);
        }
    }

    private void setUpFtAdapter() {
        // Tapping an item scrolls the wheel to it.
        SettingHeightAdapter adapter = new SettingHeightAdapter(ftData, getContext(), position -> {
            rvSettingFt.smoothScrollToPosition(position);
        });
        rvSettingFt.setSlideOnFling(true);
        rvSettingFt.setAdapter(adapter);
        // Fires when the centered item changes; the text hidden at scroll start is shown again and
        // the feet pick is read from the list at that position.
        rvSettingFt.addOnItemChangedListener((holder, position) -> {
            if (holder != null) {
                SettingHeightAdapter.SettingWeightViewHolder vh =
                        (SettingHeightAdapter.SettingWeightViewHolder) holder;
                vh.showText();
            }

            selectedFtValue = ftData.get(position).getValue();
        });
        rvSettingFt.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<SettingWeightAdapter.SettingWeightViewHolder>() {
            @Override
            public void onScrollStart(@NonNull SettingWeightAdapter.SettingWeightViewHolder vh, int adapterPosition) {
                vh.hideText();
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable SettingWeightAdapter.SettingWeightViewHolder currentHolder, @Nullable SettingWeightAdapter.SettingWeightViewHolder newCurrent) {
            }

            @Override
            public void onScrollEnd(@NonNull SettingWeightAdapter.SettingWeightViewHolder vh, int adapterPosition) {
            }
        });
        rvSettingFt.setItemTransformer(
                new ScaleTransformer.Builder()
                        .setMinScale(0.9f)
                        .build());
        rvSettingFt.setItemTransitionTimeMillis(ITEM_TRANSITION_TIME);
        // Jumps without animation to the starting height's feet.
        rvSettingFt.scrollToPosition(getFeetPosition());
    }

    /**
     * Finds the feet wheel index for currentHeight; a helper result of 0 falls back to 5 feet,
     * index 4. A value outside 1 to 9 finds no match and gives index 0, i.e. 1 foot.
     */
    private int getFeetPosition() {
        int currentFt = ScaleOperatorHelper.getFeetFromCm(currentHeight);
        if (currentFt == 0) {
            currentFt = 5;
        }

        int position = 0;
        for (int i = 0; i < ftData.size(); i++) {
            if (ftData.get(i).getValue() == currentFt) {
                position = i;
                break;
            }
        }
        return position;
    }

    private void setUpInAdapter() {
        // Index i holds i inches, 12 items.
        inData = createData(0, 11);
        SettingHeightAdapter adapter = new SettingHeightAdapter(inData, getContext(), position -> {
            rvSettingIn.smoothScrollToPosition(position);
        });
        rvSettingIn.setSlideOnFling(true);
        rvSettingIn.setAdapter(adapter);
        rvSettingIn.addOnItemChangedListener((holder, position) -> {
            if (holder != null) {
                SettingHeightAdapter.SettingWeightViewHolder vh =
                        (SettingHeightAdapter.SettingWeightViewHolder) holder;
                vh.showText();
            }

            selectedInValue = inData.get(position).getValue();
        });
        rvSettingIn.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<SettingWeightAdapter.SettingWeightViewHolder>() {
            @Override
            public void onScrollStart(@NonNull SettingWeightAdapter.SettingWeightViewHolder vh, int adapterPosition) {
                vh.hideText();
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable SettingWeightAdapter.SettingWeightViewHolder currentHolder, @Nullable SettingWeightAdapter.SettingWeightViewHolder newCurrent) {
            }

            @Override
            public void onScrollEnd(@NonNull SettingWeightAdapter.SettingWeightViewHolder vh, int adapterPosition) {
            }
        });
        rvSettingIn.setItemTransformer(
                new ScaleTransformer.Builder()
                        .setMinScale(0.9f)
                        .build());
        rvSettingIn.setItemTransitionTimeMillis(ITEM_TRANSITION_TIME);
        rvSettingIn.scrollToPosition(getInPosition());
    }

    /**
     * Same lookup for inches but without a fallback: a helper result outside 0 to 11 gives index
     * 0.
     */
    private int getInPosition() {
        int currentIn = ScaleOperatorHelper.getInFromCm(currentHeight);

        int position = 0;
        for (int i = 0; i < inData.size(); i++) {
            if (inData.get(i).getValue() == currentIn) {
                position = i;
                break;
            }
        }
        return position;
    }

    @Override
    public int getSelectedValue() {
        return convertFtToCm(selectedFtValue, selectedInValue);
    }

    private int convertFtToCm(int ft, int in) {
        return ScaleOperatorHelper.convertFtToCm(ft, in);
    }
}
