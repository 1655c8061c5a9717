package com.drarirel.amp.features.myfood.addphoto

/**
 * Fired on the main thread once the CameraX use cases are bound.
 */
interface CameraReadyListener {
    fun onCameraReady() // When camera is ready
}
