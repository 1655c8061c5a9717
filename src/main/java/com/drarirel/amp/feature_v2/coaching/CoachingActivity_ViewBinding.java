/*
 * Connects CoachingActivity's annotated fields and click handlers to views in a layout and undoes
 * that on unbind. The constructor looks up each required view by id, casts it and assigns it to
 * the activity's fields. The two clickable views keep their own references so unbind can detach
 * their listeners later. unbind clears every field and listener, and calling it twice throws.
 */
package com.drarirel.amp.feature_v2.coaching;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.CoachingBar;
import com.google.android.material.card.MaterialCardView;

public class CoachingActivity_ViewBinding implements Unbinder {
  private CoachingActivity target;

  private View imgCloseView;
  private View llSchedulerButtonView;

  @UiThread
  public CoachingActivity_ViewBinding(CoachingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachingActivity_ViewBinding(final CoachingActivity target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is missing or the view is not of the given
    // type. The quoted text names the field in that failure message.
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.mainContent, "field 'mainContent'", LinearLayout.class);
    target.resultView = Utils.findRequiredViewAsType(source, R.id.resultView, "field 'resultView'", MaterialCardView.class);
    target.coachingBar = Utils.findRequiredViewAsType(source, R.id.coachingBar, "field 'coachingBar'", CoachingBar.class);
    target.tvCallsComplete = Utils.findRequiredViewAsType(source, R.id.tvCallsComplete, "field 'tvCallsComplete'", TextView.class);
    target.rlSuggest = Utils.findRequiredViewAsType(source, R.id.rlSuggest, "field 'rlSuggest'", RelativeLayout.class);
    target.tvEarnPoints = Utils.findRequiredViewAsType(source, R.id.tvEarnPoints, "field 'tvEarnPoints'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onClose'");
    imgCloseView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a double
    // tap doesn't call onClose twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSchedulerButton, "method 'onSchedulerButtonClick'");
    llSchedulerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSchedulerButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachingActivity target = this.target;
    // Nulling target first makes a second unbind fail fast instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContent = null;
    target.resultView = null;
    target.coachingBar = null;
    target.tvCallsComplete = null;
    target.rlSuggest = null;
    target.tvEarnPoints = null;
    target.tvPoint = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners stops the views from keeping the activity reachable through their
    // anonymous click handlers.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    llSchedulerButtonView.setOnClickListener(null);
    llSchedulerButtonView = null;
  }
}
