/*
 * Shows a row holding a fixed legal notice.
 */
package com.drarirel.amp.feature_v2.activity.socialconsent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class LegalDocumentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvContent)
    TextView tvContent;

    public LegalDocumentViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.row_legal_document, parent, false));

        ButterKnife.bind(this, this.itemView);

        // The text is set once at construction because it never varies, so a recycled holder needs
        // no rebinding.
        tvContent.setText(R.string.team_legal_document_content);
    }
}
