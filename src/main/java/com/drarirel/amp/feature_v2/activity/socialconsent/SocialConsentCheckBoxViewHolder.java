/*
 * Row holder for the authorization check box in the e-sign list. It inflates
 * row_social_consent_checkbox, binds its views with Butter Knife and lets the adapter set the
 * agreement text. The adapter uses cbAgree directly for its checked state and listeners.
 */
package com.drarirel.amp.feature_v2.activity.socialconsent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.program.ProgramCheckBox;

public class SocialConsentCheckBoxViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.cbAgree) ProgramCheckBox cbAgree;
  @BindView(R.id.separator) View separator;

  public SocialConsentCheckBoxViewHolder(Context context, ViewGroup parent) {
    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    super(LayoutInflater.from(context).inflate(R.layout.row_social_consent_checkbox, parent, false));
    // Binding needs itemView, which exists only after super has run.
    ButterKnife.bind(this, itemView);
  }

  public void setAgreementText(CharSequence text) {
    this.cbAgree.setText(text);
  }
}
