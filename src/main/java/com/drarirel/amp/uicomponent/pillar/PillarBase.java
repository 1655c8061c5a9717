/*
 * Declares an empty abstract type with no members in this package.
 */
package com.drarirel.amp.uicomponent.pillar;

abstract public class PillarBase {
}
