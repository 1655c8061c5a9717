/*
 * Shows a static screen of scanner information, opened from the scanner's info text or icon. It
 * takes no input and sets only its layout.
 */
package com.drarirel.amp.features.registration.limeadesignup.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;

public class ScannerCodeInfoActivity extends BaseActivity {
    public static void launch(Context context) {
        Intent intent = new Intent(context, ScannerCodeInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onStopHook() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner_code_info);
    }
}
