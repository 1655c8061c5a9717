package com.drarirel.amp.helper;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Camera permission helpers. Each call wraps the given activity in a new RxPermissions instance.
 */
public class PermissionsHelper {
    //region Interface
    public interface PermissionsHelperCallback {
        void onPermissionResult(boolean isGranted);
    }
//endregion Interface
    //region Public method
    public static boolean hasCameraPermission(Activity activity) {
        RxPermissions permissions = new RxPermissions(activity);
        return permissions.isGranted(Manifest.permission.CAMERA);
    }

    /**
     * The callback must be non-null and receives the grant result for CAMERA.
     */
    public static void requestCameraPermission(Activity activity, final PermissionsHelperCallback callback) {
        RxPermissions permissions = new RxPermissions(activity);
        permissions.request(Manifest.permission.CAMERA).subscribe(isGranted -> callback.onPermissionResult(isGranted));
    }
//endregion Public method

    /**
     * For the photo library: up to Android Q it asks for READ_EXTERNAL_STORAGE; later versions
     * read picked photos without it, so the callback hears true at once.
     */
    public static void requestCameraPermissionFallback(Activity activity, final PermissionsHelperCallback callback){
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            RxPermissions permissions = new RxPermissions(activity);
            permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(isGranted -> callback.onPermissionResult(isGranted));
        } else {
            callback.onPermissionResult(true);
        }
    }

}
