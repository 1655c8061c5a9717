/*
 * Checks the Chat tab: the coach's conversation is listed, an unread badge appears and clears, and
 * a sent message shows up. Before the test it signs in the care member and seeds the chat server
 * with two users and two messages. One message is from the coach to the member; the other goes
 * from the member to another receiver with sentAt 1. The test opens MainActivity on the Chat tab
 * through EXTRA_PRE_SELECTED_TAB and checks that the coach's conversation is first. It checks the
 * tab badge reads 1 once SharedDataManager flags a new message. It then builds
 * CometChatMessageActivity from the recorded click intent and checks that the flag and badge
 * clear. Finally it sends a reply, expects it in both lists, and expects the compose box to be
 * emptied.
 */
package com.drarirel.amp.feature_v2.cometchat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TabWidget;

import androidx.recyclerview.widget.RecyclerView;

import com.cometchat.chat.core.ChatServer;
import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.uicomponent.MainTabItemView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Chat tab lists the coach's conversation and badges its unread count; opening it shows
 * the messages, a sent one is listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class CometChatConversationFragmentTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    // Used both as the seeded message and to find its row in the message list.
    private static final String COACH_TEXT = "Hi Casey, how did the week go?";

    @Before
    public void signInAndSeedChat() throws JSONException {
        // The care member's session must exist before seeding, since its CARE_UUID is the receiver
        // of the coach's message.
        TestSession.signInCare();
        ChatServer.getInstance().seed(new JSONObject()
                .put("users", new JSONArray()
                        .put(new JSONObject().put("uid", TestSession.CARE_UUID).put("name", "Casey Care"))
                        .put(new JSONObject().put("uid", TestSession.COACH_UUID).put("name", "Morgan Lee")))
                .put("messages", new JSONArray().put(new JSONObject()
                        .put("sender", TestSession.COACH_UUID).put("receiver", TestSession.CARE_UUID).put("text", COACH_TEXT))
                        // an older conversation, seeded after the coach's
                        .put(new JSONObject().put("sender", TestSession.CARE_UUID).put("receiver", "quinn").put("text", "Hi").put("sentAt", 1))));
    }

    @Test
    public void coachConversationOpensAndSentMessageIsListed() {
        // The tab is chosen by the enum's name string, which MainActivity reads from this extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_PRE_SELECTED_TAB, AMPTabV2.CHAT.name());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView conversations = main.findViewById(com.cometchat.chatuikit.R.id.recyclerview_conversations_list);
        // Conversations arrive asynchronously from the chat server, so the row is polled for
        // before its position is checked.
        TestBackend.await(() -> Screens.rowWithText(conversations, "Morgan Lee") != null);
        // the latest message first
        assertEquals(0, conversations.getChildAdapterPosition(Screens.rowWithText(conversations, "Morgan Lee")));
        // Boolean.TRUE.equals also treats a value not yet set, null, as false while polling.
        TestBackend.await(() -> Boolean.TRUE.equals(SharedDataManager.getInstance().getHasNewChatMessage().getValue()));
        // The Chat tab's badge counts the unread message.
        MainTabItemView chatTab = (MainTabItemView) main.<TabWidget>findViewById(android.R.id.tabs)
                .getChildTabViewAt(AMPTabV2.CHAT.getPosition());
        // Compared with Integer.valueOf(1).equals so that a null badge, meaning none, simply keeps
        // the wait polling.
        TestBackend.await(() -> Integer.valueOf(1).equals(chatTab.getBadge()));

        // Clears earlier recorded starts, so the next read returns the intent from this row's
        // click.
        shadowOf(main).clearNextStartedActivities();
        Screens.rowWithText(conversations, "Morgan Lee").performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        // The target class is checked before the activity is built by hand from the same intent.
        assertEquals(CometChatMessageActivity.class.getName(), chat.getComponent().getClassName());

        // Robolectric only records the start, so the message screen is created and set up from the
        // intent here.
        CometChatMessageActivity activity = Robolectric.buildActivity(CometChatMessageActivity.class, chat).setup().get();
        RecyclerView messages = activity.findViewById(com.cometchat.chatuikit.R.id.rv_message_list);
        TestBackend.await(() -> Screens.rowWithText(messages, COACH_TEXT) != null);
        // The messages fill the screen down to the composer.
        assertEquals(activity.findViewById(R.id.message_composer).getTop(), activity.findViewById(R.id.message_list).getBottom());
        // Opening the conversation reads it: the unread badge goes off.
        TestBackend.await(() -> Boolean.FALSE.equals(SharedDataManager.getInstance().getHasNewChatMessage().getValue()));
        // Cleared means a null badge, not a count of 0.
        TestBackend.await(() -> chatTab.getBadge() == null);

        EditText box = activity.findViewById(com.cometchat.chatuikit.R.id.cometchat_compose_box);
        box.setText("Better, I slept well");
        activity.findViewById(com.cometchat.chatuikit.R.id.iv_send_btn).performClick();
        TestBackend.await(() -> Screens.rowWithText(messages, "Better, I slept well") != null);
        // A successful send empties the compose box.
        assertEquals("", box.getText().toString());
        // The conversation list shows the sent message as the latest.
        TestBackend.await(() -> Screens.rowWithText(conversations, "You: Better, I slept well") != null);
    }
}
