/*
 * Declares an empty class with no fields or methods.
 */
package com.drarirel.amp.uicomponent.popup;

public class PathEnrolledSuccessPopup {
}
