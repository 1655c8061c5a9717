package com.drarirel.amp.feature_v2.activity.socialconsent;

/**
 * Each constant carries a fixed string key, which getString returns unchanged.
 */
public enum SocialConsentType {

  E_SIGN("team-activities-e-sign"),
  SOCIAL_AUTHORIZATION("team-activities-social-authorization");

  private String value;

  SocialConsentType(String value) {
    this.value = value;
  }

  /**
   * Gets the string value of this enum value.
   */
  public String getString() {
    return value;
  }
}
