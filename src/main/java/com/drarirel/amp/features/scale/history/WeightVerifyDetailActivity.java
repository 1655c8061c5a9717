/*
 * Shows the details of one stored measurement. start packs the measurement into the intent, and
 * onCreate reads it back, titles the toolbar with its full sync date and hosts a
 * ScaleWeighInFragment built from it. A missing measurement or a sync date that fails to parse
 * closes the activity at once.
 */
package com.drarirel.amp.features.scale.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.scale.weighin.ScaleWeighInFragment;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.uicomponent.AppToolbar;
import com.drarirel.amp.utils.DateUtil;

import java.text.ParseException;

public class WeightVerifyDetailActivity extends BaseActivity implements ScaleWeighInFragment.ScaleWeighInFragmentListener {

  @BindView(R.id.toolbar)
  AppToolbar toolbar;

  private ScaleSyncData scaleSyncData;
  private ScaleWeighInFragment scaleWeighInFragment;


  /**
   * The measurement travels as a Serializable extra, and its key must match the one read in
   * onCreate.
   */
  public static void start(Context context, ScaleSyncData scaleSyncData) {
    Intent starter = new Intent(context, WeightVerifyDetailActivity.class);
    starter.putExtra("SCALE_SYNC_DATA", scaleSyncData);
    context.startActivity(starter);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_weight_verify_detail);
    ButterKnife.bind(this);

    scaleSyncData = (ScaleSyncData) getIntent().getSerializableExtra("SCALE_SYNC_DATA");
    if (scaleSyncData == null) {
      finish();
      return;
    }
    try {
      toolbar.setTitle(DateUtil.getFullFormat(DateUtil.convertStr2Cal(scaleSyncData.getSyncDate())));
      // The fragment is added only on a fresh start. After recreation the fragment manager
      // restores the one already added, and adding it again would stack a second copy.
      if (savedInstanceState == null) {
        replaceFragment();
      }
    } catch (ParseException e) {
      finish();
    }

  }

  private void replaceFragment() {
    // The record is flagged stable before newInstance, so the fragment is built from the flagged
    // object.
    scaleSyncData.setStable(true);
    scaleWeighInFragment = ScaleWeighInFragment.newInstance(scaleSyncData);
    getSupportFragmentManager().beginTransaction()
            .add(R.id.contentner, scaleWeighInFragment, scaleWeighInFragment.getTag())
            .commit();

  }

    @Override
    public void onContinue() {

    }

    @Override
    public void onStartOver() {

    }
}
