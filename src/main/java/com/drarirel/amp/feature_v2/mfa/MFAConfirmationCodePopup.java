/*
 * Overlay that asks for the MFA code; it is shown by inflating a layout into a RelativeLayout
 * supplied by the caller. show must run before any other use, because it inflates the layout,
 * looks up the views and then styles and wires them. setListener must be called before the user
 * taps anything, since every button reports to the listener. Continue is enabled once six
 * characters are typed, asking for a new code locks that link for thirty seconds, and dismiss
 * removes the view and reports onClose.
 */
package com.drarirel.amp.feature_v2.mfa;

import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramPrimaryButton;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.span.LetterSpacingSpan;
import com.drarirel.amp.uicomponent.span.SemiBoldSpan;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.convenience.SimpleTextWatcher;

public class MFAConfirmationCodePopup {

    private EditText etCode;
    private TextView tvDescription;
    private ProgramPrimaryButton btContinue;
    private ImageView imvClose;
    private TextView tvRequestNewCode;
    private ViewGroup rootView;
    private MFAConfirmationCodeListener listener = null;
    private User user;

    public MFAConfirmationCodePopup(User user) {
        this.user = user;
    }

    private void setupViews() {

        SpannableString hintString = new SpannableString(ResourceUtils.getString(R.string.mfa_enter_code_hint));
        hintString.setSpan(new LetterSpacingSpan(0.0f), 0, hintString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintString.setSpan(new SemiBoldSpan(), 0, hintString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        etCode.setHint(hintString);
        btContinue.setEnabled(false);
        etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Enabled at six or more characters: "12345" leaves it disabled and "123456"
                // enables it; length is the only check made here.
                btContinue.setEnabled(charSequence.toString().length() >= 6);
            }
        });

        tvDescription.setText(buildDescription());
    }

    private String buildDescription() {
        String description = "";
        if(user != null && user.getProfile() != null && StringUtil.isNotEmpty(user.getProfile().getPhoneNumber())){
            String phoneNumber = user.getProfile().getPhoneNumber();
            // Shows only the last four characters of the stored number, so "+15551234567" appears
            // as "***-***-4567" inside the resource message; with no stored number the description
            // stays empty.
            description = String.format(ResourceUtils.getString(R.string.mfa_code_sent_message), "***-***-" + phoneNumber.substring(phoneNumber.length() - 4));
        }
        return description;
    }

    private void setupListeners() {

        btContinue.setOnClickListener(this::onContinueClicked);
        tvRequestNewCode.setOnClickListener(this::onRequestNewCodeClicked);
        imvClose.setOnClickListener(this::onCloseClicked);
    }

    private void onContinueClicked(View view) {
        listener.onCodeEntered(etCode.getText().toString());
    }

    private void onRequestNewCodeClicked(View view) {
        // The re-enable is posted to a Handler on the calling thread's looper and runs after 30000
        // ms, thirty seconds, even if the popup has been dismissed by then.
        new Handler().postDelayed(this::enableRequestNewCode, 30000);
        tvRequestNewCode.setEnabled(false);
        tvRequestNewCode.setAlpha(0.5f);
        listener.onRequestNewCode();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Before show, rootView is null and the call does nothing; after show it removes the popup
     * from its parent and notifies the listener.
     */
    public void dismiss() {
        if(rootView != null){
            ((ViewGroup)rootView.getParent()).removeView(rootView);
            listener.onClose();
        }
    }

    private void enableRequestNewCode() {
        if(tvRequestNewCode != null){
            tvRequestNewCode.setAlpha(1.0f);
            tvRequestNewCode.setEnabled(true);
        }
    }

    public void setListener(MFAConfirmationCodeListener listener) {
        this.listener = listener;
    }

    public void show(Context context, RelativeLayout rlContainer) {

        // Inflated without a parent because addView below attaches it; the views are looked up
        // before setupViews and setupListeners, which both use them.
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.v2_mfa_confirmation_code_popup, null, false);
        this.rootView = rootView;

        etCode = rootView.findViewById(R.id.et_code);
        tvDescription = rootView.findViewById(R.id.tv_description);
        btContinue = rootView.findViewById(R.id.bt_continue);
        tvRequestNewCode = rootView.findViewById(R.id.tv_request_new_code);
        imvClose = rootView.findViewById(R.id.iv_close);

        setupViews();
        setupListeners();

        rlContainer.addView(rootView);
    }

    public interface MFAConfirmationCodeListener {
        void onRequestNewCode();
        void onCodeEntered(String code);
        void onClose();
    }
}
