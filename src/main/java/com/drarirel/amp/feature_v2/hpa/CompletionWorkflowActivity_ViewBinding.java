/*
 * Wires CompletionWorkflowActivity's pager, tabs and close icon to views found by id, and routes
 * close icon clicks to buttonClick through a debouncing listener. unbind nulls the fields and
 * detaches that listener. The icon view is held in its own field so its listener can still be
 * removed after the target's field is cleared.
 */
package com.drarirel.amp.feature_v2.hpa;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.google.android.material.tabs.TabLayout;

public class CompletionWorkflowActivity_ViewBinding implements Unbinder {
  private CompletionWorkflowActivity target;

  private View imgCloseView;

  @UiThread
  public CompletionWorkflowActivity_ViewBinding(CompletionWorkflowActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    View view;
    // The close icon is looked up once and then cast, since it serves both as a field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'buttonClick'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener drops clicks that follow too closely on one already handled, so
    // buttonClick does not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CompletionWorkflowActivity target = this.target;
    // Calling unbind a second time throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.imgClose = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
