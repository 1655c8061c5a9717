/*
 * Builds a three-question survey with a consent question first and hands it straight to the screen
 * through onSurveyLoaded, so nothing is fetched. The test then taps agree and checks that the
 * question after the consent is not skipped and that the counter reads 1.
 */
package com.drarirel.amp.features.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.schema.Answer;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.schema.Survey;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A survey shown one question at a time (the seed's survey 501, here with questions of its own), as care@, so
 * that demo@'s survey 501, which other tests take, stays new. */
@RunWith(RobolectricTestRunner.class)
public class FullHeartBeatActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    /**
     * Each question gets one answer whose id is ten times the question's id (9001 gives 90010).
     * Each is marked visible and group-visible, so no question is hidden by visibility rules.
     */
    private static Question question(int id, Question.Type type) {
        ArrayList<Answer> answers = new ArrayList<>();
        answers.add(Answer.builder().id(id * 10).build());
        return Question.builder().id(id).type(type).title("Question " + id).visible(true).groupVisible(true)
                .answers(answers).build();
    }

    @Test
    public void agreeingToTheConsentShowsTheQuestionAfterIt() {
        TestSession.signInCare();
        FullHeartBeatActivity screen = Robolectric.buildActivity(FullHeartBeatActivity.class).setup().get();
        ArrayList<Question> questions = new ArrayList<>();
        questions.add(question(9001, Question.Type.OPEN_TEXT_CONSENT_DELIVERY));
        Question second = question(9002, Question.Type.OPEN_TEXT_SHORT_ANSWER);
        questions.add(second);
        questions.add(question(9003, Question.Type.OPEN_TEXT_SHORT_ANSWER));
        // Survey id 501 is passed with these questions in place of the seed's own questions.
        screen.onSurveyLoaded(Survey.builder().surveyId(501).surveyQuestions(questions).build());

        screen.findViewById(R.id.tvAgree).performClick();
        // The agree view leaves the layout once the consent page is passed, so its absence marks
        // the move to the next question.
        TestBackend.await(() -> screen.findViewById(R.id.tvAgree) == null);

        // The question right after the consent must stay unskipped.
        assertFalse(second.isSkipped());
        // Once the consent is agreed to, the counter reads 1.
        assertEquals("1", ((TextView) screen.findViewById(R.id.tvCurrentQuestion)).getText().toString());
    }
}
