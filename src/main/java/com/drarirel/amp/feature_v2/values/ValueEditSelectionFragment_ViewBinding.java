/*
 * Connects the fragment's view fields to views in its root layout and routes clicks on the Next
 * button to onNextClick. Each lookup requires its view, so a layout without one of these ids
 * throws during binding. unbind nulls every field and detaches the click listener.
 */
package com.drarirel.amp.feature_v2.values;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.ValueItemView;

public class ValueEditSelectionFragment_ViewBinding implements Unbinder {
  private ValueEditSelectionFragment target;

  /**
   * Kept so unbind can remove the listener after the fragment's btnNext field has been nulled.
   */
  private View btnNextView;

  @UiThread
  public ValueEditSelectionFragment_ViewBinding(final ValueEditSelectionFragment target,
      View source) {
    this.target = target;

    target.rvValues = Utils.findRequiredViewAsType(source, R.id.rvValues, "field 'rvValues'", RecyclerView.class);
    View view;
    target.btnNext = Utils.castView(view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextClick'"), R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before calling
    // onNextClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    target.viv0 = Utils.findRequiredViewAsType(source, R.id.viv0, "field 'viv0'", ValueItemView.class);
    target.viv1 = Utils.findRequiredViewAsType(source, R.id.viv1, "field 'viv1'", ValueItemView.class);
    target.viv2 = Utils.findRequiredViewAsType(source, R.id.viv2, "field 'viv2'", ValueItemView.class);
    target.viv3 = Utils.findRequiredViewAsType(source, R.id.viv3, "field 'viv3'", ValueItemView.class);
    target.viv4 = Utils.findRequiredViewAsType(source, R.id.viv4, "field 'viv4'", ValueItemView.class);
  }

  @Override
  public void unbind() {
    ValueEditSelectionFragment target = this.target;
    // The target is cleared after the first unbind, so a second call throws instead of unbinding
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvValues = null;
    target.btnNext = null;
    target.viv0 = null;
    target.viv1 = null;
    target.viv2 = null;
    target.viv3 = null;
    target.viv4 = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
