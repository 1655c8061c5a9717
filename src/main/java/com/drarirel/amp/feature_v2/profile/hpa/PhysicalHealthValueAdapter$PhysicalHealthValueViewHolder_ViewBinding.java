/*
 * Binds the four views of a physical-health value row to the holder's fields by id; unbind clears
 * them so the holder stops referencing the row's views.
 */
package com.drarirel.amp.feature_v2.profile.hpa;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PhysicalHealthValueAdapter$PhysicalHealthValueViewHolder_ViewBinding implements Unbinder {
  private PhysicalHealthValueAdapter.PhysicalHealthValueViewHolder target;

  @UiThread
  public PhysicalHealthValueAdapter$PhysicalHealthValueViewHolder_ViewBinding(
      PhysicalHealthValueAdapter.PhysicalHealthValueViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another class, so all four ids must exist in the layout.
    target.tvYourScore = Utils.findRequiredViewAsType(source, R.id.tvYourScore, "field 'tvYourScore'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.viewParent = Utils.findRequiredViewAsType(source, R.id.viewParent, "field 'viewParent'", ConstraintLayout.class);
    target.imgWarning = Utils.findRequiredViewAsType(source, R.id.imgWarning, "field 'imgWarning'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhysicalHealthValueAdapter.PhysicalHealthValueViewHolder target = this.target;
    // A second unbind throws here, because the target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYourScore = null;
    target.tvDesc = null;
    target.viewParent = null;
    target.imgWarning = null;
  }
}
