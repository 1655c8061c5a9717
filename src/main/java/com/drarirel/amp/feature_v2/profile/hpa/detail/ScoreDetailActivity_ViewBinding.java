package com.drarirel.amp.feature_v2.profile.hpa.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the recyclerView field of ScoreDetailActivity from the inflated layout. Each lookup throws
 * if its id is missing or has another type.
 */
public class ScoreDetailActivity_ViewBinding implements Unbinder {
  private ScoreDetailActivity target;

  @UiThread
  public ScoreDetailActivity_ViewBinding(ScoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreDetailActivity_ViewBinding(final ScoreDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
