/*
 * A RecyclerView holder whose item view is a ConnectCareCoachInfoView built in the constructor.
 * bindCoach and setExpanded pass straight through to that view.
 */
package com.drarirel.amp.feature_v2.connectcare;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.feature_v2.connectcare.mycoach.views.ConnectCareCoachInfoView;
import com.drarirel.amp.schema.connectcare.ConnectCareCoachMemberAssociation;

public class CoachInfoViewHolder extends RecyclerView.ViewHolder {

    public CoachInfoViewHolder(Context context) {
        super(new ConnectCareCoachInfoView(context));
    }

    /**
     * The cast holds because the constructor passes a ConnectCareCoachInfoView as itemView.
     */
    public ConnectCareCoachInfoView getCoachView() {
        return (ConnectCareCoachInfoView) this.itemView;
    }

    public void bindCoach(ConnectCareCoachMemberAssociation coach) {
        getCoachView().setCoach(coach);
    }

    public void setExpanded(boolean isExpanded) {
        getCoachView().setExpanded(isExpanded);
    }
}
