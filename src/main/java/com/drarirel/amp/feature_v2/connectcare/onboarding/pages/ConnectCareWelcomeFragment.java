/*
 * Runs the welcome page of the onboarding flow, where the user types a nickname that is copied
 * into the shared onboarding state on every keystroke. Pressing Done with a non-empty name
 * disables the field, hides the keyboard and fades the form out over one second. The switcher then
 * shows a greeting with the name, switches to a second message after 2.5 s, and calls goNextPage
 * 2.5 s after that. onPause cancels the pending steps and the fade and restores the form, so a
 * user who comes back sees the input again. onResume re-enables the field.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.span.OpenSansSemiBoldSpan;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;
import com.drarirel.amp.utils.convenience.SimpleTextWatcher;

import org.apache.commons.lang3.StringUtils;

public class ConnectCareWelcomeFragment extends BaseConnectCareOnBoardingFragment {

    @BindView(R.id.etName)
    EditText etName;

    @BindView(R.id.llName)
    LinearLayout llName;

    @BindView(R.id.clContent)
    ConstraintLayout clContent;

    @BindView(R.id.tsGlad)
    TextSwitcher tsGlad;

    /**
     * Holds both delayed steps of the greeting sequence; onPause passes null to drop all of them,
     * so leaving mid-sequence stops goNextPage from firing later.
     */
    private final Handler handler = new Handler();

    public static ConnectCareWelcomeFragment newInstance() {
        return new ConnectCareWelcomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connect_care_welcome, container, false);
        // The views must be bound before setupViews runs, because it attaches listeners and the
        // factory to the bound fields.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes the disabling done in moveNextPage, so a user returning to this page can edit the
        // name again.
        etName.setEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending callbacks and the fade are stopped first; a cancelled ViewPropertyAnimator skips
        // its end action, so displayGladToSeeYouText cannot run after the form has been restored.
        handler.removeCallbacksAndMessages(null);
        clContent.animate().cancel();
        displayWelcomeTextAndName();
        hideKeyboard();
        // setCurrentText replaces the text without the switcher's in/out animation, so no old
        // greeting is left on screen for a later visit.
        tsGlad.setCurrentText("");
    }

    private void displayWelcomeTextAndName() {
        clContent.setVisibility(View.VISIBLE);
        clContent.setAlpha(1.0f);
        tsGlad.setVisibility(View.GONE);
    }

    private void setupViews() {
        etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The nickname is stored on each change, not on Done, so the onboarding state
                // always matches the field's current text.
                getConnectCareOnBoarding().setNickName(s.toString());
            }
        });

        etName.setOnEditorActionListener((v, actionId, event) -> {
            // The mask keeps only the action bits of actionId, so Done is recognised even when
            // flags are combined with it.
            if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
                if (StringUtils.isNotEmpty(etName.getText())) {
                    moveNextPage();
                }
                // Done is consumed even with an empty name; the page simply stays put until text
                // is entered.
                return true;
            }
            return false;
        });

        // The TextSwitcher calls this factory for each child view it alternates between, so both
        // get the same centred white 30 sp style.
        tsGlad.setFactory(() -> {
            TextView textView = new TextView(getActivity());
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView.setTypeface(FontUtils.getOpenSansSemiBoldFont());
            textView.setTextSize(30);
            textView.setTextColor(ResourceUtils.getColor(R.color.white));
            return textView;
        });
    }

    private void displayGladToSeeYouText() {
        Spannable spannableName = SpannableUtils.buildSpannable(etName.getText().toString(), new OpenSansSemiBoldSpan(), Color.WHITE);
        // The true flag makes 45 a dip size, so the name renders larger than the surrounding 30 sp
        // switcher text.
        spannableName.setSpan(new AbsoluteSizeSpan(45, true), 0, spannableName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // expandTemplate puts the styled name in place of the ^1 placeholder of the string
        // resource, keeping its spans.
        CharSequence text = TextUtils.expandTemplate(ResourceUtils.getString(R.string.connect_care_glad_with_name), spannableName);

        tsGlad.setAlpha(1.0f);
        tsGlad.setVisibility(View.VISIBLE);
        tsGlad.setText(text);
        // Timeline from Done: fade 0–1000 ms, greeting at 1000 ms, second message at 3500 ms,
        // goNextPage at 6000 ms.
        handler.postDelayed(() -> {
            tsGlad.setText(ResourceUtils.getString(R.string.connect_care_lets_go));
            handler.postDelayed(ConnectCareWelcomeFragment.this::goNextPage, 2500);
        }, 2500);
    }


    private void moveNextPage() {
        // Locks the name while the transition plays, so the greeting shows the text that was
        // confirmed.
        etName.setEnabled(false);
        hideKeyboard();
        clContent.animate()
                .setDuration(1000)
                .withEndAction(this::displayGladToSeeYouText)
                .alpha(0.0f)
                .start();
    }
}
