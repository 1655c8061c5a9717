/*
 * Connects the activity's layout views to its fields, routes the three button clicks to
 * onViewClicked, and undoes both on unbind. Each view is looked up as required in the given source
 * view, so a missing id or a wrong view type fails during binding rather than later.
 */
package com.drarirel.amp.features.scale.sync;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ScaleSyncActivity_ViewBinding implements Unbinder {
  private ScaleSyncActivity target;

  private View btnHelpView;
  private View btnTryView;
  private View btnSyncScaleView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public ScaleSyncActivity_ViewBinding(ScaleSyncActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScaleSyncActivity_ViewBinding(final ScaleSyncActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.imgScaleStatus = Utils.findRequiredViewAsType(source, R.id.imgScaleStatus, "field 'imgScaleStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnHelp, "field 'btnHelp' and method 'onViewClicked'");
    target.btnHelp = Utils.castView(view, R.id.btnHelp, "field 'btnHelp'", Button.class);
    // Kept so that unbind can remove the click listener later.
    btnHelpView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession. It passes
    // the clicked view on so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTry, "field 'btnTry' and method 'onViewClicked'");
    target.btnTry = Utils.castView(view, R.id.btnTry, "field 'btnTry'", Button.class);
    btnTryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSyncScale, "field 'btnSyncScale' and method 'onViewClicked'");
    target.btnSyncScale = Utils.castView(view, R.id.btnSyncScale, "field 'btnSyncScale'", Button.class);
    btnSyncScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleSyncActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.imgScaleStatus = null;
    target.btnHelp = null;
    target.btnTry = null;
    target.btnSyncScale = null;

    // Listeners are removed as well as fields cleared, because each listener keeps a reference to
    // the activity.
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
    btnTryView.setOnClickListener(null);
    btnTryView = null;
    btnSyncScaleView.setOnClickListener(null);
    btnSyncScaleView = null;
  }
}
