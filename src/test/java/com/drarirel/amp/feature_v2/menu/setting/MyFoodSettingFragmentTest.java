package com.drarirel.amp.feature_v2.menu.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.ViewText;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A dietary need picked on the settings' My food tab is saved to the nutrition service;
 * a member without settings sets them up from a health goal.
 * The member signs in through Cognito, whose token the nutrition service takes.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFoodSettingFragmentTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signInCare();
    }

    /** The dietary needs section of the My food tab, which the user taps, once the saved settings show. */
    private static View dietaryNeeds(V2SettingsPageActivity settings) {
        View dietary = myFoodTab(settings).findViewById(R.id.dietaryPreferencesSection);
        TestBackend.await(() -> ViewText.shows(dietary, "Vegetarian"));
        return dietary;
    }

    /** The My food tab's page, opened as the user taps the tab. */
    private static View myFoodTab(V2SettingsPageActivity settings) {
        TabLayout tabs = settings.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (settings.getString(R.string.my_food_label).contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        View tab = null;
        for (Fragment page : settings.getSupportFragmentManager().getFragments()) {
            if (page instanceof MyFoodSettingFragment) {
                tab = page.requireView();
            }
        }
        return tab;
    }

    @Test
    public void firstSetupTakesTheHealthGoalPicked() {
        // A member who has saved no food settings yet.
        TestSession.signIn("jordan@example.com", "Jordan-pass1");
        View tab = myFoodTab(Robolectric.buildActivity(V2SettingsPageActivity.class).setup().get());
        View empty = tab.findViewById(R.id.emptySetting);
        TestBackend.await(() -> empty.getVisibility() == View.VISIBLE);
        AutoCompleteTextView goals = empty.findViewById(R.id.autoCompleteTextView);
        goals.performClick();
        ShadowLooper.idleMainLooper();
        goals.setListSelection(0);
        goals.performCompletion();
        empty.findViewById(R.id.btnSave).performClick();
        // Saved, the settings show in their sections.
        TestBackend.await(() -> empty.getVisibility() == View.GONE);
        assertTrue(tab.findViewById(R.id.dietaryPreferencesSection).isShown());
    }

    @Test
    public void dietaryNeedPickedIsSaved() {
        // The side menu's Settings item opens the page with a plain intent.
        View section = dietaryNeeds(Robolectric.buildActivity(V2SettingsPageActivity.class).setup().get());
        // A member with settings gets no first-time set-up.
        assertFalse(section.getRootView().findViewById(R.id.emptySetting).isShown());
        section.findViewById(R.id.editButton).performClick();
        ViewText.find(section, "Vegan").performClick();
        section.findViewById(R.id.btnSave).performClick();
        // Back in view mode the section shows the saved needs alone.
        TestBackend.await(() -> section.findViewById(R.id.confirmGroup).getVisibility() == View.GONE);
        assertTrue(ViewText.all(section), ViewText.shows(section, "Vegan"));
        assertFalse(ViewText.shows(section, "Dairy-free"));

        // Opened again, the settings come from the nutrition service.
        View reopened = dietaryNeeds(Robolectric.buildActivity(V2SettingsPageActivity.class).setup().get());
        assertTrue(ViewText.all(reopened), ViewText.shows(reopened, "Vegan"));
        assertFalse(ViewText.shows(reopened, "Dairy-free"));
    }
}
