/*
 * Builds the consent list rows. Each row holds a checkbox and a text made from a string template
 * with the consent title inserted as a styled, tappable link. Tapping the link calls
 * onConsentClicked with that row's consent. Each checkbox change moves one counter shared by the
 * whole adapter. After each change, setContinueEnabled reports whether the counter equals the item
 * count. The counter counts check events, not stored consent state, so it depends on each row's
 * checkbox staying with its row.
 */
package com.drarirel.amp.feature_v2.consent;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.schema.consent.Consent;
import com.drarirel.amp.uicomponent.span.SemiBoldSpan;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

public class ConsentAdapter extends RecyclerView.Adapter<ConsentAdapter.ConsentViewHolder>{

    private List<Consent> consents;
    private Context context;

    /**
     * Ticked boxes across all rows: it goes up on a check and down on an uncheck.
     */
    private int checkboxCounter = 0;

    public interface ConsentAdapterListener {
        void onConsentClicked(Consent consent);
        void setContinueEnabled(boolean isEnabled);
    }

    private ConsentAdapterListener consentAdapterListener;

    public ConsentAdapter(Context context, List<Consent> consents, final ConsentAdapterListener consentAdapterListener) {
        this.context = context;
        this.consents = consents;
        this.consentAdapterListener = consentAdapterListener;
    }

    @Override
    public ConsentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.consent_item_layout, parent, false);
        return new ConsentViewHolder(view);
    }

    /**
     * Swaps in the new list and redraws every row, but leaves checkboxCounter unchanged.
     */
    void updateConsents(List<Consent> consents){
        this.consents = consents;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return consents != null ? consents.size() : 0;
    }

    @Override
    public void onBindViewHolder(ConsentViewHolder holder, int position) {
        holder.bind(consents.get(position));
    }

    class ConsentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cbConsent)
        CheckBox cbConsent;

        @BindView(R.id.tvConsent)
        TextView tvConsent;

        public ConsentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                checkboxCounter++;
            } else --checkboxCounter;
            // With three consents, ticking all three makes the counter 3, which equals
            // getItemCount, so Continue is enabled. Unticking one drops it to 2 and disables
            // Continue again.
            consentAdapterListener.setContinueEnabled(checkboxCounter == getItemCount() && consentAdapterListener != null);
        }

        public void bind(Consent consent) {
            // Covers the whole title, so a tap anywhere on the title opens that consent.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (consentAdapterListener != null) {
                        consentAdapterListener.onConsentClicked(consent);
                    }
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Turns off the ClickableSpan's own underline; the UnderlineSpan added below
                    // draws the underline instead.
                    ds.setUnderlineText(false);
                }
            };
            SpannableString span = new SpannableString(consent.getTitle());
            span.setSpan(clickableSpan, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new SemiBoldSpan(), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The title is coloured with the program's themed background colour from
            // ProgramManager.
            span.setSpan(new ForegroundColorSpan(ProgramManager.getInstance().getThemedBackgroundColor()), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new UnderlineSpan(), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // expandTemplate puts the styled title in place of the ^1 marker in the string
            // resource, and the title keeps its spans.
            final CharSequence clickableConsentTitle = TextUtils.expandTemplate(ResourceUtils.getString(R.string.consent_item_title), span);

            tvConsent.setText(clickableConsentTitle);
            // Without LinkMovementMethod, the TextView would not pass taps on to the
            // ClickableSpan.
            tvConsent.setMovementMethod(LinkMovementMethod.getInstance());

            // Binding sets only the listener and leaves the box's current state alone, so only
            // later user changes move the counter.
            cbConsent.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onCheckedChanged(buttonView, isChecked);
            });

        }
    }
}
