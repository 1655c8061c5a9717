/*
 * Marker interface for views passed to attachView; it declares no methods.
 */
package com.drarirel.amp.base;

public interface BaseView {

}
