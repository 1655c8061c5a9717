/*
 * Sets ProfileSummaryFragment's rvProfileSummary field from the view with that id, on top of the
 * fields the parent binding sets, and clears it again on unbind. unbind works once; a second call
 * finds target already null and throws.
 */
package com.drarirel.amp.features.profile.summary;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.features.profile.ProfileBaseFragment_ViewBinding;

public class ProfileSummaryFragment_ViewBinding extends ProfileBaseFragment_ViewBinding {
    private ProfileSummaryFragment target;

    @UiThread
    public ProfileSummaryFragment_ViewBinding(ProfileSummaryFragment profileSummaryFragment, View view) {
        super(profileSummaryFragment, view);
        this.target = profileSummaryFragment;
        // Throws if the id is missing from the view or the view isn't a RecyclerView; the quoted
        // string names the field in that error.
        profileSummaryFragment.rvProfileSummary = Utils.findRequiredViewAsType(view, R.id.rvProfileSummary, "field 'rvProfileSummary'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProfileSummaryFragment profileSummaryFragment = this.target;
        if (profileSummaryFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            profileSummaryFragment.rvProfileSummary = null;
            super.unbind();
        }
    }
}
