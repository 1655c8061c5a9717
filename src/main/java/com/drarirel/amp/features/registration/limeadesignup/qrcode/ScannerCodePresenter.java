/*
 * Turns raw scanned text into a code and sends that code to the registration screen.
 */
package com.drarirel.amp.features.registration.limeadesignup.qrcode;

import android.content.Context;

import com.drarirel.amp.feature_v2.register.LimeadeRegisterActivity;

public class ScannerCodePresenter implements ScannerCodeContract.Presenter {
    private Context context;
    private ScannerCodeContract.View view;
    public ScannerCodePresenter(Context context, ScannerCodeContract.View view){
        this.context = context;
        this.view = view;
    }

    @Override
    public void handleScannedCode(String scannedResult) {

            /*
                The code is taken from the last "/"-separated segment of the scanned text
             */
            String[] splitResult = scannedResult.split("/");
            if(splitResult.length > 0){
              view.showScannedCode(splitResult[splitResult.length - 1]);
            }else{
                view.showScannedCode(null);
            }
    }

    @Override
    public void submitCode(String scannedCode) {
        // Only the code argument is supplied; the other three are passed as null.
        LimeadeRegisterActivity.start(context, null, scannedCode, null);
    }
}
