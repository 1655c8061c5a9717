/*
 * Drives the team-activity flows through Robolectric screens against the test backend, after a
 * demo sign-in before each test. The first test goes from the detail's join-or-create button
 * through the e-signature and social-consent screens and hands the e-sign result back to the
 * detail. It then creates a team from the team list and checks both the invitation link's shape
 * and that DeepLinkAction parses it. The second test checks that the create button stays disabled
 * for a whitespace name. The third creates the user's own team through the service, switches to
 * the invited team from its detail, and checks that the invited team gains a member. The agree and
 * tap helpers carry the shared consent steps.
 */
package com.drarirel.amp.feature_v2.activity.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.apptype.DeepLinkAction;
import com.drarirel.amp.feature_v2.activity.ActivityDetailActivity;
import com.drarirel.amp.feature_v2.activity.socialconsent.TeamESignActivity;
import com.drarirel.amp.feature_v2.activity.socialconsent.TeamSocialAuthActivity;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.schema.team.Team;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A team activity asks for the e-signature, then the social consent; then a team is created and its invitation link shown, a link the app opens. */
@RunWith(RobolectricTestRunner.class)
public class TeamActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    /**
     * Seed activity id; the invitation link check below expects this same number as its
     * activity-id.
     */
    private static final int STEP_CHALLENGE = 303; // seed: team activity, teams of up to five
    /**
     * Seed team id within STEP_CHALLENGE, passed as the invited team.
     */
    private static final int EARLY_BIRDS = 1; // seed: an empty team of the step challenge

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    @Test
    public void consentThenCreateTeamShowsItsInvitationLink() {
        ActivityDetailActivity detail = Screens.open(ActivityDetailActivity.class,
                host -> ActivityDetailActivity.start(host, STEP_CHALLENGE));
        RecyclerView rows = detail.findViewById(R.id.rvActivity);
        // The detail's rows load asynchronously, so the test polls until inList finds the bound
        // button rather than clicking at once.
        TestBackend.await(() -> Screens.inList(rows, R.id.btJoinOrCreateTeam) != null);
        Screens.inList(rows, R.id.btJoinOrCreateTeam).performClick();

        TeamESignActivity eSign = Screens.next(detail, TeamESignActivity.class);
        // True because the e-signature shows a continue step before its agreement checkbox; the
        // social consent passes false.
        agree(eSign.findViewById(R.id.recyclerView), true);
        TestBackend.await(eSign::isFinishing);
        TeamSocialAuthActivity social = Screens.next(eSign, TeamSocialAuthActivity.class);
        agree(social.findViewById(R.id.recyclerView), false);
        TestBackend.await(social::isFinishing);
        // The consent screen must finish with RESULT_OK, since the detail goes on to the teams
        // only after the flow succeeds.
        assertEquals(Activity.RESULT_OK, shadowOf(social).getResultCode());

        // the e-sign screen's result brings the user back to the detail, which opens the teams
        shadowOf(detail).receiveResult(eSign.getIntent(), shadowOf(eSign).getResultCode(), null);
        // The detail reacts to the result asynchronously, so the test waits until it has recorded
        // a started activity before Screens.next reads it.
        TestBackend.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        TeamActivity teams = Screens.next(detail, TeamActivity.class);
        RecyclerView teamRows = teams.findViewById(R.id.recyclerView);
        TestBackend.await(() -> Screens.inList(teamRows, R.id.btJoinOrCreateTeam) != null);
        Screens.inList(teamRows, R.id.btJoinOrCreateTeam).performClick();

        CreatingTeamActivity create = Screens.next(teams, CreatingTeamActivity.class);
        ((EditText) create.findViewById(R.id.edtContent)).setText("Night Owls");
        // The name set just above enables this button; with a blank name the second test shows it
        // stays disabled.
        create.findViewById(R.id.btnCreateTeam).performClick();
        TestBackend.await(create::isFinishing);
        InvitationTeamActivity invitation = Screens.next(create, InvitationTeamActivity.class);
        String link = ((TextView) invitation.findViewById(R.id.tvInvitationLink)).getText().toString();
        // Team ids come from the backend, so only digits are required there, while activity-id
        // must equal STEP_CHALLENGE.
        assertTrue(link, link.matches("https://app\\.example/team-activity-invitation\\?activity-id=303&team-id=\\d+"));
        // The shown link must round-trip to the invitation deep-link action, so the app can open a
        // link it hands out.
        assertEquals(DeepLinkAction.OPEN_TEAM_ACTIVITY_INVITATION, DeepLinkAction.fromUri(Uri.parse(link)));
        // the team list under it has closed, so "Go to dashboard" lands on the detail
        assertTrue(teams.isFinishing());
    }

    /** A name of spaces alone, which the app would send trimmed to nothing, can't be sent. */
    @Test
    public void aNameOfSpacesCreatesNoTeam() {
        // The challenge object is fetched blocking because CreatingTeamActivity.start takes the
        // activity itself rather than its id.
        com.drarirel.amp.schema.Activity challenge = APIManager.getInstance().getActivityService()
                .fetchActivity(STEP_CHALLENGE).toBlocking().first();
        CreatingTeamActivity create = Screens.open(CreatingTeamActivity.class, host -> CreatingTeamActivity.start(host, challenge));
        ((EditText) create.findViewById(R.id.edtContent)).setText("   ");
        // Checked right after setText, so the button's enabled state must follow the text as it
        // changes.
        assertFalse(create.findViewById(R.id.btnCreateTeam).isEnabled());
    }

    /** "Switch team" on an invitation leaves the user's team and joins the invited one. */
    @Test
    public void switchingToAnInvitedTeamLeavesTheOldOne() {
        Team mine = new Team();
        mine.setTeamName("Larks");
        // The user's own team is created first, so "Switch team" has a team to leave before
        // joining EARLY_BIRDS.
        APIManager.getInstance().getActivityService().createTeam(STEP_CHALLENGE, mine).toBlocking().first();
        ActivityDetailActivity detail = Screens.open(ActivityDetailActivity.class,
                host -> ActivityDetailActivity.startForInvitedTeam(host, STEP_CHALLENGE, EARLY_BIRDS));
        RecyclerView rows = detail.findViewById(R.id.rvActivity);
        // Waits for the link to be visible and for Screens.busy() to report false, not just for
        // the row to exist, before tapping.
        TestBackend.await(() -> Screens.inList(rows, R.id.tvSwitchTeam) != null
                && Screens.inList(rows, R.id.tvSwitchTeam).getVisibility() == View.VISIBLE && !Screens.busy());
        Screens.inList(rows, R.id.tvSwitchTeam).performClick();
        // The confirmation dialog appears after the tap; its leave button is polled for, since the
        // latest dialog may not be it yet.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnLeave) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLeave).performClick();

        // EARLY_BIRDS starts with no members in the seed, so a total of 1 means the user has
        // joined; the backend is polled until that holds.
        TestBackend.await(() -> APIManager.getInstance().getActivityService()
                .fetchTeam(STEP_CHALLENGE, EARLY_BIRDS).toBlocking().first().getTotalMembers() == 1);
        // Leaving afterwards puts EARLY_BIRDS back to no members.
        APIManager.getInstance().getActivityService().leaveTeam(STEP_CHALLENGE, EARLY_BIRDS).toBlocking().first();
    }

    /** Ticks the agreement and submits (the e-signature first asks to continue to its agreement). */
    private static void agree(RecyclerView document, boolean continueFirst) {
        // The positive button is the first control that appears in both consent documents, so its
        // presence signals the document has loaded.
        TestBackend.await(() -> Screens.inList(document, R.id.btPositive) != null);
        if (continueFirst) {
            tap(Screens.inList(document, R.id.btPositive));
        }
        // On the e-signature the checkbox appears only after the continue tap, so it is awaited
        // separately.
        TestBackend.await(() -> Screens.inList(document, R.id.cbAgree) != null);
        tap(Screens.inList(document, R.id.cbAgree));
        tap(Screens.inList(document, R.id.btPositive));
    }

    private static void tap(View view) {
        // Asserting enabled makes a disabled control fail the test instead of the click being
        // silently ignored.
        assertTrue(view.isEnabled());
        view.performClick();
        // Runs the click's posted main-thread work before the next lookup, so the following view
        // reflects the tap.
        ShadowLooper.idleMainLooper();
    }
}
