/*
 * Opens the topic chooser for the demo member, taps the "Movement" row once the list has loaded,
 * and presses Save. It waits for the screen to finish, then reads the categories back from the
 * user service to confirm that topic is now selected.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.rules.TestRule;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.manager.APIManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A topic picked on the choose-topics screen is saved by its Save button, which closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class ChooseTopicsActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    @Test
    public void pickedTopicIsSavedAndTheScreenCloses() {
        ChooseTopicsActivity screen = Screens.open(ChooseTopicsActivity.class, ChooseTopicsActivity::start);
        RecyclerView topics = screen.findViewById(R.id.recycler_view);
        // The topic list fills in after the screen opens, so the row is awaited first; rowWithText
        // returns null until a row with that text is present.
        TestBackend.await(() -> Screens.rowWithText(topics, "Movement") != null);
        Screens.rowWithText(topics, "Movement").performClick();

        ViewText.find(screen.getWindow().getDecorView(), "Save").performClick();
        TestBackend.await(screen::isFinishing);
        // Every category's topics are flattened, so the check passes if any category holds a
        // selected topic named Movement, read from the service rather than from the screen.
        assertTrue(APIManager.getInstance().getUserService().getCategories().toBlocking().first().stream()
                .flatMap(category -> category.getTopics().stream())
                .anyMatch(topic -> "Movement".equals(topic.getName()) && topic.isSelected()));
    }
}
