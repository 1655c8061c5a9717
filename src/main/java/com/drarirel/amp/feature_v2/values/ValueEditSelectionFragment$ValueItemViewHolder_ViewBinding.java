/*
 * Fills the two view fields of a list row holder from its row view and clears them again on
 * unbind. The row view must contain both ids; a missing view throws when the binding is built.
 */
package com.drarirel.amp.feature_v2.values;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ValueEditSelectionFragment$ValueItemViewHolder_ViewBinding implements Unbinder {
  private ValueEditSelectionFragment.ValueItemViewHolder target;

  @UiThread
  public ValueEditSelectionFragment$ValueItemViewHolder_ViewBinding(ValueEditSelectionFragment.ValueItemViewHolder target,
      View source) {
    this.target = target;

    target.tvValueName = Utils.findRequiredViewAsType(source, R.id.tvValueName, "field 'tvValueName'", TextView.class);
    target.ivValueIcon = Utils.findRequiredViewAsType(source, R.id.ivValueIcon, "field 'ivValueIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ValueEditSelectionFragment.ValueItemViewHolder target = this.target;
    // The target is cleared after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValueName = null;
    target.ivValueIcon = null;
  }
}
