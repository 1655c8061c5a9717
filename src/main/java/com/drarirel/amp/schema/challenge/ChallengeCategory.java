package com.drarirel.amp.schema.challenge;

import java.io.Serializable;

/**
 * A category of partner challenges; the app keeps the list but reads nothing from it.
 */
public class ChallengeCategory implements Serializable {
}
