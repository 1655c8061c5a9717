/*
 * Connects HabitSettingActivity's fields to the views in its layout and forwards clicks from seven
 * views to its onClick. The constructor looks up each view by id, stores it in the activity field,
 * and registers a ButterKnife debouncing click listener on the clickable ones. It keeps its own
 * references to those clickable views so that unbind can detach their listeners after it has
 * nulled the activity's fields.
 */
package com.drarirel.amp.features.detail.habit;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPButton;

public class HabitSettingActivity_ViewBinding implements Unbinder {
  private HabitSettingActivity target;

  /**
   * Kept only so unbind can remove the click listeners; three of these views have no activity
   * field at all.
   */
  private View viewSwCompletion;

  private View viewSwReminder;

  private View viewRlDaySetting;

  private View viewBtnSaveSetting;

  private View viewRlOccurs;

  private View viewRTime;

  private View viewRlTarget;

  /**
   * The required lookups fail with the quoted description when the layout lacks an id, so the
   * layout and the activity fields must stay in step.
   */
  @UiThread
  public HabitSettingActivity_ViewBinding(final HabitSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvOccurs = Utils.findRequiredViewAsType(source, R.id.tvOcuus, "field 'tvOccurs'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // One lookup serves both as the field value and as the click source, so the switch and the
    // view that gets the listener are the same object.
    view = Utils.findRequiredView(source, R.id.swCompletion, "field 'swCompletion' and method 'onClick'");
    target.swCompletion = Utils.castView(view, R.id.swCompletion, "field 'swCompletion'", SwitchCompat.class);
    viewSwCompletion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tvTarget, "field 'tvTarget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.swReminder, "field 'swReminder' and method 'onClick'");
    target.swReminder = Utils.castView(view, R.id.swReminder, "field 'swReminder'", SwitchCompat.class);
    viewSwReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveSetting, "field 'btnSaveSetting' and method 'onClick'");
    target.btnSaveSetting = Utils.castView(view, R.id.btnSaveSetting, "field 'btnSaveSetting'", AMPButton.class);
    viewBtnSaveSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDaySetting, "field 'rlDaySetting' and method 'onClick'");
    target.rlDaySetting = Utils.castView(view, R.id.rlDaySetting, "field 'rlDaySetting'", RelativeLayout.class);
    viewRlDaySetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The divider is bound for showing and hiding only and gets no click listener.
    target.lineDaySetting = Utils.findRequiredView(source, R.id.lineDaySetting, "field 'lineDaySetting'");
    // rlOccurs, rTime and rlTarget exist here only as click sources, so their ids reach onClick
    // without any matching activity field.
    view = Utils.findRequiredView(source, R.id.rlOccurs, "method 'onClick'");
    viewRlOccurs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rTime, "method 'onClick'");
    viewRTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTarget, "method 'onClick'");
    viewRlTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HabitSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOccurs = null;
    target.tvDay = null;
    target.tvTime = null;
    target.swCompletion = null;
    target.tvTarget = null;
    target.swReminder = null;
    target.btnSaveSetting = null;
    target.rlDaySetting = null;
    target.lineDaySetting = null;

    viewSwCompletion.setOnClickListener(null);
    viewSwCompletion = null;
    viewSwReminder.setOnClickListener(null);
    viewSwReminder = null;
    viewBtnSaveSetting.setOnClickListener(null);
    viewBtnSaveSetting = null;
    viewRlDaySetting.setOnClickListener(null);
    viewRlDaySetting = null;
    viewRlOccurs.setOnClickListener(null);
    viewRlOccurs = null;
    viewRTime.setOnClickListener(null);
    viewRTime = null;
    viewRlTarget.setOnClickListener(null);
    viewRlTarget = null;
  }
}
