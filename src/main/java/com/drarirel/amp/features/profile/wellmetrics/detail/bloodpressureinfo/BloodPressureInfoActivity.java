/*
 * Shows a fixed blood pressure reference list. onCreate inflates the layout, binds the views and
 * creates the presenter with this activity as both context and view, then fills the RecyclerView.
 * The presenter must exist before setUpRecyclerView runs, because the adapter takes its rows from
 * presenter.getItems() at that moment.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail.bloodpressureinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;

public class BloodPressureInfoActivity extends BaseActivity implements BloodPressureInfoContract.View {

    @BindView(R.id.rvInfo)
    RecyclerView rvInfo;

    private BloodPressureInfoContract.Presenter presenter;


    private void setUpRecyclerView() {
        rvInfo.setLayoutManager(new LinearLayoutManager(this));
        // The row list is built once here, and the adapter keeps it for the life of the screen.
        BloodPressureInfoAdapter adapter = new BloodPressureInfoAdapter(this, presenter.getItems());
        rvInfo.setAdapter(adapter);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, BloodPressureInfoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_pressure_infor);
        // rvInfo is only usable after this call, so binding must come before setUpRecyclerView.
        unbinder = ButterKnife.bind(this);
        presenter = new BloodPressureInfoPresenter(this, this);
        setUpRecyclerView();
    }
}
