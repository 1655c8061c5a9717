package com.drarirel.amp.schema;

/**
 * Answer of the MFA disable request; callers only wait for it to arrive.
 */
public class DisabledMFAResponse {
}
