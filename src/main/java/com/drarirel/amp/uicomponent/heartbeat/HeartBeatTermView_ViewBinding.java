/*
 * Looks up the term view's two child views by id in the inflated source and assigns them into its
 * fields; unbind releases them. Each lookup fails at bind time if the id is missing or the view
 * has another type.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public class HeartBeatTermView_ViewBinding implements Unbinder {
  private HeartBeatTermView target;

  @UiThread
  public HeartBeatTermView_ViewBinding(HeartBeatTermView target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", MarkdownTextView.class);
    target.cbTerm = Utils.findRequiredViewAsType(source, R.id.cbTerm, "field 'cbTerm'", CheckBox.class);
  }

  @Override
  public void unbind() {
    HeartBeatTermView target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.cbTerm = null;
  }
}
