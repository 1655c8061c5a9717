/*
 * Request payload that checks for an existing user by email, username, token and referral code. It
 * can be built through the Lombok builder, the all-args constructor or the two hand-written
 * constructors.
 */
package com.drarirel.amp.schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Setter;

@Builder(builderMethodName = "")
@AllArgsConstructor
public class CheckingExistUserRequest {
    private String email;
    private String username;

    @Setter
    private String token;
    private String castlightReferralCode;

    /**
     * The initializer applies to the no-arg and email constructors. The all-args constructor sets
     * this field from its argument.
     */
    private boolean isMobile = true;

    public CheckingExistUserRequest() {
    }

    public CheckingExistUserRequest(String email) {
        this.email = email;
    }

    public static CheckingExistUserRequestBuilder builder() {
        return new CheckingExistUserRequestBuilder();
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
