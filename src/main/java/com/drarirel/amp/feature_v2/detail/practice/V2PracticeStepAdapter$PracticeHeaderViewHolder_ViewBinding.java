/*
 * Fills a PracticeHeaderViewHolder's title field and routes taps on the close icon to the holder's
 * onCloseClick; unbind undoes both.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PracticeStepAdapter$PracticeHeaderViewHolder_ViewBinding implements Unbinder {
  private V2PracticeStepAdapter.PracticeHeaderViewHolder target;

  /**
   * Kept only so unbind can detach the click listener, since the holder has no field for this
   * view.
   */
  private View imgCloseView;

  @UiThread
  public V2PracticeStepAdapter$PracticeHeaderViewHolder_ViewBinding(
      final V2PracticeStepAdapter.PracticeHeaderViewHolder target, View source) {
    this.target = target;

    target.tvPracticeTitle = Utils.findRequiredViewAsType(source, R.id.tvPracticeTitle, "field 'tvPracticeTitle'", TextView.class);
    // Looked up as a bare View because only its click is bound, not a field.
    View view = Utils.findRequiredView(source, R.id.imgClose, "method 'onCloseClick'");
    imgCloseView = view;
    // The debouncing listener ignores a tap that follows another before its reset runs on the main
    // thread, and the anonymous class holds the final target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    V2PracticeStepAdapter.PracticeHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPracticeTitle = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
