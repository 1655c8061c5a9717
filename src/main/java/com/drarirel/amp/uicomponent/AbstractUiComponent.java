/*
 * An abstract class with no members; subclasses inherit nothing from it.
 */
package com.drarirel.amp.uicomponent;

public abstract class AbstractUiComponent {
}
