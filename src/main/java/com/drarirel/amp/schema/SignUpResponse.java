/*
 * A sign-up reply that reuses every LoginResponse field and method unchanged.
 */
package com.drarirel.amp.schema;

import java.io.Serializable;

public class SignUpResponse extends LoginResponse implements Serializable {
}
