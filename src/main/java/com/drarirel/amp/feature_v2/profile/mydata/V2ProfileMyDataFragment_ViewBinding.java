/*
 * Looks up the fragment's list and its two buttons in the inflated layout, stores them on the
 * fragment, and routes button taps to its click methods. unbind later clears those fields and
 * listeners, then lets the base binding release its own views.
 */
package com.drarirel.amp.feature_v2.profile.mydata;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.features.profile.ProfileBaseFragment_ViewBinding;

public class V2ProfileMyDataFragment_ViewBinding extends ProfileBaseFragment_ViewBinding {
  private V2ProfileMyDataFragment target;

  /**
   * Kept so that unbind can detach the listener from the same view after the fragment field has
   * been cleared.
   */
  private View btnDeviceView;

  private View btnSyncNowView;

  @UiThread
  public V2ProfileMyDataFragment_ViewBinding(final V2ProfileMyDataFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvMyData = Utils.findRequiredViewAsType(source, R.id.rvMyData, "field 'rvMyData'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnDevice, "field 'btnDevice' and method 'btnDeviceClick'");
    target.btnDevice = Utils.castView(view, R.id.btnDevice, "field 'btnDevice'", Button.class);
    btnDeviceView = view;
    // DebouncingOnClickListener ignores further taps until it re-enables itself on a posted
    // callback, so a quick double tap calls btnDeviceClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDeviceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSyncNow, "field 'btnSyncNow' and method 'btnSyncNowClick'");
    target.btnSyncNow = Utils.castView(view, R.id.btnSyncNow, "field 'btnSyncNow'", Button.class);
    btnSyncNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSyncNowClick();
      }
    });
  }

  @Override
  public void unbind() {
    V2ProfileMyDataFragment target = this.target;
    // A second unbind call fails here instead of dereferencing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyData = null;
    target.btnDevice = null;
    target.btnSyncNow = null;

    btnDeviceView.setOnClickListener(null);
    btnDeviceView = null;
    btnSyncNowView.setOnClickListener(null);
    btnSyncNowView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
