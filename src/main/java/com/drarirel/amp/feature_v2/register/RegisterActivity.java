package com.drarirel.amp.feature_v2.register;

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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.DescriptiveEditText;
import com.drarirel.amp.uicomponent.span.SemiBoldSpan;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.PasswordUtils;
import com.drarirel.amp.utils.PhoneNumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.ValidateUtil;

/**
 * Base registration screen. Every bound DescriptiveEditText reports edits to onTextChanged, which
 * revalidates that field and then recomputes whether the create-account button is enabled.
 */
public abstract class RegisterActivity extends BaseActivity implements DescriptiveEditText.DescriptiveEditTextListener {


    @BindView(R.id.det_email)
    DescriptiveEditText detEmail;
    @BindView(R.id.det_password)
    DescriptiveEditText detPassword;
    @BindView(R.id.det_verify_password)
    DescriptiveEditText detVerifyPassword;
    @BindView(R.id.det_phone_number)
    DescriptiveEditText detPhoneNumber;
    @BindView(R.id.det_first_name)
    DescriptiveEditText detFirstName;
    @BindView(R.id.det_last_name)
    DescriptiveEditText detLastName;
    @BindView(R.id.det_birthday)
    DescriptiveEditText detBirthday;
    @BindView(R.id.bt_create_account)
    Button btCreateAccount;
    @BindView(R.id.iv_8_chars)
    ImageView iv8Chars;
    @BindView(R.id.iv_1_lowercase)
    ImageView iv1Lowercase;
    @BindView(R.id.iv_1_uppercase)
    ImageView iv1Uppercase;
    @BindView(R.id.iv_1_special_char)
    ImageView iv1SpecialChar;
    @BindView(R.id.iv_1_number)
    ImageView iv1Number;
    @BindView(R.id.cb_terms)
    CheckBox cbTerms;
    @BindView(R.id.tv_terms)
    TextView tvTerms;

    protected User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding has to come after setContentView, because every bound field and the close button
        // are looked up in the inflated layout.
        unbinder = ButterKnife.bind(this);

