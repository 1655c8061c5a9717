/*
 * Shows a header and body text pair in a home-list row. ButterKnife binds both TextViews in the
 * constructor, and bindTexts fills them.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class HomeCenterTextViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvHeader)
    TextView tvHeader;

    @BindView(R.id.tvBody)
    TextView tvBody;

    public HomeCenterTextViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Both texts are set on every call, so a recycled row never keeps the previous item's strings.
     */
    public void bindTexts(String headerText, String bodyText) {
        tvHeader.setText(headerText);
        tvBody.setText(bodyText);
    }
}
