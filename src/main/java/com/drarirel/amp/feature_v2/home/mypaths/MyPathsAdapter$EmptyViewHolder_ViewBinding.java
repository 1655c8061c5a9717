/*
 * Connects a MyPathsAdapter.EmptyViewHolder to the image and text views in its inflated row. The
 * constructor fills imgType and tvContent from the row view, and unbind clears both fields again.
 * unbind may run only once per binding.
 */
package com.drarirel.amp.feature_v2.home.mypaths;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MyPathsAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private MyPathsAdapter.EmptyViewHolder target;

  @UiThread
  public MyPathsAdapter$EmptyViewHolder_ViewBinding(MyPathsAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing view or a view of the wrong type makes construction fail
    // with a message naming the field.
    target.imgType = Utils.findRequiredViewAsType(source, R.id.imgType, "field 'imgType'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPathsAdapter.EmptyViewHolder target = this.target;
    // A repeated unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgType = null;
    target.tvContent = null;
  }
}
