/*
 * Holds only the track-submitted-form button and has no bind method, so any click handling is
 * attached from outside through the public field.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class TrackSubmittedButtonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.bt_track_submitted_form)
    public Button btnTrackSubmittedForm;

    public TrackSubmittedButtonViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
