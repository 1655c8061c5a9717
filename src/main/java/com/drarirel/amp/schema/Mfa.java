/*
 * Holds four serializable strings: phone number, type, session and user id. Only the phone number
 * has a setter, so the other three are read-only through this class.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

public class Mfa implements Serializable{
    private String phoneNumber;
    private String type;
    private String session;
    private String userId;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSession() {
        return session;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }


    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
