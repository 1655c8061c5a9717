/*
 * Connects ChooseTopicsActivity to its layout. It assigns the recycler view field and attaches
 * debounced click listeners to the save and close views, which call the activity's handlers.
 * unbind undoes this once, clearing the field and both listeners.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ChooseTopicsActivity_ViewBinding implements Unbinder {
  private ChooseTopicsActivity target;

  private View viewSave;

  private View viewClose;

  @UiThread
  public ChooseTopicsActivity_ViewBinding(final ChooseTopicsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field or method if the id is absent from the
    // layout or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onSaveButtonClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseButtonClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTopicsActivity target = this.target;
    // A second unbind is rejected, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
