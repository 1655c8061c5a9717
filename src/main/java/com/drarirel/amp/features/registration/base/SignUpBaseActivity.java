/*
 * Drives a multi-step sign-up screen that swaps one inflated form at a time into cardView: an
 * account form (email, optional phone, password, confirmation, terms), a personal-information form
 * (names and birthday) and an email-verification form. Each form re-runs its whole validator on
 * every keystroke to recolor its submit button and the four timeline icons. It validates again on
 * click before handing off to abstract hooks. Subclasses supply the presenter, the user object,
 * the code read from the intent and the network steps. onCreate calls initPresenter and then
 * readDrarirelCode, so both run before a subclass's own onCreate body.
 */
package com.drarirel.amp.features.registration.base;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.features.registration.common.MetaTagInterestActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.schema.ErrorLogin;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.uicomponent.DatePickerDialogFixedNougatSpinner;
import com.drarirel.amp.uicomponent.EmberSignUpEditText;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.utils.ValidateUtil;

import java.util.Calendar;

public abstract class SignUpBaseActivity extends BaseActivity {

    @BindView(R.id.cardView)
    protected CardView cardView;
    @BindView(R.id.mainView)
    protected View mainView;
    @BindView(R.id.imgHealth)
    protected ImageView imgHealth;
    @BindView(R.id.imgMoney)
    protected ImageView imgMoney;
    @BindView(R.id.imgGrowth)
    protected ImageView imgGrowth;
    @BindView(R.id.imgContribution)
    protected ImageView imgContribution;
    @BindView(R.id.tvDesc)
    protected TextView tvDesc;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.tvIssueSignUp)
    protected TextView tvIssueSignUp;

    /**
     * Point at views inside the form last inflated and stay null until that form is shown; edPhone
     * is also read by saveProfile, so the account form must have been shown before a profile is
     * saved.
     */
    protected EmberSignUpEditText edEmail, edPhone, edPassword, edVerifyPassword;
    protected CheckBox cbTerm;
    protected Button btnSignUp, btnNext;
    protected EmberSignUpEditText edFirstName, edLastName, edBirthday;

    /**
     * Created by the subclass in initPresenter and must be non-null before saveProfile or any
     * subclass step that writes into it.
     */
    protected User user;
    /**
     * isVerifyingEmail turns true once showVerificationForm runs; nothing here sets it back to
     * false.
     */
    protected boolean isVerifyingEmail, isVerifyEmailMode;

    /**
     * finish() removes this activity, so Back from the interests screen does not return to
     * sign-up.
     */
    protected void goToInterests() {
        MetaTagInterestActivity.start(this);
        finish();
    }

    /**
     * Leaves the given form as the card's only child; any exception is only logged, leaving the
     * card in whatever state it reached.
     */
    protected void showView(View fragmentView) {
        try {
            cardView.removeAllViews();
            cardView.addView(fragmentView);
        } catch (Exception e) {
            Log.d("EmberSignUp", e.getMessage());
        }
    }

    public void showAccountForm() {
        tvDesc.setText(R.string.ember_sign_up_create_account_desc);
        tvTitle.setText(getString(R.string.sign_up_button));
        tvIssueSignUp.setVisibility(View.GONE);
        updateTimelineIcons(false);
        // A fresh view is inflated on every call, so showing this form again loses typed values
        // and attaches new listeners to the new fields.
        View view = getLayoutInflater().inflate(R.layout.sign_up_account_view, null);
        showView(view);
        edEmail = view.findViewById(R.id.edEmail);
        edPhone = view.findViewById(R.id.edPhoneNumber);
        edPassword = view.findViewById(R.id.edPassword);
        edVerifyPassword = view.findViewById(R.id.edVerifyPassword);
        cbTerm = view.findViewById(R.id.cbTerm);
        btnSignUp = view.findViewById(R.id.btnSignUp);
        addAccountWatcher(edEmail);
        addAccountWatcher(edPassword);
        addAccountWatcher(edVerifyPassword);
        addAccountWatcher(edPhone);
        // Formats typed digits as a US phone number: (XXX) XXX-XXXX
        InputFilter inputFilter = (source, start, end, dest, dStart, dEnd) -> {
            if (source.length() > 0)
                if (Character.isDigit(source.charAt(0)))
                    if (dStart == 3) return source + ") ";
                    else if (dStart == 0) return "(" + source;
                    else if (dStart == 5 || dStart == 9) return "-" + source;
                    else if(dStart < 14) return null;
                    else return "";
                else return "";
            else return null;

        };
        // setFilters replaces the whole filter array, so afterwards this is the field's only input
        // filter.
        edPhone.getEditText().setFilters(new InputFilter[]{inputFilter});
        cbTerm.setOnCheckedChangeListener((buttonView, isChecked) -> onTermsChecked(buttonView, isChecked));

        btnSignUp.setOnClickListener(this::onSignUpClick);

        view.findViewById(R.id.tvTermsOfService).setOnClickListener(this::openTerms);
        view.findViewById(R.id.tvPrivacyPolicy).setOnClickListener(this::openPrivacy);
    }

    /**
     * Same recoloring as the account text watchers, triggered by the checkbox, which has no
     * TextWatcher; the terms box is the last rule validateAccountFields checks.
     */
    private void onTermsChecked(CompoundButton buttonView, boolean isChecked) {
        boolean isOk = validateAccountFields() == null;
        setSubmitButtonState(btnSignUp, isOk);
        updateTimelineIcons(isOk);
    }

    /**
     * Validation is repeated here because the gray button stays clickable; the availability check
     * and what follows are left to the subclass.
     */
    private void onSignUpClick(View v) {
        if (validateAccountFields() == null) {
            checkEmailAvailability();
        }
    }

    private void openTerms(View v) {
        WebViewActivity.openWebView(this, getString(R.string.support_terms), "https://signup.example/ember-eula");
    }

    private void openPrivacy(View v) {
        WebViewActivity.openWebView(this, getString(R.string.support_policy), "https://signup.example/ember-privacy-policy");
    }

    protected void showInformationForm() {
        tvDesc.setVisibility(View.VISIBLE);
        tvDesc.setText(R.string.sign_up_information_desc);
        tvTitle.setText(R.string.sign_up_information_title);
        tvIssueSignUp.setVisibility(View.GONE);
        updateTimelineIcons(false);
        View view = getLayoutInflater().inflate(R.layout.sign_up_information_view, null);
        showView(view);

        edFirstName = view.findViewById(R.id.edFirstName);
        edLastName = view.findViewById(R.id.edLastName);
        edBirthday = view.findViewById(R.id.edBirthday);
        btnNext = view.findViewById(R.id.btnNext);
        View viewBirthday = view.findViewById(R.id.viewBirthday);

        addInfoWatcher(edFirstName);
        addInfoWatcher(edLastName);
        addInfoWatcher(edBirthday);


        btnNext.setOnClickListener(this::onNextClick);

        // The picker opens at 1 January 1980. This Calendar is captured once and not updated by a
        // selection, so reopening the picker starts there again.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 1980);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        setupBirthdayPicker(viewBirthday, calendar);
    }

    private void onNextClick(View v) {
        if (validateInformationFields() == null) {
            submitSignUp();
        }
    }

    /**
     * Only this form shows tvIssueSignUp; btnSignUp is repointed to this form's button, whose
     * click calls signInWithEmail.
     */
    protected void showVerificationForm() {
        tvDesc.setVisibility(View.VISIBLE);
        tvDesc.setText(getString(R.string.sign_up_verification_desc));
        String title =
                getString(R.string.sign_up_verification)
                .toUpperCase();
        tvTitle.setText(title);
        tvIssueSignUp.setVisibility(View.VISIBLE);
        tvIssueSignUp.setText(getString(R.string.sign_up_resend_verification_email));
        isVerifyingEmail = true;
        updateTimelineIcons(false);
        View view = getLayoutInflater().inflate(R.layout.sign_up_verfication_view, null);
        showView(view);

        btnSignUp = view.findViewById(R.id.btnSignUp);

        btnSignUp.setOnClickListener(this::onResendClick);
    }

    private void onResendClick(View v) {
        signInWithEmail();
    }

    public abstract void submitSignUp();

    /**
     * Only the background color changes; the button stays enabled either way.
     */
    protected void setSubmitButtonState(Button btnSubmit, boolean isOk) {
        btnSubmit.setBackgroundResource(isOk ? R.color.ember_sign_up_green : R.color.gray_button);
    }

    /**
     * true shows the timeline icon set and false the path icon set; every form starts with false
     * and its watchers switch to true once the validator passes.
     */
    protected void updateTimelineIcons(boolean isFilled) {
        if (isFilled) {
            imgHealth.setImageResource(R.drawable.icon_health_timeline);
            imgMoney.setImageResource(R.drawable.icon_money_timeline);
            imgGrowth.setImageResource(R.drawable.icon_growth_timeline);
            imgContribution.setImageResource(R.drawable.icon_contribution_timeline);
        } else {
            imgHealth.setImageResource(R.drawable.icon_pillar_path_health);
            imgMoney.setImageResource(R.drawable.icon_pillar_path_money);
            imgGrowth.setImageResource(R.drawable.icon_pillar_path_growth);
            imgContribution.setImageResource(R.drawable.icon_pillar_path_contribution);
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure, returning its message, or null when
     * all pass. The order is: email present and matching Patterns.EMAIL_ADDRESS; phone present and
     * matching ValidateUtil.US_PHONE, only while edPhone is visible; password of 8 to 20
     * characters; confirmation equal to password; terms checked. Each checked field gets
     * setErrorMessage with its message or null, and fields after the failing one are left
     * untouched. The terms failure is returned but shown on no field.
     */
    protected String validateAccountFields() {
        String email = edEmail.getText();
        String phone = edPhone.getText();
        String pass = edPassword.getText();
        String verifyPass = edVerifyPassword.getText();

        // DrarirelSignUpActivity hides edPhone, so there both phone checks are skipped.
        boolean checkForPhone = edPhone.getVisibility() == View.VISIBLE;


        String error = null;
        if (email.isEmpty()) {
            error = getString(R.string.error_email_nil);
        }

        if (error == null && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            error = getString(R.string.error_email_format);
        }

        edEmail.setErrorMessage(error);
        if (error != null) {
            return error;
        }

        if(checkForPhone) {
            if (phone.isEmpty()) {
                error = getString(R.string.error_phone_nil);
            }

            edPhone.setErrorMessage(error);
            if (error != null) {
                return error;
            }

            if (!ValidateUtil.US_PHONE.matcher(phone).matches()) {
                error = getString(R.string.error_phone_format);
            }

            edPhone.setErrorMessage(error);
            if (error != null) {
                return error;
            }
        }

        if (pass.isEmpty()) {
            error = getString(R.string.error_password_nil);
        }

        // Bounded at both ends: 8 and 20 characters pass, 7 or 21 fail.
        if (error == null && (pass.length() < 8 || pass.length() > 20)) {
            error = getString(R.string.error_password_format_len);
        }

        edPassword.setErrorMessage(error);
        if (error != null) {
            return error;
        }

        // Reached only after the password itself passed, so a mismatch is reported on the
        // confirmation field alone.
        if (!verifyPass.equals(pass)) {
            error = getString(R.string.error_confirm_password_not_match);
        }

        edVerifyPassword.setErrorMessage(error);
        if (error != null) {
            return error;
        }

        if (!cbTerm.isChecked()) {
            error = getString(R.string.error_confirm_term_no_check);
        }

        return error;
    }


    /**
     * Same first-failure pattern as validateAccountFields over first name, last name and birthday,
     * ending with an age check. The birthday text is whatever setBirthdayText wrote, and that
     * formatted string is what ValidateUtil.isOldEnough receives.
     */
    protected String validateInformationFields() {
        String firstName = edFirstName.getText();
        String lastName = edLastName.getText();
        String yob = edBirthday.getText();

        String error = null;
        if (firstName.isEmpty()) {
            error = getString(R.string.error_first_name_nil);
        }

        edFirstName.setErrorMessage(error);
        if (error != null) {
            return error;
        }

        if (lastName.isEmpty()) {
            error = getString(R.string.error_last_name_nil);
        }

        edLastName.setErrorMessage(error);
        if (error != null) {
            return error;
        }

        if (yob.isEmpty()) {
            error = getString(R.string.error_birthday_nil);
        }

        edBirthday.setErrorMessage(error);
        if (error != null) {
            return error;
        }

        if (!ValidateUtil.isOldEnough(yob, 13)) {
            // The {0} placeholder in the message is filled with the same 13 used for the check.
            error = getString(R.string.error_old_invalid).replace("{0}", String.valueOf(13));
        }

        edBirthday.setErrorMessage(error);
        if (error != null) {
            return error;
        }

        return error;
    }

    @Override
    public void onStopHook() {

    }

    /**
     * Validating the whole form on each change also sets error messages on any failing field;
     * hideError is then called only on the field just edited.
     */
    protected void addInfoWatcher(EmberSignUpEditText edText) {
        edText.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isOk = validateInformationFields() == null;
                setSubmitButtonState(btnNext, isOk);
                updateTimelineIcons(isOk);
                edText.hideError();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Account-form counterpart of addInfoWatcher, recoloring btnSignUp instead of btnNext.
     */
    protected void addAccountWatcher(EmberSignUpEditText edText) {
        edText.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isOk = validateAccountFields() == null;
                setSubmitButtonState(btnSignUp, isOk);
                updateTimelineIcons(isOk);
                edText.hideError();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public abstract void checkEmailAvailability();

    /**
     * Copies text from both forms into a new UserProfile on user. edPhone, edFirstName,
     * edLastName, edBirthday and user must all be set, so both forms must have been shown first.
     */
    protected void saveProfile() {
        UserProfile userProfile = new UserProfile();
        userProfile.setFirstName(edFirstName.getText());
        userProfile.setLastName(edLastName.getText());
        userProfile.setPhoneNumber(edPhone.getText());
        userProfile.setBirthday(edBirthday.getText());
        user.setProfile(userProfile);
    }

    public abstract void readDrarirelCode();

    /**
     * The click listener keeps this Calendar, which supplies the picker's initial date.
     */
    protected void setupBirthdayPicker(View view, Calendar calendar) {
        view.setOnClickListener(v -> showDatePicker(calendar, v));
    }

    /**
     * setMaxDate with the current time blocks future birthdays, and the calendar view is turned
     * off.
     */
    private void showDatePicker(Calendar calendar, View v) {
        DatePickerDialogFixedNougatSpinner datePickerDialog = new DatePickerDialogFixedNougatSpinner(this, 3,
                (view, year, month, dayOfMonth) -> setBirthdayText(view, year, month, dayOfMonth),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.show();
    }

    private void setBirthdayText(DatePicker view, int year, int month, int dayOfMonth) {
        String birthdayFormat = getString(R.string.birthday_format);
        // DatePicker months are zero-based, so picking 5 March 2001 arrives as month 2 and is
        // formatted with arguments 3, 5, 2001 in month, day, year order.
        String birthdayStr = String.format(birthdayFormat, (month + 1), dayOfMonth, year);
        edBirthday.setText(birthdayStr);
    }

    /**
     * Order matters: the layout and bindings exist before initPresenter, which in a subclass
     * touches bound views such as mainView, and readDrarirelCode comes last.
     * setCoreFeatureV2(false) runs before any subclass code, which may override it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ember_sign_up);
        unbinder = ButterKnife.bind(this);
        AMPShareprefer.setCoreFeatureV2(false);
        initPresenter();
        readDrarirelCode();
    }

    public abstract void initPresenter();

    public abstract void signInWithEmail();

    /**
     * A user means success and moves on to interests. Otherwise the server's error message is
     * shown, or a generic sign-up error when both arguments are null.
     */
    protected void handleLoginResult(User loginUser, ErrorLogin errorLogin) {
        if (loginUser != null) {
            goToInterests();
        } else if (errorLogin != null) {
            ErrorPopup.show(this, errorLogin.getMessage());
        } else {
            ErrorPopup.show(this, getString(R.string.error_sign_up_user));
        }
    }
}
