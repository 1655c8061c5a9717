package com.drarirel.amp.apptype;

/**
 * Kind of a partner challenge, worked out by the challenge schema classes.
 */
public enum ChallengeTypeEnum {
    CHALLENGE,
    NUMERIC_CHALLENGE,
    TEAM_CHALLENGE,
    PARTNER_CHALLENGE
}
