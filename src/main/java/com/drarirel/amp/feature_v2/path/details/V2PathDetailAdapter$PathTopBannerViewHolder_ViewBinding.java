/*
 * Resolves the fourteen view references the top-banner holder needs, covering both its enroll
 * layout and its info-only layout, so that its bind method can switch between them without further
 * lookups. The constructor must run before bind touches any field, and unbind nulls every one of
 * them so the holder lets go of the row's views; calling unbind twice throws.
 */
package com.drarirel.amp.feature_v2.path.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PathDetailAdapter$PathTopBannerViewHolder_ViewBinding implements Unbinder {
  private V2PathDetailAdapter.PathTopBannerViewHolder target;

  @UiThread
  public V2PathDetailAdapter$PathTopBannerViewHolder_ViewBinding(
      V2PathDetailAdapter.PathTopBannerViewHolder target, View source) {
    this.target = target;

    target.viewTopPathEnroll = Utils.findRequiredViewAsType(source, R.id.viewTopPathEnroll, "field 'viewTopPathEnroll'", RelativeLayout.class);
    target.imgPathBackground = Utils.findRequiredViewAsType(source, R.id.imgPathBackground, "field 'imgPathBackground'", ImageView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tvPathName, "field 'tvPathName'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    // From here to tvPathNameInfo are the info-only views; bind shows either viewTopPathInfo or
    // viewTopPathEnroll, never both at once.
    target.viewTopPathInfo = Utils.findRequiredViewAsType(source, R.id.viewTopPathInfo, "field 'viewTopPathInfo'", ConstraintLayout.class);
    target.imgCloseInfo = Utils.findRequiredViewAsType(source, R.id.imgCloseInfo, "field 'imgCloseInfo'", ImageView.class);
    target.tvPathNameInfo = Utils.findRequiredViewAsType(source, R.id.tvPathNameInfo, "field 'tvPathNameInfo'", TextView.class);
    // lineView is looked up as a plain View because only its visibility is changed, so it needs no
    // cast to a specific widget type.
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    target.tvRequired = Utils.findRequiredViewAsType(source, R.id.tvRequired, "field 'tvRequired'", TextView.class);
    // The field name and the layout id differ: layoutRequiredPoint is found by
    // R.id.layoutPointHeader.
    target.layoutRequiredPoint = Utils.findRequiredViewAsType(source, R.id.layoutPointHeader, "field 'layoutRequiredPoint'", RelativeLayout.class);
    // This and the next two lookups make up the calendar block, which bind shows only when the
    // path has a tobacco calendar.
    target.flTobaccoCalendar = Utils.findRequiredViewAsType(source, R.id.flTobaccoCalendar, "field 'flTobaccoCalendar'", FrameLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tvDeadline, "field 'tvDeadline'", TextView.class);
  }

  @Override
  public void unbind() {
    V2PathDetailAdapter.PathTopBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a view added to one list must be
    // added to the other or the holder keeps a stale reference.
    target.viewTopPathEnroll = null;
    target.imgPathBackground = null;
    target.imgClose = null;
    target.tvPathName = null;
    target.tvPoint = null;
    target.viewTopPathInfo = null;
    target.imgCloseInfo = null;
    target.tvPathNameInfo = null;
    target.lineView = null;
    target.tvRequired = null;
    target.layoutRequiredPoint = null;
    target.flTobaccoCalendar = null;
    target.tvDescription = null;
    target.tvDeadline = null;
  }
}
