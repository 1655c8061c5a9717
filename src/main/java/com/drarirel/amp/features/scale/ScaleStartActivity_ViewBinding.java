/*
 * Binds ScaleStartActivity's rvStep and the btnSyncScale click. The one-argument constructor uses
 * the window decor view as the source. The button gets a DebouncingOnClickListener, the
 * ButterKnife listener that drops rapid repeat clicks, and it calls onViewClicked. unbind nulls
 * the target first so a second call throws, then clears rvStep and removes the listener from the
 * stored button view.
 */
package com.drarirel.amp.features.scale;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ScaleStartActivity_ViewBinding implements Unbinder {
  private ScaleStartActivity target;

  private View view7f0a0152;

  @UiThread
  public ScaleStartActivity_ViewBinding(ScaleStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScaleStartActivity_ViewBinding(final ScaleStartActivity target, View source) {
    this.target = target;

    View view;
    target.rvStep = Utils.findRequiredViewAsType(source, R.id.rvStep, "field 'rvStep'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSyncScale, "method 'onViewClicked'");
    view7f0a0152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStep = null;

    view7f0a0152.setOnClickListener(null);
    view7f0a0152 = null;
  }
}
