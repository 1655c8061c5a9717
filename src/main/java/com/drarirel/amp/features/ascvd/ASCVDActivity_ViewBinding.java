/*
 * ButterKnife binding for ASCVDActivity. The constructor looks up the required title view and both
 * clickable views by id in the given root, routing clicks through debouncing listeners to the
 * activity's onClick. unbind clears the field and listeners, and a second call throws
 * IllegalStateException.
 */
package com.drarirel.amp.features.ascvd;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ASCVDActivity_ViewBinding implements Unbinder {
  private ASCVDActivity target;

  private View btnCalculateView;

  private View imgCloseView;

  @UiThread
  public ASCVDActivity_ViewBinding(final ASCVDActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType fails if the id is missing or the view is not a TextView.
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tvNameTitle, "field 'tvNameTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCalculate, "method 'onClick'");
    btnCalculateView = view;
    // Both buttons share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is needed because this.target is nulled before the activity's fields are
    // cleared.
    ASCVDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameTitle = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    btnCalculateView.setOnClickListener(null);
    btnCalculateView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
