/*
 * Screen for entering a win's action and effect for one tracking date, chosen from today and the
 * two days before. The fragment builds its presenter in onCreateView and sets the date from its
 * arguments. Once the view exists, it asks the presenter for that date's win, and the presenter
 * answers through showWin, which stores the win and refills the form. Saving creates a win when
 * the stored one has no id and updates it otherwise. After a save the presenter switches the pager
 * back to the list tab and shows a success banner, and for new wins an incentive popup.
 */
package com.drarirel.amp.feature_v2.humanperformance.wins.addnew;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.humanperformance.wins.WinActivity;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.schema.IncentivizeConfig;
import com.drarirel.amp.schema.vision.Vision;
import com.drarirel.amp.schema.wins.Win;
import com.drarirel.amp.schema.wins.WinDetail;
import com.drarirel.amp.schema.wins.WinSaveBody;
import com.drarirel.amp.uicomponent.popup.IncentivizePopup;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.NotificationUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.util.Calendar;

public class WinsAddNewFragment extends BaseFragment implements WinsAddNewContract.View, DatePickerDialog.OnDateSetListener {
    /**
     * Argument keys shared by newInstance and onCreateView; the date travels as a yyyy-MM-dd
     * string.
     */
    private static final String DATE_SELECTED = "DATE_SELECTED";
    private static final String WINS_ID = "WINS_ID";

    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tvMyVision)
    TextView tvMyVision;
    @BindView(R.id.edtAction)
    TextView edtAction;
    @BindView(R.id.edtEffect)
    TextView edtEffect;
    @BindView(R.id.lineView)
    View lineView;
    @BindView(R.id.llLoading)
    LinearLayout llLoading;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    private Calendar selectedCalendar;
    private WinsAddNewContract.Presenter presenter;
    private int winsId;
    private String dateSelected;
    /**
     * Last win passed to showWin, possibly null; saveWin reads its id and vision to choose between
     * create and update.
     */
    private Win data;


    /**
     * Packs the id and date into arguments so they survive fragment recreation; a null or empty
     * date leaves the screen on today.
     */
    public static WinsAddNewFragment newInstance(int winsId, String dateSelected) {
        WinsAddNewFragment winsFragment = new WinsAddNewFragment();
        Bundle args = new Bundle();
        args.putInt(WINS_ID, winsId);
        args.putString(DATE_SELECTED, dateSelected);
        winsFragment.setArguments(args);
        return winsFragment;
    }

	/**
	 * Formats the selected day as yyyy-MM-dd, the same form saveWin sends, and asks the presenter
	 * for that day's win.
	 */
	private void loadWinForSelectedDate() {
		String trackingDate = DateUtil.formatCalendar(selectedCalendar, "yyyy-MM-dd");
		presenter.loadWin(trackingDate);
	}

    private void showDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                this, selectedCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.DAY_OF_MONTH));
        // The dialog opens on the currently selected day, and nothing later than the present
        // moment can be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // Only today and the two previous days can be picked
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.DAY_OF_MONTH, -2);
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        datePickerDialog.show();
    }

    @Override
    public Activity getCurrentActivity() {
        return super.getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_wins_add_new, container, false);
        // unbinder is an inherited field; binding must happen before updateDateText below writes
        // to tvDate.
        unbinder = ButterKnife.bind(this, fragment);

        // Created here, before onViewCreated calls loadWinForSelectedDate, which needs it.
        presenter = new WinsAddNewPresenter(this);
        // Defaults to now, so a missing or empty date argument selects today.
        selectedCalendar = Calendar.getInstance();
        if (getArguments() != null) {
            dateSelected = getArguments().getString(DATE_SELECTED);
            winsId = getArguments().getInt(WINS_ID);
            if(!StringUtil.isEmpty(dateSelected)) {
                Calendar parsed = DateUtil.parseCalendarOrNow(dateSelected, "yyyy-MM-dd");
                setSelectedDate(parsed.get(Calendar.YEAR), parsed.get(Calendar.MONTH), parsed.get(Calendar.DAY_OF_MONTH));
            }
        }
        updateDateText();
        return fragment;


    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        onDateSelected(year, month, dayOfMonth);
    }

    /**
     * Unlike setSelectedDate alone, a user pick also reloads the win for the new day, and showWin
     * then replaces the form contents.
     */
    public void onDateSelected(int year, int month, int dayOfMonth) {
        setSelectedDate(year, month, dayOfMonth);
        loadWinForSelectedDate();
    }

    /**
     * Builds a fresh Calendar at the current time of day and moves only its date; month is
     * zero-based as in Calendar, so picker values pass through unchanged.
     */
    public void setSelectedDate(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        selectedCalendar = calendar;
        updateDateText();
    }


    private void updateDateText() {
        String dateTxt = DateUtil.formatDateWithRelativeLabel(selectedCalendar);
        tvDate.setText(dateTxt);
    }

	/**
	 * The vision id is taken from the win stored by the last showWin, when it has one.
	 */
	private void saveWin() {

        // Starts the trace that showWin stops when the server's reply arrives.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.HP_WIN_ADD);

		String trackingDate = DateUtil.formatCalendar(selectedCalendar, "yyyy-MM-dd");
		Vision vision = new Vision();
		if (data != null && data.getVision() != null) {
			vision.setId(data.getVision().getId());
		}

		WinDetail winDetail = new WinDetail();
		winDetail.setAction(edtAction.getText().toString());
		winDetail.setEffect(edtEffect.getText().toString());

		WinSaveBody saveWinBody = new WinSaveBody(trackingDate, vision, winDetail);
		// A missing win or an id of 0 counts as not yet saved, so it is created; otherwise its id
		// is sent as text to update it.
		if (data == null || data.getId() == 0) {
			presenter.createWin(saveWinBody);
		}
		else {
			presenter.updateWin(String.valueOf(data.getId()), saveWinBody);
		}
	}

    /**
     * Only onTextChanged acts, so every edit in either field re-checks whether saving is allowed.
     */
    private TextWatcher winTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSaveButton();
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Save is enabled only when both fields hold non-whitespace text; for example, an action of
     * three spaces with any effect leaves it disabled.
     */
    private void updateSaveButton() {
        boolean enable = true;
        if(StringUtil.isEmpty(edtAction.getText().toString().trim()) ||
                        StringUtil.isEmpty(edtEffect.getText().toString().trim())){
            enable = false;
        }

        btnSave.setEnabled(enable);
    }

    /**
     * Every field and hint is reset first, so a null win or one without content shows an empty
     * form instead of the previous day's text.
     */
    private void bindWin(Win win) {

    	lineView.setBackgroundColor(ProgramManager.getInstance().getDefaultColor());

    	tvMyVision.setText("");
    	edtAction.setText("");
    	edtEffect.setText("");

    	edtAction.setHint(ResourceUtils.getString(R.string.wins_details_action_hint));
		edtEffect.setHint(ResourceUtils.getString(R.string.wins_details_effect_hint));

    	hideKeyboard();

		if (win != null) {
			if (win.getVision() != null && win.getVision().getVisionDetail() != null) {
				tvMyVision.setText(Html.fromHtml(String.format(ResourceUtils.getString(R.string.my_vision_content),
						win.getVision().getVisionDetail().getName(), win.getVision().getVisionDetail().getDescription())));
			}

			// Action and effect are filled only as a pair; if either is empty, both stay blank.
			if (win.getContent() != null) {
				if (!StringUtil.isEmpty(win.getContent().getAction()) && !StringUtil.isEmpty(win.getContent().getEffect())) {
					edtAction.setText(win.getContent().getAction());
					edtEffect.setText(win.getContent().getEffect());
				}
			}
		}

		// Sets the button state for the text just loaded, then attaches the watcher that keeps it
		// current while the user types.
		updateSaveButton();
		edtAction.addTextChangedListener(winTextWatcher);
		edtEffect.addTextChangedListener(winTextWatcher);
    }

    @OnClick({R.id.btnSave, R.id.container_date, R.id.ll_container})
    public void onViewClicked(View view) {
        // One handler serves three views: save, open the date picker, or tap the background to
        // dismiss the keyboard.
        switch (view.getId()) {
            case R.id.btnSave:
				saveWin();
                break;
            case R.id.container_date:
                showDatePicker();
                break;
            case R.id.ll_container:
                hideKeyboard();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading waits until the view exists, since the presenter's callbacks write to bound
        // views.
        loadWinForSelectedDate();
        setupListeners();
    }

	private void setupListeners() {
	}

    /********************                 Presenter Delegate                *******************/

    @Override
    public void showActivityIndicatorOnUiThread() {
        // The presenter calls this on subscribe and the hide method on unsubscribe of each
        // request, so the overlay covers the whole call.
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideActivityIndicatorOnUiThread() {
        llLoading.setVisibility(View.GONE);
    }

	@Override
	public void showWin(Win data) {

		// Stops the trace begun in saveWin; wins that are only loaded also pass through here.
		PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.HP_WIN_ADD);

		this.data = data;
		bindWin(this.data);
	}

	@Override
	public void showIncentive(Win win) {
    	// The popup appears only when the win earned points; the empty callback means dismissing
    	// it does nothing further.
    	if (win != null && win.getPoint() > 0) {
            IncentivizeConfig config = new IncentivizeConfig(win.getPoint(), win.getTotalPoint(),  IncentivizeConfig.Type.WIN, win.getTrackingDate());
            IncentivizePopup.show(getActivity(), config, () -> {
            });
        }
	}

	@Override
	public void navigateBackToList() {

    	// Instead of back, just navigate to list tab
		ViewPager viewPager = getActivity().findViewById(com.drarirel.amp.R.id.pager);
		if(viewPager != null) {
			viewPager.setCurrentItem(1);
		}

		// The host is cast to WinActivity so its history list can be refreshed after the save.
		WinActivity winActivity = (WinActivity) getActivity();
		winActivity.refreshHistory();
	}

    @Override
    public void showSaveSuccess() {
		// The banner text comes from resources and is the same for create and update.
		NotificationUtils.showSuccessBanner(getActivity(), ResourceUtils.getString(R.string.win_save_success));
    }
}
