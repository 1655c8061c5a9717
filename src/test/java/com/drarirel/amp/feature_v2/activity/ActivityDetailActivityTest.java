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
import com.drarirel.amp.ViewText;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.CurrentProgramManager;
import com.drarirel.amp.manager.FirestoreManager;
import com.drarirel.amp.network.service.ActivityService;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.schema.activity.CompleteActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Joining an activity, then completing it by hand, earns its points; a value tracked by hand
 * for today counts toward the member's goal; a preventive form is downloaded and handed to an app
 * that opens PDFs; a completion past the program's milestone brings up the milestone's reward.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final int READING_ACTIVITY = 302; // seed: informational, 5 points
    private static final int STRETCHING = 305; // seed: tracked in minutes, a goal of 60
    private static final int FLU_SHOT = 307; // seed: a preventive form activity, its form a PDF
    private static final int WALK = 301; // seed: 10 points a walk, three walks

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

    /** A join the server refuses with a code the app has no message of its own for shows the app's error. */
    @Test
    public void joinRefusedWithAnUnlistedCodeShowsTheAppError() {
        TestSession.signInCare(); // who has not joined the reading, whichever test ran before
        ActivityDetailActivity screen = Screens.open(ActivityDetailActivity.class,
                host -> ActivityDetailActivity.start(host, READING_ACTIVITY));
        RecyclerView list = screen.findViewById(R.id.rvActivity);
        TestBackend.await(() -> Screens.inList(list, R.id.btnJoin) != null);
        Object presenter = ReflectionHelpers.getField(screen, "presenter");
        ActivityService service = ReflectionHelpers.getField(presenter, "activityService");
        ResponseBody refusal = ResponseBody.create(MediaType.get("application/json"), "{\"errorCode\":\"ACTIVITY_FULL\"}");
        ReflectionHelpers.setField(presenter, "activityService", Proxy.newProxyInstance(ActivityService.class.getClassLoader(),
                new Class<?>[]{ActivityService.class}, (proxy, method, args) -> "joinActivity".equals(method.getName())
                        ? Observable.error(new HttpException(Response.error(409, refusal))) : method.invoke(service, args)));

        Screens.inList(list, R.id.btnJoin).performClick();

        TestBackend.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                && ViewText.shows(dialog.getWindow().getDecorView(), screen.getString(R.string.app_error))));
    }

    /** An activity whose only video carries no video id shows once loaded, its video listed. */
    @Test
    public void videoWithoutAnIdStillLetsTheActivityShow() {
        ActivityDetailActivity screen = Screens.open(ActivityDetailActivity.class,
                host -> ActivityDetailActivity.start(host, READING_ACTIVITY));
        RecyclerView list = screen.findViewById(R.id.rvActivity);
        TestBackend.await(() -> list.getAdapter() != null && !Screens.busy());
        ActivityDetailPresenter presenter = ReflectionHelpers.getField(screen, "presenter");
        ActivityService service = ReflectionHelpers.getField(presenter, "activityService");
        Resource video = new Gson().fromJson("{\"id\":3021,\"type\":7,\"title\":\"Energy workout\"}", Resource.class);
        ReflectionHelpers.setField(presenter, "activityService", Proxy.newProxyInstance(ActivityService.class.getClassLoader(),
                new Class<?>[]{ActivityService.class}, (proxy, method, args) -> "fetchActivity".equals(method.getName())
                        ? ((Observable<Activity>) method.invoke(service, args)).doOnNext(activity -> activity.getResources().add(video))
                        : method.invoke(service, args)));

        presenter.loadActivityDetail(READING_ACTIVITY, -1);

        TestBackend.await(() -> !Screens.busy() && Screens.textInList(list, "Energy workout") != null);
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
        Intent shared = Screens.okOnSavedPopup(screen, saved);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("application/pdf", shared.getType());
    }

    /** The popup names the milestone's reward, however often the app reads the status before it shows. */
    @Test
    public void completionPastTheMilestoneShowsItsReward() {
        TestSession.signInCare(); // the seed's milestone "First steps" takes 30 points
        FirestoreManager.getInstance().stopListening(); // no completion popup is up, as after signing in
        ActivityDetailActivity screen = Screens.open(ActivityDetailActivity.class, host -> ActivityDetailActivity.start(host, WALK));
        RecyclerView list = screen.findViewById(R.id.rvActivity);
        TestBackend.await(() -> Screens.inList(list, R.id.tvActivityTile) != null && !Screens.busy());
        for (int walk = 0; walk < 3; walk++) {
            APIManager.getInstance().getActivityService().completeActivity(WALK, new CompleteActivity()).toBlocking().first();
        }
        // after a completion the detail and the home each read the status, on threads of their own
        for (int read = 0; read < 2; read++) {
            CurrentProgramManager.getInstance().observeProgramStatus().subscribeOn(Schedulers.io()).toBlocking().first();
        }
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvName) != null);
        assertEquals("First steps", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvName)).getText().toString());
    }

    private static int points() {
        return APIManager.getInstance().getActivityService().getCurrentProgramStatus()
                .toBlocking().first().getTotalUserPoint();
    }
}
