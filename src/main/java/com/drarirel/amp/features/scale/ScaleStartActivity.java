/*
 * Shows four numbered scale setup steps and a sync button. Depending on the FIRST_TIME_DATA extra,
 * the button opens unit settings or scale sync with request code 1000. When that child returns
 * RESULT_OK, this activity forwards the same result intent to its caller and finishes, so the
 * caller sees the outcome of the whole flow. The two start overloads launch it from a Fragment or
 * from a Context.
 */
package com.drarirel.amp.features.scale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.scale.setting.UnitSettingActivity;
import com.drarirel.amp.features.scale.sync.ScaleSyncActivity;
import com.drarirel.amp.listitem.IntroListItem;
import com.drarirel.amp.utils.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ScaleStartActivity extends BaseActivity {
    public static final String FIRST_TIME_DATA = "FIRST_TIME_DATA";
    @BindView(R.id.rvStep)
    RecyclerView rvStep;
    private boolean isFirstTime;

    /**
     * Starting through the Fragment sends the result to that fragment's onActivityResult rather
     * than its activity's.
     */
    public static void start(Fragment context, boolean isFirstTime, int requestCode) {
        Intent intent = new Intent(context.getContext(), ScaleStartActivity.class);
        intent.putExtra(FIRST_TIME_DATA, isFirstTime);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException.
     */
    public static void start(Context context, boolean isFirstTime, int requestCode) {
        Intent intent = new Intent(context, ScaleStartActivity.class);
        intent.putExtra(FIRST_TIME_DATA, isFirstTime);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_start);
        ButterKnife.bind(this);
        // A missing extra means false, so the button then opens scale sync directly.
        isFirstTime = getIntent().getBooleanExtra(FIRST_TIME_DATA, false);
        setUpAdapter();
    }

    private void setUpAdapter() {
        rvStep.setLayoutManager(new LinearLayoutManager(this));
        rvStep.addItemDecoration(new DividerItemDecoration(this));
        ScaleStartAdapter adapter = new ScaleStartAdapter(initData(), this);
        rvStep.setAdapter(adapter);
    }

    /**
     * Steps are numbered 1 to 4 in display order, and only step 2 has a description.
     */
    private List<IntroListItem> initData() {
        List<IntroListItem> data = new ArrayList<>();
        data.add(IntroListItem.builder().index(1).title(getString(R.string.scale_intro_install_battery)).build());
        data.add(IntroListItem.builder().index(2).title(getString(R.string.scale_intro_verify_powe)).desc(getString(R.string.scale_intro_verify_powe_desc)).build());
        data.add(IntroListItem.builder().index(3).title(getString(R.string.scale_intro_feet)).build());
        data.add(IntroListItem.builder().index(4).title(getString(R.string.scale_intro_verify_ble_connection)).build());
        return data;
    }

    @OnClick(R.id.btnSyncScale)
    public void onViewClicked() {
        if (isFirstTime) {
            UnitSettingActivity.start(this, 1000);
        } else {
            ScaleSyncActivity.start(this, 1000, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results leave this activity open, so the user can press sync again.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
