/*
 * Gratitude screen built on the two-tab base, with an add-new fragment and a history fragment.
 * Callers start it from a fragment with a gratitude id and optionally a date, which the add-new
 * page parses as yyyy-MM-dd. The extras decide the first tab: a nonzero id with no date opens
 * history, and anything else opens add-new, which receives both extras. After the base setup it
 * shows an info popup while a stored flag is set, and the popup's callback turns that flag off. It
 * also lets its fragments switch to add-new with a date and reload the history page.
 */
package com.drarirel.amp.feature_v2.humanperformance.gratitude;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.humanperformance.HumanPerformanceActivity;
import com.drarirel.amp.feature_v2.humanperformance.HumanPerformanceType;
import com.drarirel.amp.feature_v2.humanperformance.gratitude.addnew.GratitudeAddNewFragment;
import com.drarirel.amp.feature_v2.humanperformance.gratitude.history.GratitudeHistoryFragment;
import com.drarirel.amp.uicomponent.popup.HumanPerformanceInfoPopup;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

public class GratitudeActivity extends HumanPerformanceActivity {

    // Extras
    private static final String GRATITUDE_ID = "GRATITUDE_ID";
    public static final String GRATITUDE_SELECTED_DATE = "GRATITUDE_SELECTED_DATE";

    /**
     * Filled from the extras by both createAddNewFragment and getInitialPosition; 0 when the id
     * extra is missing.
     */
    private int gratitudeId;
    private String selectedDate;

    private void showInfoPopup(boolean isFirstTime) {
        // The callback turns off the flag that showInfoIfNeeded checks, so once it runs the
        // automatic popup stops appearing.
        HumanPerformanceInfoPopup.show(this, HumanPerformanceType.GRATITUDE, isFirstTime, () -> {
            AMPShareprefer.setShowGratitudeInfoPopup(false);
        });
    }

    private void showInfoIfNeeded() {
        boolean firstTime = AMPShareprefer.isShowGratitudeInfoPopup();
        if (firstTime) {
            showInfoPopup(true);
        }
    }

    /**
     * Without a date extra, add-new receives null, and a nonzero id opens the screen on history.
     */
    public static void start(Fragment fragment, int gratitudeId) {
        Intent intent = new Intent(fragment.getContext(), GratitudeActivity.class);
        intent.putExtra(GRATITUDE_ID, gratitudeId);
        fragment.startActivity(intent);
    }

    public static void startWithDate(Fragment fragment, int gratitudeId, String selectedDate) {
        Intent intent = new Intent(fragment.getContext(), GratitudeActivity.class);
        intent.putExtra(GRATITUDE_ID, gratitudeId);
        intent.putExtra(GRATITUDE_SELECTED_DATE, selectedDate);
        fragment.startActivity(intent);
    }

    @Override
    public Fragment createAddNewFragment() {
        // The base onCreate calls this before getInitialPosition, so the extras are read here as
        // well.
        gratitudeId = getIntent().getIntExtra(GRATITUDE_ID, 0);
        selectedDate = getIntent().getStringExtra(GRATITUDE_SELECTED_DATE);
        return GratitudeAddNewFragment.newInstance(gratitudeId, selectedDate);
    }

    @Override
    public Fragment createHistoryFragment() {
        return GratitudeHistoryFragment.newInstance();
    }

    @Override
    public Drawable getIcon() {
        return ResourceUtils.getDrawable(R.drawable.ic_yellow_morning);
    }

    @Override
    public String getTitleText() {
        return ResourceUtils.getString(R.string.gratitude_section);
    }

    @Override
    public int getTitleTextColor() {
        return ResourceUtils.getColor(R.color.brand_primary_ember);
    }

    @Override
    protected void onRootClick() {
        super.onRootClick();
        hideKeyboard();
    }

    @Override
    protected void onInfoClick() {
        showInfoPopup(false);
    }

    @Override
    public int getInitialPosition() {
        gratitudeId = getIntent().getIntExtra(GRATITUDE_ID, 0);
        selectedDate = getIntent().getStringExtra(GRATITUDE_SELECTED_DATE);
        // Id 5 with no date opens history; id 5 with a date, or id 0, opens add-new.
        if (gratitudeId != 0 && StringUtil.isEmpty(selectedDate)) {
            return TAB_POSITION_HISTORY;
        }
        else {
            return TAB_POSITION_ADD_NEW;
        }
    }

    @Override
    protected void onTabChanged(int position) {
        hideKeyboard();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, so the popup opens over the finished tab setup.
        showInfoIfNeeded();
    }

    public void setSelectedDate(int year, int month, int dayOfMonth) {
        // Uses whatever instance getFragment holds for slot 0, which is the type
        // createAddNewFragment returns.
        GratitudeAddNewFragment fragment = (GratitudeAddNewFragment) getFragment(TAB_POSITION_ADD_NEW);
        getPager().setCurrentItem(TAB_POSITION_ADD_NEW);
        // Month is zero-based, because setDate passes it to Calendar.set.
        fragment.setDate(year, month, dayOfMonth);
    }

    /**
     * Called by the add-new page's navigateToHistory after a save, to reload the history page.
     */
    public void refreshHistory() {
        ((GratitudeHistoryFragment) getFragment(TAB_POSITION_HISTORY)).reload();
    }

}
