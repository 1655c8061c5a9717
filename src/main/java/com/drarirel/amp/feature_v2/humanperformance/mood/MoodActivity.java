/*
 * Runs the mood section of the human-performance screen by filling in the base activity's hooks:
 * the add-new and history fragments, the icon, the title and its color, and the starting tab. The
 * mood id and selected date come from the launch intent and decide which tab opens first. The tab
 * at position 0 is cast to MoodAddNewFragment and the tab at position 1 to MoodHistoryFragment, so
 * that tab order must hold. An info popup appears on create while a stored preference flag is set.
 * An outside listener is told when the root is clicked.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.humanperformance.HumanPerformanceActivity;
import com.drarirel.amp.feature_v2.humanperformance.HumanPerformanceType;
import com.drarirel.amp.feature_v2.humanperformance.mood.addnew.MoodAddNewFragment;
import com.drarirel.amp.feature_v2.humanperformance.mood.history.MoodHistoryFragment;
import com.drarirel.amp.uicomponent.popup.HumanPerformanceInfoPopup;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

public class MoodActivity extends HumanPerformanceActivity {

    public static final String MOOD_SELECTED_DATE = "MOOD_SELECTED_DATE";
    private static final String MOOD_ID = "MOOD_ID";

    private MoodActivityListener listener;

    private int moodId;
    private String selectedDate;

    public interface MoodActivityListener {
        void onSectionReselected();
    }

    /**
     * The callback given to the popup clears the stored mood-info flag when the popup calls it,
     * which stops showInfoPopupIfNeeded from showing the popup again.
     */
    private void showInfoPopup(boolean showInfoForNewUser) {
        HumanPerformanceInfoPopup.show(this, HumanPerformanceType.MOOD, showInfoForNewUser, () -> AMPShareprefer.setShowMoodInfoPopup(false));
    }

    private void showInfoPopupIfNeeded() {
        if (AMPShareprefer.isShowMoodInfoPopup()) {
            showInfoPopup(true);
        }
    }

    /**
     * Sets only MOOD_ID, so a nonzero id opens the history tab.
     */
    public static void launchWithMoodId(Fragment fragment, int id) {
        Intent intent = new Intent(fragment.getContext(), MoodActivity.class);
        intent.putExtra(MOOD_ID, id);
        fragment.startActivity(intent);
    }

    /**
     * With a non-empty date as well, getInitialPosition keeps the add-new tab even for a nonzero
     * id.
     */
    public static void launchWithMoodIdAndDate(Fragment fragment, int id, String selectedDate) {
        Intent intent = new Intent(fragment.getContext(), MoodActivity.class);
        intent.putExtra(MOOD_ID, id);
        intent.putExtra(MOOD_SELECTED_DATE, selectedDate);
        fragment.startActivity(intent);
    }

    @Override
    public Fragment createAddNewFragment() {
        // A missing MOOD_ID reads as 0, which the rest of this class treats as having no existing
        // mood.
        moodId = getIntent().getIntExtra(MOOD_ID, 0);
        selectedDate = getIntent().getStringExtra(MOOD_SELECTED_DATE);

        return MoodAddNewFragment.newInstance(moodId, selectedDate);
    }

    @Override
    public Fragment createHistoryFragment() {
        return MoodHistoryFragment.newInstance();
    }

    @Override
    public Drawable getIcon() {
        return ResourceUtils.getDrawable(R.drawable.ic_24px_mood);
    }

    @Override
    public String getTitleText() {
        return ResourceUtils.getString(R.string.mood_section);
    }

    @Override
    public int getTitleTextColor() {
        return ResourceUtils.getColor(R.color.brand_primary_teal);
    }

    @Override
    protected void onRootClick() {
        if (listener != null) {
            listener.onSectionReselected();
        }
    }

    @Override
    protected void onInfoClick() {
        showInfoPopup(false);
    }

    @Override
    public int getInitialPosition() {
        // Reads the extras again instead of relying on createAddNewFragment having run first. For
        // example, id 7 with no date gives 1, while id 7 with a date, or id 0, gives 0.
        moodId = getIntent().getIntExtra(MOOD_ID, 0);
        selectedDate = getIntent().getStringExtra(MOOD_SELECTED_DATE);

        return moodId != 0 && StringUtil.isEmpty(selectedDate) ? 1 : 0; // an existing mood without a selected date opens the history tab
    }

    @Override
    protected void onTabChanged(int position) {
        // Hides any keyboard raised on the tab being left.
        hideKeyboard();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, once the base activity is set up.
        showInfoPopupIfNeeded();
    }

    public void setDateAndShowAddNew(int year, int mount, int day) {
        // show add new mood for selected date
        MoodAddNewFragment addNewFragment = (MoodAddNewFragment) getFragment(0);
        // Switches to the add-new tab before passing on the date, so the user sees the form that
        // gets the date.
        getPager().setCurrentItem(0);
        addNewFragment.onDateChanged(year, mount, day);
    }

    public void setListener(MoodActivityListener listener) {
        this.listener = listener;
    }

    /**
     * Assumes position 1 holds the MoodHistoryFragment made by createHistoryFragment.
     */
    public void refreshHistory() {
        ((MoodHistoryFragment) getFragment(1)).reloadMoods();
    }
}
