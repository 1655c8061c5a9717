/*
 * Screen that asks the user to turn on two-factor sign-in for the phone number in their stored
 * profile, optionally after editing that number first. onCreate binds the views, builds the
 * presenter, fills the screen from the shared user through refreshPhoneState and reports the
 * walkthrough as done. Clicks go to onViewClick, which hands enabling and number changes to the
 * presenter. The presenter answers through onMfaEnabled, which opens the code registration screen,
 * and onPhoneNumberUpdated, which returns to read mode. The phone row switches between a read-only
 * number with an edit link and an editable field with a save link that is enabled only while the
 * field holds a valid number.
 */
package com.drarirel.amp.feature_v2.mfa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.MFARequestBody;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.DescriptiveEditText;
import com.drarirel.amp.uicomponent.span.LetterSpacingSpan;
import com.drarirel.amp.uicomponent.span.SemiBoldSpan;
import com.drarirel.amp.utils.PhoneNumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

/**
 * Implements the contract's View so the presenter can call back, and listens to
 * DescriptiveEditText changes so the phone field is revalidated as the user types.
 */
public class MFAConfigurationActivity extends BaseActivity implements MFAConfigurationContract.View, DescriptiveEditText.DescriptiveEditTextListener {

    @BindView(R.id.tv_description)
    TextView tvDescription;

    @BindView(R.id.tv_support)
    TextView tvSupport;

    @BindView(R.id.tv_enable_later)
    TextView tvEnableLater;

