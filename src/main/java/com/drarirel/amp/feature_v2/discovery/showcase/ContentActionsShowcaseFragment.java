/*
 * Showcase screen that fills four text views with sample action sentences, each containing one
 * highlighted phrase. onCreateView inflates the layout and binds the fields before calling
 * bindActionTexts, so the fields are set when it uses them.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.uicomponent.span.BoldSpan;
import com.drarirel.amp.utils.ResourceUtils;

public class ContentActionsShowcaseFragment extends BaseFragment {

    @BindView(R.id.tv_drink_more)
    TextView tvDrinkMore;
    @BindView(R.id.tv_track_spending)
    TextView tvTrackSpending;
    @BindView(R.id.tv_repurpose)
    TextView tvRepurpose;
    @BindView(R.id.tv_practice)
    TextView tvPractice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content_actions_showcase, container, false);
        ButterKnife.bind(this, view);
        bindActionTexts();
        return view;
    }

    /**
     * For each line, a phrase string gets a colour span and a BoldSpan over its whole length.
     * TextUtils.expandTemplate then puts it in place of the ^1 placeholder in the sentence
     * template, and the spans are kept.
     */
    private void bindActionTexts() {
        SpannableString drinkString = new SpannableString(ResourceUtils.getString(R.string.category_action_drink));
        // Spans run from index 0 to the phrase length; with SPAN_EXCLUSIVE_INCLUSIVE, text
        // inserted at the end would take the style, but text inserted at the start would not.
        drinkString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.health_fitness)), 0, drinkString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        drinkString.setSpan(new BoldSpan(), 0, drinkString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvDrinkMore.setText(TextUtils.expandTemplate(ResourceUtils.getString(R.string.category_action_more_water), drinkString));

        // Same pattern as the drink phrase, coloured with the money_prosperity colour.
        SpannableString trackString = new SpannableString(ResourceUtils.getString(R.string.category_action_track));
        trackString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.money_prosperity)), 0, trackString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        trackString.setSpan(new BoldSpan(), 0, trackString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvTrackSpending.setText(TextUtils.expandTemplate(ResourceUtils.getString(R.string.category_action_spending), trackString));

        // Same pattern, coloured with the contribution_sustainability colour.
        SpannableString repurposeString = new SpannableString(ResourceUtils.getString(R.string.category_action_repurpose));
        repurposeString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.contribution_sustainability)), 0, repurposeString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        repurposeString.setSpan(new BoldSpan(), 0, repurposeString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvRepurpose.setText(TextUtils.expandTemplate(ResourceUtils.getString(R.string.category_action_donate_or_swap), repurposeString));

        // Uses the growth_development colour and is placed into the same template resource as the
        // repurpose line.
        SpannableString practiceString = new SpannableString(ResourceUtils.getString(R.string.category_action_practice));
        practiceString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.growth_development)), 0, practiceString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        practiceString.setSpan(new BoldSpan(), 0, practiceString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvPractice.setText(TextUtils.expandTemplate(ResourceUtils.getString(R.string.category_action_donate_or_swap), practiceString));
    }
}
