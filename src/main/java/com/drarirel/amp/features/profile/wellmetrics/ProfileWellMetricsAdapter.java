/*
 * Feeds a RecyclerView with a mixed list of well-metric rows, where each item's view-type enum
 * picks both the layout inflated in onCreateViewHolder and the holder that fills it in
 * onBindViewHolder. The enum's ordinal serves as the integer view type, so getItemViewType and
 * onCreateViewHolder depend on that enum's order. One selected-date string is shared by all rows:
 * changing it through setDateSelected redraws the whole list, metric rows pass it to their nested
 * value adapters, and the date row shows it. Clicks on values, schedule buttons, the date row and
 * the ASCVD row are forwarded to the listener given at construction.
 */
package com.drarirel.amp.features.profile.wellmetrics;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.features.util.PageTitleViewHolder;
import com.drarirel.amp.listitem.WellMetricListItem;
import com.drarirel.amp.schema.ASCVDData;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;
import com.drarirel.amp.uicomponent.DisableLinearLayoutManager;
import com.drarirel.amp.uicomponent.WellmetricKeyView;
import com.drarirel.amp.utils.ResourceUtils;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.List;

public class ProfileWellMetricsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Receives row clicks. Metric value and date row clicks are skipped when it is null.
     */
    private OnWellMetricListener listener;

    /**
     * Callbacks the host implements for the four kinds of row interaction.
     */
    public interface OnWellMetricListener {
        void onMetricSelected(WellMetrics metrics);

        void onScheduleClicked();

        void onFilterDateClicked();

        void onAscvdCalculateClicked();
    }

    /**
     * The backing list is kept as passed in, and size and items are read from it on each call.
     * Changes to it show only after a notify call.
     */
    private List<WellMetricListItem> data;
    private Context context;
    /**
     * Starts empty rather than null, so the equals call in setDateSelected has a non-null
     * receiver.
     */
    private String dateSelected = "";

    public ProfileWellMetricsAdapter(List<WellMetricListItem> data, Context context, OnWellMetricListener listener) {
        this.data = data;
        this.context = context;
        this.listener = listener;

    }

    /**
     * Redraws every row only when the date actually changes. For example, setting the same date
     * twice triggers one full refresh, not two.
     */
    public void setDateSelected(String date) {
        if (!dateSelected.equals(date)) {
            dateSelected = date;
            notifyDataSetChanged();
        }
    }

    public String getDateSelected() {
        return dateSelected;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal becomes the view type, and onCreateViewHolder maps it back through
        // values(). For example, ordinal 2 is the third constant.
        return data.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast in each case relies on onCreateViewHolder having built the matching holder type
        // for this item's view type.
        WellMetricListItem item = data.get(position);

        switch (item.getViewType()) {
            case METRIC:
                ((ProfileWellMetricsViewHolder) holder).bindItem(item);

                break;
            case BUTTON:
                ((ProfileButtonWellMetricsViewHolder) holder).bindItem(item);
                break;
            case HEADER:
                ((PageTitleViewHolder) holder).bindView(item.getTitleName());
                break;
            // Error rows ignore the item and show the same string resource, parsed as HTML so any
            // markup in it renders.
            case ERROR_MESSAGE:
                ((ErrorMessageWellMetricsViewHolder) holder).tvPlaceHolderTitle
                        .setText(Html.fromHtml(ResourceUtils.getString(R.string.wellmetrics_no_result_message)));
                break;
            case METRIC_FILTER_DATE:
                WellmetricFilterDateViewHolder dateFilterVH = (WellmetricFilterDateViewHolder) holder;
                dateFilterVH.bindItem(item);
                break;
            case NO_DATA_PLACEHOLDER:
                WellmetricNoDataPlaceHolderViewHolder noDataVh = (WellmetricNoDataPlaceHolderViewHolder) holder;
                noDataVh.bindItem(item);
                break;

            case ASCVD:
                AscvdViewHolder ascvdViewHolder = (AscvdViewHolder) holder;
                ascvdViewHolder.bindItem(item);
                break;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Turns the int back into the enum. A value outside the enum's range would throw
        // ArrayIndexOutOfBoundsException.
        WellMetricListItem.ViewType value = WellMetricListItem.ViewType.values()[viewType];
        switch (value) {
            case METRIC:
                // Inflated with attachToRoot false so that the RecyclerView, not the inflater,
                // adds the row to parent, while parent still supplies the layout params.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wellmetrics_header_layout, parent, false);
                return new ProfileWellMetricsViewHolder(view);
            case BUTTON:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wellmetrics_button_layout, parent, false);
                return new ProfileButtonWellMetricsViewHolder(view);
            case HEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.page_title_item_layout, parent, false);
                return new PageTitleViewHolder(view);
            case ERROR_MESSAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wellmetrics_no_data_layout, parent, false);
                return new ErrorMessageWellMetricsViewHolder(view);
            case METRIC_FILTER_DATE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wellmetrics_filter_date_item_layout, parent, false);
                return new WellmetricFilterDateViewHolder(view);
            case NO_DATA_PLACEHOLDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wellmetric_no_data_placeholder_layout, parent, false);
                return new WellmetricNoDataPlaceHolderViewHolder(view);
            case ASCVD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ascvd_profile_wellmetric_item, parent, false);
                return new AscvdViewHolder(view);

        }
        // Reached only for an enum constant that has no case above.
        return null;
    }


    /**
     * Metric row with an icon, a name and a three-column grid of values that does not scroll
     * vertically on its own.
     */
    class ProfileWellMetricsViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvWellMetricsName)
        TextView tvWellMetricsName;


        @BindView(R.id.imgWellMetricsIcon)
        ImageView imgWellMetricsIcon;

        @BindView(R.id.rvValue)
        RecyclerView rvValue;

        public ProfileWellMetricsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(WellMetricListItem item) {
            // A resource id of zero or less means no icon, so the image is hidden instead of being
            // loaded.
            if (item.getIcon() > 0) {
                imgWellMetricsIcon.setVisibility(View.VISIBLE);
                imgWellMetricsIcon.setImageResource(item.getIcon());
            } else {
                imgWellMetricsIcon.setVisibility(View.GONE);
            }
            tvWellMetricsName.setText(item.getName());

            // A new layout manager and adapter are made on every bind, so a recycled row does not
            // keep the previous item's values or date.
            MyGridLayoutManager layoutManager = new MyGridLayoutManager(context, 3);
            rvValue.setLayoutManager(layoutManager);
            // The current dateSelected is captured here. After setDateSelected, the full refresh
            // rebinds this row and passes in the new date.
            WellMetricsValueAdapter adapter = new WellMetricsValueAdapter(context, dateSelected, item.getWellMetricsList(),
                    this::onValueClicked);
            rvValue.setAdapter(adapter);
        }

        /**
         * Forwards a tapped value to the listener and skips it when none was given.
         */
        private void onValueClicked(WellMetrics metrics) {

            if (listener != null) {
                listener.onMetricSelected(metrics);
            }


        }


    }


    /**
     * Button row showing the metric key, the data-source label and an optional schedule button.
     */
    class ProfileButtonWellMetricsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btnViewScheduler)
        Button btnViewScheduler;

        @BindView(R.id.wellmetricKey)
        WellmetricKeyView wellmetricKeyView;

        @BindView(R.id.tvDataSource)
        TextView tvDataSource;


        public ProfileButtonWellMetricsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(WellMetricListItem item) {
            wellmetricKeyView.setWellMetricsKeys(2, item.getWellmetricKeys());
            tvDataSource.setText(item.getWellmetricOrderType());
            // Reads the stored user on each bind, so the button follows the latest saved screening
            // order.
            User user = AMPShareprefer.getUser();

            // Both the user and its screening order may be null, and either one hides the button.
            boolean isComputerScreenningOrder = user != null && user.getScreeningOrder() != null
                    && user.getScreeningOrder().isComputerScreening();
            btnViewScheduler.setVisibility(isComputerScreenningOrder ? View.VISIBLE : View.GONE);
            if (isComputerScreenningOrder) {
                btnViewScheduler.setOnClickListener(this::onScheduleClicked);
            } else {
                // Clearing the handler stops a recycled row from keeping one set by an earlier
                // bind.
                btnViewScheduler.setOnClickListener(null);
            }
        }

        private void onScheduleClicked(View view) {
            listener.onScheduleClicked();

        }

    }


    /**
     * Error row. Its only view is filled in onBindViewHolder, not by the holder.
     */
    class ErrorMessageWellMetricsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPlaceHolderTitle)
        TextView tvPlaceHolderTitle;

        public ErrorMessageWellMetricsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Date row that shows the shared selected date and reports taps to the listener.
     */
    class WellmetricFilterDateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mainView)
        View mainView;

        @BindView(R.id.tvDate)
        TextView tvDate;

        public WellmetricFilterDateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The click handler is set once at creation, since it does not depend on the bound
            // item.
            mainView.setOnClickListener(this::onFilterDateClicked);
        }

        private void onFilterDateClicked(View view) {
            if (listener != null) {
                listener.onFilterDateClicked();
            }
        }

        public void bindItem(WellMetricListItem item) {
            // Shows the adapter-wide date. The item itself is not read.
            tvDate.setText(dateSelected);

        }
    }

    /**
     * Placeholder row with a disabled sample list behind a blur view and an optional schedule
     * button.
     */
    class WellmetricNoDataPlaceHolderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvWellMetricsFakeData)
        RecyclerView rvWellMetricsFakeData;

        @BindView(R.id.btnSchedule)
        Button btnSchedule;

        @BindView(R.id.blurView)
        BlurView blurView;


        public WellmetricNoDataPlaceHolderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onScheduleClicked(View view) {
            listener.onScheduleClicked();
        }

        public void bindItem(WellMetricListItem item) {

            // The sample list is disabled and rebuilt on each bind with a new layout manager and a
            // nested instance of this same adapter.
            rvWellMetricsFakeData.setEnabled(false);

            rvWellMetricsFakeData.setLayoutManager(
                    new DisableLinearLayoutManager(context));

            List<WellMetricListItem> fakeData = new ArrayList<>();

            // The nested adapter gets a fresh empty list and no listener, so it has no rows unless
            // items are put into fakeData.
            ProfileWellMetricsAdapter dummyWellmetricsAdapter = new ProfileWellMetricsAdapter(
                    fakeData,
                    context, null);

            rvWellMetricsFakeData.setAdapter(dummyWellmetricsAdapter);
            // This date differs from the nested adapter's initial empty value, so the call
            // triggers notifyDataSetChanged there.
            dummyWellmetricsAdapter.setDateSelected("5/15/18");

            // The schedule button appears only when the item reports that screening options exist.
            if (item.isScreeningOptionsAvailable()) {
                btnSchedule.setVisibility(View.VISIBLE);
                btnSchedule.setOnClickListener(this::onScheduleClicked);
            } else {
                btnSchedule.setVisibility(View.GONE);
            }

        }
    }

    /**
     * ASCVD row showing either a calculate button when there are no answers yet, or a progress bar
     * with answered and total counts.
     */
    class AscvdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitleAscvd)
        TextView tvTitleAscvd;

        @BindView(R.id.tvTotalQuestions)
        TextView tvTotalQuestions;

        @BindView(R.id.tvProgress)
        TextView tvProgress;

        @BindView(R.id.tvTotal)
        TextView tvTotal;

        @BindView(R.id.btnCalculate)
        Button btnCalculate;

        @BindView(R.id.progressBar)
        AMPHorizontalProgressBar progressBar;

        public AscvdViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindItem(WellMetricListItem item) {
            tvTitleAscvd.setVisibility(View.VISIBLE);
            ASCVDData ascvdData = item.getAscvdData();
            // A null ascvdData leaves every view except the title as it was.
            if (ascvdData != null) {
                // Any non-null answers value selects the progress state, and a null value selects
                // the calculate-button state.
                if (ascvdData.getAnswers() != null) {
                    btnCalculate.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    tvProgress.setVisibility(View.VISIBLE);
                    tvTotal.setVisibility(View.VISIBLE);

                    progressBar.setBackgroundColor(context.getResources().getColor(R.color.background_progress));
                    progressBar.setProgressColor(Color.WHITE);
                    // setProgress gets the answered count and the total. For example, with 3 and
                    // 10, tvProgress shows "3" and tvTotal shows the formatted string built with
                    // 10.
                    progressBar.setProgress(ascvdData.getAnsweredCount(), ascvdData.getTotalQuestions());
                    tvProgress.setText(String.valueOf(ascvdData.getAnsweredCount()));
                    tvTotal.setText(String.format(context.getString(R.string.ascvd_progress_questions_answered), ascvdData.getTotalQuestions()));

                    // In this state the whole row is clickable and leads to the same callback as
                    // the calculate button.
                    itemView.setOnClickListener(this::onAscvdProgressClicked);
                } else {
                    btnCalculate.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvTotal.setVisibility(View.GONE);
                    btnCalculate.setOnClickListener(this::onCalculateClicked);
                }
            }
        }

        private void onCalculateClicked(View view) {
            listener.onAscvdCalculateClicked();
        }

        private void onAscvdProgressClicked(View view) {
            listener.onAscvdCalculateClicked();
        }
    }

    /**
     * Grid layout manager that reports it cannot scroll vertically, so the nested value grid does
     * not scroll on its own inside the outer list.
     */
    public class MyGridLayoutManager extends GridLayoutManager {

        public MyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

}
