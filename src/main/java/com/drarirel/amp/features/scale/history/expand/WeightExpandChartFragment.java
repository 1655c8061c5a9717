/*
 * Renders one expanded chart page for a measurement type and a time type, both carried in the
 * fragment arguments. onCreateView binds the views and creates a presenter. onViewCreated then
 * shows a progress dialog and asks the presenter for history when a time type is present. The
 * presenter answers through showWeightHistory, which draws the records with the ALL range and
 * fills the date labels. A no-data label appears when every record is flagged temporary.
 */
package com.drarirel.amp.features.scale.history.expand;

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
import com.drarirel.amp.features.scale.history.WeightHistoryChartBaseFragment;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.TimeIndicatorEntity;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.CenterRecyclerView;
import com.drarirel.amp.uicomponent.WeightHistoryChart;
import com.drarirel.amp.utils.DateUtil;

import java.util.Collections;
import java.util.List;

public class WeightExpandChartFragment extends WeightHistoryChartBaseFragment implements WeightExpandChartContract.View {

    /**
     * Argument keys shared by getInstance and onCreate.
     */
    protected static final String MEASUREMENT_TYPE = "MEASUREMENT_TYPE";
    protected static final String TIME_TYPE = "TIME_TYPE";
    @BindView(R.id.chart)
    WeightHistoryChart chart;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rvYear)
    CenterRecyclerView rvYear;

    protected ScaleSyncData.Type typeMeasurement;
    protected TimeIndicatorEntity.Type typeTime;
    protected WeightExpandChartContract.Presenter presenter;

    /**
     * The types go into the argument bundle, so they are restored when the system recreates the
     * fragment.
     */
    public static WeightExpandChartFragment getInstance(ScaleSyncData.Type typeMeasurement, TimeIndicatorEntity.Type typeTime) {
        WeightExpandChartFragment weightExpandChartFragment = new WeightExpandChartFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(MEASUREMENT_TYPE, typeMeasurement);
        bundle.putSerializable(TIME_TYPE, typeTime);
        weightExpandChartFragment.setArguments(bundle);
        return weightExpandChartFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both types stay null, and onViewCreated then skips loading.
        if (getArguments() != null) {
            typeMeasurement = (ScaleSyncData.Type) getArguments().getSerializable(MEASUREMENT_TYPE);
            typeTime = (TimeIndicatorEntity.Type) getArguments().getSerializable(TIME_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weight_expand_chart, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter is created after binding so it exists before onViewCreated calls
        // getWeightHistory; a new one is made for each new view.
        presenter = new WeightExpandChartPresenter(this, getContext());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null time type starts neither a request nor the progress dialog.
        if (typeTime != null) {
            getWeightHistory();
        }

    }


    private void getWeightHistory() {
        AMPProgressDialog.show(getContext());
        // The ALL range is always requested; typeTime only decides whether a request is made at
        // all.
        presenter.getWeightHistory(TimeIndicatorEntity.Type.ALL.toString());
    }


    @Override
    public void showWeightHistory(List<ScaleSyncData> data) {
        // A null or empty reply leaves the chart, the labels and the no-data label as they were.
        if (data == null || data.isEmpty()) return;
        // The chart is drawn before the dates are parsed, so a parse failure below still leaves
        // the chart drawn.
        updateChart(data, TimeIndicatorEntity.Type.ALL);
        try {
            // The M/d/yy format adds a two-digit year to the month and day.
            String startDate = DateUtil.getByFormat(DateUtil.convertStr2Cal(data.get(0).getSyncDate()), "M/d/yy");
            String endDate = DateUtil.getByFormat(DateUtil.convertStr2Cal(data.get(data.size() - 1).getSyncDate()), "M/d/yy");
            // One record fills only tvDate, and two or more fill only the start and end labels;
            // labels not written here keep their earlier text.
            if (data.size() == 1) {
                tvDate.setText(startDate);
            } else {
                tvStartDate.setText(startDate);
                tvEndDate.setText(endDate);
            }


        } catch (Exception e) {
        }

    }


    /**
     * Returns early while chart is null, both before binding and after unbind clears it.
     */
    public void updateChart(List<ScaleSyncData> data, TimeIndicatorEntity.Type type) {
        if (chart == null) return;
        chart.setData(data, typeMeasurement, type, 3f, 3f);
        // The label follows real records: a list made only of temporary items is still drawn, but
        // the label stays visible.
        if (isHaveData(data)) tvNoData.setVisibility(View.GONE);
        else tvNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true at the first record not flagged temporary; an empty list returns false.
     */
    private boolean isHaveData(List<ScaleSyncData> data) {
        for (ScaleSyncData item : data
             ) {
            if (!item.isTempData()) return true;
        }

        return false;
    }

    /**
     * Sorts the list in place by ascending getValue. For example, values 5, 2, 3 become 2, 3, 5.
     */
    public void sort(List<TimeIndicatorEntity> listYear) {
        Collections.sort(listYear, (year1, year2) -> year1.getValue() - year2.getValue());
    }
}
