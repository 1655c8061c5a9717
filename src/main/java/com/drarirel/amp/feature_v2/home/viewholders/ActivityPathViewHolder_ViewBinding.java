/*
 * Connects each view field of ActivityPathViewHolder to its view in the item layout by id, and
 * clears the fields again on unbind. The constructor fills every field through ButterKnife's
 * required-view helpers. These throw if a view is missing or of the wrong type, and the message
 * names the field. lineView and overlayView are fetched as plain View. unbind works once: it drops
 * the holder reference and nulls every field, and a second call throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.V2CountDownView;
import com.drarirel.amp.uicomponent.AMPSeekBar;
import com.google.android.material.card.MaterialCardView;

public class ActivityPathViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; this field's null value marks the bindings as
   * cleared.
   */
  private ActivityPathViewHolder target;

  @UiThread
  public ActivityPathViewHolder_ViewBinding(ActivityPathViewHolder target, View source) {
    this.target = target;

    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", MaterialCardView.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.iconType = Utils.findRequiredViewAsType(source, R.id.iconType, "field 'iconType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.btnEnroll = Utils.findRequiredViewAsType(source, R.id.btnEnroll, "field 'btnEnroll'", Button.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", RelativeLayout.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.llProgress, "field 'llProgress'", LinearLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", AMPSeekBar.class);
    target.llStatusDetail = Utils.findRequiredViewAsType(source, R.id.llStatusDetail, "field 'llStatusDetail'", LinearLayout.class);
    target.iconStatus = Utils.findRequiredViewAsType(source, R.id.iconStatus, "field 'iconStatus'", ImageView.class);
    target.tvStatusDetail = Utils.findRequiredViewAsType(source, R.id.tvStatusDetail, "field 'tvStatusDetail'", TextView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", V2CountDownView.class);
    target.rlPoint = Utils.findRequiredViewAsType(source, R.id.rlPoint, "field 'rlPoint'", RelativeLayout.class);
    target.tvRequired = Utils.findRequiredViewAsType(source, R.id.tvRequired, "field 'tvRequired'", TextView.class);
    // No cast is needed here because the field is declared as View.
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.overlayView = Utils.findRequiredView(source, R.id.overlayView, "field 'overlayView'");
  }

  @Override
  public void unbind() {
    ActivityPathViewHolder target = this.target;
    // A second unbind fails fast instead of nulling fields on a holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any bind call on the holder fails on the nulled views.
    target.cvMain = null;
    target.imgBackground = null;
    target.iconType = null;
    target.tvType = null;
    target.tvName = null;
    target.btnEnroll = null;
    target.rlStatus = null;
    target.llProgress = null;
    target.tvProgress = null;
    target.progressBar = null;
    target.llStatusDetail = null;
    target.iconStatus = null;
    target.tvStatusDetail = null;
    target.countDownView = null;
    target.rlPoint = null;
    target.tvRequired = null;
    target.lineView = null;
    target.tvPoint = null;
    target.overlayView = null;
  }
}
