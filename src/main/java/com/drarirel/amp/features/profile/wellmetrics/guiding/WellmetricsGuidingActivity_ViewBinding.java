/*
 * Binds the guide activity's pager, circle indicator and three step texts to its fields, and
 * routes clicks on the close image to imgCloseClick. The click listener is a debouncing one, so a
 * quick burst of taps leads to a single call. Unbind clears the five view fields, removes the
 * click listener and drops the saved close view, and it throws if run a second time.
 */
package com.drarirel.amp.features.profile.wellmetrics.guiding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

import me.relex.circleindicator.CircleIndicator;

public class WellmetricsGuidingActivity_ViewBinding implements Unbinder {
  private WellmetricsGuidingActivity target;

  private View imgCloseView;

  @UiThread
  public WellmetricsGuidingActivity_ViewBinding(final WellmetricsGuidingActivity target,
      View source) {
    this.target = target;

    target.vpGuiding = Utils.findRequiredViewAsType(source, R.id.vpGuiding, "field 'vpGuiding'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tvStepDesc = Utils.findRequiredViewAsType(source, R.id.tvStepDesc, "field 'tvStepDesc'", TextView.class);
    target.tvStepTitleCurrent = Utils.findRequiredViewAsType(source, R.id.tvStepTitleCurrent, "field 'tvStepTitleCurrent'", TextView.class);
    target.tvStepTitleNew = Utils.findRequiredViewAsType(source, R.id.tvStepTitleNew, "field 'tvStepTitleNew'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'imgCloseClick'");
    // The view is kept in a field because unbind needs it to remove the listener.
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    WellmetricsGuidingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuiding = null;
    target.indicator = null;
    target.tvStepDesc = null;
    target.tvStepTitleCurrent = null;
    target.tvStepTitleNew = null;

    // The anonymous listener captures target, so it is detached here along with the field
    // references.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
