/*
 * Renders a list of BloodPressureInfoListItem rows in two layouts, one for HEADER items and one
 * for INFO items. The item's Type ordinal serves as the RecyclerView view type. getItemViewType
 * returns it, onCreateViewHolder maps it back through Type.values() to pick a layout and holder,
 * and onBindViewHolder switches on the same Type to cast the holder and fill it. The list is kept
 * as the reference passed in.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail.bloodpressureinfo;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.BloodPressureInfoListItem;
import com.drarirel.amp.uicomponent.bloodpressurechart.BloodPressureChartView;

import java.util.List;

public class BloodPressureInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context context;
	private List<BloodPressureInfoListItem> data;

	public BloodPressureInfoAdapter(Context context, List data) {
		this.context = context;
		this.data = data;
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Example: a HEADER item yields HEADER's ordinal, and onCreateViewHolder indexes
		// Type.values() with that number to get HEADER back.
		return data.get(position).getType().ordinal();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		BloodPressureInfoListItem item = data.get(position);

		// The casts hold because the holder for this position was created from the view type of
		// this same item's Type.
		switch (item.getType()) {
			case HEADER:
				((HeaderViewHolder) holder).bindItem(item);
				break;
			case INFO:
				((InfoViewHolder) holder).bindItem(item);
				break;
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		RecyclerView.ViewHolder holder = null;
		View view = null;

		// This reverses getItemViewType. Both sides go through the enum order, so reordering Type
		// keeps them in step.
		switch (BloodPressureInfoListItem.Type.values()[viewType]) {
			case HEADER:
				view = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.blood_pressure_header_item_layout, parent, false);
				holder = new HeaderViewHolder(view);
				break;
			case INFO:
				view = LayoutInflater.from(parent.getContext())
						.inflate(R.layout.blood_pressure_info_item_layout, parent, false);
				holder = new InfoViewHolder(view);
				break;
			default:
		}
		return holder;
	}

	static class HeaderViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tvHeader)
		TextView tvHeader;

		public HeaderViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void bindItem(BloodPressureInfoListItem item) {
			// The header string is parsed as HTML, so markup in the string resource shows as
			// formatting rather than as raw tags.
			tvHeader.setText(Html.fromHtml(item.getHeader()));
		}
	}

	static class InfoViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tvStatus)
		TextView tvStatus;
		@BindView(R.id.tvFirstCondition)
		TextView tvFirstCondition;
		@BindView(R.id.tvSecondCondition)
		TextView tvSecondCondition;
		@BindView(R.id.tvOperator)
		TextView tvOperator;
		@BindView(R.id.chart)
		BloodPressureChartView chart;

		public InfoViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void bindItem(BloodPressureInfoListItem item) {
			tvStatus.setText(item.getStatus());
			tvFirstCondition.setText(item.getSystolicCondition());
			tvSecondCondition.setText(item.getDiastolicCondition());
			// tvOperator shows the conditionType string, which the presenter sets to either the
			// and or the or resource.
			tvOperator.setText(item.getConditionType());
			// The chart receives the row's WellMetricsManager colour constant as set by the
			// presenter.
			chart.setColorStatus(item.getColorStatus());
		}
	}
}
