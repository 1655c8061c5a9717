/*
 * Declares the view and presenter interfaces for the challenge discover screen: the presenter
 * loads challenges and reports the result through the view callbacks.
 */
package com.drarirel.amp.features.discovery.challenge;

import com.drarirel.amp.listitem.DiscoverListItem;

import java.util.List;

public class DiscoverChallengeContract {

    public interface View{
        void showChallengeDiscover(List<DiscoverListItem> challengeDis);

        void onTokenExpired();

        void onMaintenanceMode(long mDurationInMs);

    }

    public interface Presenter{
        void getChallenges();
    }
}
