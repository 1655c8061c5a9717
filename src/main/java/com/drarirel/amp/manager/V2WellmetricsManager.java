/*
 * Turns a raw well-metrics response into display groups for a list screen. It first gathers the
 * history-entry ids of every tracked metric into a map sorted newest date first. It then builds
 * blood pressure, cholesterol, glucose, waist and body-mass groups by looking up each id in the
 * matching metrics' histories. Lookups in the build methods go through findOrCreateMetric, which
 * returns a deep copy or a placeholder, so formatting a row never alters the source history.
 * Status methods map a reading to a color, a status text and bar segments, and most of them also
 * highlight the segment the reading falls in. The filter helpers then narrow built groups to one
 * date or one id.
 */
package com.drarirel.amp.manager;

import android.content.Context;
import android.graphics.Color;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus;
import com.drarirel.amp.listitem.WellMetricListItem;
import com.drarirel.amp.schema.wellmetrics.HealthyRange;
import com.drarirel.amp.schema.wellmetrics.ProgramSubCategoryConfigurationDTO;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsGroupType;
import com.drarirel.amp.schema.wellmetrics.WellMetricsResponse;
import com.drarirel.amp.schema.wellmetrics.WellMetricsType;
import com.drarirel.amp.schema.wellmetrics.WellmetricFact;
import com.drarirel.amp.schema.wellmetrics.WellmetricKey;
import com.drarirel.amp.schema.wellmetrics.WellmetricStatus;
import com.drarirel.amp.uicomponent.resultbar.ResultBarData;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ObjectUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Holds only static members and keeps no state between calls. Each build method does mutate the
 * parent WellMetrics objects it is given, setting their type, names and history lists.
 */
public class V2WellmetricsManager {

    private static final String WM_KEY_ASCVD = "ascvd";

    private static final String GENDER_FEMALE = "FEMALE";

    /**
     * Colors that the status methods return and use for bar segments. ORANGE_RED_COLOR appears
     * only in the BMI and blood pressure scales.
     */
    public static final int GREEN_COLOR = Color.parseColor("#68B814");

    public static final int YELLOW_COLOR = Color.parseColor("#F8C810");

    public static final int ORANGE_RED_COLOR = Color.parseColor("#FFA71B");

    public static final int RED_COLOR = Color.parseColor("#E83001");

    /**
     * Returned by bloodPressureStatus when no range matches, and used for the single segment built
     * by rangeStatus.
     */
    private static final int DEFAULT_COLOR = Color.parseColor("#00A4D6");

    /**
     * Display names stored as each row's biometric name. findMatchingFact compares the glucose and
     * A1c names against a fact's name to tell those two rows apart, because both rows carry the
     * BLOOD_GLUCOSE type.
     */
    @AllArgsConstructor
    @Getter
    public enum WellmetricBiometricName {

        BLOOD_PRESSURE("Blood Pressure"),

        CHOLESTEROL("Cholesterol"),

        HDL("HDL"),

        TRIGLYCERIDES_TC("Triglycerides (TC)"),

        LDL_HDL("LDL:HDL"),


        LDL("LDL"),

        TC_HDL("TC:HDL"),

        BLOOD_GLUCOSE("Blood Glucose"),


        A1C("A1c"),


        WAIST_CIRCUMFERENCE("Waist Circumference"),

        HEIGHT("Height"),

        WEIGHT("Weight"),


        BMI("Body Mass Index (BMI)"),


        ASCVD("Cardiovascular Risk");

        /**
         * Read through the Lombok-generated getName(), which is separate from Enum.name(); that
         * method returns the constant identifier, such as LDL_HDL, rather than "LDL:HDL".
         */
        private String name;
    }

    /**
     * Places a glucose reading on a three-segment scale whose cut-offs depend on fasting: 125 and
     * 200 when not fasting, 100 and 125 when fasting. All three segments are built first, and the
     * closing branch then picks the color, the text and the highlighted segment. So 125 counts as
     * impaired when not fasting but as risk when fasting. Readings below the first segment's lower
     * bound of 70 still fall into the first segment.
     */
    public static WellmetricStatus glucoseStatus(float value, boolean fasting) {
        int color;
        int statusText;
        List<ResultBarData> barData = new ArrayList<>();
        if (!fasting) {
            color = GREEN_COLOR;
            statusText = R.string.glucose_status_desirable;
            barData.add(new ResultBarData(color, R.string.glucose_status_desirable, 70, 125));

            color = YELLOW_COLOR;
            statusText = R.string.glucose_status_impaired;
            barData.add(new ResultBarData(color, R.string.glucose_status_impaired, 125, 200));

            color = RED_COLOR;
            statusText = R.string.glucose_status_risk;
            barData.add(new ResultBarData(color, R.string.glucose_status_risk, 200, 500));

            if (value < 125) { // green.
                color = GREEN_COLOR;
                statusText = R.string.glucose_status_desirable;
                barData.get(0).setAlpha(255);
            } else if (value < 200) {
                color = YELLOW_COLOR;
                statusText = R.string.glucose_status_impaired;
                barData.get(1).setAlpha(255);
            } else {
                color = RED_COLOR;
                statusText = R.string.glucose_status_risk;
                barData.get(2).setAlpha(255);
            }
        } else {

            color = GREEN_COLOR;
            statusText = R.string.glucose_status_desirable;
            barData.add(new ResultBarData(color, R.string.glucose_status_desirable, 70, 100));

            color = YELLOW_COLOR;
            statusText = R.string.glucose_status_impaired;
            barData.add(new ResultBarData(color, R.string.glucose_status_impaired, 100, 125));

            color = RED_COLOR;
            statusText = R.string.glucose_status_risk;
            barData.add(new ResultBarData(color, R.string.glucose_status_risk, 125, 500));

            if (value < 100) {
                color = GREEN_COLOR;
                statusText = R.string.glucose_status_desirable;
                barData.get(0).setAlpha(255);
            } else if (value < 125) {
                color = YELLOW_COLOR;
                statusText = R.string.glucose_status_impaired;
                barData.get(1).setAlpha(255);
            } else {
                color = RED_COLOR;
                statusText = R.string.glucose_status_risk;
                barData.get(2).setAlpha(255);
            }
        }

        return new WellmetricStatus(color, statusText, barData);

    }

    /**
     * Rates HDL on a reversed scale, where low values are worst: the male cut-offs are 40 and 60,
     * the female ones 50 and 60. A reading of 45 is moderate and yellow for a male, but high and
     * red for a female; 55 is moderate for both.
     */
    public static WellmetricStatus hdlStatus(float value, boolean female) {
        int color = GREEN_COLOR;
        int statusText = R.string.cholesterol_desirable;
        List<ResultBarData> barData = new ArrayList<>();


        if (!female) { // male.
            color = RED_COLOR;
            statusText = R.string.cholesterol_high;
            barData.add(new ResultBarData(color, R.string.cholesterol_high, 0, 40));
            color = YELLOW_COLOR;
            statusText = R.string.cholesterol_moderate;
            barData.add(new ResultBarData(color, R.string.cholesterol_moderate, 40, 60));
            color = GREEN_COLOR;
            statusText = R.string.cholesterol_desirable;
            barData.add(new ResultBarData(color, R.string.cholesterol_desirable, 60, 150));

            if (value < 40) {
                color = RED_COLOR;
                statusText = R.string.cholesterol_high;
                barData.get(0).setAlpha(255);
            } else if (value < 60) {
                color = YELLOW_COLOR;
                statusText = R.string.cholesterol_moderate;
                barData.get(1).setAlpha(255);
            } else {
                color = GREEN_COLOR;
                statusText = R.string.cholesterol_desirable;
                barData.get(2).setAlpha(255);
            }

        } else {
            color = RED_COLOR;
            statusText = R.string.cholesterol_high;
            barData.add(new ResultBarData(color, R.string.cholesterol_high, 0, 50));

            color = YELLOW_COLOR;
            statusText = R.string.cholesterol_moderate;
            barData.add(new ResultBarData(color, R.string.cholesterol_moderate, 50, 60));
            color = GREEN_COLOR;
            statusText = R.string.cholesterol_desirable;
            barData.add(new ResultBarData(color, R.string.cholesterol_desirable, 60, 150));

            if (value < 50) {
                color = RED_COLOR;
                statusText = R.string.cholesterol_high;
                barData.get(0).setAlpha(255);
            } else if (value < 60) {
                color = YELLOW_COLOR;
                statusText = R.string.cholesterol_moderate;
                barData.get(1).setAlpha(255);
            } else {
                color = GREEN_COLOR;
                statusText = R.string.cholesterol_desirable;
                barData.get(2).setAlpha(255);
            }
        }

        return new WellmetricStatus(color, statusText, barData);
    }

