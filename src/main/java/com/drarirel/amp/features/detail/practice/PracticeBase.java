/*
 * Empty abstract type in the practice package; it declares no members.
 */
package com.drarirel.amp.features.detail.practice;

public abstract class PracticeBase {
}
