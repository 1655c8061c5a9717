/*
 * Fills the support row holder's title field from the row view by id and empties it on unbind.
 */
package com.drarirel.amp.features.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ProfileSupportAdapter$SupportViewHolder_ViewBinding implements Unbinder {
  private ProfileSupportAdapter.SupportViewHolder target;

  @UiThread
  public ProfileSupportAdapter$SupportViewHolder_ViewBinding(ProfileSupportAdapter.SupportViewHolder target,
      View source) {
    this.target = target;

    // Throws if tvTitle is missing from the row layout or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileSupportAdapter.SupportViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target null, any further unbind call throws.
    this.target = null;

    target.tvTitle = null;
  }
}
