/*
 * Holds only a list of ChallengeAction entries, stored and returned by reference with no copying
 * or null check.
 */
package com.drarirel.amp.schema.challenge;

import java.util.List;

public class ChallengeProgressItem {
	private List<ChallengeAction> Actions;

	public List<ChallengeAction> getActions() {
		return Actions;
	}

	public void setActions(List<ChallengeAction> actions) {
		Actions = actions;
	}
	
	
}
