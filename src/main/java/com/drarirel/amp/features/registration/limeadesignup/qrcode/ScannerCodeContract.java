/*
 * Pairs the scanner screen's callback with the presenter that parses and submits scanned text.
 */
package com.drarirel.amp.features.registration.limeadesignup.qrcode;

public class ScannerCodeContract {
    public interface View{
        void showScannedCode(String scannedCode);
    }

    public interface Presenter{
        void handleScannedCode(String scannedResult);

        void submitCode(String scannedCode);
    }
}
