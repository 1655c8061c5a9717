/*
 * Connects CreatingTeamActivity's annotated fields to the views in a layout and routes
 * create-button clicks to onCreateTeam. The constructor looks up each view by id, throws if a
 * required view is missing or has the wrong type, and assigns it to the activity's field. unbind
 * reverses this once by clearing the fields and the click listener; a second call throws
 * IllegalStateException.
 */
package com.drarirel.amp.feature_v2.activity.team;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class CreatingTeamActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which marks the bindings as cleared.
   */
  private CreatingTeamActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's field is cleared.
   */
  private View btnCreateTeamView;

  @UiThread
  public CreatingTeamActivity_ViewBinding(CreatingTeamActivity target, View source) {
    this.target = target;

    target.topBanner = Utils.findRequiredViewAsType(source, R.id.topBanner, "field 'topBanner'", RelativeLayout.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    // One lookup feeds both the button field and the click listener.
    View view = Utils.findRequiredView(source, R.id.btnCreateTeam, "field 'btnCreateTeam' and method 'onCreateTeam'");
    target.btnCreateTeam = Utils.castView(view, R.id.btnCreateTeam, "field 'btnCreateTeam'", Button.class);
    btnCreateTeamView = view;
    // Debouncing stops rapid repeat taps from each calling onCreateTeam.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateTeam();
      }
    });
    target.counterView = Utils.findRequiredViewAsType(source, R.id.counterView, "field 'counterView'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", LinearLayout.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.imgError = Utils.findRequiredViewAsType(source, R.id.imgError, "field 'imgError'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    CreatingTeamActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBanner = null;
    target.tvTeamName = null;
    target.btnCreateTeam = null;
    target.counterView = null;
    target.llContainer = null;
    target.errorView = null;
    target.edtContent = null;
    target.imgError = null;
    target.tvStatus = null;
    target.tvDesc = null;

    // Removing the listener stops the button from calling into the released activity.
    btnCreateTeamView.setOnClickListener(null);
    btnCreateTeamView = null;
  }
}
