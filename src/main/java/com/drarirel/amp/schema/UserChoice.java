package com.drarirel.amp.schema;

import java.io.Serializable;

/**
 * Part of a server payload that the app keeps but does not read.
 */
public class UserChoice implements Serializable {
}
