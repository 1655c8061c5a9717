/*
 * Mutable holder that pairs a view type with a challenge, letting one list carry two row kinds,
 * challenge rows and banner rows, each tagged by its enum value.
 */
package com.drarirel.amp.listitem;

import com.drarirel.amp.schema.challenge.Challenge;

public class ChallengeDiscoverListItem {
    public enum ViewType {
        CHALLENGE,
        BANNER
    }
    private ViewType viewType;
    private Challenge challenge;


    /**
     * Neither argument is checked, so an entry may hold a null challenge; the enum value alone
     * tells the reader which row kind it is.
     */
    public ChallengeDiscoverListItem(ViewType viewType, Challenge challenge) {
        this.viewType = viewType;
        this.challenge = challenge;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    public Challenge getChallenge() {
        return challenge;
    }

    public void setChallenge(Challenge challenge) {
        this.challenge = challenge;
    }
}