    /**
     * Keeps, in input order, only the entries whose value is non-empty, then passes them to
     * labelDuplicates. The returned list is new, but its elements are the same objects, and their
     * date history labels get overwritten.
     */
    public static List<WellMetrics> filterMeasured(List<WellMetrics> metricsList) {
        List<WellMetrics> filtered = new ArrayList<>();

        for (WellMetrics metrics : metricsList) {

            if (StringUtil.isNotEmpty(metrics.getValue())) {
                filtered.add(metrics);
            }
        }

        labelDuplicates(filtered);

        return filtered;
    }

    /**
     * Returns history-entry ids, not date strings, in the newest-first order that getMetricsByDate
     * produces. The build methods pass these ids to findOrCreateMetric as lookup keys.
     */
    public static List<String> getDateKeys(WellMetricsResponse allMetrics) {
        LinkedHashMap<String, String> dateMap = getMetricsByDate(allMetrics);

        return new ArrayList<>(dateMap.keySet());
    }


    /**
     * Rates LDL against cut-offs 130 and 160 and highlights the segment the value falls in.
     * Exactly 130 lands in the moderate segment and exactly 160 in the high one. The moderate and
     * high branches set the returned color and text to those of their own segment.
     */
    public static WellmetricStatus ldlStatus(float value) {
        int color = GREEN_COLOR;
        int statusText = R.string.cholesterol_desirable;
        List<ResultBarData> barData = new ArrayList<>();
        color = GREEN_COLOR;
        statusText = R.string.cholesterol_desirable;
        barData.add(new ResultBarData(color, R.string.cholesterol_desirable, 0, 130));

        color = YELLOW_COLOR;
        statusText = R.string.cholesterol_moderate;
        barData.add(new ResultBarData(color, R.string.cholesterol_moderate, 130, 160));

        color = RED_COLOR;
        statusText = R.string.cholesterol_high;
        barData.add(new ResultBarData(color, R.string.cholesterol_high, 160, 300));

        if (value < 130) {
            barData.get(0).setAlpha(255);
        } else if (value < 160) {
            barData.get(1).setAlpha(255);
            color = YELLOW_COLOR;
            statusText = R.string.cholesterol_moderate;
        } else {
            barData.get(2).setAlpha(255);
            statusText = R.string.cholesterol_high;
            color = RED_COLOR;
        }

        return new WellmetricStatus(color, statusText, barData);
    }

    /**
     * Rates a cholesterol ratio as protective, moderate or high; buildCholesterol uses it for both
     * TC:HDL and LDL:HDL. The protective cut-off is 4.5 for males and 4 for females, and high
     * starts at 5 for both. A ratio of 4.2 is protective for a male but moderate for a female.
     */
    public static WellmetricStatus tcHdlRatioStatus(float value, boolean female) {
        int color;
        int statusText = R.string.cholesterol_high;
        List<ResultBarData> barData = new ArrayList<>();

        if (!female) { // male.
            color = GREEN_COLOR;
            statusText = R.string.cholesterol_ratio_protective;
            barData.add(new ResultBarData(color, R.string.cholesterol_ratio_protective, 0, 4.5f));

            color = YELLOW_COLOR;
            statusText = R.string.cholesterol_moderate;
            barData.add(new ResultBarData(color, R.string.cholesterol_moderate, 4.5f, 5));

            color = RED_COLOR;
            statusText = R.string.cholesterol_high;
            barData.add(new ResultBarData(color, R.string.cholesterol_high, 5, 10));

            if (value < 4.5f) {
                color = GREEN_COLOR;
                statusText = R.string.cholesterol_ratio_protective;
                barData.get(0).setAlpha(255);
            } else if (value < 5) {
                color = YELLOW_COLOR;
                statusText = R.string.cholesterol_moderate;
                barData.get(1).setAlpha(255);
            } else {
                color = RED_COLOR;
                statusText = R.string.cholesterol_high;
                barData.get(2).setAlpha(255);
            }
        } else { // female
            color = GREEN_COLOR;
            statusText = R.string.cholesterol_ratio_protective;
            barData.add(new ResultBarData(color, R.string.cholesterol_ratio_protective, 0, 4));

            color = YELLOW_COLOR;
            statusText = R.string.cholesterol_moderate;
            barData.add(new ResultBarData(color, R.string.cholesterol_moderate, 4, 5));

            color = RED_COLOR;
            statusText = R.string.cholesterol_high;
            barData.add(new ResultBarData(color, R.string.cholesterol_high, 5, 10));

            if (value < 4) {
                color = GREEN_COLOR;
                statusText = R.string.cholesterol_ratio_protective;
                barData.get(0).setAlpha(255);
            } else if (value < 5) {
                color = YELLOW_COLOR;
                statusText = R.string.cholesterol_moderate;
                barData.get(1).setAlpha(255);
            } else {
                color = RED_COLOR;
                statusText = R.string.cholesterol_high;
                barData.get(2).setAlpha(255);
            }
        }


        return new WellmetricStatus(color, statusText, barData);

    }

    /**
     * Rates total cholesterol with cut-offs 200 and 240. The middle test uses <=, so exactly 240
     * is still moderate and only values above 240 are high, while exactly 200 is already moderate.
     */
    public static WellmetricStatus totalCholesterolStatus(float value) {
        int color = GREEN_COLOR;
        int statusText = R.string.cholesterol_desirable;
        List<ResultBarData> barData = new ArrayList<>();

        color = GREEN_COLOR;
        statusText = R.string.cholesterol_desirable;
        barData.add(new ResultBarData(color, R.string.cholesterol_desirable, 0, 200));

        color = YELLOW_COLOR;
        statusText = R.string.cholesterol_moderate;
        barData.add(new ResultBarData(color, R.string.cholesterol_moderate, 200, 240));

        color = RED_COLOR;
        statusText = R.string.cholesterol_high;
        barData.add(new ResultBarData(color, R.string.cholesterol_high, 240, 500));

        if (value < 200) { // green.
            barData.get(0).setAlpha(255);
        } else if (value <= 240) {
            barData.get(1).setAlpha(255);
            statusText = R.string.cholesterol_moderate;
            color = YELLOW_COLOR;
        } else {
            barData.get(2).setAlpha(255);
            statusText = R.string.cholesterol_high;
            color = RED_COLOR;
        }

        return new WellmetricStatus(color, statusText, barData);
    }

    /**
     * Rates triglycerides with cut-offs 150 and 200, and both act as exclusive upper bounds. So
     * 149.9 highlights the first segment, 150 is moderate and 200 is high.
     */
    public static WellmetricStatus triglyceridesStatus(float value) {
        int color = GREEN_COLOR;
        int statusText = R.string.cholesterol_desirable;
        List<ResultBarData> barData = new ArrayList<>();

        color = GREEN_COLOR;
        statusText = R.string.cholesterol_desirable;
        barData.add(new ResultBarData(color, R.string.cholesterol_desirable, 0, 150));

        color = YELLOW_COLOR;
        statusText = R.string.cholesterol_moderate;
        barData.add(new ResultBarData(color, R.string.cholesterol_moderate, 150, 200));

        color = RED_COLOR;
        statusText = R.string.cholesterol_high;
        barData.add(new ResultBarData(color, R.string.cholesterol_high, 200, 500));

        if (value < 150) { // green.
            barData.get(0).setAlpha(255);
        } else if (value < 200) {
            barData.get(1).setAlpha(255);
            statusText = R.string.cholesterol_moderate;
            color = YELLOW_COLOR;
        } else {
            barData.get(2).setAlpha(255);
            statusText = R.string.cholesterol_high;
            color = RED_COLOR;
        }

        return new WellmetricStatus(color, statusText, barData);
    }

    /**
     * Two-segment waist scale with a limit of 40 for males and 35 for females. The limit is
     * inclusive: exactly 40 for a male, or 35 for a female, is desirable, and anything above it is
     * a health risk.
     */
    public static WellmetricStatus waistStatus(float value, boolean female) {
        int color;
        int statusText;
        List<ResultBarData> barData = new ArrayList<>();

        if (!female) { // male.
            statusText = R.string.waist_circumference_status_desirable;
            color = GREEN_COLOR;
            barData.add(new ResultBarData(color, R.string.waist_circumference_status_desirable, 0, 40));

            statusText = R.string.waist_circumference_status_health_risk;
            color = RED_COLOR;
            barData.add(new ResultBarData(color, R.string.waist_circumference_status_health_risk, 40, 100));

            if (value <= 40) {
                statusText = R.string.waist_circumference_status_desirable;
                color = GREEN_COLOR;
                barData.get(0).setAlpha(255);
            } else {
                statusText = R.string.waist_circumference_status_health_risk;
                color = RED_COLOR;
                barData.get(1).setAlpha(255);
            }
        } else {
            statusText = R.string.waist_circumference_status_desirable;
            color = GREEN_COLOR;
            barData.add(new ResultBarData(color, R.string.waist_circumference_status_desirable, 0, 35));

            statusText = R.string.waist_circumference_status_health_risk;
            color = RED_COLOR;
            barData.add(new ResultBarData(color, R.string.waist_circumference_status_health_risk, 35, 100));

            if (value <= 35) {
                statusText = R.string.waist_circumference_status_desirable;
                color = GREEN_COLOR;
                barData.get(0).setAlpha(255);
            } else {
                statusText = R.string.waist_circumference_status_health_risk;
                color = RED_COLOR;
                barData.get(1).setAlpha(255);
            }
        }

        return new WellmetricStatus(color, statusText, barData);
    }


