/*
 * Connects the instruction activity to its layout. The constructor finds three views, stores them
 * in the activity's fields and sends debounced btGotIt clicks to the activity's onClick().
 * unbind() undoes all of this and may run only once per binding.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareInstructionActivity_ViewBinding implements Unbinder {
  private ConnectCareInstructionActivity target;

  private View btGotItView;

  @UiThread
  public ConnectCareInstructionActivity_ViewBinding(ConnectCareInstructionActivity target) {
    // This uses the window's decor view as the search root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectCareInstructionActivity_ViewBinding(final ConnectCareInstructionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type. The quoted text names
    // the failing field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvInstruction = Utils.findRequiredViewAsType(source, R.id.tvInstruction, "field 'tvInstruction'", TextView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btGotIt, "method 'onClick'");
    btGotItView = view;
    // The debouncing listener collapses a burst of taps before it reaches onClick, which calls
    // finish().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectCareInstructionActivity target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvInstruction = null;
    target.ivBackground = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btGotItView.setOnClickListener(null);
    btGotItView = null;
  }
}
