/*
 * Immutable row model for the legal screen, built through a Lombok builder whose setters carry a
 * set prefix; its type selects the tap action.
 */
package com.drarirel.amp.feature_v2.menu.legalandpolicies;

import lombok.Builder;
import lombok.Getter;

@Builder(setterPrefix = "set")
@Getter
public class LegalPoliciesConsentItem {
    private String title;
    private String consentContent;
    private String url;
    private Type itemType;
    protected enum Type {
        LEGAL_POLICY, CONSENT, ACKNOWLEDGEMENT
    }
}