    @BindView(R.id.bt_enable)
    Button btEnable;

    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.det_phone_number)
    DescriptiveEditText detPhoneNumber;

    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;

    /**
     * Read-mode row with the formatted number and the edit link; setPhoneEditMode always shows it
     * and llPhoneSave opposite to each other.
     */
    @BindView(R.id.ll_phone_edit)
    LinearLayout llPhoneEdit;

    @BindView(R.id.ll_phone_save)
    LinearLayout llPhoneSave;

    /**
     * Request code that onActivityResult must match before it refreshes the phone state.
     */
    private static final int REQUEST_CODE_CHANGE_MOBILE_NUMBER = 1;

    private MFAConfigurationContract.Presenter presenter;

    /**
     * Launches the screen with no extras; everything it shows comes from shared managers.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MFAConfigurationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mfa_configuration);
        // Binding has to come before refreshPhoneState, which writes to the bound views.
        unbinder = ButterKnife.bind(this);
        presenter = new MFAConfigurationPresenter(this);
        refreshPhoneState();
        // Sent on every creation of the activity, including recreation.
        presenter.markWalkThroughDone();
    }

    @OnClick({R.id.tv_enable_later, R.id.bt_enable, R.id.tv_edit, R.id.tv_save})
    void onViewClick(View view) {

        switch (view.getId()) {

            case R.id.tv_enable_later:
                // Skipping opens the main screen and finishes this one, so it does not stay on the
                // back stack.
                EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.TWO_FACTOR, EventTrackerConstant.EventConstant.TWO_FACTOR_NOT_NOW_CLICKED);
                MainActivity.launch(this);
                finish();
                break;

            case R.id.bt_enable:
                EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.TWO_FACTOR, EventTrackerConstant.EventConstant.TWO_FACTOR_ENABLE_CLICKED);
                // The number sent is the stored profile number, not the edit field's text; with no
                // stored number the click only records the tracking event.
                User user = SharedDataManager.getInstance().getUser().getValue();
                if(user != null && user.getProfile() != null && StringUtil.isNotEmpty(user.getProfile().getPhoneNumber())) {
                    String phone = user.getProfile().getPhoneNumber();
                    MFARequestBody requestBody = new MFARequestBody(phone);
                    // The trace started here is stopped in onMfaEnabled.
                    PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.ONBOARDING_MFA_CONFIRMATION_V2);
                    presenter.enableMfa(requestBody);
                }
                break;

            case R.id.tv_edit:
                setPhoneEditMode(true);
                break;

            case R.id.tv_save:
                hideKeyboard();
                String phoneNumber = detPhoneNumber.getContentText().toString();

                // The value becomes a plus sign followed by whatever StringUtil.getDigits returns;
                // if that is empty the value is just "+", of length 1, which the length check
                // below rejects.
                phoneNumber = "+" + StringUtil.getDigits(phoneNumber);

                User savedUser = SharedDataManager.getInstance().getUser().getValue();
                if(savedUser != null && savedUser.getProfile() != null && StringUtil.isNotEmpty(savedUser.getProfile().getPhoneNumber())) {
                    // An unchanged number only leaves edit mode, with no network call.
                    if (savedUser.getProfile().getPhoneNumber().equals(phoneNumber)) {
                        setPhoneEditMode(false);
                        return;
                    }
                }

                // make a call only if given phone number is not empty
                if(phoneNumber.length() > 1){
                    PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.ONBOARDING_PHONE_NUMBER_EDITING_V2);
                    presenter.updatePhoneNumber(phoneNumber);
                }
                break;
        }
    }

    /**
     * While editing, the Enable button is disabled, so enabling can only use the number already
     * stored and shown in read mode.
     */
    private void setPhoneEditMode(boolean isEdit){
        if(isEdit){
            llPhoneSave.setVisibility(View.VISIBLE);
            llPhoneEdit.setVisibility(View.GONE);
            btEnable.setEnabled(false);
        }else{
            llPhoneSave.setVisibility(View.GONE);
            llPhoneEdit.setVisibility(View.VISIBLE);
            btEnable.setEnabled(true);
        }
    }

    /**
     * Fills the support template's placeholder with a semi-bold, program-coloured link without an
     * underline, which opens the support page in a web view.
     */
    private void setupSupportText(TextView tvSupport) {

        SpannableString enterCodeString = new SpannableString(ResourceUtils.getString(R.string.mfa_enter_code_hint));
        enterCodeString.setSpan(new LetterSpacingSpan(0.0f), 0, enterCodeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        enterCodeString.setSpan(new SemiBoldSpan(), 0, enterCodeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString supportText = new SpannableString(ResourceUtils.getString(R.string.mfa_drarirel_support_text));
        supportText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.openCoreFeatureWebView(MFAConfigurationActivity.this, ResourceUtils.getString(R.string.support), "https://app.example/mobile/#support", true);
                // Drops input events already queued for the text view, such as a pending long
                // press, once the link has handled the tap.
                widget.cancelPendingInputEvents();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 0, supportText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        supportText.setSpan(new SemiBoldSpan(), 0, supportText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        supportText.setSpan(new ForegroundColorSpan(ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getTextColor())), 0, supportText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // expandTemplate puts supportText into the template's placeholder and keeps the spans on
        // it.
        tvSupport.setText(TextUtils.expandTemplate(ResourceUtils.getString(R.string.mfa_support_description), supportText));
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvSupport.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHANGE_MOBILE_NUMBER && resultCode == RESULT_OK) {
            refreshPhoneState();
        }
    }

    /**
     * Runs on create and after a successful change-number result, and resets the skip link,
     * support text, both phone views and the edit mode from the current shared state.
     */
    private void refreshPhoneState() {

        // hide Enable later for mfa required flow
        AuthConfig authConfig = AuthManager.getInstance().getAuthConfig();
        if(authConfig != null && authConfig.isMfaRequired()){
            // INVISIBLE rather than GONE keeps the link's space in the layout.
            tvEnableLater.setVisibility(View.INVISIBLE);
        }else{
            tvEnableLater.setVisibility(View.VISIBLE);
        }

        // setup support text format
        if(tvSupport != null) {
            setupSupportText(tvSupport);
        }

        User user = SharedDataManager.getInstance().getUser().getValue();

        // With a stored number the screen opens in read mode, with the formatted number in both
        // views; without one it opens in edit mode with Enable disabled.
        if(user != null && user.getProfile() != null && StringUtil.isNotEmpty(user.getProfile().getPhoneNumber())) {
            String phoneText = PhoneNumberUtils.formatPhoneNumber(user.getProfile().getPhoneNumber());
            tvPhoneNumber.setText(phoneText);
            detPhoneNumber.setContentText(phoneText);
            // Checks the prefilled text once so the save link's state matches it.
            validatePhoneNumber();
            setPhoneEditMode(false);
        }else{
            setPhoneEditMode(true);
        }
        // The listener is attached only after the field has been filled.
        detPhoneNumber.setListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    public void onMfaEnabled() {

        // The code screen gets the stored profile number; if none is stored no screen opens, but
        // the trace is still stopped.
        User user = SharedDataManager.getInstance().getUser().getValue();

        if(user != null && user.getProfile() != null && StringUtil.isNotEmpty(user.getProfile().getPhoneNumber())) {
            String phone = user.getProfile().getPhoneNumber();
            RegisterMFACodeActivity.start(MFAConfigurationActivity.this, phone);
        }
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.ONBOARDING_MFA_CONFIRMATION_V2);
    }

    @Override
    public void onPhoneNumberUpdated(String phone) {

        // An empty reply keeps the previous display text, but edit mode is left either way.
        if(!StringUtil.isEmpty(phone)) {
            String phoneText = PhoneNumberUtils.formatPhoneNumber(phone);
            tvPhoneNumber.setText(phoneText);
        }
        setPhoneEditMode(false);
    }

    @Override
    public void onTextChanged(DescriptiveEditText det, String text) {

        // Only the phone field triggers validation; any other id is ignored.
        switch (det.getId()) {

            case R.id.det_phone_number:
                validatePhoneNumber();
                break;
        }
    }

    @Override
    public void onInformationClicked(DescriptiveEditText det) {

    }

    /**
     * Valid input enables the save link at full opacity; invalid input shows the error status,
     * disables the link and dims it to half opacity.
     */
    private void validatePhoneNumber() {
        if(PhoneNumberUtils.isValidPhoneNumber(detPhoneNumber.getContentText())) {
            detPhoneNumber.setStatus(DescriptiveEditText.Status.VALID, "");
            tvSave.setEnabled(true);
            tvSave.setAlpha(1.0f);
        } else {
            detPhoneNumber.setStatus(DescriptiveEditText.Status.INVALID, ResourceUtils.getString(R.string.register_phone_number_invalid_status));
            tvSave.setEnabled(false);
            tvSave.setAlpha(0.5f);

        }
    }
}
