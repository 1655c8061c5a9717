/*
 * Shows an onboarding dialog in one of three screens. The welcome screen waits for a tap. The two
 * waiting screens act after five seconds: one refreshes eligibility, and the other first posts an
 * opt-out and then refreshes eligibility. Each path ends by dismissing the dialog and calling one
 * listener method: onGetStarted, onOptOut or onClose. Call setScreenType and setListener before
 * the view is created. The screen type survives recreation through the saved state, but the
 * listener does not. Delayed work sits on a Handler that is cleared in onDestroyView.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.CoachingManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.connectcare.ConnectCareEligibleInfo;
import com.drarirel.amp.schema.connectcare.Tracking;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.convenience.SimpleObserver;

import java.util.Calendar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConnectCareOnboardingDialogFragment extends DialogFragment {

    /**
     * Bundle key under which screenType is saved in onSaveInstanceState and read back in onCreate.
     */
    private static final String KEY_SCREEN_TYPE = "screen_type";
    /**
     * The listener is held only in this field, so it is null after recreation until setListener is
     * called again; every callback checks it for null.
     */
    private ConnectCareOnboardingListener listener;
    /**
     * Created on the thread that builds the fragment, and holds the five-second delayed checks
     * until onDestroyView removes them.
     */
    private final Handler handler = new Handler();
    private Unbinder unbinder;
    /**
     * STARTING shows the welcome panel; ENROLLMENT and OPTOUT show the same waiting text and
     * differ only in the delayed action they post.
     */
    public enum ConnectCareOnboardingScreenType{
        STARTING,ENROLLMENT,OPTOUT
    }
    /**
     * These fields are assigned by the _ViewBinding class when onCreateView binds, and set back to
     * null on unbind.
     */
    @BindView(R.id.clWelcome)
    ConstraintLayout clWelcome;
    @BindView(R.id.btnCheckMyEligibility)
    Button btnCheckMyEligibility;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;

   /**
    * Starts as STARTING through the initializer below. It is read only once, in onCreateView, so
    * it must be set before the view is created. A recreated dialog gets it back from its saved state.
    */
   private ConnectCareOnboardingScreenType screenType;

    {
        screenType = ConnectCareOnboardingScreenType.STARTING;
    }

    /**
     * Returns a STARTING dialog with no listener.
     */
    public static ConnectCareOnboardingDialogFragment newInstance() {
        return new ConnectCareOnboardingDialogFragment();
    }

    public interface ConnectCareOnboardingListener {
        void onGetStarted();
        void onOptOut();
        void onClose();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null on first creation, so the initializer's STARTING, or a value from
        // setScreenType, is kept.
        if (savedInstanceState != null) {
            screenType = (ConnectCareOnboardingScreenType) savedInstanceState.getSerializable(KEY_SCREEN_TYPE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_SCREEN_TYPE, screenType);
    }

    public void setListener(ConnectCareOnboardingListener listener) {
        this.listener = listener;
    }

    /**
     * This has an effect only if it is called before onCreateView reads the field.
     */
    public void setScreenType(ConnectCareOnboardingScreenType screenType) {
        this.screenType = screenType;
    }

    /**
     * Sends the opt-out on an io thread and handles the result on the main thread. On success it
     * goes on to loadEligibility, which closes the dialog. On failure it closes at once, so the
     * listener gets onClose either way.
     */
    private void checkOptOut(){

        String memberId =
                AMPShareprefer.getUser().getProfile().getDrarirelId();

        APIManager.getInstance().getConnectCareService()
                .optOut(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        loadEligibility();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissAndNotifyClose();
                    }
                });
    }

    /**
     * Clicks arrive through debouncing listeners from the _ViewBinding class. Every branch
     * dismisses before it calls the listener.
     */
    @OnClick({R.id.btnCheckMyEligibility, R.id.ivClose, R.id.tvOptout})
    void onClick(View view) {
        switch (view.getId()){
            case R.id.btnCheckMyEligibility:
                // Only the get-started path stamps the onboarding start time and posts the clicked
                // tracking event.
                EventTrackerManager.updateOnboardStartedAt(Calendar.getInstance());
                EventTrackerManager.trackCategoryEvent(EventTrackerConstant.EventCategory.ON_BOARDINNG,EventTrackerConstant.EventConstant.LETS_GET_STARTED,null);
                trackPopupClicked();
                dismiss();
                if (listener != null) {
                    listener.onGetStarted();
                }
                break;

            case R.id.ivClose:
                EventTrackerManager.trackCategoryEvent(EventTrackerConstant.EventCategory.ON_BOARDINNG,EventTrackerConstant.EventConstant.MAYBE_LATER_CLICKED,null);
                dismissAndNotifyClose();
                break;
            case R.id.tvOptout:
                EventTrackerManager.trackCategoryEvent(EventTrackerConstant.EventCategory.ON_BOARDINNG,EventTrackerConstant.EventConstant.NO_TYPE_2_DIABETES_CLICKED,null);
                dismiss();
                    if (listener != null) {
                        listener.onOptOut();
                    }
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.view_connect_care_onboarding,container,false);
        unbinder = ButterKnife.bind(this,view);
        // requestFeature must run before the dialog's content is set, and DialogFragment sets that
        // content from the view this method returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        switch (screenType){

            case STARTING:
                // Only the welcome screen changes title alignment; the other screens keep the
                // layout's own alignment.
                tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                tvTitle.setText(ResourceUtils.getString(R.string.connect_care_welcome_title));
                tvSubTitle.setText(ResourceUtils.getString(R.string.connect_care_welcome_subtitle));
                clWelcome.setVisibility(View.VISIBLE);
                break;

            case ENROLLMENT:
                tvTitle.setText(ResourceUtils.getString(R.string.connect_care_enrollment_title));
                tvSubTitle.setText(ResourceUtils.getString(R.string.connect_care_enrollment_subtitle));
                clWelcome.setVisibility(View.GONE);
                // 5000 ms after the view is created; if the view is destroyed first, onDestroyView
                // removes the pending call.
                handler.postDelayed(this::checkEligibilityDelayed, 5000);
                break;
            case OPTOUT:
                tvTitle.setText(ResourceUtils.getString(R.string.connect_care_enrollment_title));
                tvSubTitle.setText(ResourceUtils.getString(R.string.connect_care_enrollment_subtitle));
                clWelcome.setVisibility(View.GONE);
                handler.postDelayed(this::checkOptOutDelayed, 5000);
                break;
        }
        // Every screen type posts the shown tracking event once per view creation.
        trackPopupShown();
        return view;
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending callback and message, so no delayed check runs
        // against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        // This guard matters because a second unbind throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    private void checkEligibilityDelayed() {
        loadEligibility();
    }
    private void checkOptOutDelayed() {
        checkOptOut();
    }
    /**
     * Fire-and-forget: there is no observeOn, and the empty SimpleObserver ignores the result.
     */
    private void trackPopupShown() {
        Tracking tracking = Tracking.create("Popup clicked", "CONNECT_CARE_POPUP_SHOWN");
        APIManager.getInstance().getConnectCareService()
                .postTracking(tracking)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Void>() {});
    }
    private void trackPopupClicked() {
        Tracking tracking = Tracking.create("Popup clicked", "CONNECT_CARE_POPUP_CLICKED");
        APIManager.getInstance().getConnectCareService()
                .postTracking(tracking)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Void>() {});
    }

    /**
     * Runs each time the dialog starts. It stretches the window to full width and content height,
     * and sets the transparent background again.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // Remove default background
        }
    }

    /**
     * The fetched info is not read here. Success and failure both close the dialog once the
     * request finishes.
     */
    private void loadEligibility() {
        CoachingManager.getInstance()
                .fetchEligibility(getContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<ConnectCareEligibleInfo>() {
                    @Override
                    public void onNext(ConnectCareEligibleInfo eligibleInfo) {
                        dismissAndNotifyClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // close the dialog even when the eligibility request fails
                        dismissAndNotifyClose();
                    }
                });
    }

    /**
     * The shared exit for the close button and for every network outcome: dismiss first, then
     * onClose.
     */
    private void dismissAndNotifyClose() {
        dismiss();
        if (listener != null) {
            listener.onClose();
        }
    }
}
