/*
 * Binds the two views of SocialConsentCheckBoxViewHolder and releases them. The constructor looks
 * up cbAgree and separator in the row view and assigns them to the holder. unbind clears them and
 * may run only once.
 */
package com.drarirel.amp.feature_v2.activity.socialconsent;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramCheckBox;

public class SocialConsentCheckBoxViewHolder_ViewBinding implements Unbinder {
  private SocialConsentCheckBoxViewHolder target;

  @UiThread
  public SocialConsentCheckBoxViewHolder_ViewBinding(SocialConsentCheckBoxViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout lacks this view or the view is not a
    // ProgramCheckBox.
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cbAgree, "field 'cbAgree'", ProgramCheckBox.class);
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    SocialConsentCheckBoxViewHolder target = this.target;
    // target is cleared before the fields are, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAgree = null;
    target.separator = null;
  }
}
