/*
 * Shows a challenge's progress tab: a header built from the challenge detail, a pager of weekly
 * calendar pages, a progress bar, and a complete button whose look and action depend on the
 * challenge type. The challenge and its detail come in through the fragment arguments.
 * getChallengeProgress asks the presenter for progress, and the answer comes back in
 * showChallengeProgress. That method stores challengeProgress and runs a per-type handler, which
 * builds the calendar from the first action's daily data. The callbacks updateProgress and
 * resetCalendar change the selected day, and a completion comes back through hideCompleteButton,
 * which sets isUpdateProgress and reloads so the same date stays selected.
 */
package com.drarirel.amp.features.detail.challenge.progress;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.ChallengeFrequencyType;
import com.drarirel.amp.apptype.ChallengeTypeEnum;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.features.detail.challenge.ChallengeDetailActivity;
import com.drarirel.amp.features.detail.challenge.calendar.CalendarFragment;
import com.drarirel.amp.features.detail.challenge.calendar.CalendarItem;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.schema.challenge.Challenge;
import com.drarirel.amp.schema.challenge.ChallengeProgress;
import com.drarirel.amp.schema.challenge.ChallengeProgressItemResponse;
import com.drarirel.amp.schema.challenge.ChallengeTrackerProgress;
import com.drarirel.amp.schema.limeade.SupportedDevice;
import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.ChallengeDoneTaskPopup;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ChallengeProgressFragment extends BaseFragment implements ChallengeProgressContract.View {
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvPartnerChallengeDesc)
    TextView tvPartnerChallengeDesc;
    @BindView(R.id.btnComplete)
    Button btnComplete;
    @BindView(R.id.tvWeekProgress)
    TextView tvWeekProgress;
    @BindView(R.id.progressBarTeamChallenge)
    ProgressBar progressBarTeamChallenge;
    @BindView(R.id.progressBarChallenge)
    AMPHorizontalProgressBar progressBarChallenge;
    @BindView(R.id.tvLastWeek)
    TextView tvLastWeek;
    @BindView(R.id.imgLastWeek)
    ImageView imgLastWeek;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvNextWeek)
    TextView tvNextWeek;
    @BindView(R.id.imgNextWeek)
    ImageView imgNextWeek;
    @BindView(R.id.tvWeekTitle)
    TextView tvWeekTitle;
    @BindView(R.id.llLastWeek)
    LinearLayout llLastWeek;
    @BindView(R.id.llNextWeek)
    LinearLayout llNextWeek;
    @BindView(R.id.edInputStep)
    EditText edInputStep;
    @BindView(R.id.llCalender)
    LinearLayout llCalender;
    @BindView(R.id.llTeamProgress)
    LinearLayout llTeamProgress;
    @BindView(R.id.llPartnerProgress)
    LinearLayout llPartnerProgress;
    @BindView(R.id.rrInputStep)
    RelativeLayout rrInputStep;
    @BindView(R.id.tvDailyTotalStep)
    TextView tvDailyTotalStep;
    @BindView(R.id.tvLimitStepError)
    TextView tvLimitStepError;
    @BindView(R.id.llNormalInProgress)
    LinearLayout llNormalInProgress;
    @BindView(R.id.llSync)
    LinearLayout llSync;
    @BindView(R.id.imgSync)
    ImageView imgSync;
    @BindView(R.id.tvSync)
    TextView tvSync;
    @BindView(R.id.tvSyncTime)
    TextView tvSyncTime;
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String CHALLENGE_DATA = "CHALLENGE_DATA";
    private static final String CHALLENGE_DETAIL_DATA = "CHALLENGE_DETAIL_DATA";
    /**
     * Its id is sent with every presenter request; when it is null, getChallengeProgress shows
     * only the description.
     */
    private Challenge challenge;
    /**
     * Source of the header text, the unit label and the device flag; onViewCreated reads it
     * directly, so the fragment needs a detail passed through newInstance.
     */
    private ChallengeProgressItemResponse challengeDetail;
    private ChallengeProgressContract.Presenter presenter;
    /**
     * Set only in showChallengeProgress; most private helpers dereference it, so they must run
     * after the presenter's answer.
     */
    private ChallengeProgressItemResponse challengeProgress;
    /**
     * One calendar page per seven days of tracker data, rebuilt on each createCalendar call.
     */
    private List<CalendarFragment> fragments;
    /**
     * Page index the pager shows; set from the selected day in createCalendar and from each page
     * change.
     */
    private int currentWeek;
    /**
     * Day that completion, the button state and the daily total refer to; on a reload it is found
     * again by matching its date.
     */
    private CalendarItem selectedCalendarItem;

    /**
     * False on first load, so today's entry is selected; set true in hideCompleteButton so the
     * rebuilt calendar reselects the same date.
     */
    private boolean isUpdateProgress = false;
    /**
     * Kept so setUpCalendar can remove the old listener before adding a new one, which prevents
     * duplicate callbacks after a reload.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Kept for the same reason, so validateInputData never stacks two watchers on the input field.
     */
    private TextWatcher inputWatcher;

    /**
     * Pages over a fixed list; the week title is shown in tvWeekTitle by the page listener, so the
     * tab title is empty.
     */
    private class CalendarPageAdapter extends FragmentStatePagerAdapter {
        private List<CalendarFragment> fragments;

        CalendarPageAdapter(FragmentManager fm, List<CalendarFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    /**
     * Both objects are stored as Serializable arguments, so they are restored with the fragment
     * when it is recreated.
     */
    public static ChallengeProgressFragment newInstance(Challenge challenge, ChallengeProgressItemResponse response) {

        Bundle args = new Bundle();
        args.putSerializable(CHALLENGE_DATA, challenge);
        args.putSerializable(CHALLENGE_DETAIL_DATA, response);
        ChallengeProgressFragment fragment = new ChallengeProgressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ChallengeProgressFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null.
        if (getArguments() != null) {
            challenge = (Challenge) getArguments().getSerializable(CHALLENGE_DATA);
            challengeDetail = (ChallengeProgressItemResponse) getArguments().getSerializable(CHALLENGE_DETAIL_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_challenge_progress, container, false);
        unbinder = ButterKnife.bind(this, v);
        // A fresh presenter is made each time the view is inflated, with this fragment as its
        // view.
        presenter = new ChallengeProgressPresenter(getContext(),this);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The total line is hidden only when the detail's frequency equals 5; any other value
        // shows it.
        if (challengeDetail.getFrequency() == 5) {
            tvTotal.setVisibility(View.GONE);
        } else {
            tvTotal.setVisibility(View.VISIBLE);
        }
        // The header strings come from challengeDetail, not challengeProgress, so they appear
        // before the progress request returns.
        tvTotal.setText(getTotalStr());
        tvWeekProgress.setText(getProgressTitle());

        if (!StringUtil.isNullOrEmpty(challengeDetail.getDispUnit())) {
            // Capitalizes the unit for the hint, e.g. "steps" becomes "Steps"; the empty check
            // keeps substring(0, 1) from throwing.
            String hint = challengeDetail.getDispUnit().substring(0, 1).toUpperCase()
                    + challengeDetail.getDispUnit().substring(1);
            edInputStep.setHint(hint);
        }

    }

    /**
     * Only partner challenges relabel the button; updateCompleteButtonStatus calls this last, so
     * the partner text replaces the default title.
     */
    private void setUpCompleteButtonButton() {
        if (challengeProgress.getChallengeTypeEnum() == ChallengeTypeEnum.PARTNER_CHALLENGE) {
            btnComplete.setText(challengeProgress.getButtonText());
        }
    }

    private void setUpCalendar() {
        // A new adapter is needed each time because createCalendar replaces the fragments list.
        final CalendarPageAdapter adapter = new CalendarPageAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Setting the limit to the page count keeps every week page attached while the user pages
        // instead of destroying distant ones.
        viewPager.setOffscreenPageLimit(fragments.size());
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On each page change the arrows, the title and the progress bar are refreshed for
                // the new page before currentWeek records it.
                updateCalendarButton(position);
                tvWeekTitle.setText(fragments.get(position).getTitle());
                updateProgressBar(position);
                currentWeek = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Opens the pager on the week chosen in createCalendar, either the one holding the
        // selected day or the last page.
        viewPager.setCurrentItem(currentWeek);
    }

    private void setUpProgressBar() {
        // Square corners, the track and fill colours and a 5dp margin for the normal-challenge
        // bar.
        progressBarChallenge.setRound(0);
        progressBarChallenge.setBackgroundColor(getContext().getResources().getColor(R.color.challenge_progress));
        progressBarChallenge.setProgressColor(getContext().getResources().getColor(R.color.green_button));
        progressBarChallenge.setMargin(UiUtil.getPixelFromDp(5));
    }

    /**
     * Weekly challenges use the entry for the shown page, or 0 when the page index is past the
     * list, e.g. page 2 with two entries gives 0. One-time and specific-date challenges always use
     * entry 0, so callers must pass a non-empty list. Unknown frequencies also give 0.
     */
    private double getCurrentProgress(List<ChallengeProgress> progress, int currentPage) {
        ChallengeFrequencyType type = ChallengeFrequencyType.fromInt(challengeProgress.getFrequency());
        if (type == null)
            return 0;
        double currentProgress = 0;
        switch (type) {
            case WEEKLY:
                if (currentPage < progress.size()) {
                    currentProgress = progress.get(currentPage).getCurrentValue(challengeProgress.getChallengeTypeEnum());
                }
                break;
            case ONE_TIME:
            case SPECIFIC_DATE:
                currentProgress = progress.get(0).getCurrentValue(challengeProgress.getChallengeTypeEnum());
                break;
        }
        return currentProgress;
    }

    private void updateProgressBar(int currentPage) {
        // Nothing is drawn until progress has arrived and its frequency maps to a known type.
        if (challengeProgress == null || ChallengeFrequencyType.fromInt(challengeProgress.getFrequency()) == null)
            return;

        List<ChallengeProgress> progress = challengeProgress.getProgress();

        if (progress == null || progress.isEmpty())
            return;
        ChallengeFrequencyType type = ChallengeFrequencyType.fromInt(challengeProgress.getFrequency());
        if (type == null)
            return;
        int maxProgress = challengeProgress.getTargetGoal();
        double currentProgress = getCurrentProgress(progress, currentPage);
        // Normal challenges use the custom bar with an explicit max; the other types use the
        // standard bar whose max the handlers set. The cast truncates, e.g. 4.7 draws as 4.
        if (challengeProgress.getChallengeTypeEnum() == ChallengeTypeEnum.CHALLENGE) {
            progressBarChallenge.setProgress((int) currentProgress, maxProgress);
        } else {
            progressBarTeamChallenge.setProgress((int) currentProgress);
        }

        boolean isDoneWeekOrOneTime = false;
        // The done icon appears only for weekly normal challenges whose value has reached the
        // goal, e.g. goal 5 and value 5; a drawable id of 0 clears the icon.
        if (currentProgress >= maxProgress && type == ChallengeFrequencyType.WEEKLY && challengeProgress.getChallengeTypeEnum() == ChallengeTypeEnum.CHALLENGE) {
            isDoneWeekOrOneTime = true;
        }
        int bg = 0;
        if (isDoneWeekOrOneTime) {
            bg = R.drawable.done_challenge;
        }
        tvWeekProgress.setCompoundDrawablesWithIntrinsicBounds(0, 0, bg, 0);
        tvWeekProgress.setCompoundDrawablePadding(0);
        // Team and numeric buttons are left as they are; Boolean types recompute from progress,
        // and any other type gets the disabled grey button.
        switch (challengeProgress.getChallengeTypeEnum()) {
            case TEAM_CHALLENGE:
            case NUMERIC_CHALLENGE:
                break;
            default:
                if (challengeProgress.getChallengeType() != null
                        && challengeProgress.getChallengeType().equals("Boolean")) {
                    updateCompleteButtonBooleanChallenge();
                    break;
                }
                updateCompleteButtonStatus(true);
                break;
        }
    }

    /**
     * Shows only the description when there is no challenge or the tab is not visible; otherwise
     * it shows the loading dialog and requests progress, whose answer arrives in
     * showChallengeProgress.
     */
    public void getChallengeProgress(boolean isView) {
        if (challenge == null || !isView) {
            tvDesc.setVisibility(View.VISIBLE);
            llCalender.setVisibility(View.GONE);
            llNormalInProgress.setVisibility(View.GONE);
            btnComplete.setVisibility(View.GONE);
        } else {
            showProgressDialog();
            presenter.getChallengeProgress(challenge.getId());
            tvDesc.setVisibility(View.GONE);
            btnComplete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Installs the input limit watcher first, then shows the team layout and sets the bar max to
     * the target goal. The sync row is shown only when a device is enabled. createCalendar then
     * picks selectedCalendarItem, which the daily total text uses.
     */
    private void handelTeamChallenge() {
        validateInputData();
        llTeamProgress.setVisibility(View.VISIBLE);
        llCalender.setVisibility(View.VISIBLE);
        progressBarTeamChallenge.setVisibility(View.VISIBLE);
        progressBarTeamChallenge.setMax(challengeProgress.getTargetGoal());
        if (challengeDetail.getIsDeviceEnabled())
            llSync.setVisibility(View.VISIBLE);
        else
            llSync.setVisibility(View.GONE);
        createCalendar();
        updateTotalStepView(selectedCalendarItem);
    }

    /**
     * Numeric challenges share the team layout and behaviour.
     */
    private void handleNumericChallenge() {
        handelTeamChallenge();
    }

    private void handlePartnerChallenge() {
        setUpCompleteButtonButton();
        llPartnerProgress.setVisibility(View.VISIBLE);
        llCalender.setVisibility(View.VISIBLE);
        progressBarTeamChallenge.setVisibility(View.VISIBLE);
        // The string holds HTML markup, so it is parsed into styled text.
        tvPartnerChallengeDesc.setText(Html.fromHtml(getString(R.string.partner_challenge_desc)));
        progressBarTeamChallenge.setMax(challengeProgress.getTargetGoal());
        createCalendar();
    }

    /**
     * Styles the custom bar before the calendar is built, because the page listener draws on it.
     */
    private void handleNormalChallenge() {
        llCalender.setVisibility(View.VISIBLE);
        progressBarChallenge.setVisibility(View.VISIBLE);
        setUpProgressBar();
        createCalendar();
    }

    /**
     * The flag means the button is disabled: true gives a grey, disabled button, and false gives a
     * green, enabled one. The title is reset to the default each time, then partner challenges
     * replace it.
     */
    private void updateCompleteButtonStatus(boolean isComplete) {
        int backgroundColor = ContextCompat.getColor(getContext(),
                isComplete ? R.color.gray_color_17 : R.color.green_button);
        int titleColor = ContextCompat.getColor(getContext(),
                isComplete ? R.color.gray_color_15 : R.color.white);
        String title = getString(R.string.complete_button);
        btnComplete.setEnabled(!isComplete);
        btnComplete.setBackgroundColor(backgroundColor);
        btnComplete.setTextColor(titleColor);
        btnComplete.setText(title);
        setUpCompleteButtonButton();
    }

    /**
     * The first page greys the previous arrow and the last page greys the next arrow. With a
     * single page, position 0 matches first, so the next arrow stays blue.
     */
    private void updateCalendarButton(int position) {
        if (position == 0) {
            //first week
            imgLastWeek.setImageResource(R.drawable.icon_arrow_right_gray);
            tvLastWeek.setTextColor(getContext().getResources().getColor(R.color.gray_color_11));

            imgNextWeek.setImageResource(R.drawable.ic_arrow_right_blue);
            tvNextWeek.setTextColor(getContext().getResources().getColor(R.color.green_button));
        } else if (position == fragments.size() - 1) {
            //last week
            imgNextWeek.setImageResource(R.drawable.icon_arrow_right_gray);
            tvNextWeek.setTextColor(getContext().getResources().getColor(R.color.gray_color_11));

            imgLastWeek.setImageResource(R.drawable.ic_arrow_right_blue);
            tvLastWeek.setTextColor(getContext().getResources().getColor(R.color.green_button));
        } else {
            //others
            imgLastWeek.setImageResource(R.drawable.ic_arrow_right_blue);
            tvLastWeek.setTextColor(getContext().getResources().getColor(R.color.green_button));

            imgNextWeek.setImageResource(R.drawable.ic_arrow_right_blue);
            tvNextWeek.setTextColor(getContext().getResources().getColor(R.color.green_button));
        }
    }

    private void createCalendar() {
        // Without any action there is no tracker data, so no calendar is built and fragments keeps
        // its earlier value.
        if (challengeProgress.getActions() == null || challengeProgress.getActions().isEmpty()) {
            return;
        }

        // Only the first action's daily data feeds the calendar.
        List<ChallengeTrackerProgress> listProgress = challengeProgress.getActions().get(0).getData();

        fragments = new ArrayList<>();
        ArrayList<CalendarItem> calendarItems = new ArrayList<>();
        int page = 0;

        CalendarItem calendarItem = new CalendarItem();
        boolean hasFound = false;
        // Each tracker entry becomes one day. On a first load the entry for today is selected by
        // createCalendarItem. On a reload the entry matching the old selected date is selected,
        // and hasFound clears the today flag on entries after it.
        for (int i = 0; i < listProgress.size(); i++) {
            ChallengeTrackerProgress trackerProgress = listProgress.get(i);
            calendarItem = this.createCalendarItem(trackerProgress.getDate(), trackerProgress.getId(), trackerProgress.getValue());
            if (hasFound) {
                calendarItem.setSelected(false);
            }
            if(isUpdateProgress){
                if(calendarItem.getDate().equals(selectedCalendarItem.getDate())){
                    calendarItem.setSelected(true);
                    selectedCalendarItem = calendarItem;
                    hasFound = true;
                }
            }
            calendarItems.add(calendarItem);
            // Only the first load sets currentWeek from the selected day; on a reload currentWeek
            // keeps the page the user last viewed.
            if (calendarItem.isSelected() && !isUpdateProgress) {
                currentWeek = page;
                selectedCalendarItem = calendarItem;
                switch (challengeProgress.getChallengeTypeEnum()) {
                    case TEAM_CHALLENGE:
                    case NUMERIC_CHALLENGE:
                        break;
                    default:
                        if (challengeProgress.getChallengeType() != null
                                && challengeProgress.getChallengeType().equals("Boolean")) {
                            updateCompleteButtonBooleanChallenge();
                            break;
                        }
                        updateCompleteButtonStatus(calendarItem.isComplete());
                        break;
                }

            }
            // Every seventh entry closes a page titled from its first to its last date, e.g. index
            // 6 closes page 0 and index 13 closes page 1. Entries after the last full group of
            // seven go on no page.
            if ((i + 1) % 7 == 0) {
                CalendarFragment fragment = CalendarFragment.newInstance(page, calendarItems, DateUtil.getTitleFrom2Date(calendarItems.get(0).getDate(), calendarItems.get(calendarItems.size() - 1).getDate()));
                fragment.setParentview(this);
                fragments.add(fragment);
                calendarItems = new ArrayList<>();
                page++;
            }
        }
        // No entry matched today, so the last built entry and the last page are used, and the
        // button is set from that day.
        if (selectedCalendarItem == null) {
            // nothing selected: fall back to the last item
            selectedCalendarItem = calendarItem;
            currentWeek = fragments.size() - 1;
            switch (challengeProgress.getChallengeTypeEnum()) {
                case TEAM_CHALLENGE:
                case NUMERIC_CHALLENGE:
                    break;
                default:
                    if (challengeProgress.getChallengeType() != null
                            && challengeProgress.getChallengeType().equals("Boolean")) {
                        updateCompleteButtonBooleanChallenge();
                        break;
                    }
                    updateCompleteButtonStatus(selectedCalendarItem.isComplete());
                    break;
            }

        }
        setUpCalendar();
    }

    /**
     * The tracker id is passed as isCompleted, and any non-zero id marks the day complete. A day
     * can be tapped only between the challenge start and end dates, and it starts selected only
     * when it is today.
     */
    private CalendarItem createCalendarItem(String date, int isCompleted, double value) {
        CalendarItem calendarItem = new CalendarItem();
        calendarItem.setDate(date);
        calendarItem.setComplete(isCompleted != 0);
        Calendar calendar = DateUtil.getCalendarChallengeProgress(date);
        calendarItem.setName(DateUtil.getDateName(calendar.get(Calendar.DAY_OF_WEEK), true));
        calendarItem.setFullName(DateUtil.getDateName(calendar.get(Calendar.DAY_OF_WEEK), false));
        boolean isValidDate = DateUtil.isChallengeAvailableDate(calendar, challengeProgress.getStartDate(), challengeProgress.getEndDate());
        calendarItem.setCanClick(isValidDate);
        calendarItem.setValue(value);
        calendarItem.setSelected(DateUtil.isToday(calendar));

        return calendarItem;
    }

    @Override
    public void showErrorMessage(String message) {
        showInformMessage(message);
    }


    /**
     * Called by the presenter after a completion request. It dismisses the dialog, shows the done
     * popup, disables the button for non-numeric types, and reloads with isUpdateProgress set so
     * the same date is reselected. It then clears the input and tells the detail activity to
     * refresh.
     */
    @Override
    public void hideCompleteButton(ChallengeProgressItemResponse challengeProgress) {
        AMPProgressDialog.dismiss();
        ChallengeDoneTaskPopup.showPopUp(getContext(), getActivity());
        switch (challengeProgress.getChallengeTypeEnum()) {
            case NUMERIC_CHALLENGE:
            case TEAM_CHALLENGE:
                break;
            default:
                updateCompleteButtonStatus(true);
                break;
        }
        isUpdateProgress = true;
        getChallengeProgress(true);
        edInputStep.setText("");
        if(getActivity() != null && getActivity() instanceof ChallengeDetailActivity){
            ((ChallengeDetailActivity)getActivity()).setIsRefresh(true);
        }
    }

    @Override
    public void resetCalendar(int pagePosition) {
        // Clears the selection on every page except the given one, so only one day is selected
        // across all weeks.
        for (int i = 0; i < fragments.size(); i++) {
            if (pagePosition != i) {
                fragments.get(i).resetSelected();
            }
        }
    }

    @Override
    public void updateProgress(CalendarItem item, int pagePosition) {
        // Team and numeric buttons are always enabled for a tapped day, Boolean types recompute
        // from progress, and other types are disabled when that day is already complete.
        this.selectedCalendarItem = item;
        if (challengeProgress.getChallengeTypeEnum() == ChallengeTypeEnum.NUMERIC_CHALLENGE
                || challengeProgress.getChallengeTypeEnum() == ChallengeTypeEnum.TEAM_CHALLENGE) {
            updateCompleteButtonStatus(false);
        } else if (challengeProgress.getChallengeType() != null
                && challengeProgress.getChallengeType().equals("Boolean")) {
            updateCompleteButtonBooleanChallenge();
        } else {
            updateCompleteButtonStatus(item.isComplete());
        }
        updateTotalStepView(item);
    }

    /**
     * Returns early without progress data and leaves the button unchanged.
     */
    private void updateCompleteButtonBooleanChallenge() {
        List<ChallengeProgress> progress = challengeProgress.getProgress();

        if (progress == null || progress.isEmpty())
            return;

        double currentProgress = getCurrentProgress(progress, viewPager.getCurrentItem());
        // Disabled when the selected day is complete or the shown page has reached the goal, e.g.
        // goal 3 with progress 3 disables it.
        boolean isDisableButton = (selectedCalendarItem != null && selectedCalendarItem.isComplete())
                || (challengeProgress.getTargetGoal() <= currentProgress);
        if (selectedCalendarItem != null && selectedCalendarItem.isComplete()) {
            updateCompleteButtonStatus(true);
        } else {
            updateCompleteButtonStatus(isDisableButton);
        }

    }

    private void updateTotalStepView(CalendarItem item) {

        // Only team and numeric challenges show a daily total; US grouping turns 12345.0 into
        // "12,345", and the value replaces {0} in the label.
        if ((challengeProgress.getChallengeTypeEnum() == ChallengeTypeEnum.TEAM_CHALLENGE || challengeProgress.getChallengeTypeEnum() == ChallengeTypeEnum.NUMERIC_CHALLENGE)
                && item != null) {
            NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
            String value = nf.format(item.getValue());
            tvDailyTotalStep.setText(getString(R.string.daily_total_step).replace("{0}", value));

        }
    }

    private void validateInputData() {
        // The old watcher is removed first, because this runs on each reload.
        if (inputWatcher != null) {
            edInputStep.removeTextChangedListener(inputWatcher);
        }
        inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing hides the last sync time shown by showDeviceSync.
                tvSyncTime.setVisibility(View.GONE);
                // Empty text leaves the border and error from the previous check in place.
                if (!s.toString().isEmpty()) {

                    // A value over the daily limit turns the border red and fills {1} with the
                    // unit and {0} with the limit; e.g. with a limit of 30000, typing 30001 shows
                    // the error.
                    if (Double.valueOf(s.toString()) > challengeProgress.getDailySelfReportLimit()) {
                        rrInputStep.setBackgroundResource(R.drawable.red_border);
                        tvLimitStepError.setVisibility(View.VISIBLE);
                        tvLimitStepError.setText(getString(R.string.error_limit_step_challenge)
                                .replace("{1}", challengeDetail.getDispUnit())
                                .replace("{0}", String.valueOf(challengeProgress.getDailySelfReportLimit())));
                    } else {
                        tvLimitStepError.setVisibility(View.GONE);
                        rrInputStep.setBackgroundResource(R.drawable.gray_border);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        edInputStep.addTextChangedListener(inputWatcher);
    }

    @Override
    public void showChallengeProgress(ChallengeProgressItemResponse challengeProgress) {
        // Stored first, because each handler and helper reads this field.
        this.challengeProgress = challengeProgress;

        switch (challengeProgress.getChallengeTypeEnum()) {
            case NUMERIC_CHALLENGE:
                handleNumericChallenge();
                break;
            case TEAM_CHALLENGE:
                handelTeamChallenge();
                break;
            case PARTNER_CHALLENGE:
                handlePartnerChallenge();
                break;
            case CHALLENGE:
                handleNormalChallenge();
                break;
        }
        // After a completion, the reselected day is applied through the same path as a tap.
        if(isUpdateProgress){
            updateProgress(selectedCalendarItem, 0);
        }else {
            // On a first load the button depends on whether today lies within the challenge dates.
            Calendar calendar = Calendar.getInstance();
            boolean isValidDate = DateUtil.isChallengeAvailableDate(calendar, challengeProgress.getStartDate(), challengeProgress.getEndDate());
            switch (this.challengeProgress.getChallengeTypeEnum()) {
                case PARTNER_CHALLENGE:
                case CHALLENGE:
                    if (challengeProgress.getChallengeType() != null
                            && challengeProgress.getChallengeType().equals("Boolean")) {
                        updateCompleteButtonBooleanChallenge();
                        break;
                    }

                    // Normal and partner buttons are disabled outside the challenge dates or when
                    // the selected day is already complete.
                    boolean isDisable = false;
                    if (!isValidDate || (selectedCalendarItem != null && selectedCalendarItem.isComplete())) {
                        isDisable = true;
                    }
                    updateCompleteButtonStatus(isDisable);
                    break;
                case TEAM_CHALLENGE:
                case NUMERIC_CHALLENGE:
                    // Team and numeric buttons are disabled only outside the challenge dates.
                    updateCompleteButtonStatus(!isValidDate);
                    break;
            }
        }
    }

    @Override
    public void showDeviceSync(SupportedDevice device) {
        // Without a device, the device settings page opens in a web view; otherwise the sync row
        // switches to its synced look with the last sync time.
        if (device == null) {
            WebViewActivity.openWebViewFromLimeade(
                    getContext(),
                    "https://wellness.example/user/settings.aspx?tab=6&ref=banner",
                    "https://wellness.example/user/settings.aspx?tab=6&ref=banner",
                    true);
        } else {
            tvLimitStepError.setVisibility(View.GONE);
            tvSyncTime.setText(Html.fromHtml(DateUtil.getLastSyncDevice(getContext(),device.getLastsyncdate(),0)));
            tvSyncTime.setVisibility(View.VISIBLE);
            imgSync.setImageResource(R.drawable.ic_sync_active);
            llSync.setBackgroundResource(R.drawable.active_sync_challenge);
            tvSync.setText(R.string.device_synced);
            tvSync.setTextColor(getContext().getResources().getColor(R.color.green_button));
        }
    }

    @OnClick({R.id.btnComplete, R.id.llLastWeek, R.id.llNextWeek, R.id.llSync})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnComplete:
                onBtnCompleteClick();
                break;
            case R.id.llLastWeek:
                // The pager keeps the index within its page range, so tapping past the first or
                // last week does nothing.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            case R.id.llNextWeek:
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case R.id.llSync:
                // The dialog stays up while the presenter requests the device sync, whose answer
                // arrives in showDeviceSync.
                AMPProgressDialog.show(getContext());
                presenter.getDeviceSync(challenge.getId());
                break;
        }
    }

    private void onBtnCompleteClick() {
        if (challengeProgress == null || challengeProgress.getChallengeTypeEnum() == null) {
            return;
        }
        switch (challengeProgress.getChallengeTypeEnum()) {
            case NUMERIC_CHALLENGE:
            case TEAM_CHALLENGE:
                try {
                    // The trimmed input must be a whole number within the daily limit; a decimal
                    // such as 12.5 passes the watcher but fails to parse here, so it is only
                    // logged and nothing is sent.
                    if (!edInputStep.getText().toString().trim().isEmpty() && (
                            Integer.valueOf(edInputStep.getText().toString().trim())
                                    <= challengeProgress.getDailySelfReportLimit())) {
                        AMPProgressDialog.show(getContext());
                        // Sends the untrimmed input text for the selected date; the answer arrives
                        // in hideCompleteButton.
                        presenter.completeChallengeEvent(selectedCalendarItem.getDate(), edInputStep.getText().toString(), challengeProgress);
                    }
                } catch (NumberFormatException e) {
                    AppLogger.logDebug(e);
                }
                break;

            case PARTNER_CHALLENGE:
                //go to url
                WebViewActivity.openWebViewFromLimeade(getContext(),
                        challengeProgress.getTargetUrl(), challengeProgress.getTargetUrl(), true);
                break;

            case CHALLENGE:
                // A normal challenge sends "true" for the selected date, and nothing is sent when
                // no day is selected.
                if (selectedCalendarItem != null) {
                    AMPProgressDialog.show(getContext());
                    presenter.completeChallengeEvent(selectedCalendarItem.getDate(), "true", challengeProgress);
                }
                break;

        }

    }

    /**
     * Builds the progress label from the detail's frequency, and an unknown frequency gives an
     * empty label.
     */
    private String getProgressTitle() {
        ChallengeFrequencyType type = ChallengeFrequencyType.fromInt(challengeDetail.getFrequency());
        String challengeDetailTitle = "";
        if (type == null) {
            return challengeDetailTitle;
        }
        switch (type) {
            case WEEKLY:
                challengeDetailTitle = getString(R.string.week_progress_label);
                break;
            case ONE_TIME:
            case SPECIFIC_DATE:
                challengeDetailTitle = getString(R.string.one_time_progress_label);
                break;
        }
        return challengeDetailTitle;
    }

    /**
     * Weekly gives e.g. "10,000 steps/wk" for a goal of 10000 in steps, while one-time and
     * specific-date challenges give "10,000 steps by" followed by the formatted end date. An
     * unknown frequency gives an empty string.
     */
    private String getTotalStr() {
        // set total progress
        String dateStr = DateUtil.getFormattedShortDate(challengeDetail.getEndDate(),"MM/dd/yyyy",false);
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
        ChallengeFrequencyType type = ChallengeFrequencyType.fromInt(challengeDetail.getFrequency());
        if(type == null){
            return "";
        }

        String total = "";
        switch (type){
            case WEEKLY:
                total = numberFormat.format(challengeDetail.getTargetGoal())
                        + " " + challengeDetail.getDispUnit() + "/wk";
                break;
            case ONE_TIME:
            case SPECIFIC_DATE:
                total = numberFormat.format(challengeDetail.getTargetGoal())
                        + " " + challengeDetail.getDispUnit()
                        + " by " + dateStr;
                break;
        }
        return total;
    }
}
