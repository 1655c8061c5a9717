/*
 * Binds ExploreActivityFragment's four card layouts and its results button, and undoes that
 * binding. The constructor assigns the fields on target and wires the button to onClickButton;
 * unbind clears the fields and the listener, and can run only once per binding.
 */
package com.drarirel.amp.feature_v2.hpa.detail;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ExploreActivityFragment_ViewBinding implements Unbinder {
  private ExploreActivityFragment target;

  private View view7f0a016b;

  @UiThread
  public ExploreActivityFragment_ViewBinding(final ExploreActivityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, naming the field in the message.
    target.viewActivity = Utils.findRequiredViewAsType(source, R.id.viewActivity, "field 'viewActivity'", RelativeLayout.class);
    target.viewPath = Utils.findRequiredViewAsType(source, R.id.viewPath, "field 'viewPath'", RelativeLayout.class);
    target.cvActivity = Utils.findRequiredViewAsType(source, R.id.cvActivity, "field 'cvActivity'", RelativeLayout.class);
    target.cvPath = Utils.findRequiredViewAsType(source, R.id.cvPath, "field 'cvPath'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnGoToResults, "method 'onClickButton'");
    view7f0a016b = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a fast double
    // tap calls onClickButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickButton();
      }
    });
  }

  @Override
  public void unbind() {
    ExploreActivityFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewActivity = null;
    target.viewPath = null;
    target.cvActivity = null;
    target.cvPath = null;

    view7f0a016b.setOnClickListener(null);
    view7f0a016b = null;
  }
}
