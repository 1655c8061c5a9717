/*
 * Wires the date-navigation row's views into its holder. The constructor looks up five views
 * inside the inflated row and stores each one in a holder field, and unbind later sets those same
 * fields to null. Construction has to come before unbind, and unbind can run only once.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ConnectCareBloodGlucoseAdapter$DateNavigationViewHolder_ViewBinding implements Unbinder {
  private ConnectCareBloodGlucoseAdapter.DateNavigationViewHolder target;

  @UiThread
  public ConnectCareBloodGlucoseAdapter$DateNavigationViewHolder_ViewBinding(
      ConnectCareBloodGlucoseAdapter.DateNavigationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row's layout lacks the id or the view is not of the stated class,
    // so the layout and these fields must be changed together.
    target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    target.tvLargeDate = Utils.findRequiredViewAsType(source, R.id.tvLargeDate, "field 'tvLargeDate'", TextView.class);
    target.tvSmallDate = Utils.findRequiredViewAsType(source, R.id.tvSmallDate, "field 'tvSmallDate'", TextView.class);
    target.imvBack = Utils.findRequiredViewAsType(source, R.id.imvBack, "field 'imvBack'", ImageView.class);
    target.imvNext = Utils.findRequiredViewAsType(source, R.id.imvNext, "field 'imvNext'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConnectCareBloodGlucoseAdapter.DateNavigationViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDate = null;
    target.tvLargeDate = null;
    target.tvSmallDate = null;
    target.imvBack = null;
    target.imvNext = null;
  }
}
