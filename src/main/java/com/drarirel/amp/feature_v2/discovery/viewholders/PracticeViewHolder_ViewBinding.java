/*
 * Looks up the eight views of PracticeViewHolder in the item view and assigns them to its fields,
 * casting all but blurView to their declared widget types. A missing id or a view of the wrong
 * type fails with the quoted field description. unbind nulls every field and clears the holder
 * reference, so calling it twice throws IllegalStateException. The ids here must match the
 * holder's @BindView annotations and the item layout.
 */
package com.drarirel.amp.feature_v2.discovery.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2CountDownView;

public class PracticeViewHolder_ViewBinding implements Unbinder {
  private PracticeViewHolder target;

  @UiThread
  public PracticeViewHolder_ViewBinding(PracticeViewHolder target, View source) {
    this.target = target;

    target.imgPracticeResource = Utils.findRequiredViewAsType(source, R.id.imgPracticeResource, "field 'imgPracticeResource'", ImageView.class);
    // blurView is bound as a plain View, so any widget type with that id is accepted.
    target.blurView = Utils.findRequiredView(source, R.id.blurView, "field 'blurView'");
    target.tvPracticeName = Utils.findRequiredViewAsType(source, R.id.tvPracticeName, "field 'tvPracticeName'", TextView.class);
    target.tvAvaiable = Utils.findRequiredViewAsType(source, R.id.tvAvailable, "field 'tvAvaiable'", TextView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", V2CountDownView.class);
    target.llUpcoming = Utils.findRequiredViewAsType(source, R.id.llUpcoming, "field 'llUpcoming'", LinearLayout.class);
    target.ivBlob = Utils.findRequiredViewAsType(source, R.id.ivBlob, "field 'ivBlob'", ImageView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    PracticeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPracticeResource = null;
    target.blurView = null;
    target.tvPracticeName = null;
    target.tvAvaiable = null;
    target.countDownView = null;
    target.llUpcoming = null;
    target.ivBlob = null;
    target.tvPoint = null;
  }
}
