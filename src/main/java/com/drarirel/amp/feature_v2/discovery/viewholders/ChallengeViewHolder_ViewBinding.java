/*
 * Connects ChallengeViewHolder's annotated fields to views in a row and later clears them. Each
 * lookup casts the view to the field's type and names the field if it fails. unbind nulls the
 * fields and can run only once.
 */
package com.drarirel.amp.feature_v2.discovery.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ChallengeViewHolder_ViewBinding implements Unbinder {
  private ChallengeViewHolder target;

  @UiThread
  public ChallengeViewHolder_ViewBinding(ChallengeViewHolder target, View source) {
    this.target = target;

    // ivBackground comes from the imgResource id and tvName from tvTitle, so here the field names
    // do not match the ids.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.imgResource, "field 'ivBackground'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvName'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeViewHolder target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.tvName = null;
    target.tvPoint = null;
    target.llProgress = null;
  }
}
