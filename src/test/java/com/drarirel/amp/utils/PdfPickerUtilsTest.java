/*
 * Checks under Robolectric that the app chooser shown by PdfPickerUtils survives activity
 * recreation. The package manager is primed so that a files app answers the open-document intent.
 * After the screen is rebuilt, the chooser fragment is found again by its tag, and clicking its
 * first row must start the files app for a result with the PDF request code.
 */
package com.drarirel.amp.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The chooser of apps that open a PDF or an image. */
@RunWith(RobolectricTestRunner.class)
public class PdfPickerUtilsTest {
    /**
     * JUnit applies a public TestRule field around every test method in this class.
     */
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Test
    public void theChooserStillOpensTheFilesAppAfterTheScreenIsRecreated() {
        Context context = RuntimeEnvironment.getApplication();
        ComponentName files = new ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity");
        // Registering the activity and then a filter for ACTION_OPEN_DOCUMENT on any type, with
        // the DEFAULT and OPENABLE categories, lets queries for an openable document resolve to
        // it; implicit intents need DEFAULT to match.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(files);
        IntentFilter opens = IntentFilter.create(Intent.ACTION_OPEN_DOCUMENT, "*/*");
        opens.addCategory(Intent.CATEGORY_DEFAULT);
        opens.addCategory(Intent.CATEGORY_OPENABLE);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(files, opens);
        // setup() drives the activity to resumed, so a dialog fragment can be shown on it.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        PdfPickerUtils.showFilePickerChooser(screen.get(), PdfPickerUtils.ACTIVITY_REQUEST_CODE_SELECT_PDF);
        // Idling the main looper runs the pending fragment transaction, so the chooser is added
        // before the recreation.
        shadowOf(Looper.getMainLooper()).idle();

        // The activity is destroyed and rebuilt here, so the chooser must be looked up on the new
        // activity, where the fragment manager restored it.
        screen.recreate();
        // The tag must match the one PdfPickerUtils shows the dialog with; a mismatch gives null
        // and a NullPointerException on the next line.
        DialogFragment chooser = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("SELECT_IMAGE_ACTION");
        // Clicking row 0 acts as the user picking the first listed app, which the assertions
        // expect to be the files app.
        shadowOf((ListView) chooser.getDialog().findViewById(R.id.lv_actions)).performItemClick(0);

        // The launch is read from the recreated activity, which shows that the restored chooser
        // started it from the new screen.
        ShadowActivity.IntentForResult started = shadowOf(screen.get()).getNextStartedActivityForResult();
        assertEquals(files, started.intent.getComponent());
        assertEquals(PdfPickerUtils.ACTIVITY_REQUEST_CODE_SELECT_PDF, started.requestCode);
    }
}
