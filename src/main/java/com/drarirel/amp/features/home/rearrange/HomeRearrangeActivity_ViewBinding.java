/*
 * Finds the rearrange list in the activity's layout and routes clicks on both the Cancel and Save
 * buttons to the single onViewClicked method, which tells them apart by view id. The two button
 * views are kept only so unbind can remove their listeners. unbind clears the activity's field and
 * throws if the binding was already cleared.
 */
package com.drarirel.amp.features.home.rearrange;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HomeRearrangeActivity_ViewBinding implements Unbinder {
  private HomeRearrangeActivity target;

  private View viewBtnCancel;

  private View viewBtnSave;

  @UiThread
  public HomeRearrangeActivity_ViewBinding(final HomeRearrangeActivity target, View source) {
    this.target = target;

    View view;
    target.rvArrange = Utils.findRequiredViewAsType(source, R.id.rvArrange, "field 'rvArrange'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeRearrangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw at the check above.
    this.target = null;

    target.rvArrange = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
