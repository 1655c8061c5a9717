/*
 * Renders the well-metrics profile screen as a RecyclerView of mixed rows: each WellMetricListItem
 * names its view type, and that enum's ordinal is the RecyclerView view type. onCreateViewHolder
 * turns the ordinal back into the enum and inflates one layout per type, and onBindViewHolder
 * casts the holder to the matching inner class and calls its bind method with the item. The inner
 * holders share the adapter's context, item list and listener; apart from the healthy-ranges
 * expand toggle, which changes the item and rebinds, each tap is passed on to
 * OnWellMetricListener.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.HealthyRangesHelper;
import com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesInfo;
import com.drarirel.amp.feature_v2.uicomponent.FilterDateView;
import com.drarirel.amp.listitem.WellMetricListItem;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.wellmetrics.HealthyRange;
import com.drarirel.amp.schema.wellmetrics.TobaccoData;
import com.drarirel.amp.schema.wellmetrics.TobaccoRas;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsGroupType;
import com.drarirel.amp.uicomponent.WellmetricKeyView;
import com.drarirel.amp.uicomponent.span.SemiBoldSpan;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.GridSpacingItemDecoration;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;
import com.drarirel.amp.utils.UiUtil;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class V2ProfileWellMetricsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks the rows raise: the filter-date row calls onFilterDateClicked, metric rows
     * onMetricSelected and onMetricInfoClicked, the tobacco row onTobaccoStateClicked and
     * onCompleteSurveyClicked, the healthy-ranges row onLearnMoreClicked, the button row
     * onAlternativeOptionsClicked and the support row onSupportClicked; onActivityClicked and
     * onPathClicked come from activity links in the tobacco and healthy-ranges rows, chosen by the
     * link's type.
     */
    public interface OnWellMetricListener{
        void onFilterDateClicked();
        void onMetricSelected(WellMetrics selectedMetric);
        void onMetricInfoClicked(View view, List<MetricRangesInfo> metricRangesInfo, String title, List<WellMetrics> results);
        void onTobaccoStateClicked();
        void onCompleteSurveyClicked(Activity tobaccoActivity);
        void onLearnMoreClicked(List<HealthyRange> items);
        void onAlternativeOptionsClicked();
        void onActivityClicked(int activityId);
        void onPathClicked(int programPathId, String pathName);
        void onSupportClicked();
    }

    /**
     * Used to inflate the range sub-rows and to build each metric row's grid layout manager.
     */
    private Context context;
    /**
     * The caller's list itself is kept; getItemCount, getItemViewType and onBindViewHolder all
     * index into it.
     */
    private List<WellMetricListItem> data;
    /**
     * Must be non-null for taps on most rows, whose handlers call it directly; the support link
     * and metric selection handlers skip the call when it is null.
     */
    private OnWellMetricListener listener;

    public V2ProfileWellMetricsAdapter(Context context, List<WellMetricListItem> data, OnWellMetricListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the enum ordinal so that onCreateViewHolder can map it back with
     * ViewType.values()[viewType]; both sides read the same enum, so the two stay in step.
     */
    @Override
    public int getItemViewType(int position) {
        WellMetricListItem item = data.get(position);
        return item.getViewType().ordinal();
    }

    /**
     * Each case casts the holder to the class onCreateViewHolder made for the same view type, so
     * the two switches must change together. SUPPORT_LINK rows have no case because their text
     * does not depend on the item and is set in SupportViewHolder's constructor.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WellMetricListItem item = data.get(position);
        switch (item.getViewType()){
            case METRIC:
                ProfileWellMetricsViewHolder wellMetricsViewHolder = (ProfileWellMetricsViewHolder) holder;
                wellMetricsViewHolder.bindMetric(item);
                break;
            case KEY:
                ProfileKeyWellMetricsViewHolder keyWellMetricsViewHolder = (ProfileKeyWellMetricsViewHolder) holder;
                keyWellMetricsViewHolder.bindKey(item);
                break;
            case METRIC_FILTER_DATE:
                WellmetricFilterDateViewHolder filterDateViewHolder = (WellmetricFilterDateViewHolder) holder;
                filterDateViewHolder.bindFilterDate(item);
                break;
            case HEALTHY_RANGES:
                HealthyRangesViewHolder healthyRangesViewHolder = (HealthyRangesViewHolder) holder;
                healthyRangesViewHolder.bindHealthyRanges(item);
                break;
            case TOBACCO:
                TobaccoViewHolder tobaccoViewHolder = (TobaccoViewHolder) holder;
                // Only the tobacco holder is handed a part of the item, its TobaccoData, rather
                // than the whole item.
                tobaccoViewHolder.bindTobacco(item.getTobaccoData());
                break;
            case BUTTON:
                ProfileButtonWellMetricsViewHolder btnViewHolder = (ProfileButtonWellMetricsViewHolder) holder;
                btnViewHolder.bindButton(item);
                break;
        }
    }

    /**
     * Each view type gets its own layout, inflated with the parent for layout params but not
     * attached, since RecyclerView attaches the holder's view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WellMetricListItem.ViewType currentViewType= WellMetricListItem.ViewType.values()[viewType];
        switch (currentViewType){
            case METRIC_FILTER_DATE:
                View filterDateView = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_wellmetrics_filter_date_item_layout, parent, false);
                return new WellmetricFilterDateViewHolder(filterDateView);
            case TOBACCO:
                View tobaccoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_profile_wm_tobacco_item, parent, false);
                return new TobaccoViewHolder(tobaccoView);
            case KEY:
                View keyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_wellmetrics_key_layout, parent, false);
                return new ProfileKeyWellMetricsViewHolder(keyView);
            case HEALTHY_RANGES:
                View healthyRangesView = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_profile_wm_healthy_ranges_item, parent, false);
                return new HealthyRangesViewHolder(healthyRangesView);
            case BUTTON:
                View btnView = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_wellmetrics_button_layout, parent, false);
                return new ProfileButtonWellMetricsViewHolder(btnView);
            case SUPPORT_LINK:
                View supportView = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_profile_wm_support_link_item, parent, false);
                return new SupportViewHolder(supportView);
            case METRIC:
                View metricView = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_wellmetrics_header_layout, parent, false);
                return new ProfileWellMetricsViewHolder(metricView);
            default:
                return null;
        }
    }

    /**
     * Row with the alternative screening options button, enabled or greyed out depending on the
     * item.
     */
    class ProfileButtonWellMetricsViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.btnAlternativeOptions)
        Button btnAlternativeOptions;

        @BindView(R.id.tvDeadline)
        TextView tvDeadline;

        public ProfileButtonWellMetricsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onButtonClicked(View view){
            listener.onAlternativeOptionsClicked();
        }

        /**
         * When options are available the button is blue and enabled and the deadline text hidden;
         * otherwise the button is filled grey and disabled, and the text shows the program's
         * biometric deadline.
         */
        public void bindButton(WellMetricListItem item){

            if (item.isScreeningOptionsAvailable()){
                ResourceUtils.applyAccessibleBlue(btnAlternativeOptions);
                btnAlternativeOptions.setEnabled(true);
                tvDeadline.setVisibility(View.GONE);
            } else {
                ResourceUtils.setButtonFillColor(btnAlternativeOptions, ResourceUtils.getColor(R.color.gray_color_22));
                btnAlternativeOptions.setEnabled(false);
                // The pattern gives the full month name, the day without a leading zero and a
                // four-digit year; expandTemplate puts that text in place of ^1 in the unavailable
                // message.
                final String deadline = DateUtil.formatDate(ProgramManager.getInstance().getProgramInfo().getBiometricDeadline(), "MMMM d, yyyy");
                String message = TextUtils.expandTemplate(ResourceUtils.getString(R.string.wellmetrics_select_unavailable), deadline).toString();
                tvDeadline.setText(message);
                tvDeadline.setVisibility(View.VISIBLE);
            }

            // Set on every bind; a disabled button does not deliver taps, so the listener only
            // fires while options are available.
            btnAlternativeOptions.setOnClickListener(this::onButtonClicked);

        }

    }

    /**
     * Row with a fixed support message whose embedded link notifies the listener.
     */
    class SupportViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvSupport)
        TextView tvSupport;

        public SupportViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Built once per holder, because the message does not depend on any item; the link
            // label is made clickable and placed into the ^1 slot of wm_support_label.
            final Spannable linkSpannable = SpannableUtils.createLinkSpannable(ResourceUtils.getString(R.string.wm_drarirel_support_label), this::onSupportLinkClicked);
            final CharSequence wmSupportMessage = TextUtils.expandTemplate(ResourceUtils.getString(R.string.wm_support_label), linkSpannable);
            tvSupport.setText(wmSupportMessage);
            // LinkMovementMethod is what routes taps on the text to its ClickableSpan; without it
            // the link would not react.
            tvSupport.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * Does nothing when no listener is set; otherwise notifies it and redraws the tapped view.
         */
        private void onSupportLinkClicked(View view){
            if (listener != null){
                listener.onSupportClicked();
                view.invalidate();
            }
        }

    }

    /**
     * Card with the program period, a learn-more description, total points and one sub-row per
     * healthy range, collapsed to three ranges until expanded.
     */
    class HealthyRangesViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvDescription)
        TextView tvDescription;

        @BindView(R.id.llHealthyRangeItem)
        LinearLayout llHealthyRangeItem;

        @BindView(R.id.tvTotalPointsAwarded)
        TextView tvTotalPointsAwarded;

        @BindView(R.id.tvViewMore)
        TextView tvViewMore;

        @BindView(R.id.tvProgramPeriod)
        TextView tvProgramPeriod;

        @BindView(R.id.cardView)
        MaterialCardView cardView;

        public HealthyRangesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Inflates one detail sub-row for a range: name, result icon and label, potential points
         * and an optional activity link. The view is inflated without a parent, so it takes the
         * default layout params of the LinearLayout it is added to.
         */
        @SuppressLint("SetTextI18n")
        private View createRangeView(HealthyRange item){

            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(context).inflate(R.layout.healthy_ranges_detail_item, null);
            ImageView iconDataState = view.findViewById(R.id.iconDataState);
            TextView tvWellMetricsName = view.findViewById(R.id.tvWellMetricsName);
            TextView tvDataState = view.findViewById(R.id.tvDataState);
            TextView tvPotentialPoints = view.findViewById(R.id.tvPotentialPoints);
            TextView tvActivity = view.findViewById(R.id.tvActivity);
            int imageResourceId = 0;
            String dataStateLabel = "";

            tvPotentialPoints.setVisibility(View.GONE);

            // A null display name becomes an empty string so the formatting below never shows
            // null.
            String wellMetricName = "";
            if (item.getDisplayName() != null) wellMetricName = item.getDisplayName();

            // Ranges without a ras get the name wrapped in the healthy_ranges_wellmetric_name
            // template; ranges with one show the bare name.
            if (item.getRas() == null)
                tvWellMetricsName.setText(String.format(ResourceUtils.getString(R.string.healthy_ranges_wellmetric_name), wellMetricName));
            else
                tvWellMetricsName.setText(wellMetricName);

            // The text is always filled but stays hidden unless the switch below shows it for FAIL
            // or NONE.
            tvPotentialPoints.setText(String.format(ResourceUtils.getString(R.string.potential_points), NumberUtils.formatInteger(item.getPoint())));

            // PASS shows a green check and the points awarded, FAIL a red mark with no points,
            // NONE an empty-state icon with no data; any other value leaves the icon id at 0 and
            // the label empty.
            switch (item.getResultType()) {
                case PASS:
                    tvPotentialPoints.setVisibility(View.GONE);
                    dataStateLabel = String.format(ResourceUtils.getString(R.string.points_awarded), NumberUtils.formatInteger(item.getPoint()));
                    imageResourceId = R.drawable.ic_status_approve_fill_green;
                    break;
                case FAIL:
                    tvPotentialPoints.setVisibility(View.VISIBLE);
                    dataStateLabel = ResourceUtils.getString(R.string.no_points_awarded_label);
                    imageResourceId = R.drawable.ic_fail_fill_red;
                    break;
                case NONE:
                    tvPotentialPoints.setVisibility(View.VISIBLE);
                    dataStateLabel = ResourceUtils.getString(R.string.no_data_label);
                    imageResourceId = R.drawable.ic_wm_ranges_empty_state;
                    break;
            }

            iconDataState.setImageResource(imageResourceId);
            tvDataState.setText(dataStateLabel);

            // The activity link appears only for a ras that has no completed date; a tap opens it
            // as a path or an activity by its type.
            TobaccoRas ras = item.getRas();
            if (ras != null && ras.getCompletedDate() == null){
                tvActivity.setVisibility(View.VISIBLE);
                tvActivity.setText(String.format(ResourceUtils.getString(R.string.tobacco_complete_activity_label), ras.getTitle()));
                tvActivity.setOnClickListener(view1 -> onActivityClicked(ras, view1));
            } else tvActivity.setVisibility(View.GONE);

            return view;
        }

        /**
         * Flips the item's stored expanded flag and rebinds every row, so bindHealthyRanges runs
         * again and redraws the list with the new limit.
         */
        private void onViewMoreToggled(WellMetricListItem item, boolean isExpanded, View view){
            item.setExpanded(!isExpanded);
            notifyDataSetChanged();
        }

        /**
         * Routes by ras type: PATH sends the id and title to onPathClicked, ACTIVITY sends the id
         * to onActivityClicked, and any other type is ignored.
         */
        private void onActivityClicked(TobaccoRas ras, View view){
            int id = ras.getId();
            if (ras.getRasType() == TobaccoRas.RASType.PATH)
                listener.onPathClicked(id, ras.getTitle());
            else if (ras.getRasType() == TobaccoRas.RASType.ACTIVITY)
                listener.onActivityClicked(id);
        }

        /**
         * Fills the card from the item; getHealthyRanges() is read without a null check, so it
         * must return a list, possibly empty.
         */
        @SuppressLint("SetTextI18n")
        public void bindHealthyRanges(WellMetricListItem item){

            tvProgramPeriod.setText(item.getProgramPeriod());

            SpannableString learnMoreSS = new SpannableString(ResourceUtils.getString(R.string.learn_more_text));
            // The span hands the item's ranges to the listener, then cancels input events still
            // pending on the text view.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    listener.onLearnMoreClicked(item.getHealthyRanges());
                    view.cancelPendingInputEvents();
                }
                // Keeps the default link styling except the underline.
                @Override
                public void updateDrawState(@NonNull TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                    textPaint.setUnderlineText(false);
                }
            };
            // All three spans cover the whole learn-more text: clickable, semi-bold and tinted
            // with the program's text color.
            learnMoreSS.setSpan(clickableSpan, 0, learnMoreSS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            learnMoreSS.setSpan(new SemiBoldSpan(), 0, learnMoreSS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            learnMoreSS.setSpan(new ForegroundColorSpan(ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getTextColor())), 0, learnMoreSS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The styled text replaces ^1 in the description, keeping its spans.
            CharSequence text = TextUtils.expandTemplate(ResourceUtils.getString(R.string.healthy_ranges_description), learnMoreSS);
            tvDescription.setText(text);
            tvDescription.setMovementMethod(LinkMovementMethod.getInstance());

            String totalPoints = String.format(ResourceUtils.getString(R.string.total_points_awarded_label), NumberUtils.formatInteger(item.getTotalPoints()));
            // The formatted string goes through Html.fromHtml, so markup in the
            // total_points_awarded_label resource is rendered rather than shown.
            tvTotalPointsAwarded.setText(Html.fromHtml(totalPoints));

            cardView.setVisibility(item.getHealthyRanges().isEmpty()? View.GONE : View.VISIBLE);

            boolean isExpanded = item.isExpanded();
            // The toggle only exists past three ranges; its label reads view more while collapsed
            // and view less while expanded.
            tvViewMore.setVisibility(item.getHealthyRanges().size() > 3? View.VISIBLE: View.GONE);
            tvViewMore.setText(ResourceUtils.getString(!isExpanded? R.string.view_more_label_1 : R.string.view_less_label));
            // Recycled holders keep earlier sub-rows, so they are removed before adding; without
            // this the list would grow on each bind.
            llHealthyRangeItem.removeAllViews();
            if (item.getHealthyRanges().size() > 3){
                // For example, five ranges give 3 sub-rows collapsed and 5 expanded; with three or
                // fewer every range is shown and the toggle is hidden. Null entries are skipped
                // but still count toward the limit of three.
                int limit = isExpanded? item.getHealthyRanges().size() : 3;
                for (int i = 0; i < limit; i++) {
                    if (item.getHealthyRanges().get(i) != null) llHealthyRangeItem.addView(createRangeView(item.getHealthyRanges().get(i)));
                }
            } else if (!item.getHealthyRanges().isEmpty()) {
                for (HealthyRange healthyRange: item.getHealthyRanges()) {
                    if (healthyRange != null) llHealthyRangeItem.addView(createRangeView(healthyRange));
                }
            }

            // The lambda captures isExpanded from this bind; that matches the item because each
            // toggle triggers a full rebind.
            tvViewMore.setOnClickListener(view -> onViewMoreToggled(item, isExpanded, view));

        }

    }

    /**
     * Row showing the tobacco status card: no results, tobacco-free, unknown, or not tobacco-free
     * with a completed or still required ras, or hidden when there is no result.
     */
    class TobaccoViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.mainView)
        View filterDateView;

        @BindView(R.id.headerFilterDateView)
        FilterDateView headerFilterDateView;

        @BindView(R.id.btnCompleteSurvey)
        Button btnCompleteSurvey;

        @BindView(R.id.viewTobaccoState)
        CardView viewTobaccoState;

        @BindView(R.id.iconState)
        ImageView iconState;

        @BindView(R.id.tvStatus)
        TextView tvStatus;

        @BindView(R.id.tvRequiredLabel)
        TextView tvRequiredLabel;

        @BindView(R.id.tvActivity)
        TextView tvActivity;

        @BindView(R.id.iconCompleted)
        ImageView iconCompleted;

        @BindView(R.id.tvCompleted)
        TextView tvCompleted;

        /**
         * Latest TobaccoData bound, read by the activity link handler registered once in the
         * constructor.
         */
        private TobaccoData data;

        public TobaccoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Registered once because it reads the current data field; the link is visible only
            // from showRequiredState with a non-null ras, the only state in which this handler can
            // be tapped.
            tvActivity.setOnClickListener(this::onActivityClicked);
        }

        /**
         * Empty-state variant: the header shows the no-results text and the status reads not
         * completed. Like the other state methods it sets the visibility of all four optional
         * widgets, so a recycled holder keeps none from an earlier state.
         */
        private void showNoResultsState(Activity tobaccoActivity) {
            headerFilterDateView.setDate(ResourceUtils.getString(R.string.wm_no_results_available));
            iconState.setImageResource(R.drawable.ic_wm_ranges_empty_state);
            tvStatus.setText(ResourceUtils.getString(R.string.not_completed));

            // The survey listener is only attached when an activity exists; bindTobacco hides the
            // button otherwise.
            if (tobaccoActivity != null) {
                btnCompleteSurvey.setOnClickListener(view -> onCompleteSurveyClicked(tobaccoActivity, view));
            }
            tvRequiredLabel.setVisibility(View.GONE);
            tvActivity.setVisibility(View.GONE);
            iconCompleted.setVisibility(View.GONE);
            tvCompleted.setVisibility(View.GONE);
        }

        private void showTobaccoFreeState(){
            iconState.setImageResource(R.drawable.ic_status_tobacco_free_green);
            tvStatus.setText(R.string.tobacco_free_label);
            tvRequiredLabel.setVisibility(View.GONE);
            tvActivity.setVisibility(View.GONE);
            iconCompleted.setVisibility(View.GONE);
            tvCompleted.setVisibility(View.GONE);
        }

        /**
         * Used when tobaccoFree is null, whether or not the ras was completed; the completed line
         * appears whenever a ras is given.
         */
        private void showUnknownState(TobaccoRas ras){
            iconState.setImageResource(R.drawable.ic_status_tobacco_unknown_yellow);
            tvStatus.setText(R.string.tobacco_unknown);

            if (ras != null) {
                tvCompleted.setText(String.format(ResourceUtils.getString(R.string.tobacco_completed), ras.getTitle()));
                iconCompleted.setVisibility(View.VISIBLE);
                tvCompleted.setVisibility(View.VISIBLE);
            } else {
                iconCompleted.setVisibility(View.GONE);
                tvCompleted.setVisibility(View.GONE);
            }

            tvRequiredLabel.setVisibility(View.GONE);
            tvActivity.setVisibility(View.GONE);
        }

        /**
         * Not tobacco-free with the ras done: the completed line names it, and the required label
         * and activity link stay hidden.
         */
        private void showCompletedState(TobaccoRas ras){
            iconState.setImageResource(R.drawable.ic_status_not_tobacco_free_red);
            tvStatus.setText(R.string.not_tobacco_free_label);

            if (ras != null) {
                tvCompleted.setText(String.format(ResourceUtils.getString(R.string.tobacco_completed), ras.getTitle()));
                iconCompleted.setVisibility(View.VISIBLE);
                tvCompleted.setVisibility(View.VISIBLE);
            } else {
                iconCompleted.setVisibility(View.GONE);
                tvCompleted.setVisibility(View.GONE);
            }

            tvRequiredLabel.setVisibility(View.GONE);
            tvActivity.setVisibility(View.GONE);
        }

        /**
         * Not tobacco-free with the ras still to do: the required label and a link titled with the
         * ras appear, if a ras exists.
         */
        private void showRequiredState(TobaccoRas ras){
            iconState.setImageResource(R.drawable.ic_status_not_tobacco_free_red);
            tvStatus.setText(R.string.not_tobacco_free_label);

            if (ras != null) {
                tvActivity.setText(ras.getTitle());
                tvRequiredLabel.setVisibility(View.VISIBLE);
                tvActivity.setVisibility(View.VISIBLE);
            } else {
                tvRequiredLabel.setVisibility(View.GONE);
                tvActivity.setVisibility(View.GONE);
            }
            iconCompleted.setVisibility(View.GONE);
            tvCompleted.setVisibility(View.GONE);
        }

        private void onFilterDateClicked(View view){
            listener.onTobaccoStateClicked();
        }

        private void onCompleteSurveyClicked(Activity tobaccoActivity, View view){
            listener.onCompleteSurveyClicked(tobaccoActivity);
        }

        /**
         * Reads the ras from the bound data; reachable only when showRequiredState displayed the
         * link, where the result and ras are both non-null.
         */
        private void onActivityClicked(View view){
            int id = data.getTobaccoResult().getRas().getId();
            if (data.getTobaccoResult().getRas().getRasType() == TobaccoRas.RASType.PATH)
                listener.onPathClicked(id, data.getTobaccoResult().getRas().getTitle());
            else if (data.getTobaccoResult().getRas().getRasType() == TobaccoRas.RASType.ACTIVITY)
                listener.onActivityClicked(id);
        }

        /**
         * Picks a state from the data. Empty state shows the no-results card with the date row
         * greyed and not tappable, and a missing result returns early. Otherwise tobaccoFree true
         * gives the tobacco-free state; false gives the completed state when the ras has a
         * completed date and the required state when not; null gives the unknown state either way.
         * Example: tobaccoFree false and a ras without completed date lead to showRequiredState.
         */
        public void bindTobacco(TobaccoData item){

            data = item;

            if (item.isEmptyState()){
                viewTobaccoState.setVisibility(View.VISIBLE);
                btnCompleteSurvey.setVisibility(item.getTobaccoActivity() != null ? View.VISIBLE : View.GONE);
                showNoResultsState(item.getTobaccoActivity());
                filterDateView.setOnClickListener(null);
                // SRC_IN replaces the background's colour with gray_color_13 while keeping its
                // shape, marking the row as inactive.
                filterDateView.getBackground().setColorFilter(ResourceUtils.getColor(R.color.gray_color_13), PorterDuff.Mode.SRC_IN);
                return;
            }

            // Without a result, the state card, survey button and activity link are hidden.
            if (item.getTobaccoResult() == null) {
                viewTobaccoState.setVisibility(View.GONE);
                btnCompleteSurvey.setVisibility(View.GONE);
                tvActivity.setVisibility(View.GONE);
                return;
            }

            viewTobaccoState.setVisibility(View.VISIBLE);
            btnCompleteSurvey.setVisibility(View.GONE);
            headerFilterDateView.setDate(item.getTobaccoResult().getCompletedDate());

            // getTobaccoFree is a nullable Boolean; the null check comes first so unboxing never
            // meets null.
            if (item.getTobaccoResult().getTobaccoFree() != null && item.getTobaccoResult().getTobaccoFree()) {
                showTobaccoFreeState();
            } else {
                TobaccoRas ras = item.getTobaccoResult().getRas();
                if (ras != null && ras.getCompletedDate() != null){
                    if (item.getTobaccoResult().getTobaccoFree() != null) showCompletedState(ras);
                    else showUnknownState(ras);
                } else {
                    if (item.getTobaccoResult().getTobaccoFree() != null) showRequiredState(ras);
                    else showUnknownState(ras);
                }
            }

            // Undoes the grey tint an earlier empty-state bind may have left on this recycled
            // view, and makes the row tappable again.
            filterDateView.getBackground().clearColorFilter();
            filterDateView.setOnClickListener(this::onFilterDateClicked);

        }
    }

    /**
     * Header row with the selected date range; it opens the date filter unless there are no
     * results at all.
     */
    class WellmetricFilterDateViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.mainView)
        View mainView;

        @BindView(R.id.headerFilterDateView)
        FilterDateView headerFilterDateView;

        @BindView(R.id.tvNodata)
        TextView tvNodata;

        public WellmetricFilterDateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onFilterClicked(View view){
            listener.onFilterDateClicked();
        }

        public void bindFilterDate(WellMetricListItem item){

            // Greyed and untappable only when the item is in empty state and its date text equals
            // the no-results string; thanks to the short-circuit, getDateSelected() is
            // dereferenced here only in empty state.
            if (item.isWellmetricsEmptyState() && item.getDateSelected().equals(ResourceUtils.getString(R.string.wm_no_results_available))) {

                tvNodata.setVisibility(View.VISIBLE);
                mainView.getBackground().setColorFilter(ResourceUtils.getColor(R.color.gray_color_13), PorterDuff.Mode.SRC_IN);
                mainView.setOnClickListener(null);

            } else {
                tvNodata.setVisibility(View.GONE);
                // Clears a tint left by an earlier empty-state bind of this recycled holder.
                mainView.getBackground().clearColorFilter();
                mainView.setOnClickListener(this::onFilterClicked);
            }

            headerFilterDateView.setDate(item.getDateSelected());

        }

    }

    /**
     * Row with the metric key view and the data-source label.
     */
    class ProfileKeyWellMetricsViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.wellmetricKey)
        WellmetricKeyView wellmetricKeyView;

        @BindView(R.id.tvDataSource)
        TextView tvDataSource;

        @BindView(R.id.tvDataSourceTitle)
        TextView tvDataSourceTitle;

        public ProfileKeyWellMetricsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindKey(WellMetricListItem item) {
            // The whole section is shown only when the item is not in empty state and both the
            // order type and the keys are present; otherwise all three views are hidden.
            if (!item.isWellmetricsEmptyState() && item.getWellmetricOrderType() != null && item.getWellmetricKeys() != null) {
                tvDataSourceTitle.setVisibility(View.VISIBLE);
                wellmetricKeyView.setVisibility(View.VISIBLE);
                tvDataSource.setVisibility(View.VISIBLE);
                wellmetricKeyView.setKeys(2, item.getWellmetricKeys());
                tvDataSource.setText(item.getWellmetricOrderType());
            } else {
                tvDataSourceTitle.setVisibility(View.GONE);
                wellmetricKeyView.setVisibility(View.GONE);
                tvDataSource.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row for one metric group: its name, an info icon for healthy-range details and a grid of
     * values.
     */
    class ProfileWellMetricsViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvWellMetricsName)
        TextView tvWellMetricsName;

        @BindView(R.id.imgInfo)
        ImageView imgInfo;

        @BindView(R.id.rvValue)
        RecyclerView rvValue;

        /**
         * Rebuilt on every bind and read by the info icon handler at tap time, so a tap always
         * gets the list of the latest bind.
         */
        private List<MetricRangesInfo> metricRangesInfos;

        public ProfileWellMetricsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Callback given to the value adapter; forwards the chosen metric when a listener is set.
         */
        private void notifyMetricClicked(WellMetrics item){
            if (listener != null)
                listener.onMetricSelected(item);
        }

        /**
         * item.getName() is a string resource id, resolved here for the title and passed to
         * setText as an id in bindMetric.
         */
        private void onMetricInfoClicked(WellMetricListItem item, View view){
            listener.onMetricInfoClicked(view, metricRangesInfos, ResourceUtils.getString(item.getName()), item.getWellMetricsList());
        }

        public void bindMetric(WellMetricListItem item){

            metricRangesInfos = new ArrayList<>();

            tvWellMetricsName.setText(item.getName());

            // Each group type collects the range descriptions of all its healthy ranges through
            // the matching HealthyRangesHelper method; the info icon appears only if at least one
            // description results.
            switch (item.getType()){
                case BLOOD_PRESSURE:
                    if (item.getHealthyRanges() != null && !item.getHealthyRanges().isEmpty()) {
                        for (HealthyRange healthyRange: item.getHealthyRanges()) {
                            metricRangesInfos.addAll(HealthyRangesHelper.getBloodPressureRanges(healthyRange));
                        }
                    }
                    imgInfo.setVisibility(metricRangesInfos.isEmpty()? View.GONE : View.VISIBLE);
                    break;
                case BODY_MASS:
                    if (item.getHealthyRanges() != null && !item.getHealthyRanges().isEmpty()) {
                        for (HealthyRange healthyRange: item.getHealthyRanges()) {
                            metricRangesInfos.addAll(HealthyRangesHelper.getBmiRanges(healthyRange));
                        }
                    }
                    imgInfo.setVisibility(metricRangesInfos.isEmpty()? View.GONE : View.VISIBLE);
                    break;
                case WAIST:
                    if (item.getHealthyRanges() != null && !item.getHealthyRanges().isEmpty()) {
                        for (HealthyRange healthyRange: item.getHealthyRanges()) {
                            metricRangesInfos.addAll(HealthyRangesHelper.getWaistCircumferenceRanges(healthyRange));
                        }
                    }
                    imgInfo.setVisibility(metricRangesInfos.isEmpty()? View.GONE : View.VISIBLE);
                    break;
                case GLUCOSE:
                    if (item.getHealthyRanges() != null && !item.getHealthyRanges().isEmpty()) {
                        for (HealthyRange healthyRange: item.getHealthyRanges()) {
                            metricRangesInfos.addAll(HealthyRangesHelper.getGlucoseRanges(healthyRange));
                        }
                    }
                    imgInfo.setVisibility(metricRangesInfos.isEmpty()? View.GONE : View.VISIBLE);
                    break;
                case CHOLESTEROL:
                    if (item.getHealthyRanges() != null && !item.getHealthyRanges().isEmpty()) {
                        for (HealthyRange healthyRange: item.getHealthyRanges()) {
                            metricRangesInfos.addAll(HealthyRangesHelper.getCholesterolRanges(healthyRange));
                        }
                    }
                    imgInfo.setVisibility(metricRangesInfos.isEmpty()? View.GONE : View.VISIBLE);
                    break;
            }

            // The same count is passed to both the layout manager and the spacing decoration so
            // their columns agree.
            int columns = item.getType() == WellMetricsGroupType.BLOOD_PRESSURE ? 1 : 3;

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, columns);
            // The previous decoration is removed first, so a recycled holder gets one decoration
            // with the current column count.
            if (rvValue.getItemDecorationCount() > 0) rvValue.removeItemDecorationAt(0);
            if (rvValue.getItemDecorationCount() == 0) {
                // 16 dp is converted to pixels for the current screen density.
                rvValue.addItemDecoration(new GridSpacingItemDecoration(columns, UiUtil.dpToPx(16), true));
            }
            rvValue.setLayoutManager(gridLayoutManager);
            // A new value adapter is made on each bind with the item's metrics, empty-state and
            // point-label flags, and metric taps are forwarded through notifyMetricClicked.
            V2WellMetricsValueAdapter adapter = new V2WellMetricsValueAdapter(item.getWellMetricsList(), item.isWellmetricsEmptyState(), item.isShowPointLabel(),this::notifyMetricClicked);
            rvValue.setAdapter(adapter);

            imgInfo.setOnClickListener(view -> onMetricInfoClicked(item, view));

        }

    }
}