        user = new User();
        setUpViews();
    }

    @Override
    public void hideActivityIndicatorOnUiThread() {
        super.hideActivityIndicatorOnUiThread();
        // Stops the CREATE_ACCOUNT_V2 trace every time the activity indicator is hidden.
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.CREATE_ACCOUNT_V2);
    }

    /**
     * Handles validation of birthday fields.
     *
     * @return true if birthday is valid.
     */
    private boolean isBirthdayValid() {
        // The text must parse as MM/dd/yyyy, such as "07/04/2005", and the person must be at least
        // 13.
        return DateUtil.isValidDate(detBirthday.getContentText(), "MM/dd/yyyy")
                && ValidateUtil.isOldEnough(detBirthday.getContentText(), 13);
    }

    /**
     * @return true if the form fields are valid else false.
     */
    private boolean isFormValid() {
        // Each check short-circuits, so evaluation stops at the first failing field. The terms
        // checkbox is checked last, and the button is enabled only when every check passes.
        return isEmailValid() && isPasswordValid() && isVerifyPasswordValid() && isFirstNameValid()
                && isLastNameValid() && isPhoneNumberValid() && isBirthdayValid() && cbTerms.isChecked();
    }

    /**
     * @return true if the email is valid
     */
    private boolean isEmailValid() {
        return StringUtil.isValidEmail(detEmail.getContentText());
    }

    /**
     * @return true if the first name is valid
     */
    private boolean isFirstNameValid() {
        // Trimming makes a whitespace-only name fail. A null content text would throw here.
        return StringUtil.isNotEmptyOrNull(detFirstName.getContentText().trim());
    }

    /**
     * @return true if the last name is valid
     */
    private boolean isLastNameValid() {
        return StringUtil.isNotEmptyOrNull(detLastName.getContentText().trim());
    }

    /**
     * @return true if this password is valid
     */
    private boolean isPasswordValid() {
        return PasswordUtils.isValidPassword(detPassword.getContentText());
    }

    /**
     * @return true if this phone number is valid
     */
    private boolean isPhoneNumberValid() {
        return PhoneNumberUtils.isValidPhoneNumber(detPhoneNumber.getContentText());
    }

    /**
     * @return true if verify password is non-empty and equal to password
     */
    private boolean isVerifyPasswordValid() {
        // An empty confirmation always fails, even when the password is also empty.
        return !detVerifyPassword.getContentText().isEmpty() && StringUtil.isSameString(detPassword.getContentText(), detVerifyPassword.getContentText());
    }

    /**
     * The view binding attaches this method to R.id.iv_close.
     */
    @OnClick(R.id.iv_close)
    void onCLoseButtonClick(View view) {
        finish();
    }

    /**
     * Ticking the checkbox fires no text listener, so the whole form is rechecked here to keep the
     * button state current.
     */
    private void onTermsCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        btCreateAccount.setEnabled(isFormValid());
    }

    /**
     * Initialize our UI views
     * Set the DescriptiveEditText listeners to the RegisterActivity
     * Create 3 SpannableStrings:
     * First is for the terms of service link
     * Second is for the "and"
     * Third is for the privacy policy link
     * Template it into big SpannableString
     * Set the template SpannableString on the terms TextView
     * Set the MovementMethod on the terms TextView so the links can be clicked
     * Set an onCheckedChangedListener for the terms checkbox so that we can enable/disable the create account button
     */
    private void setUpViews() {
        detEmail.setListener(this);
        detPassword.setListener(this);
        detVerifyPassword.setListener(this);
        detPhoneNumber.setListener(this);
        detFirstName.setListener(this);
        detLastName.setListener(this);
        detBirthday.setListener(this);

        // Clickable link that is not underlined
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openEula();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // Clickable link that is not underlined
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.openWebView(RegisterActivity.this, getString(R.string.support_policy), "https://app.example/privacy-policy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // Styled "Terms of Service" text
        SpannableString termsOfService = new SpannableString(ResourceUtils.getString(R.string.register_terms_of_service));
        // Each span covers the whole string. expandTemplate carries these spans into the final
        // text.
        termsOfService.setSpan(termsSpan, 0, termsOfService.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsOfService.setSpan(new SemiBoldSpan(), 0, termsOfService.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsOfService.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.brand_primary_founders_red)), 0, termsOfService.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Styled "and" text
        SpannableString and = new SpannableString(ResourceUtils.getString(R.string.register_and));
        and.setSpan(new SemiBoldSpan(), 0, and.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        and.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.brand_primary_founders_red)), 0, and.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Styled "Privacy Policy" text
        SpannableString privacyPolicy = new SpannableString(ResourceUtils.getString(R.string.register_privacy_policy));
        privacyPolicy.setSpan(privacyPolicySpan, 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicy.setSpan(new SemiBoldSpan(), 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicy.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.brand_primary_founders_red)), 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The template fills ^1 with the terms link, ^2 with "and" and ^3 with the privacy link.
        // The string resource must contain those placeholders.
        CharSequence termsString = TextUtils.expandTemplate(ResourceUtils.getString(R.string.register_terms_of_service_text), termsOfService, and, privacyPolicy);
        tvTerms.setText(termsString);
        // Without LinkMovementMethod the ClickableSpans are drawn but taps on them do nothing.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());

        cbTerms.setOnCheckedChangeListener(this::onTermsCheckedChanged);
    }

    /**
     * Validate the birthday and either show valid or invalid status. If too young, show an error message.
     */
    private void validateBirthday() {
        // Age is checked before date format, so a too-young entry gets the specific message. "{0}"
        // in the message is replaced with 13.
        if (!ValidateUtil.isOldEnough(detBirthday.getContentText(), 13)) {
            detBirthday.setStatus(DescriptiveEditText.Status.INVALID, ResourceUtils.getString(R.string.error_old_invalid).replace("{0}", String.valueOf(13)));
            return;
        }
        // A failed date format shows INVALID with no message.
        if (isBirthdayValid()) {
            detBirthday.setStatus(DescriptiveEditText.Status.VALID, "");
        } else {
            detBirthday.setStatus(DescriptiveEditText.Status.INVALID, "");
        }
    }

    /**
     * Validate the Email and either show valid or invalid status. On invalid, show an error message.
     */
    private void validateEmail() {
        if (isEmailValid()) {
            detEmail.setStatus(DescriptiveEditText.Status.VALID, "");
        } else {
            detEmail.setStatus(DescriptiveEditText.Status.INVALID, ResourceUtils.getString(R.string.login_invalid_email_status));
        }
    }

    /**
     * Validate the first name and either show valid or invalid status. On invalid, show an error message.
     */
    private void validateFirstName() {
        if (isFirstNameValid()) {
            detFirstName.setStatus(DescriptiveEditText.Status.VALID, "");
        } else {
            detFirstName.setStatus(DescriptiveEditText.Status.INVALID, ResourceUtils.getString(R.string.register_first_name_invalid_status));
        }
    }

    /**
     * Validate the last name and either show valid or invalid status. On invalid, show an error message.
     */
    private void validateLastName() {
        if (isLastNameValid()) {
            detLastName.setStatus(DescriptiveEditText.Status.VALID, "");
        } else {
            detLastName.setStatus(DescriptiveEditText.Status.INVALID, ResourceUtils.getString(R.string.register_last_name_invalid_status));
        }
    }

    /**
     * Validate the password and either show valid or invalid status.
     * Regardless of the overall state, set the drawables for each of the password requirements
     */
    private void validatePassword() {
        String password = detPassword.getContentText();

        // Set drawables for password requirements
        iv8Chars.setImageResource(password.length() >= 8 && password.length() <= 20 ?
                R.drawable.ic_24px_status_approve_fill :
                R.drawable.ic_24px_status_error_octagon_fill);
        iv1Lowercase.setImageResource(PasswordUtils.hasLowercase(password) ?
                R.drawable.ic_24px_status_approve_fill :
                R.drawable.ic_24px_status_error_octagon_fill);
        iv1Uppercase.setImageResource(PasswordUtils.hasUppercase(password) ?
                R.drawable.ic_24px_status_approve_fill :
                R.drawable.ic_24px_status_error_octagon_fill);
        iv1Number.setImageResource(PasswordUtils.hasNumber(password) ?
                R.drawable.ic_24px_status_approve_fill :
                R.drawable.ic_24px_status_error_octagon_fill);
        iv1SpecialChar.setImageResource(PasswordUtils.hasSpecialChar(password) ?
                R.drawable.ic_24px_status_approve_fill :
                R.drawable.ic_24px_status_error_octagon_fill);

        if (isPasswordValid()) {
            detPassword.setStatus(DescriptiveEditText.Status.VALID, "");
        } else {
            detPassword.setStatus(DescriptiveEditText.Status.INVALID, "");
        }
    }

    /**
     * Validate the phone number and either show valid or invalid status. On invalid, show an error message.
     */
    private void validatePhoneNumber() {
        if (isPhoneNumberValid()) {
            detPhoneNumber.setStatus(DescriptiveEditText.Status.VALID, "");
        } else {
            detPhoneNumber.setStatus(DescriptiveEditText.Status.INVALID, ResourceUtils.getString(R.string.register_phone_number_invalid_status));
        }
    }

    /**
     * Validate the verify password and either show valid or invalid status. On invalid, show an error message.
     */
    private void validateVerifyPassword() {
        // An empty confirmation shows the neutral NORMAL state rather than an error, yet
        // isFormValid still treats it as invalid.
        if (detVerifyPassword.getContentText().isEmpty()) {
            detVerifyPassword.setStatus(DescriptiveEditText.Status.NORMAL, "");
        } else {
            if (isVerifyPasswordValid()) {
                detVerifyPassword.setStatus(DescriptiveEditText.Status.VALID, "");
            } else {
                detVerifyPassword.setStatus(DescriptiveEditText.Status.INVALID, ResourceUtils.getString(R.string.register_password_must_match));
            }
        }
    }

    /**
     * Required by DescriptiveEditTextListener. Clicks on the information icon are ignored.
     */
    @Override
    public void onInformationClicked(DescriptiveEditText det) {
    }

    /**
     * Determine which DescriptiveEditText has had text changed and then perform the correct validation
     */
    @Override
    public void onTextChanged(DescriptiveEditText det, String contentText) {
        // A view id not listed here skips field validation, but the button state is still
        // recomputed below.
        switch (det.getId()) {
            case R.id.det_email:
                validateEmail();
                break;
            case R.id.det_password:
                // The confirmation result depends on both fields, so editing the password also
                // revalidates the confirmation.
                validatePassword();
                validateVerifyPassword();
                break;
            case R.id.det_verify_password:
                validateVerifyPassword();
                break;
            case R.id.det_phone_number:
                validatePhoneNumber();
                break;
            case R.id.det_first_name:
                validateFirstName();
                break;
            case R.id.det_last_name:
                validateLastName();
                break;
            case R.id.det_birthday:
                validateBirthday();
                break;
        }

        // Runs after every edit, so the button reflects the whole form, not only the field that
        // changed.
        btCreateAccount.setEnabled(isFormValid());
    }

    /**
     * Also invoked from the terms link span in setUpViews.
     */
    public void openEula() {
        WebViewActivity.openWebView(this, getString(R.string.support_terms), "https://app.example/eula");
    }
}
