package com.drarirel.amp.feature_v2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.StartDriver;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.manager.APIManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J12: joining an activity, then completing it by hand, earns its points; a value tracked by hand
 * for today counts toward the member's goal; a preventive form is downloaded and handed to an app
 * that opens PDFs.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final int READING_ACTIVITY = 302; // seed: informational, 5 points
    private static final int STRETCHING = 305; // seed: tracked in minutes, a goal of 60
    private static final int FLU_SHOT = 307; // seed: a preventive form activity, its form a PDF

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    @Test
    public void joinThenCompleteByHandEarnsThePoints() {
        int before = points();
        ActivityDetailActivity screen = Screens.open(ActivityDetailActivity.class,
                host -> ActivityDetailActivity.start(host, READING_ACTIVITY));

        RecyclerView list = screen.findViewById(R.id.rvActivity);
        TestBackend.await(() -> Screens.inList(list, R.id.btnJoin) != null);
        Screens.inList(list, R.id.btnJoin).performClick();
        TestBackend.await(() -> Screens.inList(list, R.id.btnComplete) != null);
        Screens.inList(list, R.id.btnComplete).performClick();

        TestBackend.await(() -> points() == before + 5);
    }

    @Test
    public void valueTrackedByHandCountsTowardTheGoal() {
        ActivityDetailActivity screen = Screens.open(ActivityDetailActivity.class,
                host -> ActivityDetailActivity.start(host, STRETCHING));
        RecyclerView list = screen.findViewById(R.id.rvActivity);
        TestBackend.await(() -> Screens.inList(list, R.id.btnJoin) != null);
        Screens.inList(list, R.id.btnJoin).performClick();
        TestBackend.await(() -> Screens.inList(list, R.id.btnSave) != null && !Screens.busy());

        Screens.inList(list, R.id.btnEdit).performClick();
        ((EditText) Screens.inList(list, R.id.etManualTrackingValue)).setText("20");
        Screens.inList(list, R.id.btnSave).performClick();

        TestBackend.await(() -> APIManager.getInstance().getActivityService().fetchActivity(STRETCHING)
                .toBlocking().first().getUserProgressValue() == 20);
        TestBackend.await(() -> "20 / 60 minutes".equals(((TextView) Screens.inList(list, R.id.tvProgress)).getText().toString()));
    }

    @Test
    public void preventiveFormIsDownloadedAndHandedOn() {
        StartDriver.storage(); // the phone's, as the start's

        ActivityDetailActivity screen = Screens.open(ActivityDetailActivity.class, host -> ActivityDetailActivity.start(host, FLU_SHOT));
        RecyclerView list = screen.findViewById(R.id.rvActivity);
        TestBackend.await(() -> Screens.inList(list, R.id.btnJoin) != null);
        Screens.inList(list, R.id.btnJoin).performClick();
        TestBackend.await(() -> Screens.rowWithText(list, "Flu shot form") != null);
        Screens.rowWithText(list, "Flu shot form").performClick();

        String saved = screen.getString(R.string.wellmetric_hpsf_download_success, "flu-shot-form");
        TestBackend.await(() -> Screens.busy() && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null
                && saved.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        Intent shared = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("application/pdf", shared.getType());
    }

    private static int points() {
        return APIManager.getInstance().getActivityService().getCurrentProgramStatus()
                .toBlocking().first().getTotalUserPoint();
    }
}
