/*
 * Connects a ConsentDeliveryView to its inflated layout. The constructor looks up each bound view
 * by id, stores it in the target's fields, and sends clicks on the next, agree and cancel views to
 * onViewClicked. It keeps the target and the three clickable views so that unbind can later clear
 * the fields and detach the listeners. unbind may run only once.
 */
package com.drarirel.amp.uicomponent.heartbeat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.MarkdownTextView;

public class ConsentDeliveryView_ViewBinding implements Unbinder {
  private ConsentDeliveryView target;

  private View imgNextView;

  private View tvAgreeView;

  private View tvCancelView;

  @UiThread
  public ConsentDeliveryView_ViewBinding(final ConsentDeliveryView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source or the view has another type, and
    // the quoted text names the field in that error.
    target.tvRequiredTop = Utils.findRequiredViewAsType(source, R.id.tvRequiredTop, "field 'tvRequiredTop'", TextView.class);
    target.tvQuestionName = Utils.findRequiredViewAsType(source, R.id.tvQuestionName, "field 'tvQuestionName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tvLink, "field 'tvLink'", TextView.class);
    target.tvRequired = Utils.findRequiredViewAsType(source, R.id.tvRequired, "field 'tvRequired'", TextView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", MarkdownTextView.class);
    // These three views share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.imgNext, "method 'onViewClicked'");
    imgNextView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on agree does not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAgree, "method 'onViewClicked'");
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConsentDeliveryView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRequiredTop = null;
    target.tvQuestionName = null;
    target.tvDesc = null;
    target.tvLink = null;
    target.tvRequired = null;
    target.rlHeader = null;
    target.tvContent = null;

    // Removing the listeners stops later clicks from reaching a target whose fields are now null.
    imgNextView.setOnClickListener(null);
    imgNextView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
