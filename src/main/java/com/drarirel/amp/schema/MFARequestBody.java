/*
 * Wraps a single phone number, set once through the constructor.
 */
package com.drarirel.amp.schema;

public class MFARequestBody {

    String phone;

    public MFARequestBody(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

}
