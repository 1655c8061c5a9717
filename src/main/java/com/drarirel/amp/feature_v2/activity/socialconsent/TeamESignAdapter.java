/*
 * Renders the e-sign screen as a list and runs its two-step consent flow. The first positive click
 * sets isShowingAuthCheckBox, which swaps the document disclosure for an authorization check box
 * and relabels the buttons. In that step submit stays disabled until the box is ticked, and a
 * second click reports onSigned. The negative button steps back from the check box, or cancels
 * from the first step.
 */
package com.drarirel.amp.feature_v2.activity.socialconsent;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.utils.TopBannerViewHolder;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * Rows are fixed, one per Component in declaration order, so position, view type and Component
 * ordinal are the same number, except that the disclosure row with the check box has its own view
 * type.
 */
public class TeamESignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The hosting screen implements this. onSigned comes only from the check box step; onCancel
   * comes from the close button or the first-step negative button.
   */
  public interface TeamESignAdapterListener {
    void onSigned();
    void onCancel();
  }

  private enum Component {
    TOP_BANNER,
    LEGAL_DOCUMENT,
    LEGAL_DOCUMENT_DETAILS,
    DISCLOSURE_AND_CONSENT,
    BUTTONS
  }

  private Context context;
  private Activity activity;
  private String documentTitle;
  private String documentContent;
  private TeamESignAdapterListener listener;

  /**
   * The flag decides the disclosure row's view type, the button labels and what each button does.
   */
  private boolean isShowingAuthCheckBox = false;
  /**
   * Mirrors the check box, so a rebound holder shows the right state; it is kept when stepping
   * back.
   */
  private boolean isAgreed = false;

  public TeamESignAdapter(Context context, Activity activity) {
    this.context = context;
    this.activity = activity;
  }

  /**
   * notifyDataSetChanged is used because the count jumps from 1 to 5 once a non-empty title
   * arrives.
   */
  public void setDocument(String title, String content) {
    this.documentTitle = title;
    this.documentContent = content;
    notifyDataSetChanged();
  }

  public void setListener(TeamESignAdapterListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    int count = Component.values().length;
    // While StringUtils.isEmpty(documentTitle) holds, only TOP_BANNER is shown, so the close button
    // works before the document loads.
    return StringUtils.isEmpty(documentTitle) ? 1 : count;
  }

  @Override
  public int getItemViewType(int position) {
    // Each position gets its own view type so that onCreateViewHolder can map it back to a
    // Component. The disclosure row with the check box gets an extra type past the last ordinal.
    if (isShowingAuthCheckBox && position == Component.DISCLOSURE_AND_CONSENT.ordinal()) {
      // With five Components this is 5, one past BUTTONS at ordinal 4. So position 3 reports 5 in
      // the check box step and 3 otherwise.
      return Component.values().length;
    }
    return position;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = null;
    final boolean withCheckBox = viewType == Component.values().length;
    final Component component =
        withCheckBox ? Component.DISCLOSURE_AND_CONSENT : Component.values()[viewType];
    switch (component) {
      case TOP_BANNER:
        holder = new TopBannerViewHolder(context, parent);
        break;
      case LEGAL_DOCUMENT:
        holder = new LegalDocumentViewHolder(context, parent);
        break;
      case LEGAL_DOCUMENT_DETAILS:
        holder = new LegalDocumentDetailsViewHolder(context, parent);
        break;
      case DISCLOSURE_AND_CONSENT:
        holder = new DisclosureAndContentViewHolder(context, parent);
        // The holder class follows the view type, which getItemViewType derives from
        // isShowingAuthCheckBox. bindDisclosure casts by the current flag, so the two must agree.
        if (withCheckBox) holder = new SocialConsentCheckBoxViewHolder(context, parent);
        break;
      case BUTTONS:
        holder = new ButtonsViewHolder(context, parent);
        break;
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Position 3 maps to DISCLOSURE_AND_CONSENT in either variant; bindDisclosure then chooses the
    // cast.
    final Component component = Component.values()[position];
    switch (component) {
      case TOP_BANNER:
        this.bindTopBanner((TopBannerViewHolder) holder);
        break;
      case LEGAL_DOCUMENT_DETAILS:
        ((LegalDocumentDetailsViewHolder) holder).bind(R.string.team_legal_document_details_esign);
        break;
      case DISCLOSURE_AND_CONSENT:
        this.bindDisclosure(holder);
        break;
      case BUTTONS:
        this.bindButtons((ButtonsViewHolder) holder);
        break;
      // LEGAL_DOCUMENT needs no data and lands here.
      default:
        break;
    }
  }

  // Top banner

  private void bindTopBanner(TopBannerViewHolder holder) {
    holder.bind(activity, new TopBannerViewHolder.TopBannerViewHolderListener() {
      @Override
      public void onCloseClick() {
        if (listener != null) {
          listener.onCancel();
        }
      }

      @Override
      public void onInfoClick(Activity item) {

      }

    });
  }

  // Disclosure and consent

  private void hideAuthCheckBox() {
    // Clearing the flag before notifying makes position 3 report view type 3 again, so a
    // disclosure holder is used.
    isShowingAuthCheckBox = false;
    refreshDisclosureAndButtons();
  }

  /**
   * The first click advances; after that the button is enabled only while isAgreed holds, so
   * onSigned needs a ticked box.
   */
  private void onPositiveClicked(View view) {
    if (!isShowingAuthCheckBox) {
      isShowingAuthCheckBox = true;
      refreshDisclosureAndButtons();
    } else {
      if (listener != null) listener.onSigned();
    }
  }

  private void onNegativeClicked(View view) {
    if (isShowingAuthCheckBox) {
      hideAuthCheckBox();
    } else {
      if (listener != null) listener.onCancel();
    }
  }

  /**
   * Runs when the linked phrase is tapped. Flipping the box fires onAgreedChanged, which updates
   * isAgreed and the buttons; hideAuthCheckBox then returns to the document step.
   */
  private void onAgreeCheckBoxClicked(SocialConsentCheckBoxViewHolder holder, View view) {
    holder.cbAgree.setChecked(!holder.cbAgree.isChecked());
    hideAuthCheckBox();
    view.invalidate();
  }

  private void onAgreedChanged(CompoundButton button, boolean isChecked) {
    isAgreed = isChecked;
    // Rebinding only BUTTONS updates submit without rebinding the check box row.
    notifyItemChanged(Component.BUTTONS.ordinal());
  }

  private void bindDisclosure(RecyclerView.ViewHolder viewHolder) {
    if (isShowingAuthCheckBox) {
      this.bindAuthCheckBox((SocialConsentCheckBoxViewHolder) viewHolder);
    } else {
      ((DisclosureAndContentViewHolder) viewHolder).bind(documentTitle, documentContent);
    }
  }

  // Buttons

  private void refreshDisclosureAndButtons() {
    // Both rows depend on isShowingAuthCheckBox, so both must rebind after it changes.
    notifyItemChanged(Component.DISCLOSURE_AND_CONSENT.ordinal());
    notifyItemChanged(Component.BUTTONS.ordinal());
  }

  private void bindButtons(ButtonsViewHolder holder) {
    if (isShowingAuthCheckBox) {
      holder.btNegative.setText(R.string.common_back);
      holder.btPositive.setText(R.string.team_esign_submit_and_continue);
      holder.btPositive.setEnabled(isAgreed);
    } else {
      holder.btNegative.setText(R.string.common_cancel);
      holder.btPositive.setText(R.string.common_continue);
      holder.btPositive.setEnabled(true);
    }
    // Listeners are set on every bind so recycled buttons act on the current step.
    holder.btPositive.setOnClickListener(this::onPositiveClicked);
    holder.btNegative.setOnClickListener(this::onNegativeClicked);
  }

  // Authorization check box

  private void bindAuthCheckBox(SocialConsentCheckBoxViewHolder holder) {
    // expandTemplate puts the clickable semi-bold phrase in place of the template's placeholder.
    CharSequence agreement =
        TextUtils.expandTemplate(ResourceUtils.getString(R.string.team_esign_authorization_content),
            SpannableUtils.createClickableSemiBoldSpannable(
                ResourceUtils.getString(R.string.team_auth_and_notices),
                view -> onAgreeCheckBoxClicked(holder, view)));
    holder.setAgreementText(agreement);
    // Without LinkMovementMethod the span in the check box text would not receive taps.
    holder.cbAgree.setMovementMethod(LinkMovementMethod.getInstance());
    // Detaching first stops setChecked from calling onAgreedChanged, and so notifyItemChanged,
    // during binding.
    holder.cbAgree.setOnCheckedChangeListener(null);
    holder.cbAgree.setChecked(isAgreed);
    holder.cbAgree.setOnCheckedChangeListener(this::onAgreedChanged);
  }
}
