/*
 * Connects ReferenceCategoryActivity's three tappable views to its onViewClicked method. The
 * constructor looks up each view by id in the source view, keeps it in a field and gives it a
 * click listener that forwards the clicked view to the activity. unbind undoes this and may be
 * called only once per binding.
 */
package com.drarirel.amp.features.menu.references;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ReferenceCategoryActivity_ViewBinding implements Unbinder {
  private ReferenceCategoryActivity target;

  private View rvPathView;

  private View rvPracticeView;

  private View rvHabitView;

  @UiThread
  public ReferenceCategoryActivity_ViewBinding(ReferenceCategoryActivity target, View source) {
    this.target = target;

    View rvPath;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the bound method in that failure's message.
    rvPath = Utils.findRequiredView(source, R.id.rvPath, "method 'onViewClicked'");
    rvPathView = rvPath;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap does not open the search screen twice.
    rvPath.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View rvPractice;
    rvPractice = Utils.findRequiredView(source, R.id.rvPractice, "method 'onViewClicked'");
    rvPracticeView = rvPractice;
    rvPractice.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View rvHabit;
    rvHabit = Utils.findRequiredView(source, R.id.rvHabit, "method 'onViewClicked'");
    rvHabitView = rvHabit;
    rvHabit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners hold the activity through the captured constructor parameter rather than the
    // field, so removing them is what releases it.
    rvPathView.setOnClickListener(null);
    rvPathView = null;
    rvPracticeView.setOnClickListener(null);
    rvPracticeView = null;
    rvHabitView.setOnClickListener(null);
    rvHabitView = null;
  }
}
