/*
 * Renders the social authorization screen as five fixed rows; each row's position equals its
 * Component ordinal and doubles as its view type. Before setDocument brings a non-empty title,
 * only the banner row exists. The document row holds the title, collapsible content and an
 * agreement check box. isAgreed mirrors the box and enables submit, and isExpanded holds the
 * collapse state. If the content contains the support string, that phrase becomes a link to
 * onSupportRequested.
 */
package com.drarirel.amp.feature_v2.activity.socialconsent;

import android.content.Context;
import android.text.Spannable;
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

public class TeamSocialAuthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public interface TeamSocialAuthAdapterListener {
    void onSupportRequested();
    void onAuthorized();
    void onCancel();
  }

  private enum Component {
    TOP_BANNER,
    LEGAL_DOCUMENT,
    LEGAL_DOCUMENT_DETAILS,
    SOCIAL_AUTH_DOCUMENT,
    BUTTONS
  }

  private Context context;
  private Activity activity;
  private TeamSocialAuthAdapterListener listener;
  private String documentTitle;
  private String documentContent;

  /**
   * Both flags live here rather than in the holder, so they survive rebinding and recycling of the
   * row.
   */
  private boolean isExpanded = false;
  private boolean isAgreed = false;

  public TeamSocialAuthAdapter(Context context, Activity activity) {
    this.context = context;
    this.activity = activity;
  }

  public void setDocument(String title, String content) {
    this.documentTitle = title;
    this.documentContent = content;
    // The count changes from 1 to 5, so the whole list is refreshed.
    notifyDataSetChanged();
  }

  public void setListener(TeamSocialAuthAdapterListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    // Only TOP_BANNER is shown while StringUtils.isEmpty(documentTitle) holds.
    if (StringUtils.isEmpty(documentTitle)) return 1;
    return Component.values().length;
  }

  @Override
  public int getItemViewType(int position) {
    // onCreateViewHolder indexes Component with this value, so it must stay within 0 to 4.
    return position;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = null;
    final Component component = Component.values()[viewType];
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
      case SOCIAL_AUTH_DOCUMENT:
        holder = new SocialAuthDocumentViewHolder(context, parent);
        break;
      case BUTTONS:
        holder = new ButtonsViewHolder(context, parent);
        break;
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final Component component = Component.values()[position];
    switch (component) {
      case TOP_BANNER:
        this.bindTopBanner((TopBannerViewHolder) holder);
        break;
      case LEGAL_DOCUMENT_DETAILS:
        ((LegalDocumentDetailsViewHolder) holder).bind(R.string.team_legal_document_details_social_auth);
        break;
      case SOCIAL_AUTH_DOCUMENT:
        this.bindSocialAuthDocument((SocialAuthDocumentViewHolder) holder);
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
        listener.onCancel();
      }

      @Override
      public void onInfoClick(Activity item) {

      }
    });
  }

  // Social auth document

  private void onExpandClicked(View view) {
    isExpanded = !isExpanded;
    // Rebinding the row applies the toggled state through setExpanded.
    this.notifyItemChanged(Component.SOCIAL_AUTH_DOCUMENT.ordinal());
  }

  private void onAgreedChanged(CompoundButton button, boolean isChecked) {
    isAgreed = isChecked;
    // Only the buttons row rebinds, to enable or disable submit.
    notifyItemChanged(Component.BUTTONS.ordinal());
  }

  private void onSupportClicked(View view) {
    listener.onSupportRequested();
    view.invalidate();
  }

  private void bindSocialAuthDocument(SocialAuthDocumentViewHolder holder) {
    holder.tvExpandCollapse.setOnClickListener(this::onExpandClicked);
    // Detaching first stops setChecked from triggering onAgreedChanged during binding.
    holder.cbAgree.setOnCheckedChangeListener(null);
    holder.cbAgree.setChecked(isAgreed);
    holder.cbAgree.setOnCheckedChangeListener(this::onAgreedChanged);
    holder.setExpanded(isExpanded);
    holder.tvDocumentTitle.setText(documentTitle);
    // Handle embedded support link
    String ifAny = documentContent;
    // With support string S and content "Call S now", replaceFirst gives "Call ^1 now", and
    // expandTemplate puts a clickable semi-bold S in place of ^1. The text reads the same, but
    // only the first S becomes tappable.
    if (ifAny.contains(ResourceUtils.getString(R.string.team_drarirel_support))) {
      ifAny = ifAny.replaceFirst(ResourceUtils.getString(R.string.team_drarirel_support), "^1");
      Spannable spannable = SpannableUtils.createClickableSemiBoldSpannable(
          ResourceUtils.getString(R.string.team_drarirel_support),
          this::onSupportClicked);
      holder.tvDocumentContent.setText(TextUtils.expandTemplate(ifAny, spannable));
      // The link needs LinkMovementMethod to receive taps; the plain branch sets no movement
      // method.
      holder.tvDocumentContent.setMovementMethod(LinkMovementMethod.getInstance());
    } else {
      holder.tvDocumentContent.setText(ifAny);
    }
  }

  // Buttons

  private void onAuthorizeClicked(View view) {
    listener.onAuthorized();
  }

  private void onCancelClicked(View view) {
    listener.onCancel();
  }

  private void bindButtons(ButtonsViewHolder holder) {
    holder.btNegative.setText(R.string.common_cancel);
    holder.btPositive.setText(R.string.common_submit);
    // Submit stays disabled until the box is ticked, so onAuthorized follows agreement.
    holder.btPositive.setEnabled(isAgreed);
    holder.btPositive.setOnClickListener(this::onAuthorizeClicked);
    holder.btNegative.setOnClickListener(this::onCancelClicked);
  }
}