    /**
     * Parses a bundled JSON asset into a response; the lines are joined without newline characters
     * before parsing. If opening or reading the asset throws IOException, the error is logged and
     * the empty response created up front is returned instead.
     */
    public static WellMetricsResponse loadWellMetricsFromAssets(Context context) {
        WellMetricsResponse resp = new WellMetricsResponse();

        // Try-with-resources closes both the reader and the stream, even when reading throws.
        try (InputStream is = context.getAssets().open("raw/wellmetrics_fake_full_data.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder stringBuilder = new StringBuilder();
            String line = reader.readLine();
            while (line != null) {
                stringBuilder.append(line);
                line = reader.readLine();
            }

            String jsonStr = stringBuilder.toString();

            resp = new GsonBuilder().create().fromJson(jsonStr, WellMetricsResponse.class);
        } catch (IOException e) {
            AppLogger.logException(e);
        }

        return resp;
    }

    /**
     * Returns the first fact whose type equals the metric's type. Null inputs, a null metric type,
     * and height-feet or weight keys all get an empty fact. For BLOOD_GLUCOSE the fact's name must
     * also equal the metric's biometric name, so the "Blood Glucose" row and the "A1c" row can
     * match different facts even though they share a type. When nothing matches, a new empty fact
     * is returned rather than null.
     */
    public static WellmetricFact findMatchingFact(List<WellmetricFact> factList, WellMetrics metrics) {
        if (factList == null || metrics == null || metrics.getType() == null
                || MetricRangesStatus.BiometricName.HEIGHT_FEET.getName().equals(metrics.getKey())
                || MetricRangesStatus.BiometricName.WEIGHT.getName().equals(metrics.getKey())
        ) {
            return new WellmetricFact();
        }

        for (WellmetricFact fact : factList) {

            if (fact.getType() != null && fact.getType().equals(metrics.getType())) {
                if (metrics.getType() == WellMetricsType.BLOOD_GLUCOSE && !metrics.getBiometricName().equals(fact.getName())) {
                    continue;
                }

                return fact;
            }
        }

        return new WellmetricFact();
    }

    /**
     * Walks the metrics in getAllMetrics order (gender, fasting, height and so on) and returns the
     * order category from the first history entry of the first metric that has one. Metrics that
     * are null, have no history, or whose first entry has no order are skipped. Returns "" when
     * none qualifies, which includes a null response.
     */
    public static String getFirstLabel(WellMetricsResponse response) {
        List<WellMetrics> wellMetricsList = getAllMetrics(response);

        for (WellMetrics wellMetrics : wellMetricsList) {
            if (wellMetrics == null || wellMetrics.getHistorical() == null || wellMetrics.getHistorical().isEmpty()) {
                continue;
            }

            if (wellMetrics.getHistorical().get(0).getWellmetricOrder() == null) {
                continue;
            }

            return wellMetrics.getHistorical().get(0).getWellmetricOrder().getCategory();
        }

        return "";
    }

    /**
     * Sets each entry's date history label and splits neighbours that share a date. When an entry
     * has the same formatted date as the entry before it but a different id, both labels become
     * the date plus " - " and the current entry's category, with " 1" on the earlier entry and "
     * 2" on the later. For example, two "Mar 5, 2021" entries with category Spring become "Mar 5,
     * 2021 - Spring 1" and "Mar 5, 2021 - Spring 2". Only neighbours are compared, so the list
     * must already be in display order.
     */
    public static void labelDuplicates(List<WellMetrics> dates) {
        if (dates.isEmpty()) {
            return;
        }
        String lastDate = "";
        String lastId = "";

        for (int i = 0; i < dates.size(); i++) {
            WellMetrics current = dates.get(i);
            String currentDate = current.getFormattedDate();

            // A null id is treated as "", so two neighbouring null-id entries count as having the
            // same id and are not split.
            String currentId = current.getId() != null ? current.getId() : "";

            if (lastDate.equals(currentDate) && !lastId.equals(currentId) && dates.size() > 1) {
                currentDate = currentDate + " - " + (current.getWellmetricOrder() != null ? current.getWellmetricOrder().getCategory() : "");
                dates.get(i - 1).setDateHistoryLabel(currentDate + " 1");
                current.setDateHistoryLabel(currentDate + " 2");
            } else {
                current.setDateHistoryLabel(currentDate);
            }

            // After a split, lastDate holds the suffixed text. A third neighbour with the same
            // plain date therefore no longer matches and keeps its plain label.
            lastDate = currentDate;
            lastId = currentId;
        }
    }




    /**
     * Returns a new map with the same id-to-label entries, ordered newest date first; the input
     * map is left unchanged. The comparator passes entry2 to compare before entry1, which reverses
     * the natural date order. Labels are parsed with "MMM d, yyyy" in the default locale after
     * stripDateSuffix removes any dash tail, so "Jan 2, 2022" sorts ahead of "Mar 5, 2021 -
     * Spring".
     */
    public static LinkedHashMap sortByDateDesc(LinkedHashMap<String, String> map) {
        Set entries = map.entrySet();
        Comparator compare = (Comparator<Map.Entry<String, String>>) (entry1, entry2) -> {
            DateFormat formatter = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());

            try {
                String date1 = stripDateSuffix(entry2.getValue());
                String date2 = stripDateSuffix(entry1.getValue());

                return formatter.parse(date1).compareTo(formatter.parse(date2));
            } catch (ParseException | NullPointerException e) {
                AppLogger.logException(e);
            }

            // When either label is null or cannot be parsed, the exception is logged and -1 is
            // returned, which places entry1 ahead of entry2 for that comparison.
            return -1;
        };

        List compareList = new ArrayList(entries);
        Collections.sort(compareList, compare);
        // Filling a LinkedHashMap in the sorted order is what carries that order to callers that
        // iterate its keys.
        LinkedHashMap sortedHashMap = new LinkedHashMap(compareList.size());
        for (Object anCompareList : compareList) {
            Map.Entry entry = (Map.Entry) anCompareList;
            sortedHashMap.put(entry.getKey(), entry.getValue());
        }

        return sortedHashMap;
    }

    /**
     * Turns the A1c metric into a row of the glucose group, working on the given object itself. It
     * sets the BLOOD_GLUCOSE type, the A1c names and the biometric name, then gives every history
     * entry a unit, a chart type and a detail name. Entries with a non-empty value also get a
     * status from a1cStatus and a value reformatted by formatValue. Returns that same object, or
     * null for null input. Unlike the other rows, it does not go through the id list, and its
     * history must be non-null.
     */
    public static WellMetrics prepareA1c(WellMetrics a1c) {
        if (a1c != null) {
            a1c.setType(WellMetricsType.BLOOD_GLUCOSE);
            a1c.setTypeName("A1c");
            a1c.setItemName(R.string.a1c_name);
            a1c.setDetailName(R.string.a1c_name);
            a1c.setBiometricName(WellmetricBiometricName.A1C.getName());

            a1c.getHistorical().forEach(a1cMetric -> {
                // Only emptiness is checked here, so any non-empty value must parse as a float;
                // otherwise Float.parseFloat throws NumberFormatException.
                if (!StringUtil.isEmpty(a1cMetric.getValue())) {
                    float value = Float.parseFloat(a1cMetric.getValue());

                    a1cMetric.setResultStatus(a1cStatus(value));
                    a1cMetric.setValue(formatValue(value));
                }

                a1cMetric.setUnit(R.string.a1c_unit);
                a1cMetric.setChartType(WellMetrics.ChartType.RECTANGLE);
                a1cMetric.setDetailName(R.string.a1c_name);
            });

            return a1c;
        }

        return null;
    }

    /**
     * Computes body-mass index from pounds and inches as 703 × weight ÷ height². For 160 lb and 69
     * in, 703 × 160 = 112480 and 69² = 4761, which gives about 23.63. buildBodyMass calls this
     * only when both values are positive, so the divisor is never zero there.
     */
    public static float calculateBmi(float weight, float inchesHeight) {
        return (703f * weight) / (inchesHeight * inchesHeight);
    }

