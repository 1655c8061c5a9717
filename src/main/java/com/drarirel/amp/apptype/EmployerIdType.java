package com.drarirel.amp.apptype;

/**
 * Employer ids sent at registration; the name is what is sent, upper-cased.
 */
public enum EmployerIdType {
    LIMEADE
}
