/*
 * Binds the challenge detail layout into the activity's view fields and routes clicks on the like
 * and dislike views to the activity's onClick with the clicked view. The default constructor uses
 * the window's decor view, so the content must already be set. Each lookup throws if its view is
 * absent or of the wrong type. unbind nulls every field it set and detaches both listeners,
 * throwing if called a second time.
 */
package com.drarirel.amp.features.detail.challenge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public class ChallengeDetailActivity_ViewBinding implements Unbinder {
  private ChallengeDetailActivity target;

  private View imgDisLikeView;

  private View imgLikeView;

  @UiThread
  public ChallengeDetailActivity_ViewBinding(ChallengeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChallengeDetailActivity_ViewBinding(final ChallengeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name when the id is missing or the view
    // cannot be cast.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.imgChallengeBackground = Utils.findRequiredViewAsType(source, R.id.imgChallengeBackground, "field 'imgChallengeBackground'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvChallengeTitle = Utils.findRequiredViewAsType(source, R.id.tvChallengeTitle, "field 'tvChallengeTitle'", TextView.class);
    target.tvRewardPoint = Utils.findRequiredViewAsType(source, R.id.tvRewardPoint, "field 'tvRewardPoint'", TextView.class);
    target.tvChallenge = Utils.findRequiredViewAsType(source, R.id.tvChallenge, "field 'tvChallenge'", TextView.class);
    // These two views fill a field and also get a listener, so the plain view is kept separately
    // for unbind.
    view = Utils.findRequiredView(source, R.id.imgDisLike, "field 'imgDisLike' and method 'onClick'");
    target.imgDisLike = Utils.castView(view, R.id.imgDisLike, "field 'imgDisLike'", ImageView.class);
    imgDisLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onClick tells like from dislike by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLike, "field 'imgLike' and method 'onClick'");
    target.imgLike = Utils.castView(view, R.id.imgLike, "field 'imgLike'", ImageView.class);
    imgLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after the instance reference is already nulled.
    ChallengeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.imgChallengeBackground = null;
    target.tvDate = null;
    target.tvChallengeTitle = null;
    target.tvRewardPoint = null;
    target.tvChallenge = null;
    target.imgDisLike = null;
    target.imgLike = null;

    // Only the views with listeners are detached; the other fields just drop their references.
    imgDisLikeView.setOnClickListener(null);
    imgDisLikeView = null;
    imgLikeView.setOnClickListener(null);
    imgLikeView = null;
  }
}
