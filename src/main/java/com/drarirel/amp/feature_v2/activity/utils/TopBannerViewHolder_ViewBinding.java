/*
 * Fills each of the ten annotated view fields of a TopBannerViewHolder by looking its id up in the
 * source view, and unbind nulls them again. Every lookup is required, so a layout missing any id
 * throws during construction, with the quoted field name in the message. unbind may run once;
 * later calls throw.
 */
package com.drarirel.amp.feature_v2.activity.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class TopBannerViewHolder_ViewBinding implements Unbinder {
  private TopBannerViewHolder target;

  @UiThread
  public TopBannerViewHolder_ViewBinding(TopBannerViewHolder target, View source) {
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.imgInfor = Utils.findRequiredViewAsType(source, R.id.imgInfor, "field 'imgInfor'", ImageView.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.tvActivityPeriod = Utils.findRequiredViewAsType(source, R.id.tvActivityPeriod, "field 'tvActivityPeriod'", TextView.class);
    // The layout id is tvActivityTile while the field is tvActivityTitle; the id must match the
    // layout as written.
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTile, "field 'tvActivityTitle'", TextView.class);
    target.icGroup = Utils.findRequiredViewAsType(source, R.id.icGroup, "field 'icGroup'", LinearLayout.class);
    // lineView is typed as a plain View, so no class check is applied to this lookup.
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    target.rlPoint = Utils.findRequiredViewAsType(source, R.id.rlPoint, "field 'rlPoint'", RelativeLayout.class);
    target.tvRequired = Utils.findRequiredViewAsType(source, R.id.tvRequired, "field 'tvRequired'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    TopBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the guard above instead of nulling the
    // fields again.
    this.target = null;

    target.imgClose = null;
    target.imgInfor = null;
    target.imgBackground = null;
    target.tvActivityPeriod = null;
    target.tvActivityTitle = null;
    target.icGroup = null;
    target.lineView = null;
    target.rlPoint = null;
    target.tvRequired = null;
    target.tvPoint = null;
  }
}
