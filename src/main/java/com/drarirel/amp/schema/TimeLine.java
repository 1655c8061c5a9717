/*
 * Declares no fields or methods, so an instance holds no state.
 */
package com.drarirel.amp.schema;

public class TimeLine {
}
