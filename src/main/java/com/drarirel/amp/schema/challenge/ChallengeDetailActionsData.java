package com.drarirel.amp.schema.challenge;

import java.io.Serializable;

/**
 * One data point of a challenge action; the app keeps the list but reads nothing from it.
 */
public class ChallengeDetailActionsData implements Serializable {
}
