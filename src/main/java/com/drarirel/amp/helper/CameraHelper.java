/*
 * Lets the user choose a profile picture from the gallery or the camera, and uploads it. The pick
 * methods show a two-choice popup, ask for permission, and start the gallery or camera with the
 * request codes defined here. The calling Activity or Fragment must handle those codes in its
 * onActivityResult. uploadProfilePicture shrinks large bitmaps, gets a presigned URL from the user
 * service and uploads the JPEG to it. It then saves the CloudFront URL from the same response as
 * the avatar on a clone of the cached profile and sends a profile update, and the callback gets
 * the resulting User or an error.
 */
package com.drarirel.amp.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.UploadImageService;
import com.drarirel.amp.schema.ProfilePictureRequest;
import com.drarirel.amp.schema.ProfileUpdate;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.uicomponent.popup.PickerImagePopup;
import com.drarirel.amp.utils.CameraUtil;
import com.drarirel.amp.utils.PhotoUtil;
import com.drarirel.amp.utils.StringUtil;

import rx.Observable;

public class CameraHelper {


    /**
     * onProfileUploaded gets the user returned by the profile update, onError gets any failure in
     * the chain; both are skipped when the callback passed in is null.
     */
    public interface OnUploadProfileCallback {
        void onProfileUploaded(User user);
        void onError();
    }

    /**
     * Request codes passed to startActivityForResult; the caller's onActivityResult must compare
     * against these same values.
     */
    public static final int PICK_IMAGE_REQUEST_CODE = 2000;
    public static final int CAMERA_REQUEST_CODE = 2001;
    public static final int CROP_REQUEST_TO_PROFILE = 2002;


    /**
     * Wraps an ACTION_PICK intent for images in shared storage in a chooser; the picked image
     * comes back to the Activity with the given requestCode.
     */
    public static void openPhotoLibrary(Activity activity, int requestCode) {
        Intent photoIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoIntent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(photoIntent,
                activity.getString(R.string.photo_lib_title)), requestCode);
    }

    /**
     * Started from the Fragment so the result returns to the Fragment's onActivityResult.
     * getContext() must be non-null, so the fragment must be attached.
     */
    private static void openPhotoLibraryFromFragment(Fragment fragment, int requestCode) {
        Intent photoIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoIntent.setType("image/*");
        fragment.startActivityForResult(Intent.createChooser(photoIntent,
                fragment.getContext().getString(R.string.photo_lib_title)), requestCode);
    }

    /**
     * Choice 0 opens the gallery after requestCameraPermissionFallback succeeds. Any other choice
     * asks for camera permission and starts the camera intent with CAMERA_REQUEST_CODE. A denied
     * permission ends the flow silently.
     */
    public static void pickProfileImage(Activity activity) {
        PickerImagePopup.showImagePicker(activity, selectedItem -> {
            if (selectedItem == 0) {
                PermissionsHelper.requestCameraPermissionFallback(activity, success -> {
                    if (success) openPhotoLibrary(activity, PICK_IMAGE_REQUEST_CODE);
                });
            } else {
                PermissionsHelper.requestCameraPermission(activity, cameraPermitted -> {
                    if (cameraPermitted) {
                        Intent cameraIntent = CameraUtil.createCameraIntent(false);
                        activity.startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
                    }
                });
            }
        });
    }

    /**
     * Same flow as pickProfileImage, but results return to the Fragment; it must be attached,
     * since both its Context and its Activity are used.
     */
    public static void pickProfileImageFromFragment(Fragment fragment) {
        PickerImagePopup.showImagePicker(fragment.getContext(), selectedItem -> {
            if (selectedItem == 0) {
                PermissionsHelper.requestCameraPermissionFallback(fragment.getActivity(), success -> {
                    if (success) openPhotoLibraryFromFragment(fragment, PICK_IMAGE_REQUEST_CODE);
                });
            } else {
                PermissionsHelper.requestCameraPermission(fragment.getActivity(), cameraPermitted -> {
                    if (cameraPermitted) {
                        Intent cameraIntent = CameraUtil.createCameraIntent(false);
                        fragment.startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
                    }
                });
            }
        });
    }

    public static void uploadProfilePicture(Bitmap bitmap, Context context, OnUploadProfileCallback callback) {
        Bitmap resizedBitmap = bitmap;
        // For example, a 1000x800 bitmap goes through scaleBitmapToFit with 500, while a 500x500
        // one is uploaded unchanged because both checks are strict.
        if (bitmap.getWidth() > 500 || bitmap.getHeight() > 500) {
            // Resize the bitmap to max 500 pixels
            resizedBitmap = PhotoUtil.scaleBitmapToFit(bitmap, 500);
        }
        // Copied into a final local so the lambdas below can capture it.
        final Bitmap bitmapToUpload = resizedBitmap;

        ProfilePictureRequest request = new ProfilePictureRequest();
        request.setFileExtension(".jpeg");

        APIManager.getInstance().getUserService().requestPresignedUrl(request)
                .flatMap(presignedURLResources -> {
                    // An empty presigned URL becomes an error, which skips the upload and the
                    // profile update and goes straight to onError.
                    if (StringUtil.isNotEmpty(presignedURLResources.getPresignedUrl())) {
                        return UploadImageService.getInstance()
                                .uploadImageObservable(presignedURLResources.getPresignedUrl(), PhotoUtil.saveBitmapToCache(bitmapToUpload))
                                .flatMap(responseBody -> Observable.just(presignedURLResources));
                    } else {
                        return Observable.error(new Throwable());
                    }
                })
                .flatMap(presignedURLResources -> {
                    String imageUrl = presignedURLResources.getCloudfrontUrl();
                    // getValue() and getProfile() must both be non-null here. The avatar is set on
                    // clone() of the profile rather than on the cached object itself.
                    UserProfile userProfile = SharedDataManager.getInstance().getUser().getValue()
                            .getProfile().clone();
                    userProfile.setAvatarUrl(imageUrl);
                    // Both avatar fields get the same URL.
                    userProfile.setAvatar(imageUrl);
                    ProfileUpdate profileUpdate = new ProfileUpdate(userProfile);
                    return APIManager.getInstance().getUserService().updateProfile(profileUpdate);
                })
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(new AMPObserver<User>(context, true, false) {
                    @Override
                    public void onSuccess(User user) {
                        if(callback != null) callback.onProfileUploaded(user);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so AMPObserver's own error handling happens
                        // before the callback.
                        super.onError(t);
                        if(callback != null) callback.onError();
                    }
                });
    }
}
