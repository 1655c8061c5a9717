/*
 * Waits for the camera provider future, then on the main thread builds a low-latency capture use
 * case and, if a preview view is still held, a preview; it unbinds everything and binds these to
 * the back camera for the given lifecycle. It then tells the listener. imageCapture and camera
 * stay null until that binding has run. release only drops the preview view and preview, so a
 * later bind captures without a preview; it does not unbind the camera.
 */
package com.drarirel.amp.features.myfood.addphoto

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class CameraXController(
    private val fragment: Fragment,
    private var previewView: PreviewView?,
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val lifecycleOwner: LifecycleOwner
) {
    private var preview: Preview? = null
    var imageCapture: ImageCapture? = null
        private set
    var camera: Camera? = null
        private set


    /**
     * requireContext throws if the fragment is not attached when this is called.
     */
    fun startCamera(listener: CameraReadyListener) {
        cameraProviderFuture.addListener({
            bindCameraUseCases(listener)
        }, ContextCompat.getMainExecutor(fragment.requireContext()))
    }

    private fun bindCameraUseCases(listener: CameraReadyListener) {
        // This runs only after the future completes, so get does not block here; a failed future
        // throws from get.
        val cameraProvider = cameraProviderFuture.get()

        // Setup ImageCapture
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY
            )
            .build()

        // Setup Preview only if previewView is still valid
        if (previewView != null) {
            preview = Preview.Builder().build().also {
                it.setSurfaceProvider(previewView!!.surfaceProvider)
            }
        }

        // Unbind previous bindings
        cameraProvider.unbindAll()

        // Bind updated use cases to lifecycle; without a preview, capture alone is bound
        camera = cameraProvider.bindToLifecycle(
            lifecycleOwner,
            CameraSelector.DEFAULT_BACK_CAMERA,
            *listOfNotNull(preview, imageCapture).toTypedArray()
        )

        // Notify that the camera is ready
        listener.onCameraReady()
    }

    /**
     * Call this when the view goes away so the view is not kept; the camera stays bound until
     * unbindAll or the lifecycle ends.
     */
    fun release() {
        previewView = null
        preview = null
    }
}
