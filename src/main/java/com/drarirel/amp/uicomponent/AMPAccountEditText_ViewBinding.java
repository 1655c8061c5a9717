package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the two bound fields of AMPAccountEditText from the inflated layout. Each lookup throws if
 * its id is missing or has another type.
 */
public class AMPAccountEditText_ViewBinding implements Unbinder {
  private AMPAccountEditText target;

  @UiThread
  public AMPAccountEditText_ViewBinding(AMPAccountEditText target) {
    this(target, target);
  }

  @UiThread
  public AMPAccountEditText_ViewBinding(final AMPAccountEditText target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.edValue = Utils.findRequiredViewAsType(source, R.id.edValue, "field 'edValue'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    AMPAccountEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edValue = null;
  }
}
