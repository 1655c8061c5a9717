/*
 * Wires a settings row to its holder with ButterKnife: the container and the three number fields
 * are bound by type, Save and reset-range are bound both as fields and as click targets, and
 * reset-goal only as a click target. All three clicks go to the holder's single onClick, which
 * switches on the view id. The clicked views are kept in private fields so that unbind can detach
 * their listeners after the holder's fields are cleared.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareBloodGlucoseSettingAdapter$SettingsViewHolder_ViewBinding implements Unbinder {
  private ConnectCareBloodGlucoseSettingAdapter.SettingsViewHolder target;

  /**
   * Kept only so unbind can remove the click listeners; tvResetGoal has no matching holder field,
   * so this is its only reference.
   */
  private View tvResetGoalView, btSaveView, tvResetRangeView;

  @UiThread
  public ConnectCareBloodGlucoseSettingAdapter$SettingsViewHolder_ViewBinding(
      ConnectCareBloodGlucoseSettingAdapter.SettingsViewHolder target, View source) {
    this.target = target;

    target.rlTarget = Utils.findRequiredViewAsType(source, R.id.rlTarget, "field 'rlTarget'", RelativeLayout.class);
    target.etFromBG = Utils.findRequiredViewAsType(source, R.id.etFromBG, "field 'etFromBG'", EditText.class);
    target.etToBG = Utils.findRequiredViewAsType(source, R.id.etToBG, "field 'etToBG'", EditText.class);
    target.etRangeGoal = Utils.findRequiredViewAsType(source, R.id.etRangeGoal, "field 'etRangeGoal'", EditText.class);
    View view;
    // Looked up as a plain View first so the same reference serves both the typed field cast and
    // the listener registration.
    view = Utils.findRequiredView(source, R.id.btSave, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.btSave, "field 'btSave'", Button.class);
    btSaveView = view;
    // The debouncing listener drops a click that arrives before the reset it posted after the
    // previous click, so a fast double tap on Save gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResetRange, "field 'tvResetRange' and method 'onClick'");
    target.tvResetRange = Utils.castView(view, R.id.tvResetRange, "field 'tvResetRange'", TextView.class);
    tvResetRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The message mentions only the method, because this view is a click target without a field in
    // the holder.
    view = Utils.findRequiredView(source, R.id.tvResetGoal, "method 'onClick'");
    tvResetGoalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectCareBloodGlucoseSettingAdapter.SettingsViewHolder target = this.target;
    // Throws on a second call, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTarget = null;
    target.etFromBG = null;
    target.etToBG = null;
    target.etRangeGoal = null;
    target.btSave = null;
    target.tvResetRange = null;

    // Removing the listeners drops the anonymous classes that still hold the holder, so the views
    // no longer keep it alive.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    tvResetRangeView.setOnClickListener(null);
    tvResetRangeView = null;
    tvResetGoalView.setOnClickListener(null);
    tvResetGoalView = null;
  }
}
