/*
 * Turns a list of WeightHistoryListItem entries into three kinds of RecyclerView rows and sends
 * taps back through WeightHistoryAdapterCallback. getItemViewType returns each item's Type
 * ordinal, and onCreateViewHolder maps that number back to a holder class. onBindViewHolder then
 * switches on the item's Type again and casts the holder, so the two switches must agree on which
 * Type goes with which holder. The adapter keeps the list it was given rather than a copy, so
 * whoever changes that list must call RecyclerView's notify methods.
 */
package com.drarirel.amp.features.scale.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.databinding.WeightHistoryDateItemLayoutBinding;
import com.drarirel.amp.databinding.WeightHistoryWeighInItemLayoutBinding;
import com.drarirel.amp.databinding.WeightHistoryWeightInfoItemLayoutBinding;
import com.drarirel.amp.manager.scale.ScaleOperatorHelper;
import com.drarirel.amp.listitem.WeightHistoryListItem;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.utils.DateUtil;

import java.text.ParseException;
import java.util.List;

/**
 * Weight history rows: the weigh-in button first, then per week a date row and its measurements.
 * Weights are stored in kg and shown in the unit of the user's setting.
 */
public class WeightHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the two kinds of taps the rows forward; the adapter calls it only from click
     * listeners.
     */
    public interface WeightHistoryAdapterCallback {
        void onWeighIn(SettingValue settingValue);

        /**
         * pos is the holder's adapter position at tap time, which can be RecyclerView.NO_POSITION
         * while the row is being removed.
         */
        void onViewMeasurementDetail(ScaleSyncData data, int pos);
    }

    private final Context context;
    private final List<WeightHistoryListItem> data;
    private final WeightHistoryAdapterCallback callback;

    public WeightHistoryAdapter(Context context, List<WeightHistoryListItem> data, WeightHistoryAdapterCallback callback) {
        this.context = context;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is the view type and onCreateViewHolder turns it back with Type.values(), so
        // both sides stay in step as long as they read the same enum.
        return data.get(position).getType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Every Type besides WEIGH_IN and DATE builds a weight-info row.
        switch (WeightHistoryListItem.Type.values()[viewType]) {
            case WEIGH_IN:
                return new WeighInViewHolder(WeightHistoryWeighInItemLayoutBinding.inflate(inflater, parent, false));
            case DATE:
                return new DateViewHolder(WeightHistoryDateItemLayoutBinding.inflate(inflater, parent, false));
            default:
                return new WeightInfoViewHolder(WeightHistoryWeightInfoItemLayoutBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WeightHistoryListItem item = data.get(position);
        switch (item.getType()) {
            // The listener passes the item's own setting value, captured at bind time, to
            // onWeighIn.
            case WEIGH_IN:
                ((WeighInViewHolder) holder).binding.mainView.setOnClickListener(v -> callback.onWeighIn(item.getSettingValue()));
                break;
            // Shows the week as its start and end dates, each formatted, joined by a dash, e.g.
            // 3/1/24 - 3/7/24.
            case DATE:
                ((DateViewHolder) holder).binding.tvDate.setText(formatDate(item.getStartDate()) + " - " + formatDate(item.getEndDate()));
                break;
            // Listeners are set again on every bind, so a recycled holder always reports the item
            // it currently shows.
            case WEIGHT_INFO:
                ((WeightInfoViewHolder) holder).bind(item);
                // The position is read at tap time, so rows removed above do not shift it.
                holder.itemView.setOnClickListener(v -> callback.onViewMeasurementDetail(item.getMeasurement(), holder.getAdapterPosition()));
                break;
        }
    }

    /**
     * Dates come as server date strings and show as e.g. "3/7/24". An unreadable date shows as
     * given.
     */
    private static String formatDate(String date) {
        // Either exception from the conversion drops to the fallback: the raw string, or an empty
        // string for a null date, so setText never gets null.
        try {
            // M/d/yy drops leading zeros and keeps two year digits, so 15 November 2024 formats as
            // 11/15/24.
            return DateUtil.getByFormat(DateUtil.convertStr2Cal(date), "M/d/yy");
        } catch (ParseException | NullPointerException e) {
            return date != null ? date : "";
        }
    }

    /**
     * Holds the row binding; its root becomes the holder's itemView, and its mainView takes the
     * weigh-in click.
     */
    static class WeighInViewHolder extends RecyclerView.ViewHolder {
        final WeightHistoryWeighInItemLayoutBinding binding;

        WeighInViewHolder(WeightHistoryWeighInItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class DateViewHolder extends RecyclerView.ViewHolder {
        final WeightHistoryDateItemLayoutBinding binding;

        DateViewHolder(WeightHistoryDateItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Fills a measurement's weight, BMI, body fat and sync date; the click listener is set by
     * onBindViewHolder.
     */
    static class WeightInfoViewHolder extends RecyclerView.ViewHolder {
        final WeightHistoryWeightInfoItemLayoutBinding binding;

        WeightInfoViewHolder(WeightHistoryWeightInfoItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(WeightHistoryListItem item) {
            ScaleSyncData measurement = item.getMeasurement();
            // Only METRIC shows kilograms; any other setting value, null included, takes the pound
            // branch.
            if (item.getSettingValue() == SettingValue.METRIC) {
                // One decimal in the default locale, so 72.46 shows as 72.5.
                binding.tvWeigh.setText(String.format("%.1f", measurement.getUserWeight()));
                binding.tvWeightUnit.setText(R.string.weight_kg);
            } else {
                // Converted with ScaleOperatorHelper, then rounded to one decimal in the same way.
                binding.tvWeigh.setText(String.format("%.1f", ScaleOperatorHelper.convertKgToLb(measurement.getUserWeight())));
                binding.tvWeightUnit.setText(R.string.weight_lbs);
            }
            // BMI and body fat use the same one-decimal format; body fat always gets a fixed %
            // unit.
            binding.tvBMI.setText(String.format("%.1f", measurement.getBmi()));
            binding.tvBodyFat.setText(String.format("%.1f", measurement.getBodyFat()));
            binding.tvFatUnit.setText("%");
            // The sync date gets the same M/d/yy formatting and fallback as the week range.
            binding.tvSyncTime.setText(formatDate(measurement.getSyncDate()));
            // Readings that came from the scale carry the verified mark.
            binding.imgSyncVerify.setVisibility(measurement.isVerified() ? View.VISIBLE : View.GONE);
        }
    }
}
