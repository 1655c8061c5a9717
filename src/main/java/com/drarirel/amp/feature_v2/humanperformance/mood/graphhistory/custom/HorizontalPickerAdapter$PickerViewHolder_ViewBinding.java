/*
 * Binds a picker cell's TextView from R.id.text_view into the holder and clears it on unbind. A
 * missing or wrongly typed view fails at bind time, and a second unbind throws.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HorizontalPickerAdapter$PickerViewHolder_ViewBinding implements Unbinder {
  private HorizontalPickerAdapter.PickerViewHolder target;

  @UiThread
  public HorizontalPickerAdapter$PickerViewHolder_ViewBinding(
      HorizontalPickerAdapter.PickerViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    HorizontalPickerAdapter.PickerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.textView = null;
  }
}
