/*
 * Binds FullHeartBeatActivity's annotated fields to views in a layout root and routes clicks on
 * seven of them to onViewClicked. The constructor looks up each view by id, throwing when a
 * required view is missing or has the wrong type, and then attaches the listeners. References to
 * the clickable views are kept so that unbind can detach their listeners. unbind nulls every field
 * it set and may run only once.
 */
package com.drarirel.amp.features.survey;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.heartbeat.heartbeatview.HeartBeatFullView;

public class FullHeartBeatActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private FullHeartBeatActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these views.
   */
  private View heartBeatViewClickable;
  private View imgBackClickable;
  private View llBackClickable;
  private View llNextClickable;
  private View rlSaveClickable;
  private View mainViewClickable;
  private View rlNavigateClickable;

  /**
   * Each description string names the field and method, for the error thrown when a view is
   * missing or of the wrong type.
   */
  @UiThread
  public FullHeartBeatActivity_ViewBinding(FullHeartBeatActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.heartBeatView, "field 'heartBeatView' and method 'onViewClicked'");
    target.heartBeatView = Utils.castView(view, R.id.heartBeatView, "field 'heartBeatView'", HeartBeatFullView.class);
    heartBeatViewClickable = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handling are fetched and cast in one step.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.llQuestion, "field 'llQuestion'", LinearLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.imgNext, "field 'imgNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llNext, "field 'llNext' and method 'onViewClicked'");
    target.llNext = Utils.castView(view, R.id.llNext, "field 'llNext'", LinearLayout.class);
    llNextClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCurrentQuestion = Utils.findRequiredViewAsType(source, R.id.tvCurrentQuestion, "field 'tvCurrentQuestion'", TextView.class);
    target.tvTotalQuestion = Utils.findRequiredViewAsType(source, R.id.tvTotalQuestion, "field 'tvTotalQuestion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSave, "field 'rlSave' and method 'onViewClicked'");
    // rlSave, mainView and rlNavigate are declared as plain View, so no cast is needed.
    target.rlSave = view;
    rlSaveClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mainView, "field 'mainView' and method 'onViewClicked'");
    target.mainView = view;
    mainViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNavigate, "field 'rlNavigate' and method 'onViewClicked'");
    target.rlNavigate = view;
    rlNavigateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FullHeartBeatActivity target = this.target;
    // A second call throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heartBeatView = null;
    target.imgBack = null;
    target.tvBack = null;
    target.llBack = null;
    target.llQuestion = null;
    target.tvNext = null;
    target.imgNext = null;
    target.llNext = null;
    target.tvCurrentQuestion = null;
    target.tvTotalQuestion = null;
    target.rlSave = null;
    target.mainView = null;
    target.rlNavigate = null;

    // Listeners are removed so the views no longer hold the click callbacks that reference the
    // activity.
    heartBeatViewClickable.setOnClickListener(null);
    heartBeatViewClickable = null;
    imgBackClickable.setOnClickListener(null);
    imgBackClickable = null;
    llBackClickable.setOnClickListener(null);
    llBackClickable = null;
    llNextClickable.setOnClickListener(null);
    llNextClickable = null;
    rlSaveClickable.setOnClickListener(null);
    rlSaveClickable = null;
    mainViewClickable.setOnClickListener(null);
    mainViewClickable = null;
    rlNavigateClickable.setOnClickListener(null);
    rlNavigateClickable = null;
  }
}
