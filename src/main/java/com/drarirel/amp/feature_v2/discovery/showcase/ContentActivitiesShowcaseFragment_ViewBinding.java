/*
 * Looks up the description text view and the activity card layout for
 * ContentActivitiesShowcaseFragment, throwing if either id is missing or has the wrong type;
 * unbind nulls both fields, and a second unbind throws.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ContentActivitiesShowcaseFragment_ViewBinding implements Unbinder {
  private ContentActivitiesShowcaseFragment target;

  @UiThread
  public ContentActivitiesShowcaseFragment_ViewBinding(
      ContentActivitiesShowcaseFragment target, View source) {
    this.target = target;

    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.cvActivity = Utils.findRequiredViewAsType(source, R.id.cvActivity, "field 'cvActivity'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ContentActivitiesShowcaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.cvActivity = null;
  }
}
