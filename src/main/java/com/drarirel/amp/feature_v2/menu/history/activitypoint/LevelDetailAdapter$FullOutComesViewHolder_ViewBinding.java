/*
 * Connects a LevelDetailAdapter.FullOutComesViewHolder to the views inside its row, and releases
 * them later. The constructor looks up nine child views of source by resource id and writes them
 * straight into the holder's package-visible fields. ButterKnife's Utils throws if an id is
 * missing or, for the typed lookups, if the view has the wrong class, and the message quotes the
 * field name given. unbind reverses this by nulling the same nine fields.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class LevelDetailAdapter$FullOutComesViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that is how a second unbind is detected.
   */
  private LevelDetailAdapter.FullOutComesViewHolder target;

  @UiThread
  public LevelDetailAdapter$FullOutComesViewHolder_ViewBinding(
      LevelDetailAdapter.FullOutComesViewHolder target, View source) {
    this.target = target;

    target.ivDone1 = Utils.findRequiredViewAsType(source,R.id.iv_done_1, "field 'ivDone1'", ImageView.class);
    target.ivDone2 = Utils.findRequiredViewAsType(source,R.id.iv_done_2, "field 'ivDone2'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source,R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source,R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source,R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvNoNewRequirement = Utils.findRequiredViewAsType(source,R.id.tv_no_new_requirements, "field 'tvNoNewRequirement'", TextView.class);
    // vLink is declared as a plain View, so the untyped lookup is enough and no class check is
    // made.
    target.vLink = Utils.findRequiredView(source,R.id.view_link_line, "field 'vLink'");
    target.llCollections = Utils.findRequiredViewAsType(source,R.id.ll_collections, "field 'llCollections'", LinearLayout.class);
    target.llGroups = Utils.findRequiredViewAsType(source,R.id.ll_groups, "field 'llGroups'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LevelDetailAdapter.FullOutComesViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDone1 = null;
    target.ivDone2 = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvStatus = null;
    target.tvNoNewRequirement = null;
    target.vLink = null;
    target.llCollections = null;
    target.llGroups = null;
  }
}
