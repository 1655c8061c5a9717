/*
 * Empty abstract class in the myfood package, with no members.
 */
package com.drarirel.amp.features.myfood;

public abstract class BaseFoodStub {
}
