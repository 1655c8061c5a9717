package com.drarirel.amp.feature_v2.menu.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
 * J28/J32: a dietary need picked on the settings' My food tab is saved to the nutrition service.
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
        TabLayout tabs = settings.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (settings.getString(R.string.my_food_label).contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        View section = null;
        for (Fragment page : settings.getSupportFragmentManager().getFragments()) {
            if (page instanceof MyFoodSettingFragment) {
                section = page.requireView().findViewById(R.id.dietaryPreferencesSection);
            }
        }
        View dietary = section;
        TestBackend.await(() -> ViewText.shows(dietary, "Vegetarian"));
        return dietary;
    }

    @Test
    public void dietaryNeedPickedIsSaved() {
        // The side menu's Settings item opens the page with a plain intent.
        View section = dietaryNeeds(Robolectric.buildActivity(V2SettingsPageActivity.class).setup().get());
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
