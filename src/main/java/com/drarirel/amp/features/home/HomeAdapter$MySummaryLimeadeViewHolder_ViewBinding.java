/*
 * Extends the binding of MySummaryViewHolder. The superclass constructor binds the base summary
 * views first, then this class binds the points, level and progress views of this holder. Unbind
 * runs in reverse: it clears these fields and then delegates to the superclass, so one unbind call
 * releases both sets.
 */
package com.drarirel.amp.features.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the eight bound fields of MySummaryLimeadeViewHolder from the inflated layout. Each lookup
 * throws if its id is missing or has another type.
 */
public class HomeAdapter$MySummaryLimeadeViewHolder_ViewBinding extends HomeAdapter$MySummaryViewHolder_ViewBinding {
  /**
   * Kept apart from the superclass's private target so this class can reach the subclass-only
   * fields without casting. Both refer to the same holder.
   */
  private HomeAdapter.MySummaryLimeadeViewHolder target;

  @UiThread
  public HomeAdapter$MySummaryLimeadeViewHolder_ViewBinding(final HomeAdapter.MySummaryLimeadeViewHolder target, View source) {
    // Must come first, so the base fields are bound before these. A missing base view throws
    // before any lookup below runs.
    super(target, source);

    this.target = target;

    target.llLimeadePoint = Utils.findRequiredView(source, R.id.llLimeadePoint, "field 'llLimeadePoint'");
    target.tvLevelOrder = Utils.findRequiredViewAsType(source, R.id.tvLevelOrder, "field 'tvLevelOrder'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tvLevelName, "field 'tvLevelName'", TextView.class);
    target.progressBarTeamChallenge = Utils.findRequiredViewAsType(source, R.id.progressBarTeamChallenge, "field 'progressBarTeamChallenge'", ProgressBar.class);
    target.tvProgressPoint = Utils.findRequiredViewAsType(source, R.id.tvProgressPoint, "field 'tvProgressPoint'", TextView.class);
    target.tvFromPoint = Utils.findRequiredViewAsType(source, R.id.tvFromPoint, "field 'tvFromPoint'", TextView.class);
    target.tvToPoint = Utils.findRequiredViewAsType(source, R.id.tvToPoint, "field 'tvToPoint'", TextView.class);
    target.llLimeadeMaintenance = Utils.findRequiredView(source, R.id.llLimeadeMaintenance, "field 'llLimeadeMaintenance'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.MySummaryLimeadeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLimeadePoint = null;
    target.tvLevelOrder = null;
    target.tvLevelName = null;
    target.progressBarTeamChallenge = null;
    target.tvProgressPoint = null;
    target.tvFromPoint = null;
    target.tvToPoint = null;
    target.llLimeadeMaintenance = null;

    // Releases the base summary fields; without it the holder would keep referring to those views.
    super.unbind();
  }
}
