/*
 * Connects a ResourceViewerActivity to its layout. The constructor finds each required view by id,
 * assigns the annotated fields, and attaches click listeners that route mainView, btnCancel and
 * btnComplete to the activity's onClick. It keeps its own references to the three clickable views
 * so unbind can remove their listeners, since the buttons have no field on the activity. unbind
 * clears all of this and may run only once.
 */
package com.drarirel.amp.features.detail.utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ResourceViewerActivity_ViewBinding implements Unbinder {
  private ResourceViewerActivity target;

  /**
   * These references are held only so unbind can detach the listeners.
   */
  private View mainViewRef;
  private View btnCancelRef;
  private View btnCompleteRef;

  @UiThread
  public ResourceViewerActivity_ViewBinding(ResourceViewerActivity target, View source) {
    this.target = target;

    View view;
    // mainView is both a field and a click target. It is found once as a plain View, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.mainView, "field 'mainView' and method 'onClick'");
    target.mainView = Utils.castView(view, R.id.mainView, "field 'mainView'", RelativeLayout.class);
    mainViewRef = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first has been
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.flLesMills = Utils.findRequiredViewAsType(source, R.id.flLesMills, "field 'flLesMills'", FrameLayout.class);
    // btnCancel and btnComplete have no activity field; they only get the listener.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    btnCancelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnComplete, "method 'onClick'");
    btnCompleteRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ResourceViewerActivity target = this.target;
    // Clearing target first makes a second unbind throw before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainView = null;
    target.content = null;
    target.llBottom = null;
    target.llContainer = null;
    target.flLesMills = null;

    // The listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners that capture it.
    mainViewRef.setOnClickListener(null);
    mainViewRef = null;
    btnCancelRef.setOnClickListener(null);
    btnCancelRef = null;
    btnCompleteRef.setOnClickListener(null);
    btnCompleteRef = null;
  }
}
