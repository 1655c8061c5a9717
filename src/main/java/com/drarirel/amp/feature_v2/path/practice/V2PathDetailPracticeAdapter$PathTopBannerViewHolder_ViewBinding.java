/*
 * Wires the fifteen views of the path top banner holder from its inflated layout, and sets them
 * all to null on unbind. The constructor looks up each id in the source view and assigns the typed
 * result directly to the holder's package-visible fields. unbind first checks that it has not
 * already run, then drops the target and every view reference.
 */
package com.drarirel.amp.feature_v2.path.practice;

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
import com.drarirel.amp.uicomponent.AMPSeekBar;

public class V2PathDetailPracticeAdapter$PathTopBannerViewHolder_ViewBinding implements Unbinder {
  private V2PathDetailPracticeAdapter.PathTopBannerViewHolder target;

  @UiThread
  public V2PathDetailPracticeAdapter$PathTopBannerViewHolder_ViewBinding(
      V2PathDetailPracticeAdapter.PathTopBannerViewHolder target, View source) {
    this.target = target;

    target.imgPathBackground = Utils.findRequiredViewAsType(source, R.id.imgPathBackground, "field 'imgPathBackground'", ImageView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tvPathName, "field 'tvPathName'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sbProgress, "field 'sbProgress'", AMPSeekBar.class);
    // lineView is fetched as a plain View with no type check. It is looked up under the id
    // lineViewPoint, while the id lineView goes to lineDividerView below, so the two names cross
    // over.
    target.lineView = Utils.findRequiredView(source, R.id.lineViewPoint, "field 'lineView'");
    target.tvRequired = Utils.findRequiredViewAsType(source, R.id.tvRequired, "field 'tvRequired'", TextView.class);
    // The RelativeLayout for the required points is looked up under the id layoutPointHeader,
    // whose name does not match the field.
    target.layoutRequiredPoint = Utils.findRequiredViewAsType(source, R.id.layoutPointHeader, "field 'layoutRequiredPoint'", RelativeLayout.class);
    target.clProgressView = Utils.findRequiredViewAsType(source, R.id.clProgressView, "field 'clProgressView'", ConstraintLayout.class);
    target.lineDividerView = Utils.findRequiredViewAsType(source, R.id.lineView, "field 'lineDividerView'", FrameLayout.class);
    // flTobaccoView is looked up under the id flTobaccoCalendar.
    target.flTobaccoView = Utils.findRequiredViewAsType(source, R.id.flTobaccoCalendar, "field 'flTobaccoView'", FrameLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tvDeadline, "field 'tvDeadline'", TextView.class);
  }

  @Override
  public void unbind() {
    V2PathDetailPracticeAdapter.PathTopBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the target to null before clearing the fields makes any later unbind call throw the
    // exception above.
    this.target = null;

    // These cleared fields mirror the ones assigned in the constructor. Any view added there needs
    // a matching null assignment here.
    target.imgPathBackground = null;
    target.imgClose = null;
    target.imgInfo = null;
    target.tvPathName = null;
    target.tvProgress = null;
    target.tvPoint = null;
    target.sbProgress = null;
    target.lineView = null;
    target.tvRequired = null;
    target.layoutRequiredPoint = null;
    target.clProgressView = null;
    target.lineDividerView = null;
    target.flTobaccoView = null;
    target.tvDescription = null;
    target.tvDeadline = null;
  }
}