    /**
     * Builds the body-mass group as three rows, height, weight and BMI, each with one history
     * entry per id in dates. Height in feet and height in inches are combined into whole inches,
     * and weight is rounded to a whole number. BMI is computed from those two values when both are
     * positive. Null height, weight and BMI parents are replaced by new metrics, while a null
     * inches metric just yields placeholders. Height and weight entries get zero points, a NONE
     * result and an unrated scale from rangeStatus, and only BMI is rated.
     */
    public static WellMetricListItem buildBodyMass(WellMetrics hft, WellMetrics inch, WellMetrics wt, WellMetrics bmi, List<String> dates) {
        List<WellMetrics> list = new ArrayList<>();
        if (hft == null)
            hft = new WellMetrics();

        List<WellMetrics> hftList = new ArrayList<>();
        hft.setType(WellMetricsType.BODY_MASS_INDEX);
        hft.setItemName(R.string.height_name);
        hft.setDetailName(R.string.height_detail_name);
        hft.setBiometricName(WellmetricBiometricName.HEIGHT.getName());
        hft.setChartType(WellMetrics.ChartType.NONE);

        if (wt == null)
            wt = new WellMetrics();

        List<WellMetrics> wtList = new ArrayList<>();
        wt.setType(WellMetricsType.BODY_MASS_INDEX);
        wt.setItemName(R.string.weight_name);
        wt.setDetailName(R.string.weight_detail_name);
        wt.setBiometricName(WellmetricBiometricName.WEIGHT.getName());
        wt.setChartType(WellMetrics.ChartType.NONE);

        if (bmi == null)
            bmi = new WellMetrics();

        List<WellMetrics> bmiList = new ArrayList<>();
        bmi.setType(WellMetricsType.BODY_MASS_INDEX);
        bmi.setItemName(R.string.bmi_name);
        bmi.setDetailName(R.string.bmi_detail_name);
        bmi.setBiometricName(WellmetricBiometricName.BMI.getName());

        // Each pass adds exactly one entry per row, in the order of dates, so the three rows line
        // up index by index.
        for (String date : dates) {
            WellMetrics hftTmp = findOrCreateMetric(hft, R.string.height_detail_name, date);
            // The inches entry is looked up by the id just used for feet. It adds 0 inches unless
            // its value parses as a float.
            WellMetrics inchTmp = findOrCreateMetric(inch, R.string.height_detail_name, hftTmp.getId());
            hftTmp.setPoint(0);
            hftTmp.setResult(HealthyRange.ResultType.NONE.getResult());
            // Feet 5 and inches 9 give 5 × 12 + 9 = 69, which %.0f prints as "69". From here on
            // the height entry's value is in inches, and the BMI step relies on that.
            if (StringUtil.isFloat(hftTmp.getValue())) {
                float inches = 0;
                if (StringUtil.isFloat(inchTmp.getValue())) {
                    inches = Float.parseFloat(inchTmp.getValue());
                }
                hftTmp.setResultStatus(rangeStatus(150));
                // total height in inches: feet * 12 + inches
                hftTmp.setValue(String.format("%.0f", Float.parseFloat(hftTmp.getValue()) * 12 + inches ));
                hftTmp.setUnit(R.string.inches_unit);
                hftTmp.setChartType(WellMetrics.ChartType.NONE);
            }
            hftList.add(hftTmp);

            WellMetrics wtTmp = findOrCreateMetric(wt, R.string.weight_detail_name, date);
            wtTmp.setPoint(0);
            wtTmp.setResult(HealthyRange.ResultType.NONE.getResult());
            if (StringUtil.isFloat(wtTmp.getValue())) {
                // Weight is rounded to a whole number, so "160.4" becomes "160"; the BMI step then
                // uses this rounded value.
                wtTmp.setValue(String.format("%.0f", Float.parseFloat(wtTmp.getValue())));
                // Height gets an unrated scale up to 150 and weight one up to 200; neither carries
                // a risk rating.
                wtTmp.setResultStatus(rangeStatus(200));
                wtTmp.setChartType(WellMetrics.ChartType.NONE);
                wtTmp.setUnit(R.string.weight_lbs);
            }
            wtList.add(wtTmp);

            WellMetrics bmiTmp = findOrCreateMetric(bmi, R.string.bmi_detail_name, date);
            // With 69 in and 160 lb, BMI comes to about 23.63, which formatValue shows as "23.6"
            // and bmiStatus rates as healthy. If either value is zero or negative, the BMI value
            // is cleared to "" instead. If either value does not parse, the BMI entry stays as it
            // was found or created.
            if (StringUtil.isFloat(hftTmp.getValue()) && StringUtil.isFloat(wtTmp.getValue())) {
                float weight = Float.parseFloat(wtTmp.getValue());
                float inchesHeight = Float.parseFloat(hftTmp.getValue());
                if (weight > 0.0F && inchesHeight > 0.0F) {
                    float fbmi = calculateBmi(weight, inchesHeight);
                    bmiTmp.setResultStatus(bmiStatus(fbmi));
                    bmiTmp.setValue(formatValue(fbmi));
                    bmiTmp.setChartType(WellMetrics.ChartType.BAR);
                    bmiTmp.setUnit(R.string.empty);
                    // The date and order come from the height entry, because the BMI entry may be
                    // a placeholder with neither.
                    bmiTmp.setDate(hftTmp.getDate());
                    bmiTmp.setWellmetricOrder(hftTmp.getWellmetricOrder());
                } else {
                    bmiTmp.setValue("");
                }
            }
            bmiList.add(bmiTmp);
        }
        hft.setHistorical(hftList);
        list.add(hft);

        wt.setHistorical(wtList);
        list.add(wt);

        bmi.setHistorical(bmiList);
        list.add(bmi);

        return new WellMetricListItem(list, R.drawable.wellmetrics_circumfrence, R.string.wellmetrics_body_mass, WellMetricsGroupType.BODY_MASS);
    }

    /**
     * Builds the glucose group: one glucose row with an entry per id, followed by the A1c row from
     * prepareA1c when A1c data exists. The fasting metric is read by the same id to choose which
     * cut-offs glucoseStatus applies. A null glucose argument is replaced by a new metric.
     */
    public static WellMetricListItem buildGlucose(WellMetrics glucose_, WellMetrics fasting, WellMetrics a1c, List<String> dates, ProgramSubCategoryConfigurationDTO configs) {
        List<WellMetrics> list = new ArrayList<>();

        List<WellMetrics> tmpList = new ArrayList<>();
        WellMetrics glucose= new WellMetrics();
        if(glucose_ != null){
            glucose = glucose_;
        }
        glucose.setType(WellMetricsType.BLOOD_GLUCOSE);
        glucose.setItemName(R.string.blood_glucose_name);
        glucose.setDetailName(R.string.blood_glucose_name);
        glucose.setBiometricName(WellmetricBiometricName.BLOOD_GLUCOSE.getName());

        for (String date : dates) {
            WellMetrics glucoseTmp = findOrCreateMetric(glucose, R.string.blood_glucose_name, date);
            WellMetrics fastingTmp = findOrCreateMetric(fasting, R.string.blood_glucose_name, glucoseTmp.getId());

            // An entry is rated only when its glucose value parses and a fasting entry with the
            // same id exists; a missing fasting entry comes back as a placeholder holding the
            // R.string.empty text, which this comparison rejects. A fasting value of "1" selects
            // the fasting scale, and any other value selects the non-fasting one. So a reading of
            // 110 is impaired when fasting but desirable otherwise.
            if (StringUtil.isFloat(glucoseTmp.getValue()) && !fastingTmp.getValue().equals(ResourceUtils.getString(R.string.empty))) {
                boolean isFasting = isFasting(fastingTmp.getValue());
                float value = Float.parseFloat(glucoseTmp.getValue());

                WellmetricStatus status = glucoseStatus(value, isFasting);

                glucoseTmp.setValue(formatValue(value));
                glucoseTmp.setResultStatus(status);
                glucoseTmp.setUnit(R.string.blood_glucose_unit_dash);
                glucoseTmp.setFasting(isFasting);
                glucoseTmp.setExtraInfo(isFasting ? R.string.wellmetrics_glucose_fasting : R.string.wellmetrics_glucose_non_fasting);
                glucoseTmp.setChartType(WellMetrics.ChartType.RECTANGLE);
                // Points are shown regardless of result type only when configs exist and have
                // result types disabled; with null configs this flag is false.
                glucoseTmp.setShowPointIgnoreResultType(configs != null && !configs.isResultTypeEnabled());
            }

            tmpList.add(glucoseTmp);
        }

        glucose.setHistorical(tmpList);
        list.add(glucose);

        WellMetrics a1cTmp = prepareA1c(a1c);
        if (a1cTmp != null) {
            list.add(a1cTmp);
        }

        return new WellMetricListItem(list, R.drawable.wellmetrics_glucose, R.string.blood_sugar_name, WellMetricsGroupType.GLUCOSE);
    }

