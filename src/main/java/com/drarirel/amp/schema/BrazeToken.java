/*
 * Serializable wrapper around one token string, readable only through its getter.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

public class BrazeToken implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }
}
