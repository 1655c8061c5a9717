/*
 * Row holder for a single Button. ButterKnife looks up bt_getStarted in the row view during
 * construction, so getStartButton is set once the constructor returns.
 */
package com.drarirel.amp.feature_v2.aboutprogram;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

class GetStartButtonItem extends RecyclerView.ViewHolder {
    @BindView(R.id.bt_getStarted)
    Button getStartButton;

    public GetStartButtonItem(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
