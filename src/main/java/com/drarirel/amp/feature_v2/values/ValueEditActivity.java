/*
 * Runs a four-page values wizard in a ViewPager: selection, overview, ordering and done.
 * showOverview stores a values list and moves to page 1, and the Next button passes that same list
 * on to the ordering and done pages. When launched with the IS_EDITING extra, it asks the
 * presenter for the existing values, shows the close icon and the edit title, and returns
 * RESULT_OK on completion. Without that extra, completion continues onboarding to the health-data
 * connection screen or the notification walkthrough. Page changes switch the action bar and the
 * titles on and off.
 */
package com.drarirel.amp.feature_v2.values;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.activity.ConnectHealthDataActivity;
import com.drarirel.amp.feature_v2.manager.PassiveManager;
import com.drarirel.amp.feature_v2.notification.NotificationWalkthroghActivity;
import com.drarirel.amp.listitem.UserValue;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

public class ValueEditActivity extends BaseActivity implements ValueEditContract.View {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.rlActions)
    RelativeLayout rlActions;

    @BindView(R.id.tvDigInto)
    TextView tvDigInto;

    @BindView(R.id.tvValues)
    TextView tvValues;

    @BindView(R.id.ivClose)
    ImageView ivClose;

    /**
     * The adapter creates each page fragment lazily and caches it here; a field stays null until
     * the pager first asks for its position, which is why the code below checks for null.
     */
    ValueEditSelectionFragment valueEditSelectionFragment;
    ValueEditOverviewFragment valueEditOverviewFragment;
    ValueEditOrderingFragment valueEditOrderingFragment;
    ValueEditDoneFragment valueEditDoneFragment;
    /**
     * Request code for ConnectHealthDataActivity; onActivityResult matches on it without looking
     * at resultCode.
     */
    private final int REQUEST_CODE_CONNECT_DEVICE = 200;
    /**
     * The adapter's page count; it has to agree with the four STEP_ indices and with the four
     * cases in getItem and onPageSelected.
     */
    private final int TOTAL_STEP = 4;

    private final int STEP_SELECTION = 0;
    private final int STEP_OVERVIEW = 1;
    private final int STEP_ORDERING = 2;
    private final int STEP_DONE = 3;

    public ValueEditContract.Presenter presenter;

    /**
     * Set by showOverview and forwarded by onNextClick to the ordering and done fragments; null
     * until showOverview runs.
     */
    private List<UserValue> userValues;
    private static final String EXTRA_IS_EDITING = "IS_EDITING";
    private boolean isEditingMode = false;

    /**
     * Check if this activity was launched for editing and load user values
     */
    private void handleEditingIntent() {
        // Must run after the presenter is created and before setupViews, because it calls the
        // presenter and sets the isEditingMode flag that setupViews reads.
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra(EXTRA_IS_EDITING, false)) {
            isEditingMode = true;
            presenter.loadEditableValues();
        }
    }

    /**
     * Setup UI visibility and text based on whether this is editing mode or initial setup
     */
    private void setupViews() {
        // Hide close button if this is initial setup (not editing mode)
        ivClose.setVisibility(isEditingMode ? View.VISIBLE : View.GONE);
        
        // Default title
        tvDigInto.setText(ResourceUtils.getString(R.string.value_title_dig_into));
        
        // For editing mode, show edit text
        if (isEditingMode) {
            tvDigInto.setText(ResourceUtils.getString(R.string.value_edit_your));
        }
        
        ValueViewPagerAdapter adapterWrapper = new ValueViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapterWrapper);
        // Page 0's initial state is set by hand, because onPageSelected is not called for the page
        // shown when the adapter is first attached.
        rlActions.setVisibility(View.GONE);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                // Positions 1 and 2 share a case, so both show the actions and titles.
                switch (pos) {
                    case 0:
                        rlActions.setVisibility(View.GONE);
                        tvDigInto.setVisibility(View.VISIBLE);
                        tvValues.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                    case 2:
                        rlActions.setVisibility(View.VISIBLE);
                        tvDigInto.setVisibility(View.VISIBLE);
                        tvValues.setVisibility(View.VISIBLE);
                        break;
                    // On the done page, both titles and the action bar are hidden.
                    case 3:
                        rlActions.setVisibility(View.GONE);
                        tvDigInto.setVisibility(View.GONE);
                        tvValues.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_values_edit);
        this.unbinder = ButterKnife.bind(this);

        presenter = new ValueEditPresenter(this);

        // Setup based on mode (editing or initial setup)
        handleEditingIntent();
        setupViews();
    }

    /**
     * Launch this activity for editing mode
     * This sets the IS_EDITING flag to true and starts the activity for result
     */
    public static void launchForEditing(BaseActivity activity, int requestCode) {
        Intent intent = new Intent(activity, ValueEditActivity.class);
        intent.putExtra(EXTRA_IS_EDITING, true);
        activity.startActivityForResult(intent, requestCode);
    }

    private class ValueViewPagerAdapter extends FragmentPagerAdapter {
        public ValueViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return TOTAL_STEP;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Created once and reused; setActivity runs on every request, so the fragment
                    // always refers to this activity instance.
                    if (valueEditSelectionFragment == null) {
                        valueEditSelectionFragment = ValueEditSelectionFragment.newInstance();
                    }
                    valueEditSelectionFragment.setActivity(ValueEditActivity.this);
                    return valueEditSelectionFragment;
                // The overview and ordering fragments get no activity reference; their data
                // arrives through showOverview and onNextClick.
                case 1:
                    if (valueEditOverviewFragment == null) {
                        valueEditOverviewFragment = ValueEditOverviewFragment.newInstance();
                    }

                    return valueEditOverviewFragment;
                case 2:
                    if (valueEditOrderingFragment == null) {
                        valueEditOrderingFragment = ValueEditOrderingFragment.newInstance();
                    }
                    return valueEditOrderingFragment;
                case 3:
                    if (valueEditDoneFragment == null) {
                        valueEditDoneFragment = ValueEditDoneFragment.newInstance();
                    }
                    valueEditDoneFragment.setActivity(ValueEditActivity.this);
                    return valueEditDoneFragment;
                default:
                    return null;

            }
        }
    }

    @Override
    public void onSelectionDone() {
        // In editing mode the activity returns RESULT_OK to the screen that used launchForEditing.
        // In setup mode it opens the health-data connection when passive tracking is on, and
        // otherwise goes to the notification walkthrough.
        if (isEditingMode) {
            // In editing mode, just return to previous screen with success result
            setResult(RESULT_OK);
            finish();
        } else {
            // In initial setup mode, continue with normal flow
            User user = SharedDataManager.getInstance().getUser().getValue();
            // A null user is treated like passive tracking being off, so the flow goes straight to
            // the notification walkthrough.
            if (user != null && user.isPassiveTrackingEnabled()) {
                PassiveManager.getInstance().clearSyncData();
                startActivityForResult(new Intent(this, ConnectHealthDataActivity.class), REQUEST_CODE_CONNECT_DEVICE);
            }
            else {
                finish();
                NotificationWalkthroghActivity.start(this);
            }
        }
        
        // End performance tracking for onboarding
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.ONBOARDING_VALUES_SELECTION);
    }

    @Override
    public void showSelectableValues(List values) {
        // The list is delivered only if the selection fragment already exists, and
        // restoreSelection receives it exactly as given.
        if (valueEditSelectionFragment != null) {
            valueEditSelectionFragment.restoreSelection(values);
        }
    }

    /**
     * Stores the given values and navigates to the value overview page
     */
    public void showOverview(List userValues) {
        this.userValues = userValues;
        // The pager moves first so the adapter can build page 1 before the null check and
        // showValues.
        viewPager.setCurrentItem(1);
        if (valueEditOverviewFragment != null) {
            valueEditOverviewFragment.showValues(userValues);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the connection screen, including a cancel, moves on to the notification
        // walkthrough and closes this wizard.
        if (requestCode == REQUEST_CODE_CONNECT_DEVICE) {
            NotificationWalkthroghActivity.start(this);
            finish();
        }
    }

    @OnClick(R.id.btnNext)
    void onNextClick() {
        int pos = viewPager.getCurrentItem();
        // Only the overview and ordering pages advance, and Next does nothing elsewhere; for
        // example, on page 1 it moves to page 2 and hands the stored list to the ordering
        // fragment.
        switch (pos) {
            case STEP_OVERVIEW:
                viewPager.setCurrentItem(STEP_ORDERING);
                if (valueEditOrderingFragment != null) {
                    valueEditOrderingFragment.setUserValues(userValues);
                }
                break;
            case STEP_ORDERING:
                viewPager.setCurrentItem(STEP_DONE);
                if (valueEditDoneFragment != null) {
                    valueEditDoneFragment.setUserValues(userValues);
                }
                break;
        }
    }

    @OnClick(R.id.btnBack)
    void onBackClick() {
        int pos = viewPager.getCurrentItem();
        // On page 0 this asks for page -1, which ViewPager clamps to 0, so Back on the first page
        // has no effect.
        viewPager.setCurrentItem(pos - 1);
    }

    @OnClick(R.id.ivClose)
    void onCloseClick() {
        // Closes without setting a result, so a caller that used launchForEditing receives
        // RESULT_CANCELED.
        finish();
    }

    @Override
    public void onBackPressed() {
        int pos = viewPager.getCurrentItem();
        // System back steps one page back from pages 1 and 2; on page 0 or the done page it closes
        // the activity, so from page 3 it finishes instead of returning to ordering.
        if (pos > 0 && pos != STEP_DONE) {
            viewPager.setCurrentItem(pos - 1);
        }
        else {
            finish();
        }
    }
}
