/*
 * Looks up the fragment's views inside the inflated source view and stores four of them in the
 * fragment's fields. It routes clicks on six views to the fragment's single onViewClicked method,
 * so that method has to tell views apart by the View it receives. The six views that get listeners
 * are also kept here so that unbind can detach those listeners later. unbind nulls the fragment's
 * fields and this binding's target, and a second call throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.humanperformance.gratitude.addnew;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class GratitudeAddNewFragment_ViewBinding implements Unbinder {
  private GratitudeAddNewFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener; the other five View fields
   * below serve the same purpose.
   */
  private View viewBtnSave;

  private View viewScrollView;

  private View viewContainerDate;

  private View viewContainerRoot;

  private View viewContainerNote;

  private View viewContainerNoteViews;

  @UiThread
  public GratitudeAddNewFragment_ViewBinding(final GratitudeAddNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source view, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    // The debouncing listener drops rapid repeated clicks before passing a click on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date label and the list are bound to fields only and get no click handling.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvGratitudesDetail = Utils.findRequiredViewAsType(source, R.id.rvGratitudesDetail, "field 'rvGratitudesDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView' and method 'onViewClicked'");
    target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    viewScrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container views get a click listener but no field on the fragment.
    view = Utils.findRequiredView(source, R.id.container_date, "method 'onViewClicked'");
    viewContainerDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_root, "method 'onViewClicked'");
    viewContainerRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_note, "method 'onViewClicked'");
    viewContainerNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_note_views, "method 'onViewClicked'");
    viewContainerNoteViews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GratitudeAddNewFragment target = this.target;
    // The target doubles as a bound flag, so unbinding twice fails loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;
    target.tvDate = null;
    target.rvGratitudesDetail = null;
    target.scrollView = null;

    // Each anonymous listener captures the fragment, so clearing the listeners stops these views
    // from keeping it reachable.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewScrollView.setOnClickListener(null);
    viewScrollView = null;
    viewContainerDate.setOnClickListener(null);
    viewContainerDate = null;
    viewContainerRoot.setOnClickListener(null);
    viewContainerRoot = null;
    viewContainerNote.setOnClickListener(null);
    viewContainerNote = null;
    viewContainerNoteViews.setOnClickListener(null);
    viewContainerNoteViews = null;
  }
}