    /**
     * Builds a single blood pressure row that merges systolic and diastolic entries sharing an id.
     * Each merged entry starts as a deep copy of the systolic entry, so it keeps the systolic id,
     * date and other fields. When both values parse, it gets a "systolic/diastolic" value, a
     * status from bloodPressureStatus and both raw numbers. When either side is missing or
     * non-numeric, the entry stays a plain copy of the systolic entry.
     */
    public static WellMetricListItem buildBloodPressure(WellMetrics systolic, WellMetrics diastolic, List<String> dates, ProgramSubCategoryConfigurationDTO configs) {
        List<WellMetrics> list = new ArrayList<>();

        WellMetrics bloodPressure = new WellMetrics();
        bloodPressure.setType(WellMetricsType.BLOOD_PRESSURE);
        bloodPressure.setItemName(R.string.blood_pressure_name);
        bloodPressure.setDetailName(R.string.blood_pressure_name);
        bloodPressure.setBiometricName(WellmetricBiometricName.BLOOD_PRESSURE.getName());

        List<WellMetrics> tmpList = new ArrayList<>();

        for (String date : dates) {
            WellMetrics systolicTmp = findOrCreateMetric(systolic, R.string.blood_pressure_name, date);
            WellMetrics diastolicTmp = findOrCreateMetric(diastolic, R.string.blood_pressure_name, systolicTmp.getId());

            WellMetrics bpTmp = (WellMetrics) ObjectUtil.deepCopy(systolicTmp);

            if (StringUtil.isFloat(systolicTmp.getValue()) && StringUtil.isFloat(diastolicTmp.getValue())) {
                float sysVal = Float.parseFloat(systolicTmp.getValue());
                float dysVal = Float.parseFloat(diastolicTmp.getValue());
                bpTmp.setDetailName(R.string.blood_pressure_name);
                bpTmp.setUnit(R.string.wm_blood_pressure_unit);
                // Systolic 118 and diastolic 76.5 give the value "118/76.5".
                bpTmp.setValue(formatValue(sysVal) + "/" + formatValue(dysVal));
                bpTmp.setResultStatus(bloodPressureStatus(sysVal, dysVal));

                bpTmp.setSystolic(sysVal);
                bpTmp.setDiastolic(dysVal);

                bpTmp.setResult(systolicTmp.getResult());

                bpTmp.setType(WellMetricsType.BLOOD_PRESSURE);
                bpTmp.setChartType(WellMetrics.ChartType.RECTANGLE);

                // With points enabled, each side adds its points only when its result type is
                // PASS: 10 systolic points and 5 diastolic points with only systolic passing give
                // 10. Without configs, or with points disabled, the points copied from the
                // systolic entry stay.
                if (configs != null && configs.isPointsEnabled()) {
                    int points = HealthyRange.ResultType.PASS.equals(systolicTmp.getResultType()) ? systolicTmp.getPoint() : 0;
                    points += HealthyRange.ResultType.PASS.equals(diastolicTmp.getResultType()) ? diastolicTmp.getPoint() : 0;

                    bpTmp.setPoint(points);
                }
            }

            tmpList.add(bpTmp);

        }
        bloodPressure.setChartType(WellMetrics.ChartType.RECTANGLE);
        bloodPressure.setHistorical(tmpList);
        list.add(bloodPressure);

        return new WellMetricListItem(list, R.drawable.wellmetrics_bloodpressure, R.string.wellmetrics_blood_pressure, WellMetricsGroupType.BLOOD_PRESSURE);
    }

    /**
     * Builds the cholesterol group as six rows in this order: total, HDL, triglycerides, LDL,
     * TC:HDL and LDL:HDL. For each id, the two ratio rows are derived from freshly looked-up
     * total, HDL and LDL entries. Both ratios are rated with tcHdlRatioStatus using the same
     * gender flag. Null total, HDL, triglycerides and LDL parents are replaced inside the loop, so
     * this relies on dates being non-empty, which buildListItems ensures.
     */
    public static WellMetricListItem buildCholesterol(WellMetrics total, WellMetrics hdl, WellMetrics triglycerides, WellMetrics ldl, WellMetrics tcHdl, WellMetrics patientGender, List<String> dates) {
        boolean female = false;
        // Gender is read from the first history entry only. Without a gender metric or any
        // history, the male cut-offs apply.
        if(patientGender != null && patientGender.getHistorical() != null && !patientGender.getHistorical().isEmpty()) {
            female = isFemale(patientGender.getHistorical().get(0).getValue());
        }

        List<WellMetrics> list = new ArrayList<>();

        // The LDL:HDL row has no source metric in the response, so it is always built fresh here.
        WellMetrics ldlHdlMetrics = new WellMetrics();

        if (tcHdl == null)
            tcHdl = new WellMetrics();
        List<WellMetrics> tcHdlHistorical = new ArrayList<>();

        List<WellMetrics> totalHistorical = new ArrayList<>();
        List<WellMetrics> triglyceridesHistorical = new ArrayList<>();
        List<WellMetrics> hdlHistorical = new ArrayList<>();
        List<WellMetrics> ldlHistorical = new ArrayList<>();
        List<WellMetrics> ldlHdlHistorical = new ArrayList<>();

        WellMetrics totalTmp;
        WellMetrics hdlTmp;
        WellMetrics ldlTmp;
        WellMetrics triglyceridesTmp;

        // The parent setup steps repeat on every pass, but they set fixed values, so repeating
        // them changes nothing after the first pass.
        for (String date : dates) {
            if(total == null) {
                total = new WellMetrics();
            }

            total.setType(WellMetricsType.CHOLESTEROL);
            total.setItemName(R.string.total_cholesterol_name);
            total.setDetailName(R.string.total_cholesterol_detail_name);
            total.setBiometricName(WellmetricBiometricName.CHOLESTEROL.getName());

            totalTmp = findOrCreateMetric(total, R.string.total_cholesterol_detail_name, date);
            if (StringUtil.isFloat(totalTmp.getValue())) {
                float value = Float.parseFloat(totalTmp.getValue());
                WellmetricStatus status = totalCholesterolStatus(value);
                totalTmp.setValue(formatValue(value));
                totalTmp.setUnit(R.string.cholesterol_unit);
                totalTmp.setResultStatus(status);
            }
            totalHistorical.add(totalTmp);
            if (hdl == null) {
                hdl = new WellMetrics();
            }
            hdl.setType(WellMetricsType.CHOLESTEROL);
            hdl.setItemName(R.string.hdl_name);
            hdl.setDetailName(R.string.hdl_name);
            hdl.setBiometricName(WellmetricBiometricName.HDL.getName());

            hdlTmp = findOrCreateMetric(hdl, R.string.hdl_name, date);
            if (StringUtil.isFloat(hdlTmp.getValue())) {
                float value = Float.parseFloat(hdlTmp.getValue());
                WellmetricStatus status = hdlStatus(value, female);
                hdlTmp.setValue(formatValue(value));
                hdlTmp.setUnit(R.string.cholesterol_unit);
                hdlTmp.setResultStatus(status);
            }
            hdlHistorical.add(hdlTmp);

            if (triglycerides == null) {
                triglycerides = new WellMetrics();
            }
            triglycerides.setType(WellMetricsType.CHOLESTEROL);
            triglycerides.setItemName(R.string.triglycerides_name);
            triglycerides.setBiometricName(WellmetricBiometricName.TRIGLYCERIDES_TC.getName());
            triglycerides.setDetailName(R.string.triglycerides_name);


            triglyceridesTmp = findOrCreateMetric(triglycerides, R.string.triglycerides_name, date);
            if (StringUtil.isFloat(triglyceridesTmp.getValue())) {

                WellmetricStatus status = triglyceridesStatus(Float.parseFloat(triglyceridesTmp.getValue()));
                triglyceridesTmp.setValue(formatValue(Float.parseFloat(triglyceridesTmp.getValue())));
                triglyceridesTmp.setUnit(R.string.cholesterol_unit);
                triglyceridesTmp.setResultStatus(status);
            }

            triglyceridesHistorical.add(triglyceridesTmp);

            if (ldl == null) {
                ldl = new WellMetrics();
            }
            ldl.setType(WellMetricsType.CHOLESTEROL);
            ldl.setItemName(R.string.ldl_name);
            ldl.setDetailName(R.string.ldl_name);
            ldl.setBiometricName(WellmetricBiometricName.LDL.getName());

            ldlTmp = findOrCreateMetric(ldl, R.string.ldl_name, date);
            if (StringUtil.isFloat(ldlTmp.getValue())) {

                WellmetricStatus status = ldlStatus(Float.parseFloat(ldlTmp.getValue()));
                ldlTmp.setValue(formatValue(Float.parseFloat(ldlTmp.getValue())));
                ldlTmp.setUnit(R.string.cholesterol_unit);
                ldlTmp.setResultStatus(status);
            }
            ldlHistorical.add(ldlTmp);

            tcHdl.setType(WellMetricsType.CHOLESTEROL);
            tcHdl.setItemName(R.string.tc_hdl_name);
            tcHdl.setDetailName(R.string.tc_hdl_name);
            tcHdl.setBiometricName(WellmetricBiometricName.TC_HDL.getName());
            // The ratio reads total and HDL again through findOrCreateMetric rather than reusing
            // totalTmp and hdlTmp. Lookups return deep copies of the source history, so these
            // copies hold the unformatted values. HDL is matched by the total entry's id, which
            // always equals the date key.
            WellMetrics tmpTotal = findOrCreateMetric(total, R.string.tc_hdl_name, date);
            WellMetrics tmpHdl = findOrCreateMetric(hdl, R.string.tc_hdl_name, tmpTotal.getId());
            // A null parent always yields a placeholder, so the ratio entry starts with only the
            // key and the label and inherits nothing from a source entry.
            WellMetrics tmpMetrics = findOrCreateMetric(null, R.string.tc_hdl_name, date);
            // Points and result come from the TC:HDL healthy range even when the ratio cannot be
            // computed. When it can be computed, the pass/fail check further down overwrites the
            // result.
            if (tcHdl.getHealthyRangeTCHDL() != null) {
                tmpMetrics.setPoint(tcHdl.getHealthyRangeTCHDL().getPoint());
                tmpMetrics.setResult(tcHdl.getHealthyRangeTCHDL().getResult());
            }
            // Both values must parse and be positive, which also rules out a zero divisor. Total
            // 200 and HDL 50 give 4.0, shown as "4", which is protective for a male (below 4.5)
            // but moderate for a female (from 4 up to 5).
            if (StringUtil.isFloat(tmpTotal.getValue())
                    && StringUtil.isFloat(tmpHdl.getValue())
                    && Float.parseFloat(tmpTotal.getValue()) > 0F && Float.parseFloat(tmpHdl.getValue()) > 0F) {
                float f = Float.parseFloat(tmpTotal.getValue()) / Float.parseFloat(tmpHdl.getValue());
                tmpMetrics.setValue(formatValue(f));
                tmpMetrics.setUnit(R.string.empty);
                tmpMetrics.setDate(tmpTotal.getDate());
                tmpMetrics.setWellmetricOrder(tmpTotal.getWellmetricOrder());
                tmpMetrics.setResultStatus(tcHdlRatioStatus(f, female));
                if (tcHdl.getHealthyRangeTCHDL() != null) {
                    // Both range bounds are inclusive: with a range of 0 to 5, a ratio of 5.0
                    // passes and 5.1 fails.
                    if (f >= tcHdl.getHealthyRangeTCHDL().getMin() && f <= tcHdl.getHealthyRangeTCHDL().getMax()) {
                        tmpMetrics.setResult(HealthyRange.ResultType.PASS.getResult());
                    } else {
                        tmpMetrics.setResult(HealthyRange.ResultType.FAIL.getResult());
                    }
                }
            }
            tcHdlHistorical.add(tmpMetrics);

            ldlHdlMetrics.setType(WellMetricsType.CHOLESTEROL);
            ldlHdlMetrics.setItemName(R.string.ldl_hdl_name);
            ldlHdlMetrics.setDetailName(R.string.ldl_hdl_name);
            ldlHdlMetrics.setBiometricName(WellmetricBiometricName.LDL_HDL.getName());
            // LDL is matched by the date key, and HDL by ldlTmp's id, which is the same key. LDL
            // 120 and HDL 60 give 2.0, rated on the TC:HDL scale. Unlike TC:HDL, this row gets no
            // healthy-range points or pass/fail result.
            WellMetrics tmpLdl = findOrCreateMetric(ldl, R.string.ldl_hdl_name, date);
            WellMetrics tmpHdl1 = findOrCreateMetric(hdl, R.string.ldl_hdl_name, ldlTmp.getId());
            WellMetrics tmpMetrics1 = findOrCreateMetric(null, R.string.ldl_hdl_name, date);
            if (StringUtil.isFloat(tmpLdl.getValue())
                    && StringUtil.isFloat(tmpHdl1.getValue())
                    && Float.parseFloat(tmpLdl.getValue()) > 0F
                    && Float.parseFloat(tmpHdl1.getValue()) > 0F) {
                float f = Float.parseFloat(tmpLdl.getValue()) / Float.parseFloat(tmpHdl1.getValue());
                tmpMetrics1.setValue(formatValue(f));
                tmpMetrics1.setUnit(R.string.empty);
                tmpMetrics1.setDate(tmpLdl.getDate());
                tmpMetrics1.setWellmetricOrder(tmpLdl.getWellmetricOrder());
                tmpMetrics1.setResultStatus(tcHdlRatioStatus(f, female));
            }
            ldlHdlHistorical.add(tmpMetrics1);
        }

        total.setHistorical(totalHistorical);
        list.add(total);

        hdl.setHistorical(hdlHistorical);
        list.add(hdl);

        triglycerides.setHistorical(triglyceridesHistorical);
        list.add(triglycerides);

        ldl.setHistorical(ldlHistorical);
        list.add(ldl);

        tcHdl.setHistorical(tcHdlHistorical);
        list.add(tcHdl);

        ldlHdlMetrics.setHistorical(ldlHdlHistorical);
        list.add(ldlHdlMetrics);

        return new WellMetricListItem(list, R.drawable.wellmetrics_cholesterol, R.string.wellmetrics_cholesterol, WellMetricsGroupType.CHOLESTEROL);
    }

