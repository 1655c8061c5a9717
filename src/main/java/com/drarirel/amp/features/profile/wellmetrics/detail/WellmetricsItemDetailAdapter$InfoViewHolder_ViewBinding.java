/*
 * Connects the info row's two headings, their two content text views and the try-it-out button to
 * the holder's fields by id. The constructor must run on the UI thread with the inflated row as
 * source; unbind reverses it once, nulling every field it set.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WellmetricsItemDetailAdapter$InfoViewHolder_ViewBinding implements Unbinder {
  private WellmetricsItemDetailAdapter.InfoViewHolder target;

  @UiThread
  public WellmetricsItemDetailAdapter$InfoViewHolder_ViewBinding(
      WellmetricsItemDetailAdapter.InfoViewHolder target, View source) {
    this.target = target;

    target.tvLearnContent = Utils.findRequiredViewAsType(source, R.id.tvLearnContent, "field 'tvLearnContent'", TextView.class);
    target.tvYouNowContent = Utils.findRequiredViewAsType(source, R.id.tvYouNowContent, "field 'tvYouNowContent'", TextView.class);
    target.tvLearn = Utils.findRequiredViewAsType(source, R.id.tvLearn, "field 'tvLearn'", TextView.class);
    target.tvYouNow = Utils.findRequiredViewAsType(source, R.id.tvYouNow, "field 'tvYouNow'", TextView.class);
    // The button is cast to Button, so the layout's view with this id must be a Button or a
    // subclass, or the lookup throws.
    target.btnTryItOut = Utils.findRequiredViewAsType(source, R.id.btnTryItOut, "field 'btnTryItOut'", Button.class);
  }

  @Override
  public void unbind() {
    WellmetricsItemDetailAdapter.InfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLearnContent = null;
    target.tvYouNowContent = null;
    target.tvLearn = null;
    target.tvYouNow = null;
    target.btnTryItOut = null;
  }
}
