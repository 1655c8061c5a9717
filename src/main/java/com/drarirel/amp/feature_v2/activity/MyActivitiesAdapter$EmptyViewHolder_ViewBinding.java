/*
 * Connects a MyActivitiesAdapter.EmptyViewHolder to the image and text of the empty-state row, and
 * clears both on unbind. Once unbind has nulled the stored holder, another unbind throws instead
 * of clearing twice.
 */
package com.drarirel.amp.feature_v2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MyActivitiesAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private MyActivitiesAdapter.EmptyViewHolder target;

  @UiThread
  public MyActivitiesAdapter$EmptyViewHolder_ViewBinding(MyActivitiesAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the empty-state layout with matching view classes, or creating the
    // holder throws.
    target.imgType = Utils.findRequiredViewAsType(source, R.id.imgType, "field 'imgType'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MyActivitiesAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgType = null;
    target.tvContent = null;
  }
}
