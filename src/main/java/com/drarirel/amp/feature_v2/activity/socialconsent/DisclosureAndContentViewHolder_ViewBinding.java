/*
 * Connects the title and content text views of a DisclosureAndContentViewHolder to its row view
 * through ButterKnife, and releases both when unbound.
 */
package com.drarirel.amp.feature_v2.activity.socialconsent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Binds the disclosure title and text of a consent screen row.
 */
public class DisclosureAndContentViewHolder_ViewBinding implements Unbinder {
  private DisclosureAndContentViewHolder target;

  @UiThread
  public DisclosureAndContentViewHolder_ViewBinding(DisclosureAndContentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws right away if the row layout lacks the id or holds a view of another
    // type, so a bad layout fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DisclosureAndContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
