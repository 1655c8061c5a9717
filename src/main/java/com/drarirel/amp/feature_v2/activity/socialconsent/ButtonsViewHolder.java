/*
 * Holds the positive and negative buttons of the consent list's button row. The constructor
 * inflates the row into the parent without attaching it, and ButterKnife fills both button fields
 * from it.
 */
package com.drarirel.amp.feature_v2.activity.socialconsent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;

public class ButtonsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.btPositive)
    AppCompatButton btPositive;
    @BindView(R.id.btNegative)
    AppCompatButton btNegative;

    public ButtonsViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.row_social_consent_buttons, parent, false));

        ButterKnife.bind(this, this.itemView);
    }
}
