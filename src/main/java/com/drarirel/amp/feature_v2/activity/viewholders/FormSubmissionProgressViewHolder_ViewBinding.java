/*
 * Looks up the required FormProgressView with id formProgressView in the row and stores it in the
 * holder's field. Unbind nulls that field again, so the holder no longer references the view.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.views.form_progress.FormProgressView;

public class FormSubmissionProgressViewHolder_ViewBinding implements Unbinder {
  private FormSubmissionProgressViewHolder target;

  @UiThread
  public FormSubmissionProgressViewHolder_ViewBinding(
      FormSubmissionProgressViewHolder target,
      View source) {
    this.target = target;

    // Throws instead of returning null when the layout lacks this id or the view has another type,
    // so a wrong layout fails while the binding is built.
    target.formProgressView = Utils.findRequiredViewAsType(source, R.id.formProgressView, "field 'formProgressView'", FormProgressView.class);
  }

  @Override
  public void unbind() {
    FormSubmissionProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formProgressView = null;
  }
}
