package com.drarirel.amp.schema;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Credentials of an email and password sign-in.
 */
@Getter
@AllArgsConstructor
public class LoginRequest {
    private String username;
    private String password;
}
