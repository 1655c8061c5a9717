package com.drarirel.amp.features.util;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the tvTitle field of PageTitleViewHolder from the inflated layout. Each lookup throws if
 * its id is missing or has another type.
 */
public class PageTitleViewHolder_ViewBinding implements Unbinder {
  private PageTitleViewHolder target;

  @UiThread
  public PageTitleViewHolder_ViewBinding(final PageTitleViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PageTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
