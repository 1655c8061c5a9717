/*
 * Fills the four view fields of an ASCVDChooseQuestionView by looking up each id in the source
 * view, and clears them again on unbind. unbind nulls its target first, so a second call throws
 * IllegalStateException.
 */
package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ASCVDChooseQuestionView_ViewBinding implements Unbinder {
  private ASCVDChooseQuestionView target;

  @UiThread
  public ASCVDChooseQuestionView_ViewBinding(ASCVDChooseQuestionView target, View source) {
    this.target = target;

    // Each lookup needs a view with that id and that type in the inflated layout; the quoted
    // string names the field in the error for a missing view.
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tvQuestionTitle, "field 'tvQuestionTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rvAnswer, "field 'rvAnswer'", RecyclerView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ASCVDChooseQuestionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionTitle = null;
    target.tvStatus = null;
    target.rvAnswer = null;
    target.imgInfo = null;
  }
}
