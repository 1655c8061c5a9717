package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the two bound fields of AMPAccountTextView from the inflated layout. Each lookup throws if
 * its id is missing or has another type.
 */
public class AMPAccountTextView_ViewBinding implements Unbinder {
  private AMPAccountTextView target;

  @UiThread
  public AMPAccountTextView_ViewBinding(AMPAccountTextView target) {
    this(target, target);
  }

  @UiThread
  public AMPAccountTextView_ViewBinding(final AMPAccountTextView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    AMPAccountTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
  }
}
