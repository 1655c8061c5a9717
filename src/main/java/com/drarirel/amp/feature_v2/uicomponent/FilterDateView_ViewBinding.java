package com.drarirel.amp.feature_v2.uicomponent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the two bound fields of FilterDateView from the inflated layout. Each lookup throws if its
 * id is missing or has another type.
 */
public class FilterDateView_ViewBinding implements Unbinder {
  private FilterDateView target;

  @UiThread
  public FilterDateView_ViewBinding(FilterDateView target) {
    this(target, target);
  }

  @UiThread
  public FilterDateView_ViewBinding(final FilterDateView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterDateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
  }
}
