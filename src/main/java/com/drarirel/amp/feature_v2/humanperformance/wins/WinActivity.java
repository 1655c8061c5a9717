/*
 * Hosts the wins section as a two-page HumanPerformanceActivity, with page 0 as the add-new form
 * and page 1 as the history list. Callers launch it through start or startWithDate. Their extras
 * decide the opening page and give the add-new fragment a win id and an optional date. On create
 * it may show an info popup. Child fragments call back into applyWinToAddNew and refreshHistory,
 * which rely on the pages staying in that order.
 */
package com.drarirel.amp.feature_v2.humanperformance.wins;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.humanperformance.HumanPerformanceActivity;
import com.drarirel.amp.feature_v2.humanperformance.HumanPerformanceType;
import com.drarirel.amp.feature_v2.humanperformance.wins.addnew.WinsAddNewFragment;
import com.drarirel.amp.feature_v2.humanperformance.wins.history.WinsHistoryFragment;
import com.drarirel.amp.uicomponent.popup.HumanPerformanceInfoPopup;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

public class WinActivity extends HumanPerformanceActivity {

    /**
     * WINS_ID is read back with a default of 0, so 0 means no existing win.
     */
    private static final String WINS_ID = "WINS_ID";
    public static final String WINS_SELECTED_DATE = "WINS_SELECTED_DATE";

    private int winsId;
    private String selectedDate;

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // INITIALIZER
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    public static void start(Fragment fragment, int winsId) {
        Intent intent = new Intent(fragment.getContext(), WinActivity.class);
        intent.putExtra(WINS_ID, winsId);
        fragment.startActivity(intent);
    }

    public static void startWithDate(Fragment fragment, int winsId, String selectedDate) {
        Intent intent = new Intent(fragment.getContext(), WinActivity.class);
        intent.putExtra(WINS_ID, winsId);
        intent.putExtra(WINS_SELECTED_DATE, selectedDate);
        fragment.startActivity(intent);
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // OVERRIDES
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    @Override
    public Fragment createAddNewFragment() {
        // This method and getInitialPosition each read the extras themselves, so neither depends
        // on the other being called first.
        this.winsId = getIntent().getIntExtra(WINS_ID, 0);
        this.selectedDate = getIntent().getStringExtra(WINS_SELECTED_DATE);
        return WinsAddNewFragment.newInstance(this.winsId, this.selectedDate);
    }

    @Override
    public Fragment createHistoryFragment() {
        return WinsHistoryFragment.newInstance();
    }

    // Opens the history tab for an existing win without a selected date
    @Override
    public int getInitialPosition() {
        this.winsId = getIntent().getIntExtra(WINS_ID, 0);
        this.selectedDate = getIntent().getStringExtra(WINS_SELECTED_DATE);
        // For example, id 5 with no date opens page 1, id 5 with a date opens page 0, and id 0
        // opens page 0 whatever the date.
        return this.winsId == 0 || !StringUtil.isEmpty(this.selectedDate) ?
                0 : 1;
    }

    @Override
    public Drawable getIcon() {
        return ResourceUtils.getDrawable(R.drawable.ic_purple_challenge);
    }

    @Override
    public int getTitleTextColor() {
        return ResourceUtils.getColor(R.color.brand_secondary_eggplant_500);
    }

    @Override
    public String getTitleText() {
        return ResourceUtils.getString(R.string.wins_section);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity is set up before the popup may appear.
        showInfoIfNeeded();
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
    protected void onTabChanged(int position) {
        hideKeyboard();
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // INFO POPUP HANDLER
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    private void showInfoIfNeeded() {
        // The automatic popup uses the checkbox variant, and the info button shows it without one;
        // either way, the callback given to the popup sets the preference to false, after which
        // this check no longer shows it.
        if (AMPShareprefer.isShowWinInfoPopup())
            showInfoPopup(true);
    }

    private void showInfoPopup(boolean isCheckbox) {
        HumanPerformanceInfoPopup.show(this, HumanPerformanceType.WINS,
                isCheckbox, () -> AMPShareprefer.setShowWinInfoPopup(false));
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // CALLBACKS
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    public void applyWinToAddNew(int year, int month, int day) {
        // The cast assumes page 0 is a WinsAddNewFragment; the pager moves to that page before the
        // date is handed over.
        WinsAddNewFragment fragment = (WinsAddNewFragment) getFragment(0);
        getPager().setCurrentItem(0);
        fragment.onDateSelected(year, month, day);
    }

    public void refreshHistory() {
        // Page 1 must be the WinsHistoryFragment, or the cast throws ClassCastException.
        WinsHistoryFragment fragment = (WinsHistoryFragment) getFragment(1);
        fragment.refresh();
    }
}
