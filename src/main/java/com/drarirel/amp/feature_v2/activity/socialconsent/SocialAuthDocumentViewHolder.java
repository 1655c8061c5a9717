/*
 * Shows the social authorization document as a collapsible row with an agree checkbox. The title
 * and full text start hidden, and setExpanded switches them together with the label of the expand
 * link.
 */
package com.drarirel.amp.feature_v2.activity.socialconsent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramCheckBox;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramTextView;

public class SocialAuthDocumentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvExpandCollapse)
    ProgramTextView tvExpandCollapse;
    @BindView(R.id.tvDocumentTitle)
    TextView tvDocumentTitle;
    @BindView(R.id.tvDocumentContent)
    TextView tvDocumentContent;
    @BindView(R.id.cbAgree)
    ProgramCheckBox cbAgree;

    public SocialAuthDocumentViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.row_social_auth_document_content, parent, false));

        ButterKnife.bind(this, this.itemView);

        // The row starts collapsed; the link label is whatever the layout sets until setExpanded
        // is first called.
        tvDocumentTitle.setVisibility(View.GONE);
        tvDocumentContent.setVisibility(View.GONE);
    }

    /**
     * The holder stores no expanded state, so a recycled holder keeps the visibility last set
     * until this runs again. true shows both views with the hide label, and false hides them with
     * the read label.
     */
    public void setExpanded(boolean expanded) {
        int switchVisibility = expanded ? View.VISIBLE : View.GONE;
        int switchTitle = expanded ? R.string.team_hide_the_full_auth : R.string.team_read_the_full_auth;
        tvDocumentTitle.setVisibility(switchVisibility);
        tvDocumentContent.setVisibility(switchVisibility);
        tvExpandCollapse.setText(switchTitle);
    }
}
