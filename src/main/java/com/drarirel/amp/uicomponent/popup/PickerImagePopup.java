/*
 * Shows a dialog offering two image sources. Tapping the upload image passes UPLOAD_IMAGE (0) to
 * OnItemSelected, tapping the camera passes CAMERA (1), and either tap then dismisses the dialog.
 */
package com.drarirel.amp.uicomponent.popup;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;

public class PickerImagePopup {

    /**
     * These type codes are what onSelected receives, so the two values must stay distinct.
     */
    public static final int UPLOAD_IMAGE = 0;

    public static final int CAMERA = 1;

    public interface OnItemSelected {
        void onSelected(int type);
    }

    public static void showImagePicker(Context context, OnItemSelected onItemSelected) {
        final AlertDialog dialog = DialogBuilder.createDialog(context, R.layout.change_profile_image_popup, true);
        if (dialog != null) {
            ImageView imgUploadImage = dialog.findViewById(R.id.imgUploadImage);
            // The callback runs while the dialog is still open; dismiss follows it.
            imgUploadImage.setOnClickListener(view -> {
                onItemSelected.onSelected(UPLOAD_IMAGE);
                dialog.dismiss();
            });

            ImageView imgCamera = dialog.findViewById(R.id.imgCamera);
            imgCamera.setOnClickListener(view -> {
                onItemSelected.onSelected(CAMERA);
                dialog.dismiss();
            });
        }
    }
}
