/*
 * Reuses the weight picker adapter for the height wheels, changing only the item layout; the list
 * items and the position callback pass straight to SettingWeightAdapter.
 */
package com.drarirel.amp.features.scale.height;

import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.features.scale.weight.SettingWeightAdapter;
import com.drarirel.amp.listitem.SettingHeightListItem;

import java.util.List;

public class SettingHeightAdapter extends SettingWeightAdapter {
    public SettingHeightAdapter(List<SettingHeightListItem> dataList,
                                Context context,
                                SettingHeightAdapterCallback callback) {
        super(dataList, context, callback);
    }

    @Override
    public int getLayout() {
        return R.layout.setting_height_item_layout;
    }
}
