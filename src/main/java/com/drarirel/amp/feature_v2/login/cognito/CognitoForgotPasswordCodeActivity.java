/*
 * Handles the second step of password reset. The user enters the reset code, which is checked
 * together with the email passed in at launch; on success the flow moves to
 * CreateNewPasswordActivity and this screen closes. Verification and code resend run on the io
 * scheduler with results on the main thread, and each shows the activity indicator while
 * subscribed. Continue's enabled state follows whether the code has at least six characters.
 */
package com.drarirel.amp.feature_v2.login.cognito;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.login.CreateNewPasswordActivity;
import com.drarirel.amp.feature_v2.utils.WebViewActivityV2;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.manager.auth.AuthCognitoManager;
import com.drarirel.amp.manager.auth.exceptions.InvalidCodeException;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.uicomponent.span.LetterSpacingSpan;
import com.drarirel.amp.uicomponent.span.SemiBoldSpan;
import com.drarirel.amp.utils.NotificationUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;
import com.drarirel.amp.utils.convenience.SimpleObserver;
import com.drarirel.amp.utils.convenience.SimpleTextWatcher;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CognitoForgotPasswordCodeActivity extends BaseActivity {
    @BindView(R.id.bt_continue)
    Button btContinue;

    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.tv_support)
    TextView tvSupport;

    @BindView(R.id.tv_description)
    TextView tvDescription;

    /**
     * Read from the launch intent in onCreate, then used in the resend banner and passed to
     * resetPasswordAndCheck.
     */
    private String email;
    private static final String KEY_EMAIL = "EMAIL";

    /**
     * Stores the email under KEY_EMAIL for onCreate to read back.
     */
    public static void launch(Context packageContext, String email) {
        Intent intent = new Intent(packageContext, CognitoForgotPasswordCodeActivity.class);
        intent.putExtra(KEY_EMAIL, email);
        packageContext.startActivity(intent);
    }

    /**
     * Formats the email into the resend-code text and shows it as a success banner; it is called
     * on creation and after each successful resend.
     */
    private void showResendCodeMessage() {
        NotificationUtils.showSuccessBannerWithFlag(this,
                String.format(ResourceUtils.getString(R.string.reset_password_resend_code_message), email), Boolean.FALSE);
    }

    private void showVerifyLoading(){
        showActivityIndicatorOnUiThread();
    }

    private void hideVerifyLoading(){
        hideActivityIndicatorOnUiThread();
    }

    private void showResendLoading(){
        showActivityIndicatorOnUiThread();
    }

    private void hideResendLoading(){
        hideActivityIndicatorOnUiThread();
    }

    /**
     * Tapping the activation link in the description opens the register verification page in
     * WebViewActivityV2 with an empty title, then redraws the tapped view.
     */
    private void openActivationPage(View view){
        WebViewActivityV2.launch(CognitoForgotPasswordCodeActivity.this, "", ResourceUtils.getVerifyInfoRegisterUrl(), true);
        view.invalidate();
    }

    private  void openSupportPage(View view){
        WebViewActivity.openCoreFeatureWebView(this, ResourceUtils.getString(R.string.support),
                "https://support-portal.example/mobile/#support",
                true);
    }

    /**
     * Sends the typed code with the stored email. On success it opens CreateNewPasswordActivity
     * and finishes, so Back does not return to the code screen.
     */
    private void verifyCode() {
        String code = etCode.getText().toString();
        AuthCognitoManager.getInstance().resetPasswordAndCheck(code, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showVerifyLoading)
                .doOnUnsubscribe(this::hideVerifyLoading)
                .subscribe(new NetworkObserver<Void>(this.getCurrentActivity()) {
                    @Override
                    public void onNext(Void unused) {
                        CreateNewPasswordActivity.start(CognitoForgotPasswordCodeActivity.this, null, false);
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A wrong code gets the incorrect-code banner, and an expired code or
                        // NotAuthorized gets the expired-code banner. InvalidCodeException gets a
                        // banner with the invalid/expired title, and anything else falls to
                        // NetworkObserver's default handling.
                        if (t instanceof CodeMismatchException) {
                            NotificationUtils.showErrorBannerWithFlag(CognitoForgotPasswordCodeActivity.this,
                                    ResourceUtils.getString(R.string.mfa_incorrect_code), Boolean.FALSE);
                        } else if (t instanceof ExpiredCodeException || t instanceof NotAuthorizedException) {
                            NotificationUtils.showErrorBannerWithFlag(CognitoForgotPasswordCodeActivity.this,
                                    ResourceUtils.getString(R.string.mfa_expired_code), Boolean.FALSE);
                        } else if (t instanceof InvalidCodeException) {
                            String messageTitle = ResourceUtils.getString(R.string.mfa_invalid_expired_popup_title);
                            NotificationUtils.showErrorBanner(CognitoForgotPasswordCodeActivity.this, messageTitle);
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }

    /**
     * No email is passed here. On success the same banner as at launch is shown; on failure an
     * error popup shows the raw message.
     */
    private void requestNewCode(){
        AuthCognitoManager.getInstance().forgotPassword()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showResendLoading)
                .doOnUnsubscribe(this::hideResendLoading)
                .subscribe(new SimpleObserver<Void>(){
                    @Override
                    public void onNext(Void v) {
                        showResendCodeMessage();
                    }

                    @Override
                    public void onError(Throwable t) {
                        showErrorPopup(t.getMessage());
                    }
                });
    }

    private void setupViews() {
        SpannableString codeHintSpannableString = new SpannableString(ResourceUtils.getString(R.string.mfa_enter_code_hint));
        // Both spans cover the whole hint, from index 0 to its length.
        codeHintSpannableString.setSpan(new LetterSpacingSpan(0f), 0, codeHintSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        codeHintSpannableString.setSpan(new SemiBoldSpan(), 0, codeHintSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        etCode.setHint(codeHintSpannableString);

        // expandTemplate substitutes the clickable span into the template's ^1 placeholder and
        // keeps its spans, so the link survives into the TextView.
        Spannable tapHereClickableString = SpannableUtils.createUnderlinedClickableSpannable(ResourceUtils.getString(R.string.cognito_reset_password_activate_account),
                CognitoForgotPasswordCodeActivity.this::openActivationPage);
        CharSequence description = TextUtils.expandTemplate(ResourceUtils.getString(R.string.cognito_reset_password_desc), tapHereClickableString);
        tvDescription.setText(description);
        // LinkMovementMethod forwards taps to ClickableSpans; without it the activation link would
        // show but not respond.
        tvDescription.setMovementMethod(LinkMovementMethod.getInstance());

        tvSupport.setOnClickListener(this::openSupportPage);

        etCode.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, "12345" disables Continue, "123456" or longer enables it, and
                // deleting back under six characters disables it again.
                btContinue.setEnabled(s.toString().length() >=6);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_code_cognito);
        // Binding must follow setContentView so the views exist, and must precede setupViews,
        // which uses the bound views. The Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        // Must be read before showResendCodeMessage formats it into the banner.
        email = extras.getString(KEY_EMAIL);
        setupViews();
        showResendCodeMessage();
    }

    /**
     * Both ids route here: Continue verifies the code, and the request-new-code text asks for
     * another.
     */
    @OnClick({R.id.bt_continue, R.id.tv_request_new_code})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bt_continue: {
                verifyCode();
                break;
            }
            case R.id.tv_request_new_code:{
                requestNewCode();
                break;
            }
        }
    }
}
