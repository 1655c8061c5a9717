/*
 * Binds the save button of the topic edit screen and routes its clicks to btnSaveClicked, then
 * undoes both on unbind.
 */
package com.drarirel.amp.features.menu.topicreference;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class UpdateMetaTagInterestActivity_ViewBinding implements Unbinder {
  private UpdateMetaTagInterestActivity target;

  /**
   * Kept so that unbind can remove the click listener from the button.
   */
  private View btnSaveView;

  @UiThread
  public UpdateMetaTagInterestActivity_ViewBinding(final UpdateMetaTagInterestActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the message names both, so a
    // missing view is easy to trace.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'btnSaveClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // DebouncingOnClickListener drops repeat clicks that come in right after one another, so a
    // quick double tap does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateMetaTagInterestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;

    // Removing the listener stops later clicks from calling into the activity after unbind.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
