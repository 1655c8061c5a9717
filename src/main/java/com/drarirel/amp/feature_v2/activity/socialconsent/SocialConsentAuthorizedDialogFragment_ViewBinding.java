/*
 * Finds the title, content and signature text views and the close image of the authorization
 * dialog by id in the fragment's root view, failing if any is missing or of another type. unbind
 * clears the four fields and the target, so the fragment no longer holds its views; a second call
 * throws IllegalStateException.
 */
package com.drarirel.amp.feature_v2.activity.socialconsent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class SocialConsentAuthorizedDialogFragment_ViewBinding implements Unbinder {
  private SocialConsentAuthorizedDialogFragment target;

  @UiThread
  public SocialConsentAuthorizedDialogFragment_ViewBinding(
      SocialConsentAuthorizedDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tvSignature, "field 'tvSignature'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    SocialConsentAuthorizedDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvSignature = null;
    target.ivClose = null;
  }
}
