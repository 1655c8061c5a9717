/*
 * Entry screen for registering through a program code: the close icon dismisses it with a
 * slide-down, and the scan button asks for camera permission before opening the code scanner.
 */
package com.drarirel.amp.feature_v2.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.registration.limeadesignup.qrcode.ScannerCodeActivity;
import com.drarirel.amp.helper.PermissionsHelper;

public class LimeadeScannerCodeActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, LimeadeScannerCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limeade_scanner_code);
        unbinder = ButterKnife.bind(this);
    }

    @OnClick({R.id.imgClose})
    public void imgCloseClick() {
        finishAndSlideDown();
    }

    @OnClick({R.id.btnScanCode})
    public void btnScanCodeClick() {
        PermissionsHelper.requestCameraPermission(this, isGranted -> {
            // A denied permission leaves the user on this screen with no message.
            if (isGranted) {
                ScannerCodeActivity.launch(this);
            }
        });
    }
}
