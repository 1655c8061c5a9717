/*
 * Holds a nullable success flag, with no accessor for it in this class.
 */
package com.drarirel.amp.schema;

public class ResetCognitoStatusResponse {

    private Boolean success;
}
