/*
 * Connects ValueEditActivity's five view fields to views looked up in the source view, and routes
 * clicks on the close icon and the Next and Back buttons to onCloseClick, onNextClick and
 * onBackClick. Every lookup is required, so a layout missing one of these ids fails during binding
 * rather than later. unbind() clears the fields, detaches the three listeners and refuses to run
 * twice.
 */
package com.drarirel.amp.feature_v2.values;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ValueEditActivity_ViewBinding implements Unbinder {
  private ValueEditActivity target;

  /**
   * These views are kept only so unbind can remove their listeners; btnNext and btnBack have no
   * field in the activity.
   */
  private View ivCloseView;

  private View btnNextView;

  private View btnBackView;

  @UiThread
  public ValueEditActivity_ViewBinding(ValueEditActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rlActions = Utils.findRequiredViewAsType(source, R.id.rlActions, "field 'rlActions'", RelativeLayout.class);
    target.tvDigInto = Utils.findRequiredViewAsType(source, R.id.tvDigInto, "field 'tvDigInto'", TextView.class);
    target.tvValues = Utils.findRequiredViewAsType(source, R.id.tvValues, "field 'tvValues'", TextView.class);
    // ivClose is both a field and a click target, so it is found once and cast, and the same View
    // then gets the listener.
    View view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onCloseClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Debounced listeners ignore a second click until the first click's reset is posted, so a
    // double tap on Next advances one page, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onNextClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ValueEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rlActions = null;
    target.tvDigInto = null;
    target.tvValues = null;
    target.ivClose = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
