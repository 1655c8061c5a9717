/*
 * Hosts an image-cropping screen: on creation it takes the image left in the shared ImageCache
 * under CROPPED_IMG_KEY and scales it to the screen width into result, then lets the subclass
 * build its views and data. The subclass must assign cropImageView in initViews. The bitmap is
 * attached to cropImageView in onResume and detached in onPause. On completion the cropped bitmap
 * goes back into the cache under the same key and the activity returns RESULT_OK, so the caller
 * reads the cache rather than the result Intent.
 */
package com.drarirel.amp.features.myfood;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.uicomponent.CropImageView;
import com.drarirel.amp.utils.ImageCache;
import com.drarirel.amp.utils.UiUtil;

public abstract class BaseCropActivity extends BaseActivity {

    /**
     * Used in both directions: the caller stores the source image under this key, and this screen
     * stores the crop back under it.
     */
    public static final String CROPPED_IMG_KEY  = "CROPPED_IMG_KEY";

    protected Bitmap result;
    protected abstract void initViews();
    protected abstract void initData();

    protected CropImageView cropImageView;

    protected void onCancelClick() {
        finish();
    }

    protected void onCompleteClick() {
        Bitmap resultBitmap = cropImageView.getCroppedBitmap();
        ImageCache.getInstance().put(CROPPED_IMG_KEY, resultBitmap);
        setResult(RESULT_OK);
        finish();
    }


    protected void rotateImage() {
        cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_negative_90D);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap selectedImage = ImageCache.getInstance().get(CROPPED_IMG_KEY);
        if (selectedImage != null) {
            // Scale the cached image to the screen width, keeping its aspect ratio
            double ratio = selectedImage.getHeight() * 1.0 / selectedImage.getWidth();
            int screenWidth = UiUtil.getScreenWidth();
            result = Bitmap.createScaledBitmap(selectedImage, screenWidth, (int) (screenWidth * ratio), false);
            // Empties the whole cache, not only this key.
            ImageCache.getInstance().clear();
        }
        initViews();
        initData();
    }

    @Override
    protected void onPause() {
        if (cropImageView != null) {
            cropImageView.setImageBitmap(null);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (result != null && cropImageView != null) {
            cropImageView.setImageBitmap(result);
        }

    }
}
