/*
 * Shows one titled HTML document passed in the launching Intent. start packs the title and body as
 * string extras. onCreate reads them back under the same private keys, fills the header and body,
 * and finishes when the header's close icon is tapped.
 */
package com.drarirel.amp.feature_v2.menu.legalandpolicies.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.databinding.ActivityConsentDetailBinding;

/**
 * Full text of one consent or policy, opened from the consent and legal policies lists. The
 * content is HTML and its links can be tapped.
 */
public class ConsentDetailActivity extends BaseActivity {
    private static final String EXTRA_TITLE = "TITLE";
    private static final String EXTRA_CONTENT = "CONTENT";

    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, ConsentDetailActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityConsentDetailBinding binding = ActivityConsentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.viewHeader.tvTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        binding.viewHeader.imgClose.setOnClickListener(v -> finish());

        String content = getIntent().getStringExtra(EXTRA_CONTENT);
        // A missing body becomes empty text instead of reaching Html.fromHtml; legacy mode
        // separates block elements with blank lines.
        binding.tvContent.setText(content != null ? Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY) : "");
        // Without this movement method the rendered links would show but ignore taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
