/*
 * Shows a titled page whose body is terms text fetched for an email address. start packs the title
 * and email into the intent. onCreate reads both back, sets the title, wires the close and scroll
 * buttons, and starts loadTerms. loadTerms runs the request through the shared scheduler
 * transformer and shows the progress indicator from subscribe until it ends. On success, it
 * renders the content as HTML into tvContent.
 */
package com.drarirel.amp.feature_v2.Tos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.databinding.ActivityTosBinding;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.TosData;

/**
 * The terms and conditions that apply to the given email, loaded from the server and shown as
 * HTML. The arrow button scrolls back to the top.
 */
public class TosActivity extends BaseActivity {
    /**
     * These are the keys under which start stores the extras and onCreate reads them back, so both
     * sides must use these same constants.
     */
    private static final String EXTRA_TITLE = "TITLE";
    private static final String EXTRA_EMAIL = "EMAIL";

    private ActivityTosBinding binding;

    public static void start(Context context, String title, String email) {
        Intent intent = new Intent(context, TosActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_EMAIL, email);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra yields null, which TextView shows as empty text.
        binding.tvTitlepage.setText(getIntent().getStringExtra(EXTRA_TITLE));
        binding.imgClose.setOnClickListener(v -> finish());
        binding.scrollToTopButton.setOnClickListener(this::scrollToTop);
        loadTerms(getIntent().getStringExtra(EXTRA_EMAIL));
    }

    /**
     * Scrolls the scroll view that holds the text back to its start.
     */
    private void scrollToTop(View view) {
        // The method walks up from the text view instead of holding a scroll view field, so it
        // works whichever of the two scroll classes wraps tvContent. If no ancestor is a scroll
        // view, the loop ends at the first non-View parent and the tap does nothing.
        ViewParent parent = binding.tvContent.getParent();
        while (parent instanceof View) {
            if (parent instanceof ScrollView || parent instanceof NestedScrollView) {
                ((View) parent).scrollTo(0, 0);
                return;
            }
            parent = parent.getParent();
        }
    }

    private void loadTerms(String email) {
        APIManager.getInstance().getAuthService().getTermsAndConditions(email)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showActivityIndicatorOnUiThread)
                .doOnTerminate(this::hideActivityIndicatorOnUiThread)
                .subscribe(new NetworkObserver<TosData>(this) {
                    @Override
                    public void onNext(TosData tosData) {
                        String content = tosData.getContent();
                        // Null content becomes an empty text rather than being passed to
                        // Html.fromHtml. Legacy mode separates block elements with blank lines.
                        binding.tvContent.setText(content != null ? Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY) : "");
                    }
                });
    }
}
