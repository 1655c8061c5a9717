/*
 * Request holding an email, which is set through its only setter.
 */
package com.drarirel.amp.schema;

public class ResetPassword {
    String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
