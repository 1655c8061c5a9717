/*
 * Shows a list of health metric rows in a RecyclerView, using one of two row layouts per item. The
 * constructor and setDataItems both rebuild a fixed rank table per health type and sort the given
 * list in place by it: blood glucose, blood pressure, weight, steps, sleep, mindfulness, active
 * minutes. Each item's view type enum ordinal is passed to RecyclerView and turned back into the
 * enum to pick which layout to inflate. bind then fills that row, and taps go to the shared click
 * listener.
 */
package com.drarirel.amp.feature_v2.profile.mydata;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.HealthType;
import com.drarirel.amp.schema.healthdata.MyDataAppearance;
import com.drarirel.amp.schema.healthdata.MyDataBase;
import com.drarirel.amp.schema.healthdata.MyDataSleep;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2ProfileMyDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and reordered in place by initDataPositions, so the caller's list changes
     * order too.
     */
    private List<MyDataItem> dataItems;

    /**
     * The fragment is used only for its context when inflating rows.
     */
    private Fragment context;

    /**
     * Each holder reads this at tap time, so a listener set after rows exist still receives taps;
     * null means taps do nothing.
     */
    public OnItemClickListener onItemClickListener;

    private Map<HealthType, Integer> dataPositions;

    public V2ProfileMyDataAdapter(Fragment context, List<MyDataItem> dataItems) {
        this.context = context;
        this.dataItems = dataItems;
        initDataPositions();
    }

    /**
     * Returns -1 when a's type has a lower rank than b's and 0 otherwise; for example WEIGHT (2)
     * against STEPS (3) gives -1, ranking the weight row first.
     */
    private int compareItems(MyDataItem a, MyDataItem b) {
        int res = 0;
        if (dataPositions.get(a.getDataType()) < dataPositions.get(b.getDataType())) {
            res = -1;
        }
        return res;
    }

    /**
     * Replaces the list, sorts it in place and redraws every row.
     */
    public void setDataItems(List<MyDataItem> dataItems) {
        this.dataItems = dataItems;
        initDataPositions();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal is the view type id that onCreateViewHolder maps back with values(), so
        // both sides must use the same enum.
        return dataItems.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyDataItem currentItem = dataItems.get(position);
        MyDataItem.ViewType viewType = currentItem.getViewType();

        // RecyclerView passes a holder made for this position's view type, so each cast matches
        // the layout created for it.
        switch (viewType) {
            case MEASUREMENT_SECTION:
                ((MyDataItemViewHolder) holder).bind(currentItem);
                break;
            case EMPTY_SECTION:
                ((MyDataEmptyItemViewHolder) holder).bind(currentItem);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For example, ordinal 1 maps back to EMPTY_SECTION and inflates the empty row layout.
        MyDataItem.ViewType viewTypeEnum = MyDataItem.ViewType.values()[viewType];
        View view = null;
        switch (viewTypeEnum) {
            case MEASUREMENT_SECTION:
                view = LayoutInflater.from(context.getContext()).inflate(R.layout.v2_my_data_item, parent, false);
                return new MyDataItemViewHolder(view);
            case EMPTY_SECTION:
                view = LayoutInflater.from(context.getContext()).inflate(R.layout.v2_my_data_empty_item, parent, false);
                return new MyDataEmptyItemViewHolder(view);
        }

        return null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(MyDataItem dataPoint);
    }

    class MyDataItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDataIcon)
        ImageView ivDataIcon;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvUnit)
        TextView tvUnit;

        @BindView(R.id.tvValue)
        TextView tvValue;

        @BindView(R.id.tvTime)
        TextView tvTime;

        @BindView(R.id.llSleepTime)
        LinearLayout llSleepTime;

        @BindView(R.id.tvHour)
        TextView tvHour;

        @BindView(R.id.tvHourLabel)
        TextView tvHourLabel;

        @BindView(R.id.tvMinute)
        TextView tvMinute;

        @BindView(R.id.tvMinuteLabel)
        TextView tvMinuteLabel;

        /**
         * Set by bind, so a tap reports the item this recycled row currently shows.
         */
        private MyDataItem item;

        public MyDataItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        }

        /**
         * Only reached for MEASUREMENT_SECTION items, whose data the MyDataItem constructor
         * required to be non-null and non-empty, so getUnit and the value calls run on real data.
         */
        public void bind(MyDataItem dataItem) {
            item = dataItem;
            HealthType dataType = dataItem.getDataType();
            MyDataBase dataBase = dataItem.getData();
            MyDataAppearance myDataAppearance = dataType.getMyDataAppearance();

            ivDataIcon.setImageDrawable(myDataAppearance.getIcon());
            // The icon gets the same neutral tint on every row, whatever the metric.
            ivDataIcon.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_900));

            // Data type title
            tvTitle.setText(myDataAppearance.getTitle());

            // Set value unit
            tvUnit.setText(dataBase.getUnit());

            if (!dataBase.isEmpty()) {
                // Sleep shows hours and minutes in its own group and hides the single value, unit
                // and time views.
                if (dataBase instanceof MyDataSleep) {
                    llSleepTime.setVisibility(View.VISIBLE);
                    tvValue.setVisibility(View.GONE);
                    tvUnit.setVisibility(View.GONE);
                    tvTime.setVisibility(View.GONE);

                    MyDataSleep sleepData = (MyDataSleep) dataBase;
                    tvHour.setText(Integer.toString(sleepData.getHours()));
                    tvHourLabel.setText(sleepData.getHoursText());
                    tvMinute.setText(Integer.toString(sleepData.getMinutes()));
                    tvMinuteLabel.setText(sleepData.getMinutesText());
                } else {
                    // Each branch sets every visibility, so a recycled row that last showed sleep
                    // is reset for another metric, and the reverse.
                    llSleepTime.setVisibility(View.GONE);
                    tvValue.setVisibility(View.VISIBLE);
                    // Unit shows only for blood glucose and weight. Time shows for those two and
                    // blood pressure, and stays hidden for other metrics such as steps.
                    tvUnit.setVisibility((dataType == HealthType.BLOOD_GLUCOSE ||
                            dataType == HealthType.WEIGHT) ? View.VISIBLE : View.GONE);
                    tvTime.setVisibility((dataType == HealthType.BLOOD_GLUCOSE ||
                            dataType == HealthType.BLOOD_PRESSURE ||
                            dataType == HealthType.WEIGHT) ? View.VISIBLE : View.GONE);

                    // The value text comes from the data object's toString and its colour from
                    // getColor.
                    tvValue.setText(dataBase.toString());
                    tvValue.setTextColor(dataBase.getColor());

                    tvTime.setText(dataBase.getFormattedTime());
                }
            }
        }
    }

    /**
     * Row for a metric with no data: it shows the metric's icon and title with dash placeholders
     * instead of values.
     */
    class MyDataEmptyItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDataIcon)
        ImageView ivDataIcon;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.llEmptyValue)
        LinearLayout llEmptyValue;

        @BindView(R.id.tvEmptyValue)
        TextView tvEmptyValue;

        @BindView(R.id.tvEmptyLabel)
        TextView tvEmptyLabel;

        @BindView(R.id.llSleepTime)
        LinearLayout llSleepTime;

        @BindView(R.id.tvHour)
        TextView tvHour;

        @BindView(R.id.tvHourLabel)
        TextView tvHourLabel;

        @BindView(R.id.tvMinute)
        TextView tvMinute;

        @BindView(R.id.tvMinuteLabel)
        TextView tvMinuteLabel;

        private MyDataItem item;
        public MyDataEmptyItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        }

        public void bind(MyDataItem dataItem) {
            this.item = dataItem;
            HealthType dataType = dataItem.getDataType();
            MyDataAppearance myDataAppearance = dataType.getMyDataAppearance();

            ivDataIcon.setImageDrawable(myDataAppearance.getIcon());
            ivDataIcon.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_900));

            tvTitle.setText(myDataAppearance.getTitle());

            // Sleep keeps its hour and minute layout with a dash in each number slot, so the empty
            // row has the same shape as a filled sleep row.
            if (dataType == HealthType.SLEEP) {
                llSleepTime.setVisibility(View.VISIBLE);
                llEmptyValue.setVisibility(View.GONE);

                String emptyDataStr = "\u2013";
                tvHour.setText(emptyDataStr);
                tvHourLabel.setText(MyDataSleep.formatHours(0));
                tvMinute.setText(emptyDataStr);
                tvMinuteLabel.setText(MyDataSleep.formatMinutes(0));
            } else {
                llSleepTime.setVisibility(View.GONE);
                llEmptyValue.setVisibility(View.VISIBLE);

                // Other metrics show a double dash, with the unit taken from the metric's
                // appearance, since there is no data object to ask.
                String emptyDataStr = "\u2013\u2013";
                tvEmptyValue.setText(emptyDataStr);
                tvEmptyLabel.setText(myDataAppearance.getUnit());
            }
        }
    }

    /**
     * Ranks are fixed per type, with null ranked last at 7; HashMap accepts the null key.
     */
    public void initDataPositions() {
        dataPositions = new HashMap<>();
        dataPositions.put(HealthType.BLOOD_GLUCOSE, 0);
        dataPositions.put(HealthType.BLOOD_PRESSURE, 1);
        dataPositions.put(HealthType.WEIGHT, 2);
        dataPositions.put(HealthType.STEPS, 3);
        dataPositions.put(HealthType.SLEEP, 4);
        dataPositions.put(HealthType.MINDFULLNESS, 5);
        dataPositions.put(HealthType.ACTIVE_MINUTES, 6);
        dataPositions.put(null, 7);
        // This sort runs on every construction and every setDataItems call, before
        // notifyDataSetChanged in the latter.
        Collections.sort(dataItems, (a, b) -> {
            return compareItems(a, b);
        });
    }
}
