/*
 * Holds the user record returned by the referral-code lookup, with its registration time kept as
 * text, an expired flag and its referral code, all exposed through plain getters and setters.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

public class LimeadeUser implements Serializable {

    private String registeredAt;

    private boolean expired;
    private String referralCode;


    public String getRegisteredAt() {
        return registeredAt;
    }

    public void setRegisteredAt(String registeredAt) {
        this.registeredAt = registeredAt;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
