/*
 * Binds the my-habit fragment's layout views to its fields and connects clicks on four views to
 * its handler methods. Each view is looked up under the source view, and a missing required id
 * throws. The view-all text and the done button are bound to fields and also get click handlers.
 * btnPathLibrary and btnUnCheck only get click handlers. Every clickable view is kept in a private
 * field so unbind can remove its listener. unbind nulls the fragment's fields and listeners, and
 * only one call is allowed.
 */
package com.drarirel.amp.features.myhabit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class MyHabitFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private MyHabitFragment target;

  private View viewTvViewAllHabit;

  private View viewBtnDoneHabit;

  /**
   * These two views have no field on the fragment, so the binding's references are the only way to
   * reach them when unbinding.
   */
  private View viewBtnPathLibrary;

  private View viewBtnUnCheck;

  @UiThread
  public MyHabitFragment_ViewBinding(final MyHabitFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing id says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.tvViewAllHabit, "field 'tvViewAllHabit' and method 'tvViewAllHabitClick'");
    target.tvViewAllHabit = Utils.castView(view, R.id.tvViewAllHabit, "field 'tvViewAllHabit'", TextView.class);
    viewTvViewAllHabit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvViewAllHabitClick();
      }
    });
    target.rvHabit = Utils.findRequiredViewAsType(source, R.id.rvHabit, "field 'rvHabit'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnDoneHabit, "field 'btnDoneHabit' and method 'doneHabitClick'");
    target.btnDoneHabit = Utils.castView(view, R.id.btnDoneHabit, "field 'btnDoneHabit'", Button.class);
    viewBtnDoneHabit = view;
    // Debounced like the other clicks, so a quick double tap cannot submit the selected habits
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doneHabitClick();
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.llButton, "field 'llButton'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    target.completeAllPlaceholder = Utils.findRequiredView(source, R.id.completeAllPlaceholder, "field 'completeAllPlaceholder'");
    target.habitListPlaceholder = Utils.findRequiredView(source, R.id.habitListPlaceholder, "field 'habitListPlaceholder'");
    // Looked up only to attach the click; a missing id still throws like any required view.
    view = Utils.findRequiredView(source, R.id.btnPathLibrary, "method 'btnPathLibraryClick'");
    viewBtnPathLibrary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPathLibraryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUnCheck, "method 'unCheckClick'");
    viewBtnUnCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.unCheckClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyHabitFragment target = this.target;
    // Fails on a second call instead of clearing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the null checks in showHabits and showTotal skip results that
    // arrive after the view is gone.
    target.tvViewAllHabit = null;
    target.rvHabit = null;
    target.btnDoneHabit = null;
    target.llButton = null;
    target.swipeRefreshLayout = null;
    target.completeAllPlaceholder = null;
    target.habitListPlaceholder = null;

    // The listeners capture the fragment through the final target parameter, so they are removed
    // to drop that reference.
    viewTvViewAllHabit.setOnClickListener(null);
    viewTvViewAllHabit = null;
    viewBtnDoneHabit.setOnClickListener(null);
    viewBtnDoneHabit = null;
    viewBtnPathLibrary.setOnClickListener(null);
    viewBtnPathLibrary = null;
    viewBtnUnCheck.setOnClickListener(null);
    viewBtnUnCheck = null;
  }
}
