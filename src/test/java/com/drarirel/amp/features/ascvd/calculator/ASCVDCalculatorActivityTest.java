/*
 * Fills the ASCVD calculator from the member's recent lab values, answers the remaining questions
 * and checks the risk shown. Setup stores today's gender, systolic pressure, total cholesterol and
 * HDL values, along with a birthday 55 years back. The first test answers race, diabetes, smoking
 * and treatment, expects 2.1%, and expects a RESULT_OK close on save. The second test picks male
 * over the recorded female and expects 5.4%. The answer helper taps an option by its adapter
 * position.
 */
package com.drarirel.amp.features.ascvd.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.schema.User;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The member's lab values are filled in, the answers given, the risk shown and saved. */
@RunWith(RobolectricTestRunner.class)
public class ASCVDCalculatorActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signedInWithRecentLabValues() {
        TestSession.signIn("heart@example.com", "Heart-pass1");
        String today = LocalDate.now().toString();
        // Each value is keyed by its biometric code and holds a single historical entry dated
        // today.
        TestSession.putDocument("client/v2/connect-well/v2/wellmetric-results", "{"
                + "\"PatientGender__c\": {\"historical\": [{\"date\": \"" + today + "\", \"value\": \"Female\"}]},"
                + "\"BP_Systolic__c\": {\"historical\": [{\"date\": \"" + today + "\", \"value\": \"120\"}]},"
                + "\"RCho__c\": {\"historical\": [{\"date\": \"" + today + "\", \"value\": \"213\"}]},"
                + "\"RHdl__c\": {\"historical\": [{\"date\": \"" + today + "\", \"value\": \"50\"}]}}");
        // 55 years old today, as in the published worked example of the pooled cohort equations
        User user = AMPShareprefer.getUser();
        // The birthday is written as MM/dd/yyyy exactly 55 years back, so the age is 55 on the day
        // the test runs; setUser then stores the edited user before any screen reads it.
        user.getProfile().setBirthday(LocalDate.now().minusYears(55).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        AMPShareprefer.setUser(user);
    }

    @Test
    public void answeringGivesTheRiskAndSavingClosesWithResult() {
        ASCVDCalculatorActivity activity = Robolectric.buildActivity(ASCVDCalculatorActivity.class).setup().get();
        // After this first tap and the wait for tvTime to fill, Calculate is disabled until the
        // questions are answered, as the next assertion checks.
        activity.findViewById(R.id.btnCalculate).performClick();
        ShadowLooper.idleMainLooper();
        TestBackend.await(() -> ((TextView) activity.findViewById(R.id.tvTime)).length() > 0);
        assertFalse(activity.findViewById(R.id.btnCalculate).isEnabled());

        answer(activity, R.id.rdRace, 0);       // white
        answer(activity, R.id.rdDiabetic, 1);   // no
        answer(activity, R.id.rdSmoker, 1);     // no
        answer(activity, R.id.rdTreatment, 1);  // no
        // Four answers enable Calculate even though gender was never tapped, so gender counts as
        // answered from the lab record.
        assertTrue(activity.findViewById(R.id.btnCalculate).isEnabled());
        activity.findViewById(R.id.btnCalculate).performClick();

        // The result view is polled until it exists, and its text is then read once.
        TestBackend.await(() -> activity.findViewById(R.id.tvResult) != null);
        assertEquals("2.1%", ((TextView) activity.findViewById(R.id.tvResult)).getText().toString());
        activity.findViewById(R.id.btnSave).performClick();
        TestBackend.await(activity::isFinishing);
        // Saving must finish the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void theGenderPickedIsTheOneTheRiskIsFiguredFor() {
        ASCVDCalculatorActivity activity = Robolectric.buildActivity(ASCVDCalculatorActivity.class).setup().get();
        activity.findViewById(R.id.btnCalculate).performClick();
        ShadowLooper.idleMainLooper();
        TestBackend.await(() -> ((TextView) activity.findViewById(R.id.tvTime)).length() > 0);

        // Position 0 picks male over the recorded female, and the result differs from the first
        // test's 2.1%, which shows that the chosen answer, not the stored one, feeds the
        // calculation.
        answer(activity, R.id.rdGender, 0);     // male, where the lab's record says female
        answer(activity, R.id.rdRace, 0);       // white
        answer(activity, R.id.rdDiabetic, 1);   // no
        answer(activity, R.id.rdSmoker, 1);     // no
        answer(activity, R.id.rdTreatment, 1);  // no
        activity.findViewById(R.id.btnCalculate).performClick();

        TestBackend.await(() -> activity.findViewById(R.id.tvResult) != null);
        // the pooled cohort equations for a white man of these values
        assertEquals("5.4%", ((TextView) activity.findViewById(R.id.tvResult)).getText().toString());
    }

    private static void answer(Activity activity, int question, int position) {
        RecyclerView answers = activity.findViewById(question).findViewById(R.id.rvAnswer);
        // Idling first lets the answers list bind its rows; findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, and the click would then throw.
        ShadowLooper.idleMainLooper();
        answers.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
