/*
 * Runs a live camera scanner that decodes only QR codes and turns the decoded text into either a
 * registration submission or an inline failure panel. A decoded frame reaches handleResult, the
 * presenter extracts a code, and then showScannedCode either shows a progress dialog and submits
 * or shows the failure panel. The camera is started in onResume and stopped in onPause. The
 * failure panel's scan-again button calls restartScanning, which hides the panel, resumes the
 * preview and resets the finder frame bitmap.
 */
package com.drarirel.amp.features.registration.limeadesignup.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerCodeActivity extends BaseActivity implements ZXingScannerView.ResultHandler, ScannerCodeContract.View {

    /**
     * Holds the failure panel; it is hidden while scanning and shown once a scanned result has
     * been handled.
     */
    @BindView(R.id.resultView)
    FrameLayout resultViewContainer;

    private Handler handler;
    private ZXingScannerView mScannerView;
    private ScannerCodeContract.Presenter presenter;
    /**
     * Assigned only when the scanner view asks for its finder through createViewFinderView, so it
     * can be null before then; every use below checks for that.
     */
    private CustomViewFinderView customViewFinderView;

    public static void launch(Context context) {
        Intent intent = new Intent(context, ScannerCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner_code);
        unbinder = ButterKnife.bind(this);
        presenter = new ScannerCodePresenter(this, this);
        setupScannerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void setupScannerView() {
        FrameLayout contentFrame = findViewById(R.id.scannerView);
        // The anonymous subclass exists only to replace the library's default finder with the
        // bitmap-framed one and to keep a reference for state changes.
        mScannerView = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {

                customViewFinderView = new CustomViewFinderView(context);
                return customViewFinderView;
            }
        };
        mScannerView.setFlash(false);
        mScannerView.setAutoFocus(true);
        mScannerView.setSquareViewFinder(true);
        // With QR_CODE as the only format, other barcode types in view are not reported.
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        mScannerView.setFormats(formats);
        contentFrame.addView(mScannerView);

    }

    @OnClick({R.id.tvInfo, R.id.imgInfo})
    public void onViewInfoClicked(View view) {
        ScannerCodeInfoActivity.launch(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result handler is set before startCamera() so results from the restarted preview reach
        // handleResult.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
        // Resets the scanner after a resume: any failure panel left from before the pause is
        // hidden and the frame returns to the scanning bitmap.
        restartScanning();
    }

    @Override
    public void onStopHook() {

    }

    @Override
    public void showScannedCode(String scannedCode) {
        // Clearing first stops repeated failures from stacking one panel on top of another.
        resultViewContainer.removeAllViews();
        resultViewContainer.setVisibility(View.VISIBLE);
        // The presenter passes null when splitting the scanned text leaves no segment.
        if (scannedCode != null) {
            AMPProgressDialog.showProgressDialog(this);
            presenter.submitCode(scannedCode);
        } else {
            showScanFailure(getString(R.string.error_invalid_qr_code));
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        String scannedResult = rawResult.getText();
        // The decoded text goes to the presenter unparsed; the presenter calls back into
        // showScannedCode with the extracted code.
        presenter.handleScannedCode(scannedResult);
    }

    private void restartScanning() {
        resultViewContainer.setVisibility(View.GONE);
        // Passing this registers the activity again as the receiver for results from the resumed
        // preview.
        mScannerView.resumeCameraPreview(this);
        if (customViewFinderView != null) {
            customViewFinderView.setScannerState(CustomViewFinderView.ScannerSate.SCANNING);
        }
    }

    private void showScanFailure(String message) {
        // Inflated with no parent and then added by hand, so one new panel is created for each
        // failure.
        View failureView = getLayoutInflater().inflate(R.layout.scanner_code_failure_view, null);
        resultViewContainer.addView(failureView);
        TextView tvErrorMessage = failureView.findViewById(R.id.tvErrorMessage);
        tvErrorMessage.setText(message);
        failureView.findViewById(R.id.btnScanAgain).setOnClickListener((view) -> onScanAgainClicked(view));
        if (customViewFinderView != null) {
            customViewFinderView.setScannerState(CustomViewFinderView.ScannerSate.ERROR);
        }

        failureView.findViewById(R.id.tvSupport).setOnClickListener((view) -> onSupportClicked(view));
    }

    private void onSupportClicked(View view) {
        WebViewActivity.openWebView(this, getString(R.string.support), "https://wellness.example/ember#support");
    }

    private void onScanAgainClicked(View view) {
        restartScanning();
    }

    /**
     * Draws a state-dependent bitmap stretched over the framing rectangle in place of the default
     * finder border.
     */
    private static class CustomViewFinderView extends ViewFinderView {

        enum ScannerSate {
            SCANNING,
            ERROR,
            SUCCESS
        }


        private Bitmap finderBmp;

        public CustomViewFinderView(Context context) {
            super(context);
            loadFinderBitmap();


        }

        private void loadFinderBitmap() {
            finderBmp = BitmapFactory.decodeResource(getResources(), R.drawable.qr_scanning_box);
        }

        @Override
        public void drawViewFinderBorder(Canvas canvas) {

            Rect frame = getFramingRect();
            // A null source rectangle draws the whole bitmap, scaled to fill the frame.
            canvas.drawBitmap(finderBmp, null, frame, null);
        }

        /**
         * Each call decodes a fresh bitmap from resources rather than caching one per state.
         */
        public void setScannerState(ScannerSate state) {

            switch (state) {
                case SCANNING:
                    finderBmp = BitmapFactory.decodeResource(getResources(), R.drawable.qr_scanning_box);
                    break;
                case ERROR:
                    finderBmp = BitmapFactory.decodeResource(getResources(), R.drawable.qr_scanning_box_error);
                    break;
                case SUCCESS:
                    finderBmp = BitmapFactory.decodeResource(getResources(), R.drawable.qr_scanning_box_success);
            }
            // postInvalidate schedules a redraw so the new bitmap appears, and it works from any
            // thread.
            postInvalidate();
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
        }

    }

}
