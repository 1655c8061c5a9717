/*
 * Shows a full-screen blood glucose graph for one day, together with one reading's value, time and
 * a colored badge. onCreate reads the target range, the day's glucose data and an optional
 * yyyy-MM-dd date from the starting intent and hands them to the graph. It also wires the graph's
 * expand button to close the screen. The header is filled only when readings exist, and then from
 * the first reading in the list.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph.BloodGlucoseGraphView;
import com.drarirel.amp.schema.healthdata.BGMBloodGlucose;
import com.drarirel.amp.schema.healthdata.BGMTargetRange;
import com.drarirel.amp.schema.healthdata.VitalReading;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.UiUtil;

import java.util.Calendar;
import java.util.List;

public class BloodGlucoseExpandedGraphActivity extends AppCompatActivity {
    @BindView(R.id.graphView)
    BloodGlucoseGraphView graphView;
    @BindView(R.id.llGlucose)
    LinearLayout llGlucose;
    @BindView(R.id.ivGlucose)
    ImageView ivGlucose;
    @BindView(R.id.tvGlucoseUnit)
    TextView tvGlucoseUnit;
    @BindView(R.id.tvGlucoseValue)
    TextView tvGlucoseValue;
    @BindView(R.id.tvDateTime)
    TextView tvDateTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_glucose_expanded_graph);
        ButterKnife.bind(this);

        // The extra keys must match the ones the blood glucose fragment puts in its intent.
        // blood_glucose must be present because its readings are read unconditionally below.
        // date_selected is missing when the fragment had no non-empty date.
        BGMTargetRange targetRange = (BGMTargetRange) getIntent().getSerializableExtra("target_range");
        BGMBloodGlucose bloodGlucose = (BGMBloodGlucose)getIntent().getSerializableExtra("blood_glucose");
        String dateSelectedString = getIntent().getStringExtra("date_selected");
        Calendar dateSelected = DateUtil.tryParseCalendar(dateSelectedString, "yyyy-MM-dd");

        graphView.setData(bloodGlucose, targetRange, dateSelected, true);
        // Tooltip and gear taps only log here; the expand button calls finish, which returns to
        // the screen that opened this one.
        graphView.setListener(new BloodGlucoseGraphView.BloodGlucoseGraphViewListener() {
            @Override
            public void onExpandClicked() {
                // Close this expanded graph screen and go back
                finish();
            }
            @Override
            public void onTooltipClicked(VitalReading reading) {
                AppLogger.logDebug("onTooltipViewClick");
            }
            @Override
            public void onGearClicked() {
                // Not needed in this expanded graph
                AppLogger.logDebug("onGearButtonClick");
            }
        });

        List<VitalReading> readings = bloodGlucose.getReadings();
        if (readings == null || readings.isEmpty()) {
            // With no readings the graph is still set up, but the value, time and badge keep their
            // layout defaults.
            return;
        }

        // The first element of the list is the one shown as the current reading.
        VitalReading latestReading = readings.get(0);
        float latestValue = latestReading.getBloodGlucose();

        // Update UI
        tvGlucoseValue.setText(BGMBloodGlucose.formatValue(latestValue));
        String dateTimeString = DateUtil.formatCalendarNullable(
            latestReading.getStartedCalendar(), "h:mm a").toLowerCase();
        tvDateTime.setText(dateTimeString);
        // The badge color depends on where the value falls against the target range; it is drawn
        // as a rounded drawable built with a 2dp value.
        int colorResId = BGMBloodGlucose.getPercentState(latestValue, targetRange).getColor();
        llGlucose.setBackground(UiUtil.createRoundedDrawable(colorResId, UiUtil.dpToPx(2)));
    }
}
