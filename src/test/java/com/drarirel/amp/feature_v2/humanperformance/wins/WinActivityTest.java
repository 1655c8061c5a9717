/*
 * Saves a win on the wins screen and checks it through the human-performance service. One test
 * creates a vision first, one uses a member with neither a vision nor a win, and one creates a win
 * through the service and reads it in the history view. The same service sets up the data and
 * reads the result, keyed by today's date in ISO form.
 */
package com.drarirel.amp.feature_v2.humanperformance.wins;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.rules.TestRule;
import com.drarirel.amp.TestBackend;
import android.widget.EditText;
import android.widget.TextView;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.service.HumanPerformanceService;
import com.drarirel.amp.schema.vision.Vision;
import com.drarirel.amp.schema.vision.VisionContent;
import com.drarirel.amp.schema.wins.Win;
import com.drarirel.amp.schema.wins.WinDetail;
import com.drarirel.amp.schema.wins.WinSaveBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.LocalDate;

/** A member with a vision saves today's win, which is kept against that vision. */
@RunWith(RobolectricTestRunner.class)
public class WinActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signInDemo();
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void winIsSavedAgainstTheVision() {
        HumanPerformanceService service = APIManager.getInstance().getHumanPerformanceService();
        VisionContent content = new VisionContent();
        content.setGoal("run a 10k");
        content.setReason("I want more energy");
        Vision vision = new Vision();
        vision.setContent(content);
        // The new vision's id is kept so the saved win's vision can be compared with it.
        int visionId = service.createVision(vision).toBlocking().first().getId();

        WinActivity screen = Screens.openFromFragment(WinActivity.class, host -> WinActivity.start(host, 0));
        MainScreen.frames(); // the first layout adds the pager's fragments
        // today's win is bound once the fields get their hints
        MainScreen.await(() -> screen.findViewById(R.id.edtAction) != null
                && ((EditText) screen.findViewById(R.id.edtAction)).getHint() != null);
        ((EditText) screen.findViewById(R.id.edtAction)).setText("Ran 5k before work");
        ((EditText) screen.findViewById(R.id.edtEffect)).setText("Felt sharp all morning");
        // The save is checked only through the service, not through anything shown on screen.
        screen.findViewById(R.id.btnSave).performClick();

        // The wait polls the service until today's win has a non-zero id, taking 0 to mean nothing
        // has been saved yet.
        MainScreen.await(() -> service.getWinByDate(LocalDate.now().toString()).toBlocking().first().getId() != 0);
        // Read again after the wait rather than kept from the polling lambda.
        Win today = service.getWinByDate(LocalDate.now().toString()).toBlocking().first();
        assertEquals("Ran 5k before work", today.getContent().getAction());
        assertEquals(visionId, today.getVision().getId());
    }

    @Test
    public void winIsSavedWithoutAVision() {
        // This sign-in replaces the demo session from setUp, so the service calls that follow act
        // for the other member.
        TestSession.signIn("scale@example.com", "Scale-pass1"); // a member without a vision or a win
        HumanPerformanceService service = APIManager.getInstance().getHumanPerformanceService();
        WinActivity screen = Screens.openFromFragment(WinActivity.class, host -> WinActivity.start(host, 0));
        MainScreen.frames();
        MainScreen.await(() -> screen.findViewById(R.id.edtAction) != null
                && ((EditText) screen.findViewById(R.id.edtAction)).getHint() != null);
        ((EditText) screen.findViewById(R.id.edtAction)).setText("Ran 5k before work");
        ((EditText) screen.findViewById(R.id.edtEffect)).setText("Felt sharp all morning");
        screen.findViewById(R.id.btnSave).performClick();

        // Same poll as the vision test; only the effect text is checked here.
        MainScreen.await(() -> service.getWinByDate(LocalDate.now().toString()).toBlocking().first().getId() != 0);
        assertEquals("Felt sharp all morning",
                service.getWinByDate(LocalDate.now().toString()).toBlocking().first().getContent().getEffect());
    }

    @Test
    public void historyShowsASavedWin() {
        WinDetail detail = new WinDetail();
        detail.setAction("Ran 5k before work");
        detail.setEffect("Felt sharp all morning");
        APIManager.getInstance().getHumanPerformanceService()
                .createWin(new WinSaveBody(LocalDate.now().toString(), null, detail)).toBlocking().first();

        WinActivity screen = Screens.openFromFragment(WinActivity.class, host -> WinActivity.start(host, 0));
        MainScreen.frames();
        // The history content view appears once the screen has found today's win.
        MainScreen.await(() -> screen.findViewById(R.id.tvWinContent) != null);
        // The expected text is built from the same format resource with action and effect, so the
        // check follows the resource's wording.
        assertEquals(screen.getString(R.string.wins_history_content, "Ran 5k before work", "Felt sharp all morning"),
                ((TextView) screen.findViewById(R.id.tvWinContent)).getText().toString());
    }
}
