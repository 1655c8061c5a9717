/*
 * Receives gallery permission outcomes: a requested grant flag, or an outright grant.
 */
package com.drarirel.amp.helper

interface GalleryPermissionCallback {
    fun onPermissionResult(isGranted: Boolean)
    fun onPermissionGranted()
}
