/*
 * Shows a horizontal picker of metric heights and keeps the inherited selectedValue in step with
 * the item that is centred. The list comes from createData(30, 302). onCreate reads the fragment
 * arguments. The view is inflated and bound before setUpAdapter, because that method fills
 * rvSetting and scrolls it to the position that matches currentHeight. Later heights arrive
 * through updateSelectedValue. Each path finds the list index by rounding the height and matching
 * it to an item value. The scroll listeners hide the label of the item that is moving and show the
 * label of the item that settles.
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
import com.drarirel.amp.uicomponent.discretescrollview.DiscreteScrollView;
import com.drarirel.amp.uicomponent.discretescrollview.transform.ScaleTransformer;

import java.util.List;

public class SettingHeightMetricFragment extends SettingHeightFragment implements
        DiscreteScrollView.OnItemChangedListener<SettingWeightAdapter.SettingWeightViewHolder>,
        DiscreteScrollView.ScrollStateChangeListener<SettingWeightAdapter.SettingWeightViewHolder> {

    //View
    @BindView(R.id.rvSetting)
    DiscreteScrollView rvSetting;

    //Value
    private List<SettingHeightListItem> data;

    /**
     * Builds the fragment with its arguments already set, so onCreate can read them back through
     * getBundle.
     */
    public static SettingHeightMetricFragment newInstance(SettingValue settingValue, float height) {
        SettingHeightMetricFragment fragment = new SettingHeightMetricFragment();
        fragment.setArguments(createBundle(settingValue, height));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBundle runs only when arguments exist, so a fragment made without newInstance keeps
        // the inherited defaults.
        if (getArguments() != null) {
            getBundle();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting_height_metric, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void setUpAdapter() {
        data = createData(30, 302);
        // A tap on an item passes its position back here, and the picker glides to that item; the
        // item-changed callback then records it as selected.
        SettingHeightAdapter adapter = new SettingHeightAdapter(data, getContext(), pos -> rvSetting.smoothScrollToPosition(pos));
        rvSetting.setSlideOnFling(true);
        rvSetting.setAdapter(adapter);
        rvSetting.addOnItemChangedListener(this);
        rvSetting.addScrollStateChangeListener(this);
        // Items away from the centre shrink, down to 90% of full size.
        rvSetting.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.9f)
                .build());
        rvSetting.setItemTransitionTimeMillis(100);
        // Jumps to the position without animation, so the picker opens already on the current
        // height.
        int currentPos = getCurrentWeightPosition();
        rvSetting.scrollToPosition(currentPos);
    }

    @Override
    public void updateSelectedValue(float currentHeight) {
        this.currentHeight = currentHeight;
        int currentPos = getCurrentWeightPosition();
        // selectedValue is read from the list entry, not from the raw height, so it always holds a
        // value the picker can show.
        selectedValue = data.get(currentPos).getValue();
        // The scroll may also fire onCurrentItemChanged when it ends, and that sets selectedValue
        // again from the same list.
        rvSetting.smoothScrollToPosition(getCurrentWeightPosition());
    }

    /**
     * Rounds the height and returns the index of the first item whose value equals it. For
     * example, 170.4 rounds to 170 and 170.5 rounds to 171. When no item matches, it falls back to
     * position 135.
     */
    private int getCurrentWeightPosition() {
        int pos = Math.round(currentHeight);
        // The list is built here if it does not exist yet, so a lookup made before setUpAdapter
        // still has data to search.
        if (data == null) {
            data = createData(30, 302);
        }
        for (int i = 0; i<data.size(); i++) {
            if (data.get(i).getValue() == pos) {
                return i;
            }
        }
        return 135;
    }


    @Override
    public void onScrollStart(@NonNull SettingWeightAdapter.SettingWeightViewHolder currentItemHolder, int adapterPosition) {
        currentItemHolder.hideText();
    }

    @Override
    public void onScrollEnd(@NonNull SettingWeightAdapter.SettingWeightViewHolder currentItemHolder, int adapterPosition) {
    }

    @Override
    public void onCurrentItemChanged(@Nullable SettingWeightAdapter.SettingWeightViewHolder viewHolder, int adapterPosition) {
        // The holder can be null, and then the selection stays as it was.
        if (viewHolder != null) {
            viewHolder.showText();
            selectedValue = data.get(adapterPosition).getValue();
        }
    }

    @Override
    public void onScroll(float position, int currentIndex, int newIndex, @Nullable SettingWeightAdapter.SettingWeightViewHolder currentHolder, @Nullable SettingWeightAdapter.SettingWeightViewHolder newCurrentHolder) {
    }
}