    /**
     * Builds the waist row and formats each numeric entry in inches. Each entry is rated against
     * the male or female limit, with gender taken from the first gender history entry; without
     * that history the male limit applies.
     */
    public static WellMetricListItem buildWaist(WellMetrics waist, WellMetrics patientGender, List<String> dates) {
        boolean female = false;
        if(patientGender != null && patientGender.getHistorical() != null && !patientGender.getHistorical().isEmpty()) {
            female = isFemale(patientGender.getHistorical().get(0).getValue());
        }
        List<WellMetrics> list = new ArrayList<>();

        WellMetrics waistTmp;
        List<WellMetrics> tmpList = new ArrayList<>();

        if(waist == null)
            waist = new WellMetrics();

        waist.setType(WellMetricsType.WAIST_CIRCUMFERENCE);
        waist.setItemName(R.string.waist_name);
        waist.setDetailName(R.string.waist_detail_name);
        waist.setBiometricName(WellmetricBiometricName.WAIST_CIRCUMFERENCE.getName());

        for (String date : dates) {
            waistTmp = findOrCreateMetric(waist, R.string.waist_detail_name, date);
            if (StringUtil.isFloat(waistTmp.getValue())) {
                WellmetricStatus status = waistStatus(Float.parseFloat(waistTmp.getValue()), female);
                waistTmp.setResultStatus(status);

                waistTmp.setValue(formatValue(Float.parseFloat(waistTmp.getValue())));
                waistTmp.setUnit(R.string.inches_unit);
            }
            tmpList.add(waistTmp);
        }

        waist.setHistorical(tmpList);
        list.add(waist);

        return new WellMetricListItem(list, R.drawable.wellmetrics_wthr, R.string.wellmetrics_waist, WellMetricsGroupType.WAIST);
    }

    /**
     * Entry point for the list screen: it derives the id list once and builds five groups in a
     * fixed order, blood pressure, cholesterol, glucose, waist, then body mass. When no metric has
     * any dated entry, the result is an empty list rather than five empty groups. The same gender
     * metric drives cholesterol and waist, and the same configuration drives blood pressure and
     * glucose.
     */
    public static List<WellMetricListItem> buildListItems(WellMetricsResponse wellMetricsDTO) {
        List<WellMetricListItem> listItems = new ArrayList<>();

        List<String> dates = getDateKeys(wellMetricsDTO);


        if (!dates.isEmpty()) {
            listItems.add(buildBloodPressure(wellMetricsDTO.getSystolic(), wellMetricsDTO.getDiastolic(), dates, wellMetricsDTO.getProgramSubCategoryConfigurationDTO()));

            listItems.add(buildCholesterol(wellMetricsDTO.getCholesterol(), wellMetricsDTO.getHDL(), wellMetricsDTO.getTriglycerides(), wellMetricsDTO.getLDL(),
                    wellMetricsDTO.getTCHDL(), wellMetricsDTO.getPatientGender(), dates));

            listItems.add(buildGlucose(wellMetricsDTO.getGlucose(), wellMetricsDTO.getFasting(), wellMetricsDTO.getA1c(), dates, wellMetricsDTO.getProgramSubCategoryConfigurationDTO()));

            listItems.add(buildWaist(wellMetricsDTO.getWaist(), wellMetricsDTO.getPatientGender(), dates));

            listItems.add(buildBodyMass(wellMetricsDTO.getHeightFeet(), wellMetricsDTO.getHeightInches(), wellMetricsDTO.getWeight(), wellMetricsDTO.getBMI(), dates));

        }

        return listItems;
    }

    /**
     * Legend entries ordered from neutral to high risk. They reference color resources rather than
     * the color constants in this class.
     */
    public static List<WellmetricKey> getWellmetricKeys() {
        List<WellmetricKey> keys = new ArrayList<>();
        keys.add(new WellmetricKey(R.color.wm_default,  R.string.wm_neutral_status));
        keys.add(new WellmetricKey(R.color.wm_level_1, R.string.wm_ideal_status));
        keys.add(new WellmetricKey(R.color.wm_level_2, R.string.wm_some_risk_status));
        keys.add(new WellmetricKey(R.color.wm_level_3, R.string.wm_moderate_risk_status));
        keys.add(new WellmetricKey(R.color.wm_level_4, R.string.wm_high_risk_status));

        return keys;
    }

