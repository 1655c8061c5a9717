/*
 * Shows a dialog of healthy-range groups. Each HealthyRange that awards points is split by
 * HealthyRangesHelper into blood pressure, cholesterol, glucose and waist/BMI lists, and each
 * non-empty list becomes an expandable group titled with the range's display name. The groups feed
 * a MetricConfigurationAdapter inside a vertically laid-out RecyclerView, and the close image
 * dismisses the dialog. When DialogBuilder.createDialog returns null, nothing is shown or wired.
 */
package com.drarirel.amp.uicomponent.popup;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.HealthyRangesHelper;
import com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesInfo;
import com.drarirel.amp.schema.wellmetrics.HealthyRange;
import com.drarirel.amp.uicomponent.popup.adapters.MetricConfigurationAdapter;
import com.drarirel.amp.uicomponent.popup.adapters.WellmetricProgramGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

public class MetricPointInfoPopup {

    /**
     * Returns a raw List so showMetricPointInfo can assign it to a typed List<ExpandableGroup>.
     * Groups follow input order, and within one range the order is blood pressure, cholesterol,
     * glucose, then waist/BMI. A single range can therefore yield up to four groups that share the
     * same title.
     */
    private static List buildProgramGroups(List<HealthyRange> healthyRangeList) {
        List<ExpandableGroup> programs = new ArrayList<>();
        for (HealthyRange healthyRange : healthyRangeList) {
            // A range is skipped only when it neither applies points nor has a nonzero point
            // value. For example, isApplyPoint false with point 0 is skipped, while point 5 is
            // kept whatever isApplyPoint returns.
            if (!healthyRange.isApplyPoint() && healthyRange.getPoint() == 0) {
                continue;
            }

            List<MetricRangesInfo> bloodPressure = HealthyRangesHelper.getBloodPressureRanges(healthyRange);
            if (!bloodPressure.isEmpty()) {
                programs.add(new WellmetricProgramGroup(healthyRange.getDisplayName(), bloodPressure));
            }
            List<MetricRangesInfo> cholesterol = HealthyRangesHelper.getCholesterolRanges(healthyRange);
            if (!cholesterol.isEmpty()) {
                programs.add(new WellmetricProgramGroup(healthyRange.getDisplayName(), cholesterol));
            }
            List<MetricRangesInfo> bloodSugar = HealthyRangesHelper.getGlucoseRanges(healthyRange);
            if (!bloodSugar.isEmpty()) {
                programs.add(new WellmetricProgramGroup(healthyRange.getDisplayName(), bloodSugar));
            }
            List<MetricRangesInfo> metricRangesInfoList = HealthyRangesHelper.getWaistAndBmiRanges(healthyRange);
            if (!metricRangesInfoList.isEmpty()) {
                programs.add(new WellmetricProgramGroup(healthyRange.getDisplayName(), metricRangesInfoList));
            }
        }
        return programs;
    }

    public static void showMetricPointInfo(Context context, List<HealthyRange> healthyRanges) {

        AlertDialog dialog = DialogBuilder.createDialog(context, R.layout.v2_metric_point_info_popup, true);
        if (dialog != null) {
            RecyclerView rvView = dialog.findViewById(R.id.rvView);
            ImageView imgClose = dialog.findViewById(R.id.imgClose);

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);

            RecyclerView.ItemAnimator itemAnimator = rvView.getItemAnimator();
            // Change animations are turned off only when the animator is a DefaultItemAnimator, so
            // rows rebound on expand or collapse change without the default cross-fade.
            if (itemAnimator instanceof DefaultItemAnimator) ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

            List<ExpandableGroup> programGroups = buildProgramGroups(healthyRanges);
            MetricConfigurationAdapter adapter = new MetricConfigurationAdapter(programGroups);

            rvView.setLayoutManager(layoutManager);
            rvView.setAdapter(adapter);

            // The listener captures the dialog, so a tap always dismisses this same instance.
            imgClose.setOnClickListener(view -> {
                dialog.dismiss();
            });

        }
    }
}
