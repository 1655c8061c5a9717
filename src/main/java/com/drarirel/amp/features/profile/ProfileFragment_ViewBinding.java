/*
 * ButterKnife binding for ProfileFragment. The constructor fills the fragment's seven view fields
 * from the inflated layout and routes taps on the avatar to changeProfile. unbind clears those
 * fields and the listener again. ProfileFragment.onCreateView keeps this object as its unbinder.
 */
package com.drarirel.amp.features.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View imgProfileImageView;

  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, so layout
    // mismatches fail here rather than later.
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", BlurView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.imgBlur = Utils.findRequiredViewAsType(source, R.id.imgBlur, "field 'imgBlur'", ImageView.class);
    // The avatar is both a field and a click target. It is looked up once as a plain View, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.imgProfileImage, "field 'imgProfileImage' and method 'changeProfile'");
    target.imgProfileImage = Utils.castView(view, R.id.imgProfileImage, "field 'imgProfileImage'", CircleImageView.class);
    imgProfileImageView = view;
    // Taps arriving before the main thread has run the re-enable posted after the previous tap are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeProfile();
      }
    });
    // Bound as a plain View because the fragment uses only its layout params.
    target.rlProfileHeaderContent = Utils.findRequiredView(source, R.id.rlProfileHeaderContent, "field 'rlProfileHeaderContent'");
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // target also marks whether the bindings are live, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blurView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvUsername = null;
    target.imgBlur = null;
    target.imgProfileImage = null;
    target.rlProfileHeaderContent = null;

    // Removing the listener drops the view's reference to the fragment held by the anonymous
    // listener.
    imgProfileImageView.setOnClickListener(null);
    imgProfileImageView = null;
  }
}
