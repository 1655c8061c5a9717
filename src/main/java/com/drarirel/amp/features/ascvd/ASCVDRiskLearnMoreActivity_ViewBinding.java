/*
 * ButterKnife binding for the learn-more screen. The constructor finds the three required text
 * views by id and assigns them to the activity. It wires the Try It Out button to setBtnTryItOut
 * through a debouncing listener. unbind clears those fields and the listener, and calling it a
 * second time throws IllegalStateException.
 */
package com.drarirel.amp.features.ascvd;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ASCVDRiskLearnMoreActivity_ViewBinding implements Unbinder {
  private ASCVDRiskLearnMoreActivity target;

  private View btnTryItOutView;

  @UiThread
  public ASCVDRiskLearnMoreActivity_ViewBinding(final ASCVDRiskLearnMoreActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvHealthy = Utils.findRequiredViewAsType(source, R.id.tvHealthy, "field 'tvHealthy'", TextView.class);
    target.tvRisk = Utils.findRequiredViewAsType(source, R.id.tvRisk, "field 'tvRisk'", TextView.class);
    target.tvMoreInsight = Utils.findRequiredViewAsType(source, R.id.tvMoreInsight, "field 'tvMoreInsight'", TextView.class);
    // The description string names the method so that a missing view id produces a readable error.
    view = Utils.findRequiredView(source, R.id.btnTryItOut, "method 'setBtnTryItOut'");
    btnTryItOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnTryItOut();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied first because this.target is nulled before the activity's fields are
    // reset.
    ASCVDRiskLearnMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHealthy = null;
    target.tvRisk = null;
    target.tvMoreInsight = null;

    // Clearing the listener releases the activity reference held by the anonymous listener.
    btnTryItOutView.setOnClickListener(null);
    btnTryItOutView = null;
  }
}
