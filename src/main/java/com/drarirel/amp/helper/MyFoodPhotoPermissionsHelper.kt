package com.drarirel.amp.helper

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Helper for requesting permissions in the MyFood flow.
 */
object MyFoodPhotoPermissionsHelper {

    /**
     * Requests `CAMERA` permission and, on Android P (API 28) and below, also requests
     * `WRITE_EXTERNAL_STORAGE`. Results are forwarded via [callback].
     *
     * @param activity Source activity used by RxPermissions.
     * @param callback Callback receiving the permission result.
     */
    @SuppressLint("CheckResult")
    fun requestCameraPermission(activity: Activity, callback: (t: Any?) -> Unit) {
        val rxPermissions = RxPermissions(activity)
        // Up to API 28, CAMERA and WRITE_EXTERNAL_STORAGE are requested together. RxPermissions
        // then emits a single true only when both are granted.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { granted -> callback(granted) }
        } else {
            // From API 29 only CAMERA is asked for, so the callback reflects the camera grant
            // alone.
            rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe { granted -> callback(granted) }
        }
    }

    /**
     * Requests permissions required to access the device gallery.
     * - For Android R (11) and above: reports the access as granted without asking.
     * - For Android Q (29) and below: requests `READ_EXTERNAL_STORAGE`.
     *
     * @param activity Source activity used by RxPermissions.
     * @param rxCallback Callback receiving [GalleryPermissionCallback] results.
     */
    @SuppressLint("CheckResult")
    fun requestGalleryPermission(
        activity: Activity,
        rxCallback: GalleryPermissionCallback
    ) {
        val rxPermissions = RxPermissions(activity)
        // Up to API 29 the callback hears through onPermissionResult after the prompt. Above that,
        // onPermissionGranted is called at once, with no prompt, and onPermissionResult never
        // fires.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe { granted -> rxCallback.onPermissionResult(granted) }
        } else {
            rxCallback.onPermissionGranted()
        }

    }
}
