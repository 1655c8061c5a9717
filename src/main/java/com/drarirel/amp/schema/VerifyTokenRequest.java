package com.drarirel.amp.schema;

import java.io.Serializable;

/**
 * Request payload for verifying a token
 */

public class VerifyTokenRequest implements Serializable{
    private String token;
    private String email;
}
