/*
 * Checks the path from a scanned code into registration, and the refusal of an unknown code, under
 * Robolectric. The first test grants the camera, taps Scan on the prompt screen, and builds the
 * scanner from the intent that tap started. It then feeds the scanner's ZXing view one synthetic
 * preview frame drawn by frame and follows the resulting intent into the register screen. The
 * second test opens the register screen directly with a code and reads the message in the dialog
 * that appears.
 */
package com.drarirel.amp.features.registration.limeadesignup.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.rules.TestRule;
import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.feature_v2.register.LimeadeRegisterActivity;
import com.drarirel.amp.feature_v2.register.LimeadeScannerCodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/** A register code the camera reads goes on to registering with that code. */
@RunWith(RobolectricTestRunner.class)
public class ScannerCodeActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    /** A camera frame (NV21) showing the text as a QR code. */
    private static byte[] frame(String text, Camera.Size size) throws WriterException {
        // The QR matrix is scaled to the full preview size, so every frame pixel has one matrix
        // cell to look up.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        // NV21 is a full-size luma plane followed by interleaved chroma half its size. A 640x480
        // preview gives 307200 + 153600 = 460800 bytes.
        byte[] data = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma, so the frame carries only grey levels, and the loop below need
        // only write the luma plane.
        Arrays.fill(data, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Dark modules become luma 0 and light ones 255. Only the first width*height
                // bytes, the luma plane, are written.
                data[y * size.width + x] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        return data;
    }

    @Test
    public void scannedCodeOpensRegistering() throws WriterException {
        TestBackend.start();
        // The grant comes before the prompt is built, so it is already in place when Scan is
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LimeadeScannerCodeActivity prompt = Robolectric.buildActivity(LimeadeScannerCodeActivity.class).setup().get();
        prompt.findViewById(R.id.btnScanCode).performClick();
        // This lets any work the tap posted to the main thread run before the started intent is
        // read.
        ShadowLooper.idleMainLooper();
        ScannerCodeActivity scanner = Robolectric.buildActivity(ScannerCodeActivity.class,
                shadowOf(prompt).getNextStartedActivity()).setup().get();

        // The ZXing scanner view is the first child of the scannerView container.
        ZXingScannerView view = (ZXingScannerView) ((ViewGroup) scanner.findViewById(R.id.scannerView)).getChildAt(0);
        Camera camera = Camera.open();
        // The frame is sized from the camera's own preview size, the same size the matrix was
        // scaled to.
        view.onPreviewFrame(frame("https://app.example/register/LM-5R8T1", camera.getParameters().getPreviewSize()), camera);
        // peek leaves the intent queued for the getNextStartedActivity read just below.
        TestBackend.await(() -> shadowOf(scanner).peekNextStartedActivity() != null);

        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(LimeadeRegisterActivity.class.getName(), next.getComponent().getClassName());
        // The extra holds only the trailing code, not the whole scanned URL.
        assertEquals("LM-5R8T1", next.getStringExtra(LimeadeRegisterActivity.LIMEADE_REFERRAL_CODE));
        LimeadeRegisterActivity register = Robolectric.buildActivity(LimeadeRegisterActivity.class, next).setup().get();
        TestBackend.await(() -> !Screens.busy());
        // The stand-in knows the code: no refusal shows, and the form stays open to fill.
        assertFalse(register.isFinishing());
    }

    /** A code the server doesn't know is refused with the server's message. */
    @Test
    public void unknownCodeIsRefusedWithTheServersMessage() {
        TestBackend.start();
        // The register screen is started directly with the code, with no scan, and its other two
        // arguments are null.
        Screens.open(LimeadeRegisterActivity.class, host -> LimeadeRegisterActivity.start(host, null, "LM-0BAD0", null));
        // The content view is checked as well as the dialog, so the read below cannot hit a
        // missing view.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null);
        assertEquals("Referral code not found",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString());
    }
}
