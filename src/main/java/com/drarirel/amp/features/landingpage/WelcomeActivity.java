package com.drarirel.amp.features.landingpage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.databinding.ActivityWelcomeBinding;
import com.drarirel.amp.features.registration.jiffsignup.LearnMoreActivity;
import com.drarirel.amp.features.registration.jiffsignup.PillarCategoriesActivity;

/**
 * Welcome step of the older sign-up: a title, a header and one button that leads to the next
 * step.
 */
public class WelcomeActivity extends BaseActivity {

    private static final String EXTRA_TITLE = "TITLE";
    private static final String EXTRA_HEADER = "HEADER";
    private static final String EXTRA_BUTTON = "BUTTON";
    private static final String EXTRA_NEXT = "NEXT";

    /**
     * The step the button opens: ranking the pillar categories, or the program introduction.
     */
    public enum NextContext {
        RANKING,
        LEAR_MORE
    }

    private NextContext nextContext;

    public static void startWithData(Context context, String title, String header, String buttonText, NextContext nextContext) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_HEADER, header);
        intent.putExtra(EXTRA_BUTTON, buttonText);
        intent.putExtra(EXTRA_NEXT, nextContext);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWelcomeBinding binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        binding.tvHeader.setText(getIntent().getStringExtra(EXTRA_HEADER));
        binding.btnAction.setText(getIntent().getStringExtra(EXTRA_BUTTON));
        nextContext = (NextContext) getIntent().getSerializableExtra(EXTRA_NEXT);
        binding.btnAction.setOnClickListener(v -> onActionClicked());
    }

    /**
     * The welcome step is left for good, so back does not return to it.
     */
    private void onActionClicked() {
        if (nextContext == NextContext.LEAR_MORE) {
            LearnMoreActivity.start(this, true);
        } else {
            PillarCategoriesActivity.start(this);
        }
        finish();
    }
}
