/*
 * Displays one block of legal text in a row, set from a string resource.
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

public class LegalDocumentDetailsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvContent)
    TextView tvContent;

    public LegalDocumentDetailsViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.row_legal_document_details, parent, false));

        ButterKnife.bind(this, this.itemView);
    }

    /**
     * content is a string resource id, not a number to print; TextView resolves it, and an unknown
     * id throws Resources.NotFoundException.
     */
    public void bind(int content) {
        tvContent.setText(content);
    }
}
