/*
 * Binds the practice detail screen's view fields from a root view, sets its color and string
 * fields from resources, and attaches click handlers that forward to previousStepClick,
 * nextStepClick and onClick. Each handler goes through DebouncingOnClickListener, so rapid repeat
 * taps are collapsed. unbind reverses the binding once: it nulls the view fields, removes the four
 * listeners, and throws if the bindings are already cleared.
 */
package com.drarirel.amp.features.detail.practice;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.CustomViewPager;
import com.drarirel.amp.uicomponent.RevivePracticeProgressTab;
import com.google.android.material.tabs.TabLayout;

public class PracticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private PracticeDetailActivity target;

  /**
   * The four clicked views are kept here only so unbind can remove their listeners.
   */
  private View previousStepClickView;

  private View nextStepClickView;

  private View dislikeClickView;

  private View likeClickView;

  /**
   * Must run on the UI thread; every lookup is required, so a missing id or a view of another type
   * fails at once with a message naming the field.
   */
  @UiThread
  public PracticeDetailActivity_ViewBinding(final PracticeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.tvPracticeName = Utils.findRequiredViewAsType(source, R.id.tvPracticeName, "field 'tvPracticeName'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.reviveTab = Utils.findRequiredViewAsType(source, R.id.reviveTab, "field 'reviveTab'", RevivePracticeProgressTab.class);
    target.vpSteps = Utils.findRequiredViewAsType(source, R.id.vpSteps, "field 'vpSteps'", CustomViewPager.class);
    target.tvPreviousStep = Utils.findRequiredViewAsType(source, R.id.tvPreviousStep, "field 'tvPreviousStep'", TextView.class);
    // One lookup serves both the field and the click listener, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rrPreviousStep, "field 'rrPreviousStep' and method 'previousStepClick'");
    target.rrPreviousStep = Utils.castView(view, R.id.rrPreviousStep, "field 'rrPreviousStep'", RelativeLayout.class);
    previousStepClickView = view;
    // The debounce stops a double tap from calling previousStepClick twice before the first call
    // finishes moving the pager.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previousStepClick();
      }
    });
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tvNextStep, "field 'tvNextStep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rrNextStep, "field 'rrNextStep' and method 'nextStepClick'");
    target.rrNextStep = Utils.castView(view, R.id.rrNextStep, "field 'rrNextStep'", RelativeLayout.class);
    nextStepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStepClick();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    // Both rating icons forward to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.imgDisLike, "field 'imgDisLike' and method 'onClick'");
    target.imgDisLike = Utils.castView(view, R.id.imgDisLike, "field 'imgDisLike'", ImageView.class);
    dislikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLike, "field 'imgLike' and method 'onClick'");
    target.imgLike = Utils.castView(view, R.id.imgLike, "field 'imgLike'", ImageView.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgPrevious = Utils.findRequiredViewAsType(source, R.id.imgPrevious, "field 'imgPrevious'", ImageView.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.imgNext, "field 'imgNext'", ImageView.class);
    // Colors and strings come from the root view's context, so they match the resources of the
    // screen being bound.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.nextColor = ContextCompat.getColor(context, R.color.green_button);
    target.previousColor = ContextCompat.getColor(context, R.color.practice_detail_back_color);
    target.inactiveColor = ContextCompat.getColor(context, R.color.practice_detail_inactive);
    target.previousStr = res.getString(R.string.previous_button);
    target.nextStr = res.getString(R.string.next_step_button);
    target.finishStr = res.getString(R.string.common_finish);
  }

  @Override
  public void unbind() {
    PracticeDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the color and string fields are plain values and keep
    // their contents.
    target.imgBackground = null;
    target.tvPracticeName = null;
    target.tabLayout = null;
    target.reviveTab = null;
    target.vpSteps = null;
    target.tvPreviousStep = null;
    target.rrPreviousStep = null;
    target.tvNextStep = null;
    target.rrNextStep = null;
    target.llBottom = null;
    target.imgDisLike = null;
    target.imgLike = null;
    target.imgPrevious = null;
    target.imgNext = null;

    // Listeners are detached before the references are dropped, so no click can reach the activity
    // after unbinding.
    previousStepClickView.setOnClickListener(null);
    previousStepClickView = null;
    nextStepClickView.setOnClickListener(null);
    nextStepClickView = null;
    dislikeClickView.setOnClickListener(null);
    dislikeClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
  }
}
