/*
 * Fills a challenge view holder's image, name, points and root fields from its item view, and
 * nulls them again on unbind. The holder's constructor runs this binding first, so the fields are
 * set before that constructor goes on to use rootView.
 */
package com.drarirel.amp.features.discovery.challenge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class DiscoverChallengeAdapter$DiscoverChallengeViewHolder_ViewBinding implements Unbinder {
  private DiscoverChallengeAdapter.DiscoverChallengeViewHolder target;

  @UiThread
  public DiscoverChallengeAdapter$DiscoverChallengeViewHolder_ViewBinding(DiscoverChallengeAdapter.DiscoverChallengeViewHolder target,
      View source) {
    this.target = target;

    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    // rootView must be bound here, because the holder constructor passes it to the ratio setup
    // straight after binding.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverChallengeAdapter.DiscoverChallengeViewHolder target = this.target;
    // target is nulled first, so a repeated unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackground = null;
    target.tvName = null;
    target.tvPoint = null;
    target.rootView = null;
  }
}
