/*
 * Wires the header row's title TextView into its view holder when constructed and clears that
 * reference on unbind.
 */
package com.drarirel.amp.features.menu.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class SettingAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SettingAdapter.HeaderViewHolder target;

  @UiThread
  public SettingAdapter$HeaderViewHolder_ViewBinding(SettingAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row's layout has no tvTitle view, or if that view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tvTitle = null;
  }
}
