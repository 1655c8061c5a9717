/*
 * Binds the title, description and content container of LearnMoreFragment when the binder is made
 * with the fragment's root view. Unbind nulls all three and can be called only once.
 */
package com.drarirel.amp.features.registration.jiffsignup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the three bound fields of LearnMoreFragment from the inflated layout. Each lookup throws if
 * its id is missing or has another type.
 */
public class LearnMoreFragment_ViewBinding implements Unbinder {
  private LearnMoreFragment target;

  @UiThread
  public LearnMoreFragment_ViewBinding(final LearnMoreFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    // llContentView must be a FrameLayout or a subclass; any other view type at that id throws
    // here.
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.llContentView, "field 'llContentView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LearnMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind hits the null check above and throws.
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.llContentView = null;
  }
}
