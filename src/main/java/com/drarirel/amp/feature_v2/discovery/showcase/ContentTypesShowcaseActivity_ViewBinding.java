/*
 * Assigns the showcase activity's ViewPager and type TextView from its content view, and nulls
 * both on unbind so the activity drops those references.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ContentTypesShowcaseActivity_ViewBinding implements Unbinder {
  private ContentTypesShowcaseActivity target;

  @UiThread
  public ContentTypesShowcaseActivity_ViewBinding(ContentTypesShowcaseActivity target,
      View source) {
    this.target = target;

    // Each lookup throws when view_pager or tv_type is absent or of another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentTypesShowcaseActivity target = this.target;
    // Guards against unbinding the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvType = null;
  }
}
