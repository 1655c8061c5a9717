/*
 * Lets the user crop a bitmap that another screen has put into ImageCache under "amp_image_key",
 * and hands the cropped bitmap back through the same cache. onCreate scales the cached image once
 * and clears the cache. onResume puts the scaled copy into the crop view and onPause takes it out
 * again. Complete stores the crop under CROPPED_IMG_KEY and finishes with RESULT_OK; cancel
 * finishes without setting a result.
 */
package com.drarirel.amp.features.profile;

import android.graphics.Bitmap;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.uicomponent.CropImageView;
import com.drarirel.amp.utils.ImageCache;
import com.drarirel.amp.utils.UiUtil;

public class ImageCropActivity extends BaseActivity {
    public static final String CROPPED_IMG_KEY = "CROPPED_IMG_KEY";
    @BindView(R.id.cropImageView)
    CropImageView cropImageView;

    Bitmap result;

    boolean isFinishLoading = false;

    @OnClick(R.id.btnCancel)
    public void onCancelClick() {
        finish();
    }

    @OnClick(R.id.btnComplete)
    void onCompleteClick() {
        Bitmap croppedImage = cropImageView.getCroppedBitmap();

        // This put comes after onCreate cleared the cache, so the caller finds only the crop under
        // this key.
        ImageCache.getInstance().put(CROPPED_IMG_KEY, croppedImage);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        ButterKnife.bind(this);

        Bitmap image = ImageCache.getInstance().get("amp_image_key");
        if (image != null) {
            // The height-to-width ratio keeps the scaled copy's aspect. A 1000x1500 image on a
            // 1080-pixel-wide screen gives 1.5 and a 1080x1620 copy, with the height truncated by
            // the int cast.
            double scale = ((double)image.getHeight()/image.getWidth());
            int screenWidth = UiUtil.getScreenWidth();
            result = Bitmap.createScaledBitmap(image,
                    screenWidth, (int)(screenWidth * scale), false);
            // This empties the whole cache, not just this key, so the source bitmap is not left
            // there after scaling.
            ImageCache.getInstance().clear();
        }
    }

    @Override
    protected void onPause() {
        cropImageView.setImageBitmap(null);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (result != null) {
            // The bitmap is set again on each resume because onPause removes it from the view.
            cropImageView.setImageBitmap(result);
        }
    }


}
