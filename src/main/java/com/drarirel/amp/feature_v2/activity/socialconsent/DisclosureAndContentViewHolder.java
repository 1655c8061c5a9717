/*
 * Shows a titled block of consent text, with the first appearance of the support address set in
 * semi-bold.
 */
package com.drarirel.amp.feature_v2.activity.socialconsent;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.SpannableUtils;

public class DisclosureAndContentViewHolder extends RecyclerView.ViewHolder {

    private static final String SUPPORT_EMAIL = "support@company.example";

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;

    public DisclosureAndContentViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.row_disclosure_and_consent, parent, false));

        ButterKnife.bind(this, this.itemView);
    }

    /**
     * content must not be null, since contains is called on it.
     */
    public void bind(String title, String content) {

        tvTitle.setText(title);

        if (content.contains(SUPPORT_EMAIL)) {
            // The first match is swapped for the ^1 placeholder, and expandTemplate then puts the
            // semi-bold span in its place. Any later occurrences stay plain text.
            CharSequence styledDocumentContent = TextUtils.expandTemplate(
                    content.replaceFirst(SUPPORT_EMAIL, "^1"),
                    SpannableUtils.createSemiBoldSpannable(SUPPORT_EMAIL)
            );
            tvContent.setText(styledDocumentContent);
        } else {
            // Text without the address is shown unstyled.
            tvContent.setText(content);
        }
    }
}
