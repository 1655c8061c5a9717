package com.drarirel.amp.schema;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * Answer of the existing-user and referral checks: the auth config for the email, whether the
 * account exists or is registered, and the details the registration form is prefilled with.
 */
@Getter
public class CheckingExistUserResponse extends AuthConfig {
    private boolean exist;
    private boolean existed;
    @SerializedName("account_registered")
    private boolean accountRegistered;
    private Integer status;
    private String email;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String birthday;
    @SerializedName("phone_number")
    private String phoneNumber;
}
