/*
 * Draws a compact chart of scale measurements for one measurement type, with the first and last
 * sync dates as labels. The type is set when the fragment is built and the list is pushed in later
 * through setData. Both onViewCreated and setData call bindData, so the chart is drawn by
 * whichever of the two happens last. ButterKnife fills the view fields in onCreateView, and the
 * inherited unbinder field keeps the handle that releases them.
 */
package com.drarirel.amp.features.scale.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.uicomponent.WeightHistoryChart;
import com.drarirel.amp.utils.DateUtil;

import java.util.List;

public class WeightHistoryChartFragment extends WeightHistoryChartBaseFragment {

    @BindView(R.id.chartView)
    WeightHistoryChart chartView;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvDate)
    TextView tvDate;

    /**
     * Holds the list last passed to setData, so a list that arrives before the view exists can
     * still be drawn from onViewCreated.
     */
    private List<ScaleSyncData> data;
    private ScaleSyncData.Type measurementType;


    /**
     * The type is kept only in a field and is not written to the fragment arguments.
     */
    public static WeightHistoryChartFragment newInstance(ScaleSyncData.Type type) {
        WeightHistoryChartFragment fragment = new WeightHistoryChartFragment();
        fragment.setMeasurementType(type);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weight_history_chart, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Draws any list that reached setData before the views were bound.
        bindData();
    }

    /**
     * Does nothing until data, a type and the bound chart are all present. Data set before the view
     * is bound is kept and drawn once the view is created.
     */
    private void bindData() {
        if (data == null || data.isEmpty() || measurementType == null || chartView == null) return;

        chartView.setData(data, measurementType);

        try {
            // The start label comes from element 0 and the end label from the last element, each
            // as month/day with no year.
            String startDate = DateUtil.getByFormat(DateUtil.convertStr2Cal(data.get(0).getSyncDate()), "M/d");
            String endDate = DateUtil.getByFormat(DateUtil.convertStr2Cal(data.get(data.size() - 1).getSyncDate()), "M/d");
            // A single measurement shows its date in the middle label and blanks the start and end
            // labels, so text left by an earlier, longer list is cleared.
            if (data.size() == 1 ) {
                tvDate.setText(startDate);
                tvStartDate.setText("");
                tvEndDate.setText("");
            } else {
                tvDate.setText(R.string.last_measurement_chart);
                tvStartDate.setText(startDate);
                tvEndDate.setText(endDate);
            }


        } catch (Exception e) {
        }
    }

    /**
     * May be called before or after the view exists: it always stores the list, and it redraws at
     * once only when the chart is bound.
     */
    public void setData(List<ScaleSyncData> data) {
        this.data = data;
        bindData();
    }

    /**
     * Only stores the type and does not redraw, so a new type shows only after the next bindData
     * run.
     */
    public void setMeasurementType(ScaleSyncData.Type measurementType) {
        this.measurementType = measurementType;
    }
}
