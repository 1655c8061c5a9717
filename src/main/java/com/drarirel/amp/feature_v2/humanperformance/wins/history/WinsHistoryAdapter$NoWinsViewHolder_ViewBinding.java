/*
 * Fills the three views of the wins empty-state row into a NoWinsViewHolder, then nulls them in
 * unbind. The layout ids do not match the field names: btnAddNew feeds btnAddWin, tvNoData feeds
 * tvNoWinsDesc, and tvDesc feeds tvWinQuestion. All three must be present before the holder's
 * constructor sets their texts.
 */
package com.drarirel.amp.feature_v2.humanperformance.wins.history;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WinsHistoryAdapter$NoWinsViewHolder_ViewBinding implements Unbinder {
  private WinsHistoryAdapter.NoWinsViewHolder target;

  @UiThread
  public WinsHistoryAdapter$NoWinsViewHolder_ViewBinding(WinsHistoryAdapter.NoWinsViewHolder target,
      View source) {
    this.target = target;

    // The typed lookup throws if R.id.btnAddNew is absent or is not a Button, which stops the
    // adapter from attaching its add-win click handler to the wrong view.
    target.btnAddWin = Utils.findRequiredViewAsType(source, R.id.btnAddNew, "field 'btnAddWin'", Button.class);
    target.tvNoWinsDesc = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoWinsDesc'", TextView.class);
    target.tvWinQuestion = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvWinQuestion'", TextView.class);
  }

  @Override
  public void unbind() {
    WinsHistoryAdapter.NoWinsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws instead of nulling the fields twice.
    this.target = null;

    target.btnAddWin = null;
    target.tvNoWinsDesc = null;
    target.tvWinQuestion = null;
  }
}
