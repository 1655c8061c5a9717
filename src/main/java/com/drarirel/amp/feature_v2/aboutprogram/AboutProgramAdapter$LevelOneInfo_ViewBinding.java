/*
 * Ties the seven views of the LEVEL_POINT_ONE row to the fields of a LevelOneInfo holder, and
 * releases them again. Each lookup is required, so the constructor throws if the layout lacks any
 * of these ids or holds a different view type there. sbProgress must be an AMPSeekBar. The fields
 * are assigned while LevelOneInfo's constructor runs ButterKnife.bind, before that constructor
 * sets the seek bar colour, which is why the colour call can use sbProgress.
 */
package com.drarirel.amp.feature_v2.aboutprogram;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPSeekBar;

public class AboutProgramAdapter$LevelOneInfo_ViewBinding implements Unbinder {
  private AboutProgramAdapter.LevelOneInfo target;

  @UiThread
  public AboutProgramAdapter$LevelOneInfo_ViewBinding(AboutProgramAdapter.LevelOneInfo target,
      View source) {
    this.target = target;

    target.lRequiredList = Utils.findRequiredViewAsType(source, R.id.lRequiredList, "field 'lRequiredList'", LinearLayout.class);
    target.tvLevelRequired = Utils.findRequiredViewAsType(source, R.id.tvLevelRequired, "field 'tvLevelRequired'", TextView.class);
    target.tvLevelNumber = Utils.findRequiredViewAsType(source, R.id.tvLevelNumber, "field 'tvLevelNumber'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sbProgress, "field 'sbProgress'", AMPSeekBar.class);
    target.tvLevelNamePoint = Utils.findRequiredViewAsType(source, R.id.tvLevelNamePoint, "field 'tvLevelNamePoint'", TextView.class);
    target.tvStartPoint = Utils.findRequiredViewAsType(source, R.id.tvStartPoint, "field 'tvStartPoint'", TextView.class);
    target.tvEndPoint = Utils.findRequiredViewAsType(source, R.id.tvEndPoint, "field 'tvEndPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutProgramAdapter.LevelOneInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    this.target = null;

    target.lRequiredList = null;
    target.tvLevelRequired = null;
    target.tvLevelNumber = null;
    target.sbProgress = null;
    target.tvLevelNamePoint = null;
    target.tvStartPoint = null;
    target.tvEndPoint = null;
  }
}