    /**
     * Collects the response's metrics in a fixed order that getFirstLabel and buildDateMap both
     * rely on. Entries may be null, and both of those callers skip null ones. Height inches, A1c,
     * BMI and TC:HDL are left out, so their dates never enter the date map.
     */
    public static List<WellMetrics> getAllMetrics(WellMetricsResponse response) {
        List<WellMetrics> allMetrics = new ArrayList<>();

        if (null == response) {
            return allMetrics;
        }

        allMetrics.add(response.getPatientGender());
        allMetrics.add(response.getFasting());
        allMetrics.add(response.getHeightFeet());
        allMetrics.add(response.getWeight());
        allMetrics.add(response.getWaist());
        allMetrics.add(response.getSystolic());
        allMetrics.add(response.getDiastolic());
        allMetrics.add(response.getGlucose());
        allMetrics.add(response.getCholesterol());
        allMetrics.add(response.getTriglycerides());
        allMetrics.add(response.getHDL());
        allMetrics.add(response.getLDL());
        allMetrics.add(response.getAscvd());

        return allMetrics;
    }

    /**
     * Narrows built groups to a single date. The incoming date is parsed as "M/d/yy" and
     * reformatted as "yyyy-MM-dd", the form compared with each history entry's date. A null list,
     * a null date or an unparsable date returns an empty list, and an unparsable date is also
     * logged. Each group with at least one match is deep-copied and its rows replaced by the
     * matches; groups with no match are dropped.
     */
    public static List<WellMetricListItem> filterListByDate(List<WellMetricListItem> listItems, String selectedDate) {
        List<WellMetricListItem> filteredList = new ArrayList<>();

        if (listItems == null || selectedDate == null) {
            return filteredList;
        }

        try {
            selectedDate = DateUtil.formatDate(DateUtil.parseCalendar(selectedDate, "M/d/yy"), "yyyy-MM-dd");
        } catch (ParseException e) {
            AppLogger.logException(e);
            return filteredList;

        }

        for (WellMetricListItem listItem : listItems) {
            List<WellMetrics> subList = new ArrayList<>();

            for (WellMetrics wellMetrics : listItem.getWellMetrics()) {
                WellMetrics matchMetrics = findByDate(wellMetrics, selectedDate);
                if (matchMetrics != null) {
                    subList.add(matchMetrics);
                }

            }

            if (!subList.isEmpty()) {
                // The group is deep-copied so that the input list keeps its full rows. The matched
                // entries added here are the originals from the input histories, not copies.
                WellMetricListItem filteredItem = (WellMetricListItem) ObjectUtil.deepCopy(listItem);
                filteredItem.getWellMetrics().clear();
                filteredItem.getWellMetrics().addAll(subList);

                filteredList.add(filteredItem);
            }
        }

        return filteredList;
    }


    /**
     * Works like filterListByDate, except that each row contributes the history entry whose id
     * equals key, such as an id taken from getDateKeys.
     */
    public static List<WellMetricListItem> filterListByKey(List<WellMetricListItem> listItems, String key) {
        List<WellMetricListItem> filteredList = new ArrayList<>();

        if (listItems == null || key == null) {
            return filteredList;
        }

        for (WellMetricListItem listItem : listItems) {
            List<WellMetrics> subList = new ArrayList<>();

            for (WellMetrics wellMetrics : listItem.getWellMetrics()) {
                WellMetrics matchMetrics = findByKey(wellMetrics, key);
                if (matchMetrics != null) {
                    subList.add(matchMetrics);
                }

            }

            if (!subList.isEmpty()) {
                WellMetricListItem filteredItem = (WellMetricListItem) ObjectUtil.deepCopy(listItem);
                filteredItem.getWellMetrics().clear();
                filteredItem.getWellMetrics().addAll(subList);

                filteredList.add(filteredItem);
            }
        }

        return filteredList;
    }

    /**
     * Returns the first history entry whose date equals selectedDate exactly, after copying the
     * parent's item name and type onto it. That change lands on the entry inside the parent's
     * history, not on a duplicate. A null parent or a null history gives null.
     */
    public static WellMetrics findByDate(WellMetrics wellMetrics, String selectedDate) {

        if (wellMetrics != null && wellMetrics.getHistorical() != null) {
            for (WellMetrics metrics : wellMetrics.getHistorical()) {

                if (metrics.getDate() != null && metrics.getDate().equals(selectedDate)) {
                    metrics.setItemName(wellMetrics.getItemName());
                    metrics.setType(wellMetrics.getType());
                    return metrics;
                }
            }
        }

        return null;
    }

    /**
     * Same lookup as findByDate, but it matches on id. A null key returns null before any history
     * is read.
     */
    public static WellMetrics findByKey(WellMetrics wellMetrics, String key) {
        if (key == null) {

            return null;
        }


        if (wellMetrics != null && wellMetrics.getHistorical() != null) {
            for (WellMetrics metrics : wellMetrics.getHistorical()) {

                if (key.equals(metrics.getId())) {
                    metrics.setItemName(wellMetrics.getItemName());
                    metrics.setType(wellMetrics.getType());

                    return metrics;
                }

            }
        }

        return null;
    }

    /**
     * Central lookup used by every build method. A hit returns a deep copy with labelResId as its
     * detail name, so callers can format or restate it without touching the source history. A
     * miss, an empty key, or a null parent or history returns a placeholder whose id is the key
     * and whose value is the R.string.empty text. The build methods check values before using
     * them, so such entries carry no reading.
     */
    public static WellMetrics findOrCreateMetric(WellMetrics wellMetrics, int labelResId, String key) {


        if (StringUtil.isNotEmpty(key) && wellMetrics != null && wellMetrics.getHistorical() != null) {
            for (WellMetrics metrics : wellMetrics.getHistorical()) {

                if (key.equals(metrics.getId())) {
                    WellMetrics newMetrics = (WellMetrics) ObjectUtil.deepCopy(metrics);
                    newMetrics.setDetailName(labelResId);
                    return newMetrics;
                }

            }
        }

        return WellMetrics.builder().id(key).detailName(labelResId).value(ResourceUtils.getString(R.string.empty)).build();
    }

