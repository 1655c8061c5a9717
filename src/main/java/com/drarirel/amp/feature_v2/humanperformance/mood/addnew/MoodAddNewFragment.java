/*
 * Lets the user record a mood for one day by swiping through mood pages, adding optional details
 * and saving. The pages, the page indicator and the swipe shortcuts on the empty card all use one
 * mapping: page position p shows MoodStatus.values()[n-2-p], where n is the number of MoodStatus
 * values. selectedMoodStatus, selectedCalendar and selectedMood are the shared state; page
 * changes, the date picker and presenter callbacks update them, and saveMood reads them to build
 * the request. The empty card, bottom buttons, add/edit button, mood pager and details input are
 * cross-faded by the show/hide helpers, which only animate views that are not already in their
 * target state. The presenter is created in onCreateView, so it exists when onViewCreated asks it
 * for the selected date's entry.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.addnew;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.humanperformance.mood.MoodActivity;
import com.drarirel.amp.feature_v2.humanperformance.mood.MoodStatus;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramBorderLinear;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.schema.IncentivizeConfig;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.schema.mood.MoodSaveBody;
import com.drarirel.amp.uicomponent.FadePageTransformer;
import com.drarirel.amp.uicomponent.InterceptableScrollView;
import com.drarirel.amp.uicomponent.popup.IncentivizePopup;
import com.drarirel.amp.utils.AnimationUtils;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.NotificationUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.convenience.OnSwipeTouchListener;
import com.drarirel.amp.utils.convenience.SimpleAnimatorListener;
import com.drarirel.amp.utils.convenience.SimpleTextWatcher;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MoodAddNewFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener, MoodAddNewContract.View, MoodActivity.MoodActivityListener {

    /**
     * Rebuilt in every onCreateView with this fragment as its view; the fragment calls it and
     * receives its results through the MoodAddNewContract.View methods.
     */
    private MoodAddNewContract.Presenter presenter;

    private static final String MOOD_ID = "MOOD_ID";
    private static final String DATE_SELECTED = "DATE_SELECTED";

    /**
     * The day being recorded; starts as now in initDefaultState, may be replaced from the
     * arguments in onCreateView, and changes when a date is picked.
     */
    private Calendar selectedCalendar;

    @BindView(R.id.container_mood)
    CardView containerMood;

    @BindView(R.id.vp_mood_status)
    ViewPager2 vpMoodStatus;

    @BindView(R.id.scroll_view)
    InterceptableScrollView scrollView;

    @BindView(R.id.bt_add_details)
    ProgramBorderLinear btAddDetails;

    @BindView(R.id.bt_edit_details)
    Button btEditDetails;

    @BindView(R.id.et_details)
    EditText etDetails;

    @BindView(R.id.tv_char_count)
    TextView tvCharCount;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_details_mood)
    TextView tvDetailsMood;

    @BindView(R.id.container_enter_details)
    ViewGroup containerEnterDetails;

    @BindView(R.id.container_empty)
    ViewGroup containerEmpty;

    @BindView(R.id.container_bottom_buttons)
    ViewGroup containerBottomButtons;

    @BindView(R.id.container_add_edit)
    CardView containerAddEditButton;

    /**
     * The mood shown on the current page; EMPTY until a page is selected or a loaded mood sets it,
     * and saveMood does nothing while it is EMPTY.
     */
    private MoodStatus selectedMoodStatus;

    @BindView(R.id.indicator_view)
    PageIndicatorView indicatorView;

    /**
     * The entry last returned by the presenter; a non-null value with a non-zero id makes saveMood
     * send an update by id instead of a new entry.
     */
    private Mood selectedMood;

    private int previousState;

    /**
     * Date string from the arguments in yyyy-MM-dd form; when it is non-empty it replaces the
     * default of today.
     */
    private String dateSelected;

    private int moodId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering as the activity's listener lets MoodActivity route onSectionReselected here.
        if(getActivity() instanceof MoodActivity){
            ((MoodActivity)getActivity()).setListener(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mood_add_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = new MoodAddNewPresenter(this);

        // Defaults must be set before the arguments are read, so a date from the arguments
        // overrides today rather than the other way round.
        initDefaultState();
        if (getArguments() != null) {
            dateSelected = getArguments().getString(DATE_SELECTED);
            // getInt returns 0 when the key is absent.
            moodId = getArguments().getInt(MOOD_ID);
            if (!StringUtil.isEmpty(dateSelected)) {
                // Calendar.MONTH is zero-based, which matches what setSelectedDate expects, so the
                // fields pass straight through.
                Calendar calendar = DateUtil.parseCalendarOrNow(dateSelected, "yyyy-MM-dd");
                setSelectedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }
        }
        setupViewPager();
        return view;
    }

    /**
     * Called after each page change and after a loaded entry sets the status, so the card color
     * follows selectedMoodStatus.
     */
    private void updateContainerMoodColor() {
        // Without a context the color resource cannot be resolved, so a detached fragment skips
        // the update.
        if(getContext() == null) {
            return;
        }
        if (containerMood != null) {
            int oldColor = containerMood.getCardBackgroundColor().getDefaultColor();
            int newColor = ContextCompat.getColor(getContext(), selectedMoodStatus.getBackgroundColorRes());
            // Animating only when the colors differ avoids restarting a fade when the same status
            // is selected again.
            if (oldColor != newColor) {
                AnimationUtils.animateColor(oldColor, newColor, this::setContainerMoodColor);
            }
        }
    }

    private void setContainerMoodColor(int color) {
        containerMood.setCardBackgroundColor(color);
    }

    /**
     * All helpers share this: their animators run at the same time for 200 ms, and the listener
     * sets the final visibility once they end.
     */
    private AnimatorSet createAnimatorSet(List<Animator> animators, SimpleAnimatorListener animatorListener) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setDuration(200);
        animatorSet.addListener(animatorListener);
        return animatorSet;
    }

    /**
     * INVISIBLE rather than GONE keeps both buttons' space in the layout, so swapping them does
     * not shift the card.
     */
    private void updateDetailsButtonVisibility() {
        if (etDetails.getText().toString().isEmpty()) {
            btAddDetails.setVisibility(View.VISIBLE);
            btEditDetails.setVisibility(View.INVISIBLE);
        } else {
            btAddDetails.setVisibility(View.INVISIBLE);
            btEditDetails.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The text is cleared after showEmptyState starts, so by the time its end callback calls
     * updateDetailsButtonVisibility the field is empty and the add button is the one shown.
     */
    private void clearDetails() {
        showEmptyState();
        etDetails.clearFocus();
        etDetails.setText("");
    }

    /**
     * month is zero-based as in Calendar; the other fields, such as the time of day, keep the
     * values from when the Calendar instance was created.
     */
    public void setSelectedDate(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        date.set(year, month, day);
        selectedCalendar = date;

        String dateStr = DateUtil.formatDateWithRelativeLabel(date);
        tvDate.setText(dateStr);
    }

    private void showDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                this,
                selectedCalendar.get(Calendar.YEAR),
                selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.DAY_OF_MONTH));
        // Dates after now are blocked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        Calendar maxDate = Calendar.getInstance();
        // The earliest allowed day is two days back, so with the current limit the picker offers
        // today and the two days before it.
        maxDate.add(Calendar.DATE, -2);
        datePickerDialog.getDatePicker().setMinDate(maxDate.getTimeInMillis());

        datePickerDialog.show();
    }

    /**
     * Returns from the details input to the mood pager: details fade out, the pager fades in, and
     * the add/edit button comes back only when the empty card is not showing.
     */
    private void showMoodSelection() {
        updateDetailsButtonVisibility();
        hideKeyboard();
        etDetails.clearFocus();

        List<Animator> animatorList = new ArrayList<>();

        // Only views that are visible and not already transparent get a fade-out, so calling this
        // twice does not replay animations.
        if (containerEnterDetails.getVisibility() == View.VISIBLE && containerEnterDetails.getAlpha() > 0) {
            animatorList.add(ObjectAnimator.ofFloat(containerEnterDetails, View.ALPHA, 1f, 0f));
        }

        if (!isEmptyVisible() && (containerAddEditButton.getVisibility() == View.INVISIBLE || containerAddEditButton.getAlpha() == 0)) {
            containerAddEditButton.setVisibility(View.VISIBLE);
            animatorList.add(ObjectAnimator.ofFloat(containerAddEditButton, View.ALPHA, 0f, 1f));
        }

        if (vpMoodStatus.getVisibility() == View.INVISIBLE || vpMoodStatus.getAlpha() == 0) {
            vpMoodStatus.setVisibility(View.VISIBLE);
            animatorList.add(ObjectAnimator.ofFloat(vpMoodStatus, View.ALPHA, 0f, 1f));
        }

        createAnimatorSet(animatorList, new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hidden after the fade so the details input stops taking touches once it is
                // transparent.
                containerEnterDetails.setVisibility(View.INVISIBLE);
            }
        }).start();
    }

    private void saveMood() {
        // The trace started here is stopped in showMoodSaved when the save result comes back.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.HP_MOOD_ADD);
        if (MoodStatus.EMPTY == selectedMoodStatus) {
            return; // Silently fail with no error message.
        }
        // The body carries the day as a yyyy-MM-dd string made from selectedCalendar, the status
        // text and the details text, which may be empty.
        String date = DateUtil.formatUtc(selectedCalendar, "yyyy-MM-dd");
        String status = selectedMoodStatus.getText();
        String detail = etDetails.getText().toString();

        MoodSaveBody body = new MoodSaveBody(date, status, detail);
        // An id of 0 counts as no existing entry, so a new one is created.
        if (selectedMood != null && selectedMood.getId() != 0) {
            presenter.saveMoodForDate(String.valueOf(selectedMood.getId()), body);
        } else {
            presenter.saveMood(body);
        }
    }

    private void hideEmptyState() {
        // Runs only when the empty card is fully shown (alpha exactly 1); a card still fading is
        // left alone.
        if (containerEmpty.getAlpha() != 1) {
            return;
        }

        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(ObjectAnimator.ofFloat(containerEmpty, View.ALPHA, 1f, 0f));

        // Each other view is faded in only if it is hidden or transparent, so views already in
        // place are not replayed.
        if (containerBottomButtons.getVisibility() == View.INVISIBLE || containerBottomButtons.getAlpha() == 0) {
            containerBottomButtons.setVisibility(View.VISIBLE);
            animatorList.add(ObjectAnimator.ofFloat(containerBottomButtons, View.ALPHA, 0f, 1f));
        }

        if (containerAddEditButton.getVisibility() == View.INVISIBLE || containerAddEditButton.getAlpha() == 0) {
            containerAddEditButton.setVisibility(View.VISIBLE);
            animatorList.add(ObjectAnimator.ofFloat(containerAddEditButton, View.ALPHA, 0f, 1f));
        }

        if (vpMoodStatus.getVisibility() == View.INVISIBLE || vpMoodStatus.getAlpha() == 0) {
            vpMoodStatus.setVisibility(View.VISIBLE);
            animatorList.add(ObjectAnimator.ofFloat(vpMoodStatus, View.ALPHA, 0f, 1f));
        }

        if (containerEnterDetails.getVisibility() == View.VISIBLE && containerEnterDetails.getAlpha() > 0) {
            animatorList.add(ObjectAnimator.ofFloat(containerEnterDetails, View.ALPHA, 1f, 0f));
        }

        createAnimatorSet(animatorList, new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                containerEnterDetails.setVisibility(View.INVISIBLE);
                containerEmpty.setVisibility(View.INVISIBLE);
            }
        }).start();
    }

    private void initDefaultState() {
        // EMPTY marks that no mood has been chosen yet, which blocks saving.
        selectedMoodStatus = MoodStatus.EMPTY;
        // Default selected date = Today
        selectedCalendar = Calendar.getInstance();
    }

    private boolean isEmptyVisible() {
        return containerEmpty.getVisibility() == View.VISIBLE;
    }

    /**
     * Arguments are read back in onCreateView; a null dateSelected leaves the date as today.
     */
    public static MoodAddNewFragment newInstance(int moodId, String dateSelected) {
        MoodAddNewFragment f = new MoodAddNewFragment();

        Bundle args = new Bundle();
        args.putInt(MOOD_ID, moodId);
        args.putString(DATE_SELECTED, dateSelected);
        f.setArguments(args);

        return f;
    }

    // Pages list the mood statuses in reverse order, leaving out the last value.
    public class MoodPagerAdapter extends FragmentStateAdapter {

        /**
         * Each page is a MoodStatusFragment for one status; with n statuses, position 0 shows
         * ordinal n-2 and position n-2 shows ordinal 0.
         */
        public MoodPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public int getItemCount() {
            // One fewer page than there are statuses, so the value with ordinal n-1 never gets a
            // page.
            return MoodStatus.values().length - 1;
        }

        @Override
        public Fragment createFragment(int position) {
            // The mapping matches onPageSelected and the setCurrentItem calls, which use the
            // inverse n-2-ordinal; with n = 5, position 1 gives ordinal 2.
            return MoodStatusFragment.newInstance(MoodStatus.values()[MoodStatus.values().length - 2 - position]);
        }
    }

    private void setupViewPager() {
        vpMoodStatus.setPageTransformer(new FadePageTransformer());
        vpMoodStatus.setAdapter(new MoodPagerAdapter(this));
        vpMoodStatus.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                previousState = state;
            }

            @Override
            public void onPageSelected(int position) {
                // Same mapping as the adapter, so the selected status is always the one on screen.
                selectedMoodStatus = MoodStatus.values()[MoodStatus.values().length - 2 - position];
                updateContainerMoodColor();
                // The indicator is given the ordinal rather than the page position: with n = 5,
                // page 0 lights dot 3.
                indicatorView.setSelection(MoodStatus.values().length - 2 - position);
            }
        });

        // One dot per page, matching getItemCount.
        indicatorView.setCount(MoodStatus.values().length - 1);
        tvDate.setText(DateUtil.formatDateWithRelativeLabel(selectedCalendar));
        tvDetailsMood.setText("");
        final int maxLength = getResources().getInteger(R.integer.mood_details_max_length);
        // The counter shows current length over the limit from resources; with a limit of 300,
        // typing 12 characters shows "12/300".
        tvCharCount.setText(String.format("%s/%s", 0, maxLength));
        etDetails.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                tvCharCount.setText(String.format("%s/%s", s.toString().length(), maxLength));
            }
        });

        containerEmpty.setOnTouchListener(new OnSwipeTouchListener(getActivity()) {
            @Override
            public void onSwipeDown(float velocityY) {
                hideEmptyState();
                // A swipe down jumps to the page of NOT_GREAT using the inverse mapping
                // n-2-ordinal; swiping up does the same for GOOD.
                vpMoodStatus.setCurrentItem(MoodStatus.values().length - 2 - (MoodStatus.NOT_GREAT.ordinal()));
            }

            @Override
            public void onSwipeUp(float velocityY) {
                hideEmptyState();
                vpMoodStatus.setCurrentItem(MoodStatus.values().length - 2 - (MoodStatus.GOOD.ordinal()));
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // While a finger is down the scroll view is told to stop intercepting, so
                        // vertical swipes reach this listener instead of scrolling; lifting the
                        // finger restores it.
                        scrollView.setShouldStopInterceptingTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        scrollView.setShouldStopInterceptingTouchEvent(false);
                        break;
                }
                // The parent listener still gets every event, which is where the swipe callbacks
                // come from.
                return super.onTouch(v, event);
            }
        });
    }

    /**
     * Switches from the mood pager to the details input and labels it with the current status's
     * description.
     */
    private void showDetailsInput() {
        String moodStatusDescription = getString(selectedMoodStatus.getDescriptionRes());
        tvDetailsMood.setText(moodStatusDescription);
        // The hint string gets the lowercased description, so its format placeholder must accept
        // one string.
        etDetails.setHint(String.format(getString(R.string.mood_details_hint), moodStatusDescription.toLowerCase()));

        List<Animator> animatorList = new ArrayList<>();
        if (containerEnterDetails.getVisibility() == View.INVISIBLE || containerEnterDetails.getAlpha() == 0) {
            containerEnterDetails.setVisibility(View.VISIBLE);
            animatorList.add(ObjectAnimator.ofFloat(containerEnterDetails, View.ALPHA, 0f, 1f));
        }

        if (containerAddEditButton.getVisibility() == View.VISIBLE && containerAddEditButton.getAlpha() > 0) {
            animatorList.add(ObjectAnimator.ofFloat(containerAddEditButton, View.ALPHA, 1f, 0f));
        }

        if (vpMoodStatus.getVisibility() == View.VISIBLE && vpMoodStatus.getAlpha() > 0) {
            animatorList.add(ObjectAnimator.ofFloat(vpMoodStatus, View.ALPHA, 1f, 0f));
        }

        createAnimatorSet(animatorList, new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                containerAddEditButton.setVisibility(View.INVISIBLE);
                vpMoodStatus.setVisibility(View.INVISIBLE);
                // Focus is requested only after the fade ends, once the pager and add/edit button
                // are hidden.
                etDetails.requestFocus();
            }
        }).start();
    }

    private void showEmptyState() {
        // Nothing to do if the empty card is already fully shown.
        if (containerEmpty.getAlpha() >= 1) {
            return;
        }

        List<Animator> animatorList = new ArrayList<>();
        // Made visible before its fade-in starts, because a view that is not visible would not be
        // seen during the animation.
        containerEmpty.setVisibility(View.VISIBLE);
        animatorList.add(ObjectAnimator.ofFloat(containerEmpty, View.ALPHA, 0f, 1f));

        if (containerBottomButtons.getVisibility() == View.VISIBLE && containerBottomButtons.getAlpha() > 0) {
            animatorList.add(ObjectAnimator.ofFloat(containerBottomButtons, View.ALPHA, 1f, 0f));
        }

        if (containerAddEditButton.getVisibility() == View.VISIBLE && containerAddEditButton.getAlpha() > 0) {
            animatorList.add(ObjectAnimator.ofFloat(containerAddEditButton, View.ALPHA, 1f, 0f));
        }

        if (containerEnterDetails.getVisibility() == View.VISIBLE && containerEnterDetails.getAlpha() > 0) {
            animatorList.add(ObjectAnimator.ofFloat(containerEnterDetails, View.ALPHA, 1f, 0f));
        }

        if (vpMoodStatus.getVisibility() == View.INVISIBLE || vpMoodStatus.getAlpha() == 0) {
            vpMoodStatus.setVisibility(View.VISIBLE);
            animatorList.add(ObjectAnimator.ofFloat(vpMoodStatus, View.ALPHA, 0f, 1f));
        }

        createAnimatorSet(animatorList, new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                // Guards against the bound views being cleared before the animation ends; in that
                // case visibility is not touched.
                if (containerBottomButtons == null || containerEnterDetails == null) {
                    return;
                }
                containerBottomButtons.setVisibility(View.INVISIBLE);
                containerAddEditButton.setVisibility(View.INVISIBLE);
                containerEnterDetails.setVisibility(View.INVISIBLE);
                // Re-run after the fades so the add/edit choice reflects any text change made
                // while animating, as in clearDetails.
                updateDetailsButtonVisibility();
            }
        }).start();
    }

    /**
     * ButterKnife binds these view ids to this one handler; each case picks the action for the
     * view that was tapped.
     */
    @OnClick({R.id.container_details_text_box, R.id.bt_edit_details, R.id.container_root, R.id.bt_save, R.id.container_date, R.id.bt_clear, R.id.bt_add_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.container_details_text_box:
                etDetails.requestFocus();
                break;
            case R.id.bt_clear:
                clearDetails();
                break;
            case R.id.bt_add_details:
            case R.id.bt_edit_details:
                showDetailsInput();
                break;
            case R.id.container_date:
                showDatePicker();
                break;
            case R.id.bt_save:
                saveMood();
                break;
            // Tapping the root background leaves the details input and returns to the mood pager.
            case R.id.container_root:
                showMoodSelection();
                break;
        }
    }

    @Override
    public void showMoodSaved(Mood mood) {
        // Keeping the returned entry makes a later save from this screen update it by id.
        selectedMood = mood;
        ViewPager pager = getActivity().findViewById(R.id.pager);
        if (pager != null) {
            // Moves the activity's outer pager to page n-3; with n = 5 that is page 2.
            pager.setCurrentItem(MoodStatus.values().length - 3);
        }
        ((MoodActivity) getActivity()).refreshHistory();
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.HP_MOOD_ADD);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        onDateChanged(year, month, dayOfMonth);
    }

    /**
     * Updates the shown date, then asks the presenter for the entry of the new day, formatted as
     * yyyy-MM-dd.
     */
    public void onDateChanged(int year, int month, int day) {
        setSelectedDate(year, month, day);
        presenter.deleteMood(DateUtil.formatUtc(selectedCalendar, "yyyy-MM-dd"));
    }

    /**
     * Rebuilds the screen from the entry handed back for the selected day: null or an id of 0
     * shows the empty card with no details, otherwise the entry's status and details are restored.
     */
    @Override
    public void showMoodDeleted(Mood mood) {
        selectedMood = mood;
        // showMoodSelection runs before the text is replaced, so updateDetailsButtonVisibility is
        // run again at the end once the new text is in place.
        showMoodSelection();
        vpMoodStatus.setVisibility(View.VISIBLE);
        if (selectedMood == null || selectedMood.getId() == 0) {
            showEmptyState();
            containerAddEditButton.setVisibility(View.INVISIBLE);
            etDetails.setText("");
        } else {
            hideEmptyState();
            selectedMoodStatus = mood.getMoodStatus();
            etDetails.setText(selectedMood.getMoodDetail());
        }
        containerEnterDetails.setVisibility(View.INVISIBLE);
        // Moves the pager to the page for selectedMoodStatus with the inverse mapping; with n = 5,
        // ordinal 1 is page 2.
        vpMoodStatus.setCurrentItem(MoodStatus.values().length - 2 - selectedMoodStatus.ordinal());
        // Changing the page may not fire onPageSelected when it is already current, so the color
        // is updated here directly.
        updateContainerMoodColor();
        hideKeyboard();
        etDetails.clearFocus();
        updateDetailsButtonVisibility();
    }

    @Override
    public Activity getCurrentActivity() {
        return getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has created the presenter and applied any date from the
        // arguments, so the first request uses the right day.
        presenter.deleteMood(DateUtil.formatUtc(selectedCalendar, "yyyy-MM-dd"));
    }

    @Override
    public void showMoodLoaded(Mood mood) {
        // A reward popup is shown only when the entry carries more than zero points; its dismiss
        // callback does nothing.
        if(mood != null && mood.getPoint() > 0){
            IncentivizeConfig config = new IncentivizeConfig(mood.getPoint(), mood.getTotalPoint(), IncentivizeConfig.Type.MOOD, mood.getTrackingDate());
            IncentivizePopup.show(getActivity(), config, () -> {});
        }
    }

    @Override
    public void showError() {
        // Shows a banner with the save-success text, then returns to the mood pager.
        NotificationUtils.showSuccessBanner(getActivity(),ResourceUtils.getString(R.string.mood_save_success));
        showMoodSelection();
    }

    @Override
    public void onSectionReselected() {
        showMoodSelection();
    }
}
