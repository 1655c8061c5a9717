/*
 * Abstract base for MFA code-entry screens. onCreate inflates the layout, binds views, asks the
 * subclass to read its extras and then sets up the views. readIntentExtras runs after binding and
 * before setupViews, so getPhoneNumber can already use the extras when the description is built.
 * Subclasses provide the phone number, the submit action, the resend action and extras reading.
 * The request-new-code link is throttled by a delayed re-enable posted on a Handler, which is
 * cleared on destroy.
 */
package com.drarirel.amp.feature_v2.mfa;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.uicomponent.span.LetterSpacingSpan;
import com.drarirel.amp.uicomponent.span.SemiBoldSpan;
import com.drarirel.amp.utils.NotificationUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.convenience.SimpleTextWatcher;

import org.apache.commons.lang3.StringUtils;

public abstract class MFACodeActivity extends BaseActivity {


    @BindView(R.id.bt_continue)
    Button btContinue;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_support)
    TextView tvSupport;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_request_new_code)
    TextView tvRequestNewCode;

    /**
     * Holds the delayed re-enable of the request-new-code link; its pending callbacks are dropped
     * in onDestroy.
     */
    private final Handler handler = new Handler();

    protected abstract String getPhoneNumber();

    protected abstract void submitCode();

    protected abstract void readIntentExtras(Bundle savedInstanceState);

    protected abstract void sendNewCodeRequest();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mfa_enter_code);
        // Binding must come first, because readIntentExtras and setupViews both touch the bound
        // fields.
        this.unbinder = ButterKnife.bind(this);
        readIntentExtras(savedInstanceState);

        setupViews();
    }

    @Override
    protected void onDestroy() {
        // Pending callbacks are removed before super.onDestroy, so a 30-second timer does not fire
        // on a destroyed screen.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void enableRequestNewCode() {
        // The view field can be null once the bindings have been cleared, so the re-enable checks
        // it first.
        if (this.tvRequestNewCode != null) {
            this.tvRequestNewCode.setAlpha(1.0f);
            this.tvRequestNewCode.setEnabled(true);
        }
    }

    @OnClick({R.id.bt_continue, R.id.iv_back, R.id.tv_request_new_code})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bt_continue:
                // The keyboard is hidden before the subclass submits the code.
                hideKeyboard();
                this.submitCode();
                break;
            case R.id.tv_request_new_code:
                // The button stays disabled for 30 seconds after a new code is requested
                this.handler.postDelayed(() -> {
                    enableRequestNewCode();
                }, 30000);
                // The link is disabled at once, so later taps are ignored until the posted timer
                // re-enables it after 30000 milliseconds.
                this.tvRequestNewCode.setEnabled(false);
                this.tvRequestNewCode.setAlpha(0.5f);
                this.sendNewCodeRequest();
                break;
            case R.id.iv_back:
                this.finish();
                break;
        }
    }

    private void openSupport(View view) {
        // Opens the support page in the app's web view; the view argument is unused and exists
        // only to fit the click-listener signature.
        WebViewActivity.openCoreFeatureWebView(this, ResourceUtils.getString(R.string.support), "https://company.example/mobile/#support", true);
    }

    private void setupViews() {
        SpannableString string = new SpannableString(ResourceUtils.getString(R.string.mfa_enter_code_hint));
        // Both spans cover the whole hint, from 0 to its length.
        string.setSpan(new LetterSpacingSpan(0), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new SemiBoldSpan(), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.etCode.setHint(string);
        this.tvSupport.setOnClickListener(this::openSupport);
        this.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Continue is enabled only at six or more characters. For example, "12345" keeps
                // it disabled and "123456" enables it; this check sets no upper limit.
                btContinue.setEnabled(s.toString().length() >= 6);
            }
        });
        tvDescription.setText(buildDescription());
        // The new-code banner is also shown when the screen first opens.
        this.showNewCodeSentMessage();
    }

    protected void showNewCodeSentMessage(){
        NotificationUtils.showSuccessBannerWithFlag(
                this,
                ResourceUtils.getString(R.string.mfa_new_code_sent),
                Boolean.FALSE);
    }

    protected String buildDescription(){
        if (StringUtils.isNotEmpty(this.getPhoneNumber())) {
            // Only the last four digits of the phone number are shown
            String unmaskedNumberPart = this.getPhoneNumber().substring(this.getPhoneNumber().length() - 4);
            // For example, "0123456789" gives the tail "6789" and the text "***-***-6789".
            String phoneNumber = "***-***-" + unmaskedNumberPart;
            return String.format(ResourceUtils.getString(R.string.mfa_code_sent_message), phoneNumber);
        }
        // With no phone number the description is left empty.
        return "";
    }


}