    /**
     * Formats with at most one decimal and always uses '.' as the separator, whatever the default
     * locale. Values below 1, other than 0, use ".#", which drops the leading zero, so 0.5 gives
     * ".5". Other values use "#.#": 4.0 gives "4" and 23.625 gives "23.6". DecimalFormat rounds
     * half-even, so 4.25 gives "4.2". The grouping separator has no effect, because neither
     * pattern groups digits.
     */
    public static String formatValue(float value) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());

        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator('.');

        DecimalFormat numFormat = (value < 1 && value != 0) ?
                new DecimalFormat(".#", symbols) :
                new DecimalFormat("#.#", symbols);

        return numFormat.format(value);
    }

    /**
     * Rates A1c with cut-offs 5.7 and 6.4. Values up to and including 5.7 highlight the first
     * segment, values above 5.7 and below 6.4 the second, and 6.4 or more the third. The float is
     * compared with double literals: a parsed 5.7 is slightly below the double 5.7, so it lands in
     * the first segment, and a parsed 6.4 is slightly above the double 6.4, so it lands in the
     * third. The second and third branches set the returned color and text to those of their
     * segment.
     */
    public static WellmetricStatus a1cStatus(float value) {
        int color;
        int statusText = R.string.a1c_status_desirable;

        List<ResultBarData> barData = new ArrayList<>();
        color = GREEN_COLOR;
        statusText = R.string.a1c_status_desirable;
        barData.add(new ResultBarData(color, R.string.a1c_status_desirable, 1, 5.7F));

        color = YELLOW_COLOR;
        statusText = R.string.a1c_status_prediabetes;
        barData.add(new ResultBarData(color, R.string.a1c_status_prediabetes, 5.7F, 6.4F));

        color = RED_COLOR;
        statusText = R.string.a1c_status_diabetes;
        barData.add(new ResultBarData(color, R.string.a1c_status_diabetes, 6.4F, 7.1F));

        if (value <= 5.7) {
            barData.get(0).setAlpha(255);
        } else if (value > 5.7 && value < 6.4) {
            barData.get(1).setAlpha(255);
            color = YELLOW_COLOR;
            statusText = R.string.a1c_status_prediabetes;
        } else {
            barData.get(2).setAlpha(255);
            color = RED_COLOR;
            statusText = R.string.a1c_status_diabetes;
        }

        return new WellmetricStatus(color, statusText, barData);
    }

    /**
     * Five-segment BMI scale with cut-offs 18.5, 25, 30 and 40, each an exclusive upper bound: 25
     * is overweight, 30 is obese and 40 is extremely obese. The healthy, overweight, obese and
     * extremely obese branches set the returned color and text to those of their own segment.
     */
    public static WellmetricStatus bmiStatus(float value) {
        int color;
        int statusText;
        List<ResultBarData> barData = new ArrayList<>();

        color = YELLOW_COLOR;
        statusText = R.string.bmi_status_underweight;
        barData.add(new ResultBarData(color, R.string.bmi_status_underweight, 0, 18.5F));

        color = GREEN_COLOR;
        statusText = R.string.bmi_status_healthy;
        barData.add(new ResultBarData(color, R.string.bmi_status_healthy, 18.5F, 25));

        color = YELLOW_COLOR;
        statusText = R.string.bmi_status_overweight;
        barData.add(new ResultBarData(color, R.string.bmi_status_overweight, 25, 30));

        color = ORANGE_RED_COLOR;
        statusText = R.string.bmi_status_obese;
        barData.add(new ResultBarData(color, R.string.bmi_status_obese, 30, 40));

        color = RED_COLOR;
        statusText = R.string.bmi_status_extremely_obese;
        barData.add(new ResultBarData(color, R.string.bmi_status_extremely_obese, 40, 50));

        if (value < 18.5F) {
            barData.get(0).setAlpha(255);
        } else if (value < 25.0) {
            barData.get(1).setAlpha(255);
            color = GREEN_COLOR;
            statusText = R.string.bmi_status_healthy;
        } else if (value < 30.0) {
            barData.get(2).setAlpha(255);
            color = YELLOW_COLOR;
            statusText = R.string.bmi_status_overweight;
        } else if (value < 40.0) {
            barData.get(3).setAlpha(255);
            color = ORANGE_RED_COLOR;
            statusText = R.string.bmi_status_obese;
        } else {
            barData.get(4).setAlpha(255);
            color = RED_COLOR;
            statusText = R.string.bmi_status_extremely_obese;
        }

        return new WellmetricStatus(color, statusText, barData);
    }

    /**
     * Classifies a systolic/diastolic pair. Its four segments have no bounds and none is
     * highlighted, so only the color and text vary. The branches are checked in order: both below
     * 120/80 is healthy; systolic 120–129 with diastolic under 80 is elevated; systolic 140 or
     * more, or diastolic 90 or more, is stage 2; systolic 130–139 or diastolic 80–89 is stage 1.
     * Stage 2 is tested first, so 135/95 is stage 2, while 115/85 falls through to stage 1.
     */
    public static WellmetricStatus bloodPressureStatus(float sysVal, float diaVal) {
        int statusText;
        int color;
        List<ResultBarData> barData = new ArrayList<>();

        color = GREEN_COLOR;
        statusText = R.string.systolic_status_healthy_result;
        ResultBarData normalCategory = new ResultBarData(color, R.string.systolic_status_healthy_result);
        barData.add(normalCategory);

        color = YELLOW_COLOR;
        statusText = R.string.systolic_status_elevated_risk;
        ResultBarData elevatedCategory = new ResultBarData(color, R.string.systolic_status_elevated_risk);
        barData.add(elevatedCategory);

        color = ORANGE_RED_COLOR;
        statusText = R.string.systolic_status_state_1_pre_hypertension;
        ResultBarData pre_hypertensionStage1Category = new ResultBarData(color, R.string.systolic_status_state_1_pre_hypertension);
        barData.add(pre_hypertensionStage1Category);

        color = RED_COLOR;
        statusText = R.string.systolic_status_state_2_pre_hypertension;
        ResultBarData pre_hypertensionStage2Category = new ResultBarData(color, R.string.systolic_status_state_2_pre_hypertension);
        barData.add(pre_hypertensionStage2Category);

        if (sysVal < 120 && diaVal < 80) { // systolic < 120 and diastolic < 80
            color = GREEN_COLOR;
            statusText = R.string.systolic_status_healthy_result;
        } else if ((sysVal >= 120 && sysVal < 130) && diaVal < 80) { // systolic 120-129 and diastolic < 80
            color = YELLOW_COLOR;
            statusText = R.string.systolic_status_elevated_risk;
        } else if ((sysVal >= 140) || diaVal >= 90) {
            color = RED_COLOR;
            statusText = R.string.systolic_status_state_2_pre_hypertension;
        } else if (((sysVal >= 130 && sysVal <= 139) || (diaVal >= 80 && diaVal <= 89))) {
            color = ORANGE_RED_COLOR;
            statusText = R.string.systolic_status_state_1_pre_hypertension;
        } else {
            color = DEFAULT_COLOR;
            statusText = R.string.systolic_status_normal;

        }

        return new WellmetricStatus(color, statusText, barData);
    }

    /**
     * Cuts a label at its first dash and also drops the one character before it, which is taken to
     * be a space. For "Mar 5, 2021 - Spring" the dash is at index 12, so the result is "Mar 5,
     * 2021". Null or empty input returns "", and dash-free input is returned as it is.
     */
    public static String stripDateSuffix(String date) {
        if (StringUtil.isNotEmpty(date) && date.contains("-")) {
            date = date.substring(0, date.indexOf("-") - 1);
        } else if (date == null) {
            date = "";
        }

        return date;
    }

    /**
     * Single-segment scale from 0 to maxValue for values that are shown but not rated. The
     * returned status text is R.string.empty, while the segment itself carries the normal label.
     */
    public static WellmetricStatus rangeStatus(float maxValue) {
        int statusText;
        int color;
        List<ResultBarData> barData = new ArrayList<>();

        color = DEFAULT_COLOR;
        statusText = R.string.systolic_status_normal;
        ResultBarData normalCategory = new ResultBarData(color, R.string.systolic_status_normal, 0, maxValue);
        barData.add(normalCategory);

        return new WellmetricStatus(color, R.string.empty, barData);
    }

    /**
     * Only the string "1" means fasting; "0", "true" and "" all do not. The argument must be
     * non-null.
     */
    public static boolean isFasting(String fastingValue) {
        return fastingValue.equalsIgnoreCase("1");
    }

    /**
     * Matches "FEMALE" ignoring case, so "female" counts; any other value, including "F", selects
     * the male cut-offs. The argument must be non-null.
     */
    public static boolean isFemale(String genderValue) {
        return genderValue.equalsIgnoreCase(GENDER_FEMALE);
    }

    /**
     * Uses the same "MMM d, yyyy" pattern that sortByDateDesc parses labels with, so the labels
     * built here can be sorted by date.
     */
    public static LinkedHashMap getMetricsByDate(WellMetricsResponse allMetrics) {
        return buildDateMap(allMetrics, "MMM d, yyyy");
    }

    /**
     * Maps each history entry id to its display label, covering all metrics from getAllMetrics.
     * Metrics with a null key or a null history are skipped, as are entries with a blank formatted
     * date. A label is the date in dateFormat, combined with the entry's order category through
     * the wm_label_dash string when the entry has one. Different metrics share ids, since the
     * build methods look them up by the same id; put keeps one label per id, the last one written,
     * and a null id becomes the "" key.
     */
    public static LinkedHashMap buildDateMap(WellMetricsResponse allMetrics, String dateFormat) {
        LinkedHashMap<String, String> dateMap = new LinkedHashMap<>();

        for (WellMetrics wellMetrics : getAllMetrics(allMetrics)) {
            if (wellMetrics != null && wellMetrics.getKey() != null
                    && wellMetrics.getHistorical() != null) {

                for (WellMetrics metrics : wellMetrics.getHistorical()) {
                    if (StringUtil.isBlank(metrics.getFormattedDate())) {
                        continue;
                    }

                    String formattedDate = metrics.formatDate(dateFormat);

                    if (metrics.getWellmetricOrder() != null && StringUtil.isNotEmpty(metrics.getWellmetricOrder().getCategory())) {
                        formattedDate = String.format(ResourceUtils.getString(R.string.wm_label_dash), formattedDate, metrics.getWellmetricOrder().getCategory());
                    }
                    dateMap.put(metrics.getId() != null ? metrics.getId() : "", formattedDate);
                }
            }
        }

        // Sorting newest first here is what gives getDateKeys, and through it every built group,
        // its entry order.
        dateMap = sortByDateDesc(dateMap);

        // label entries sharing the same date text with " 1" / " 2"
        String lastDate = "";
        String lastId = "";
        for (Map.Entry<String, String> entry : dateMap.entrySet()) {

            // Neighbours with the same label but different ids get " 1" and " 2", so two "Mar 5,
            // 2021" entries become "Mar 5, 2021 1" and "Mar 5, 2021 2". Putting an existing key
            // into a LinkedHashMap keeps its position, so this does not reorder the map.
            // entry.getValue() then returns the updated label, so a third equal label does not
            // match.
            if (lastDate.equals(entry.getValue()) && !lastId.equals(entry.getKey())) {
                dateMap.put(lastId, lastDate + " 1");
                dateMap.put(entry.getKey(), entry.getValue() + " 2");
            }

            lastDate = entry.getValue();
            lastId = entry.getKey();
        }

        return dateMap;
    }

}
