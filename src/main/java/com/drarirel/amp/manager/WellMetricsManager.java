/*
 * Turns the well-metric response from the service into display-ready list items and grades each
 * reading into a colored status with a result bar. fetchWellmetrics retrieves a
 * WellMetricsResponse off the main thread and hands it to a callback on the main thread.
 * buildListItems then sends each group through a per-category builder. Each builder formats
 * values, attaches a WellmetricStatus from the matching threshold method, pairs entries from
 * related groups by equal date strings, and sorts every history newest first. All builders except
 * the ASCVD one rewrite the response's groups in place, so a response should pass through
 * buildListItems once. filterByDate and getSortedDates then narrow built items to one day and list
 * the days available.
 */
package com.drarirel.amp.manager;

import android.content.Context;
import android.graphics.Color;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.WellMetricListItem;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.ASCVDData;
import com.drarirel.amp.schema.wellmetrics.HealthyRange;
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
import com.drarirel.amp.utils.StringUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * Fetches well metric data and builds the respective list items
 */

public class WellMetricsManager {

    /**
     * Group key that getSortedDates compares case-insensitively, so the ASCVD group is left out of
     * the selectable dates.
     */
    private static final String WM_KEY_ASCVD = "ascvd";
    /**
     * Compared case-insensitively by isFemale against the value of the first gender entry; any
     * other text counts as not female.
     */
    private static final String GENDER_FEMALE = "FEMALE";

    //colors for Wellmetrics
    public static final int GREEN_COLOR = Color.parseColor("#68B814");
    /**
     * Status colors shared by every threshold method below and exposed publicly; each is parsed
     * once when the class loads, like GREEN_COLOR above.
     */
    public static final int YELLOW_COLOR = Color.parseColor("#F8C810");
    public static final int ORANGE_RED_COLOR = Color.parseColor("#FFA71B");
    public static final int RED_COLOR = Color.parseColor("#E83001");
    /**
     * Used only where no band applies: the fallback of bloodPressureStatus and the single neutral
     * bar of defaultStatus.
     */
    private static final int DEFAULT_COLOR = Color.parseColor("#00A4D6");

    /**
     * Grades an LDL reading into three bands with edges at 130 and 160, and each edge belongs to
     * the higher band, so 130 is moderate and 160 is high. Readings of 300 or more still fall in
     * the high band, whose bar is only drawn up to 300.
     */
    public static WellmetricStatus ldlStatus(float value) {
        List<ResultBarData> results = new ArrayList<>();

        // The defaults describe the desirable band; only the moderate and high branches overwrite
        // them.
        int resultColor = GREEN_COLOR;
        int resultTextId = R.string.cholesterol_desirable;

        // The bars are added in the same order the if chain indexes them, so get(0), get(1) and
        // get(2) must stay aligned with these adds.
        results.add(new ResultBarData(GREEN_COLOR, R.string.cholesterol_desirable, 0, 130));
        results.add(new ResultBarData(YELLOW_COLOR, R.string.cholesterol_moderate, 130, 160));
        results.add(new ResultBarData(RED_COLOR, R.string.cholesterol_high, 160, 300));


        // Only the segment holding the value is set to alpha 255; the other segments keep whatever
        // alpha ResultBarData gives them by default.
        if (value < 130) {
            results.get(0).setAlpha(255);
        } else if (value < 160 ){
            resultColor = YELLOW_COLOR;
            resultTextId = R.string.cholesterol_moderate;
            results.get(1).setAlpha(255);
        } else {
            resultColor = RED_COLOR;
            resultTextId = R.string.cholesterol_high;
            results.get(2).setAlpha(255);

        }

        return new WellmetricStatus(resultColor, resultTextId, results);
    }


    /**
     * Grades the total-to-HDL ratio, with a lower protective edge for women. Example: a ratio of
     * 4.0 is protective for a man, because it is below 4.5, but moderate for a woman, because 4.0
     * is not below 4.0; 5.0 is high for both.
     */
    public static WellmetricStatus cholesterolRatioStatus(float value, boolean isFemale) {
        List<ResultBarData> results = new ArrayList<>();

        int resultColor = GREEN_COLOR;
        int resultTextId = R.string.cholesterol_ratio_protective;

        // Men and women share the moderate-to-high edge at 5.0 and differ only in where the
        // protective band ends.
        if (!isFemale) {
            //total / hdl < 4.5
            results.add(new ResultBarData(GREEN_COLOR, R.string.cholesterol_ratio_protective, 0, 4.5f));
            results.add(new ResultBarData(YELLOW_COLOR, R.string.cholesterol_moderate, 4.5f, 5.0f));
            results.add(new ResultBarData(RED_COLOR, R.string.cholesterol_high, 5.0f, 10.0f));

            if (value < 4.5) {
                results.get(0).setAlpha(255);
            } else if (value < 5.0) {
                resultColor = YELLOW_COLOR;
                resultTextId = R.string.cholesterol_moderate;
                results.get(1).setAlpha(255);
            } else {
                resultColor = RED_COLOR;
                resultTextId = R.string.cholesterol_high;
                results.get(2).setAlpha(255);
            }
        } else {
            //total / hdl < 4.0
            results.add(new ResultBarData(GREEN_COLOR, R.string.cholesterol_ratio_protective, 0, 4.0f));
            results.add(new ResultBarData(YELLOW_COLOR, R.string.cholesterol_moderate, 4.0f, 5.0f));
            results.add(new ResultBarData(RED_COLOR, R.string.cholesterol_high, 5.0f, 10.0f));

            if (value < 4.0) {
                results.get(0).setAlpha(255);
            } else if (value < 5.0) {
                resultColor = YELLOW_COLOR;
                resultTextId = R.string.cholesterol_moderate;
                results.get(1).setAlpha(255);
            } else {
                resultColor = RED_COLOR;
                resultTextId = R.string.cholesterol_high;
                results.get(2).setAlpha(255);
            }
        }

        return new WellmetricStatus(resultColor, resultTextId, results);
    }

    /**
     * Unlike the other graders, the middle band here includes its upper edge. For example, 199.9
     * is desirable, 240 is moderate because of the <= test, and only values above 240 are high.
     */
    public static WellmetricStatus totalCholesterolStatus(float value) {
        List<ResultBarData> results = new ArrayList<>();

        int resultColor = GREEN_COLOR;
        int resultTextId = R.string.cholesterol_desirable;

        results.add(new ResultBarData(GREEN_COLOR, R.string.cholesterol_desirable, 0, 200));
        results.add(new ResultBarData(YELLOW_COLOR, R.string.cholesterol_moderate, 200, 240));
        results.add(new ResultBarData(RED_COLOR, R.string.cholesterol_high, 240, 500));

        if (value < 200) {
            results.get(0).setAlpha(255);
        } else if (value <= 240 ){
            resultColor = YELLOW_COLOR;
            resultTextId = R.string.cholesterol_moderate;
            results.get(1).setAlpha(255);
        } else {
            resultColor = RED_COLOR;
            resultTextId = R.string.cholesterol_high;
            results.get(2).setAlpha(255);
        }

        return new WellmetricStatus(resultColor, resultTextId, results);
    }

    /**
     * Grades triglycerides with edges at 150 and 200, and each edge belongs to the higher band, so
     * 150 is moderate and 200 is high.
     */
    public static WellmetricStatus triglyceridesStatus(float value) {
        List<ResultBarData> results = new ArrayList<>();

        int resultColor = GREEN_COLOR;
        // Reuses the cholesterol band strings, so the triglyceride labels match the other
        // cholesterol rows.
        int resultTextId = R.string.cholesterol_desirable;

        results.add(new ResultBarData(GREEN_COLOR, R.string.cholesterol_desirable, 0, 150));
        results.add(new ResultBarData(YELLOW_COLOR, R.string.cholesterol_moderate, 150, 200));
        results.add(new ResultBarData(RED_COLOR, R.string.cholesterol_high, 200, 500));

        if (value < 150) {
            results.get(0).setAlpha(255);
        } else if (value < 200 ) {
            resultColor = YELLOW_COLOR;
            resultTextId = R.string.cholesterol_moderate;
            results.get(1).setAlpha(255);
        } else {
            resultColor = RED_COLOR;
            resultTextId = R.string.cholesterol_high;
            results.get(2).setAlpha(255);
        }

        return new WellmetricStatus(resultColor, resultTextId, results);
    }

    /**
     * Two-band waist grading, cut at 40 for men and 35 for women, where the cut value itself
     * counts as desirable. Example: 38 is desirable for a man but a health risk for a woman.
     */
    public static WellmetricStatus waistCircumferenceStatus(float value, boolean isFemale) {
        List<ResultBarData> results = new ArrayList<>();

        // The defaults pair the green color with the risk text, and each branch fixes the one that
        // does not fit: the desirable branch swaps the text and the risk branch swaps the color.
        int resultColor = GREEN_COLOR;
        int resultTextId = R.string.waist_circumference_status_health_risk;

        if (!isFemale) {
            results.add(new ResultBarData(GREEN_COLOR, R.string.waist_circumference_status_desirable, 0, 40));
            results.add(new ResultBarData(RED_COLOR, R.string.waist_circumference_status_health_risk, 40, 100));

            if (value <= 40) {
                results.get(0).setAlpha(255);
                resultTextId = R.string.waist_circumference_status_desirable;
            } else {
                results.get(1).setAlpha(255);
                resultColor = RED_COLOR;
            }
        } else {
            results.add(new ResultBarData(GREEN_COLOR, R.string.waist_circumference_status_desirable, 0, 35));
            results.add(new ResultBarData(RED_COLOR, R.string.waist_circumference_status_health_risk, 35, 100));

            if (value <= 35) {
                results.get(0).setAlpha(255);
                resultTextId = R.string.waist_circumference_status_desirable;
            } else {
                results.get(1).setAlpha(255);
                resultColor = RED_COLOR;
            }
        }

        return new WellmetricStatus(resultColor, resultTextId, results);
    }

    /**
     * Requests the response from the service, subscribing on a new thread and delivering on the
     * Android main thread. The context and the two flags go to AMPObserver. Only a success reaches
     * the callback; this code does not notify the callback of an error, which is logged and then
     * passed to AMPObserver's own handling.
     */
    public static void fetchWellmetrics(Context context, boolean showProgressDialog, boolean isCancellable, OnGetWellmetricDataCallback callback) {

        AMPObserver<WellMetricsResponse> subscriber = new AMPObserver<WellMetricsResponse>(context, showProgressDialog, isCancellable) {
            @Override
            public void onSuccess(WellMetricsResponse wmResponse) {
                // The callback may be null, in which case a successful response is simply dropped.
                if (callback != null) callback.onWellmetricDataReceived(wmResponse);
            }

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage can be null; the message is logged before AMPObserver's
                // handling runs.
                AppLogger.logDebug(e.getMessage());
                super.onError(e);
            }
        };

        // The request is built and subscribed at once, and the method returns before the response
        // arrives.
        APIManager.getInstance().getConnectWellService()
                .getWellMetrics()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Returns the first fact whose type equals the category and skips facts with no type. A null
     * list, a null category or no match all give a new empty WellmetricFact instead of null, so
     * callers can read the result without a null check.
     */
    public static WellmetricFact findFact(List<WellmetricFact> factList, WellMetricsType category) {
        if (factList == null || category == null) return new WellmetricFact();
        for (WellmetricFact wellmetricFact : factList) {
            if (wellmetricFact.getType() != null) {
                if (wellmetricFact.getType().equals(category)) {
                    return wellmetricFact;
                }
            }
        }
        return new WellmetricFact();
    }

    /**
     * Walks the groups in toMetricsList order and returns the key of the first history entry of
     * the first group that has a non-empty history. If that first entry's key is null, the search
     * moves on to the next group, not the next entry. With no usable key, the result is an empty
     * string.
     */
    public static String getFirstMetricKey(WellMetricsResponse wellMetricsResponse) {
        List<WellMetrics> list = toMetricsList(wellMetricsResponse);
        for (WellMetrics wellMetrics : list) {
            if (wellMetrics != null) {
                if (wellMetrics.getHistorical() != null) {
                    if (!wellMetrics.getHistorical().isEmpty()) {
                        WellMetrics wellMetricsListFirst = wellMetrics.getHistorical().get(0);
                        if (wellMetricsListFirst.getKey() != null) {
                            return wellMetricsListFirst.getKey();
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Sorts the history in place by key in descending order, comparing o2 to o1. Every entry must
     * have a non-null key, because compareTo is called on it directly.
     */
    public static void sortMetricsByKey(WellMetrics wellMetricses) {
        Comparator<WellMetrics> comparator = (o1, o2) -> o2.getKey().compareTo(o1.getKey());
        if (wellMetricses.getHistorical() != null) Collections.sort(wellMetricses.getHistorical(), comparator);
    }

    /**
     * Sorts the history in place, newest first, by parsing yyyy-MM-dd dates. A null or unparseable
     * date is logged and compares equal to its partner, so the sort does not throw. A new
     * SimpleDateFormat is made for each comparison, so comparisons share no formatter state.
     */
    public static void sortMetricsByDate(WellMetrics wellMetricses) {
        Comparator<WellMetrics> comparator = (o1, o2) -> {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // o2 is parsed and compared against o1, which reverses natural order and gives
                // descending dates.
                return sdf.parse(o2.getDate()).compareTo(sdf.parse(o1.getDate()));
            } catch (ParseException | NullPointerException e) {
                AppLogger.logException(e);
            }
            return 0;
        };

        // A null history is left as it is, and the method returns nothing, so callers need no
        // check.
        if (wellMetricses.getHistorical() != null) Collections.sort(wellMetricses.getHistorical(), comparator);
    }

    // true when there are historical values and each one is a number
    public static boolean allValuesNumeric(WellMetrics wellMetricsResults) {
        // A null group, a null history or an empty history all give false, and that is what lets
        // the builders return null before touching those groups. Any entry with a null value, or a
        // value StringUtil.isFloat rejects, also ends the scan with false.
        if (wellMetricsResults != null) {
            if (wellMetricsResults.getHistorical() != null) {
                if (!wellMetricsResults.getHistorical().isEmpty()) {
                    for (WellMetrics wellMetrics : wellMetricsResults.getHistorical()) {
                        if (wellMetrics.getValue() == null || !StringUtil.isFloat(wellMetrics.getValue())) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Weight in pounds and height in total inches. For example, 150 lb at 65 in gives
     * 703 × 150 / 4225 ≈ 24.96.
     */
    public static float calculateBmi(float weight, float inchesHeight) {
        // This is float division, so a height of zero gives Infinity, or NaN when the weight is
        // also zero, instead of throwing.
        return (703.0f * weight) / (inchesHeight * inchesHeight);
    }

    /**
     * Builds the single-group ASCVD item from a filtered copy. Each surviving value is graded by
     * ascvdStatus at 7.5, rounded to one decimal, and given the ASCVD unit and no chart. The
     * history is then sorted newest first.
     */
    public static WellMetricListItem buildAscvdListItem(WellMetrics wellMetricsResult) {
        // A null group or a null history gives no item; the steps below depend on the history
        // being present, because the iterator is taken from it.
        if (wellMetricsResult == null) return null;
        if (wellMetricsResult.getHistorical() == null) return null;

        //Remove the values that have no status or are still in progress, working on a copy
        WellMetrics resultCopy = (WellMetrics) ObjectUtil.deepCopy(wellMetricsResult);

        // Entries with no ASCVD status or with IN_PROGRESS status are dropped from the copy only,
        // so the caller's response keeps its full history. If every entry is dropped, the history
        // is empty, allValuesNumeric returns false, and no list item is built.
        Iterator<WellMetrics> iterator = resultCopy.getHistorical().iterator();
        while (iterator.hasNext()) {
            WellMetrics r = iterator.next();
            // The status filter runs before the numeric check, so an in-progress or status-less
            // entry holding a non-numeric value does not block the item.
            if (r.getAscvdStatus() == null || r.getAscvdStatus() == ASCVDData.Status.IN_PROGRESS) {
                iterator.remove();
            }
        }

        //Then check as before to see if all values are valid values, if not, this will return false and we won't display the listItem
        if (!allValuesNumeric(resultCopy)) return null;

        //if we reached this point, all of our values are valid and we can continue
        List<WellMetrics> listOfHistoricalValues = new ArrayList<>();

        //assign the title, details, and chartType here. The chart type will be set for each item as well
        resultCopy.setType(WellMetricsType.ASCVD);
        resultCopy.setItemName(R.string.ascvd_name);
        resultCopy.setDetailName(R.string.ascvd_detail_name);
        resultCopy.setBiometricName(WellmetricBiometricName.ASCVD.getName());
        resultCopy.setChartType(WellMetrics.ChartType.NONE);

        for (WellMetrics wellMetrics : resultCopy.getHistorical()) {
            // The status is computed from the raw value before setValue replaces it with the
            // rounded string, so grading never sees the rounded text.
            wellMetrics.setResultStatus(ascvdStatus(Float.valueOf(wellMetrics.getValue())));
            wellMetrics.setValue(formatDecimal(Float.valueOf(wellMetrics.getValue())));
            wellMetrics.setUnit(R.string.ascvd_unit);
            wellMetrics.setChartType(WellMetrics.ChartType.NONE);
        }

        sortMetricsByDate(resultCopy);
        // The item holds only the copy, never the caller's group.
        listOfHistoricalValues.add(resultCopy);

        // Icon id 0 is passed where the other builders pass a drawable.
        return new WellMetricListItem(listOfHistoricalValues,
                0,
                R.string.wellmetrics_ascvd,
                WellMetricsGroupType.ASCVD);
    }

    /**
     * Builds three groups, height, weight and BMI in that order, and returns them as the body mass
     * item. Height is feet plus inches matched by date, and weight is rounded to whole pounds.
     * Each BMI entry is derived from the height and weight on the same date.
     */
    public static WellMetricListItem buildBodyMassListItem(WellMetrics wellMetricsFtHeight, WellMetrics wellMetricsInHeight, WellMetrics wellMetricsWeight) {
        // allValuesNumeric returns false for a null group or a null or empty history. Every later
        // dereference of these three inputs relies on that early return. The inputs are changed in
        // place; no copy is made.
        if (!allValuesNumeric(wellMetricsFtHeight) ||
                !allValuesNumeric(wellMetricsInHeight) ||
                !allValuesNumeric(wellMetricsWeight)) return null;

        List<WellMetrics> listOfHistoricalValues = new ArrayList<>();

        // Maps the date of each height entry to that entry's original result. The BMI entry for
        // the same date can then carry that result after the height and weight entries have been
        // reset to NONE.
        Map<String, String> results = new HashMap<>();

        //here we will do height first, weight second, and bmi third
        //First height
        float inches;
        wellMetricsFtHeight.setType(WellMetricsType.BODY_MASS_INDEX);
        wellMetricsFtHeight.setItemName(R.string.height_name);
        wellMetricsFtHeight.setDetailName(R.string.height_detail_name);
        wellMetricsFtHeight.setBiometricName(WellmetricBiometricName.HEIGHT.getName());
        wellMetricsFtHeight.setChartType(WellMetrics.ChartType.NONE);


        // For each feet entry, the first inches entry with the same date supplies the inches; with
        // no such entry, inches stays 0. Example: 5 feet and 7 inches on the same date become
        // "67", and 6 feet with no inches entry becomes "72".
        for (WellMetrics wellMetrics : wellMetricsFtHeight.getHistorical()) {
            // Reset for each feet entry, so inches from an earlier date are not carried into a
            // date with no inches entry.
            inches = 0;
            for (WellMetrics wellMetricsInch : wellMetricsInHeight.getHistorical()) {
                if (wellMetricsInch.getDate() != null) {
                    if (wellMetricsInch.getDate().equals(wellMetrics.getDate())) {
                        inches = Float.valueOf(wellMetricsInch.getValue());
                        break;
                    }
                }
            }
            wellMetrics.setResultStatus(defaultStatus(150f));
            // The feet string is parsed before it is overwritten, and %.0f rounds the total to a
            // whole number of inches.
            wellMetrics.setValue(String.format("%.0f", Float.valueOf(wellMetrics.getValue())
                    * 12 + inches));

            wellMetrics.setUnit(R.string.inches_unit);
            wellMetrics.setChartType(WellMetrics.ChartType.NONE);

            // The result must be saved before the next line overwrites it with NONE; in the
            // reverse order, every BMI entry would get the NONE result.
            results.put(wellMetrics.getDate(), wellMetrics.getResult());
            wellMetrics.setResult(HealthyRange.ResultType.NONE.getResult());
        }

        sortMetricsByDate(wellMetricsFtHeight);
        listOfHistoricalValues.add(wellMetricsFtHeight);

        wellMetricsWeight.setType(WellMetricsType.BODY_MASS_INDEX);
        wellMetricsWeight.setItemName(R.string.weight_name);
        wellMetricsWeight.setDetailName(R.string.weight_detail_name);
        wellMetricsWeight.setBiometricName(WellmetricBiometricName.WEIGHT.getName());
        wellMetricsWeight.setChartType(WellMetrics.ChartType.NONE);

        for (WellMetrics wellMetrics : wellMetricsWeight.getHistorical()) {
            // Weight is rounded to whole pounds here, and the BMI loop below parses this rounded
            // string, not the raw weight.
            wellMetrics.setValue(String.format("%.0f", Float.valueOf(wellMetrics.getValue())));
            wellMetrics.setResultStatus(defaultStatus(200));
            wellMetrics.setChartType(WellMetrics.ChartType.NONE);
            wellMetrics.setUnit(R.string.weight_lbs);
            wellMetrics.setResult(HealthyRange.ResultType.NONE.getResult());
        }

        sortMetricsByDate(wellMetricsWeight);
        listOfHistoricalValues.add(wellMetricsWeight);

        //Set data for Body Mass
        //use weight and height to calculate the bmi
        WellMetrics wellMetricsTemplate = new WellMetrics();

        // The BMI group is a new object that holds only the entries built below. No chart type is
        // set on the group itself, while each of its entries gets BAR.
        wellMetricsTemplate.setType(WellMetricsType.BODY_MASS_INDEX);
        wellMetricsTemplate.setItemName(R.string.bmi_name);
        wellMetricsTemplate.setDetailName(R.string.bmi_detail_name);
        wellMetricsTemplate.setBiometricName(WellmetricBiometricName.BMI.getName());

        List<WellMetrics> historicalValues = new ArrayList<>();
        WellMetrics newTemplate;

        float weightLbs;
        float heightInches;
        float bmi;

        // Iterates the height entries, which by now hold total inches, and pairs each with the
        // weight entry of the same date; a height with no weight on that date adds no BMI entry.
        // findMatchingMetric also stamps the weight group's item name and type onto the matched
        // weight entry.
        for (WellMetrics wellMetrics : wellMetricsFtHeight.getHistorical()) {
            WellMetrics matchedResult = findMatchingMetric(wellMetricsWeight, wellMetrics.getDate());
            if (matchedResult != null) {
                weightLbs = Float.valueOf(matchedResult.getValue());
                heightInches = Float.valueOf(wellMetrics.getValue());

                // Example: 150 lb at 65 in gives about 24.96. bmiStatus grades that healthy
                // because it is below 25, while formatDecimal shows it as "25".
                bmi = calculateBmi(weightLbs, heightInches);

                newTemplate = WellMetrics.builder()
                        .resultStatus(bmiStatus(bmi))
                        .value(formatDecimal(bmi))
                        .chartType(WellMetrics.ChartType.BAR)
                        .unit(R.string.empty)
                        .date(matchedResult.getDate())
                        .result(results.get(matchedResult.getDate()))
                        .build();

                historicalValues.add(newTemplate);
            }
        }

        // The BMI history is sorted like the other two groups, so all three read newest first.
        wellMetricsTemplate.setHistorical(historicalValues);
        sortMetricsByDate(wellMetricsTemplate);
        listOfHistoricalValues.add(wellMetricsTemplate);

        return new WellMetricListItem(listOfHistoricalValues,
                R.drawable.wellmetrics_circumfrence,
                R.string.wellmetrics_body_mass,
                WellMetricsGroupType.BODY_MASS);

    }

    /**
     * Builds the glucose item from the glucose group and the fasting flags. Only glucose entries
     * with a fasting entry on the same date are kept, and each kept entry is graded with fasting
     * or non-fasting limits and labeled to match. The glucose group is changed in place, and its
     * history is replaced by the kept entries.
     */
    public static WellMetricListItem buildGlucoseListItem(WellMetrics wellMetricsResult, WellMetrics wellMetricsFasting) {

        if (!allValuesNumeric(wellMetricsResult)) return null;

        // The fasting group is checked by hand instead of with allValuesNumeric, because its
        // values are flags read by isYes, not numbers.
        if (wellMetricsFasting == null) return null;
        if (wellMetricsFasting.getHistorical() == null) return null;
        if (wellMetricsFasting.getHistorical().isEmpty()) return null;

        //if we reach this point, then all of our values are valid, create the list for holding all the historical values. We only have one group here
        List<WellMetrics> listOfHistoricalValues = new ArrayList<>();

        //assign the details of the main result object
        wellMetricsResult.setType(WellMetricsType.BLOOD_GLUCOSE);
        wellMetricsResult.setItemName(R.string.blood_glucose_name);
        wellMetricsResult.setDetailName(R.string.blood_glucose_name);
        wellMetricsResult.setBiometricName(WellmetricBiometricName.BLOOD_GLUCOSE.getName());

        //only keep the values that have a fasting entry for the same date
        List<WellMetrics> historicalValues = new ArrayList<>();

        for (WellMetrics wellMetrics : wellMetricsResult.getHistorical()) {
            WellMetrics fastingWellMetric = findMatchingMetric(wellMetricsFasting, wellMetrics.getDate());
            // Entries without a same-date fasting entry are dropped. If no dates match, the item
            // is still returned, but with an empty history.
            if (fastingWellMetric == null) continue;
            float value = Float.valueOf(wellMetrics.getValue());
            // Any fasting value other than Y, in either letter case, counts as non-fasting.
            boolean isFasting = isYes(fastingWellMetric.getValue());
            // Example: 110 is impaired when fasting, in the 100 to 125 band, but desirable when
            // not fasting, being below 125.
            WellmetricStatus status = glucoseStatus(value, isFasting);

            // Formatting comes after grading, so the status uses the unrounded reading.
            wellMetrics.setValue(formatDecimal(Float.valueOf(wellMetrics.getValue())));
            wellMetrics.setResultStatus(status);
            wellMetrics.setUnit(R.string.blood_glucose_unit_dash);
            wellMetrics.setFasting(isFasting);
            wellMetrics.setExtraInfo(isFasting ? R.string.wellmetrics_glucose_fasting : R.string.wellmetrics_glucose_non_fasting);
            historicalValues.add(wellMetrics);
        }

        //assign the historical value to the new historical list items we created earlier
        wellMetricsResult.setHistorical(historicalValues);

        //insert this into the table for the item
        sortMetricsByDate(wellMetricsResult);
        listOfHistoricalValues.add(wellMetricsResult);

        return new WellMetricListItem(listOfHistoricalValues,
                R.drawable.wellmetrics_glucose,
                R.string.blood_glucose_name,
                WellMetricsGroupType.GLUCOSE);

    }

    /**
     * Builds one blood pressure group by pairing each systolic entry with the diastolic entry of
     * the same date, and leaves out unpaired systolic entries. Each pair becomes a new entry whose
     * value reads like "120/80", graded on both readings together, and carrying the systolic
     * entry's date and result. Neither input group is added to the item.
     */
    public static WellMetricListItem buildBloodPressureListItem(WellMetrics wellMetricsSystolicResults, WellMetrics wellMetricsDiastolicResult) {
        if (!allValuesNumeric(wellMetricsSystolicResults) ||
                !allValuesNumeric(wellMetricsDiastolicResult)) return null;

        List<WellMetrics> listOfHistoricalValues = new ArrayList<>();

        WellMetrics wellMetricHistorcalGroup = new WellMetrics();

        wellMetricHistorcalGroup.setType(WellMetricsType.BLOOD_PRESSURE);
        wellMetricHistorcalGroup.setItemName(R.string.blood_pressure_name);
        wellMetricHistorcalGroup.setDetailName(R.string.blood_pressure_name);
        wellMetricHistorcalGroup.setBiometricName(WellmetricBiometricName.BLOOD_PRESSURE.getName());

        List<WellMetrics> historicalValues = new ArrayList<>();
        WellMetrics newTemplate;
        for (WellMetrics wellMetricSystolic : wellMetricsSystolicResults.getHistorical()) {
            WellMetrics matchedResult = findMatchingMetric(wellMetricsDiastolicResult, wellMetricSystolic.getDate());
            if (matchedResult != null) {
                //create the new template here and add it to the list of components that we have for the historical values
                float systolicValue = Float.valueOf(wellMetricSystolic.getValue());
                float diastolicValue = Float.valueOf(matchedResult.getValue());

                newTemplate = WellMetrics.builder()
                        .detailName(R.string.blood_pressure_name)
                        .unit(R.string.wm_blood_pressure_unit)
                        .value(formatDecimal(systolicValue) + "/" + formatDecimal(diastolicValue))
                        .resultStatus(bloodPressureStatus(systolicValue, diastolicValue))
                        .date(wellMetricSystolic.getDate())
                        .systolic(systolicValue)
                        .diastolic(diastolicValue)
                        .result(wellMetricSystolic.getResult())
                        .build();

                // Each entry, and the group below, use the RECTANGLE chart.
                newTemplate.setChartType(WellMetrics.ChartType.RECTANGLE);

                historicalValues.add(newTemplate);
            }
        }

        wellMetricHistorcalGroup.setChartType(WellMetrics.ChartType.RECTANGLE);
        wellMetricHistorcalGroup.setHistorical(historicalValues);
        sortMetricsByDate(wellMetricHistorcalGroup);
        listOfHistoricalValues.add(wellMetricHistorcalGroup);

        return new WellMetricListItem(listOfHistoricalValues,
                R.drawable.wellmetrics_bloodpressure,
                R.string.wellmetrics_blood_pressure,
                WellMetricsGroupType.BLOOD_PRESSURE);

    }

    /**
     * Builds six cholesterol groups in this order: total, HDL, triglycerides and LDL, then the
     * derived TC:HDL and LDL:HDL ratios. The four measured groups are graded, rounded and sorted
     * in place. The two ratio groups are new, built by pairing entries with HDL on equal dates.
     * Gender, read from the first gender entry, changes the HDL and ratio limits.
     */
    public static WellMetricListItem buildCholesterolListItem(WellMetrics wellMetricsTotalChol, WellMetrics wellMetricsHdl, WellMetrics wellMetricsTriglycerides, WellMetrics wellMetricsLdl, WellMetrics wellMetricsGender) {
        if (!allValuesNumeric(wellMetricsTotalChol) ||
                !allValuesNumeric(wellMetricsHdl) ||
                !allValuesNumeric(wellMetricsTriglycerides) ||
                !allValuesNumeric(wellMetricsLdl)) return null;
        // Male limits are used when the gender group is missing or empty.
        boolean isFemale = false;

        if (wellMetricsGender != null) {
            if (wellMetricsGender.getHistorical() != null && !wellMetricsGender.getHistorical().isEmpty()) {
                isFemale = isFemale(wellMetricsGender.getHistorical().get(0).getValue());
            }
        }

        //since our first value is correct, let's create a new list for the topic.
        List<WellMetrics> listOfHistoricalValues = new ArrayList<>();

        //Assign the type, names and biometric name here. We do this for all areas
        wellMetricsTotalChol.setType(WellMetricsType.CHOLESTEROL);
        wellMetricsTotalChol.setItemName(R.string.total_cholesterol_name);
        wellMetricsTotalChol.setDetailName(R.string.total_cholesterol_detail_name);
        wellMetricsTotalChol.setBiometricName(WellmetricBiometricName.CHOLESTEROL.getName());

        //then set the value, unit and status of each historical value
        for (WellMetrics wellMetrics : wellMetricsTotalChol.getHistorical()) {
            // Each grade is computed from the raw value before setValue replaces it with the
            // rounded string.
            WellmetricStatus totalCholStatus = totalCholesterolStatus(Float.valueOf(wellMetrics.getValue()));

            wellMetrics.setValue(formatDecimal(Float.valueOf(wellMetrics.getValue())));
            wellMetrics.setUnit(R.string.cholesterol_unit);
            wellMetrics.setResultStatus(totalCholStatus);
        }
        sortMetricsByDate(wellMetricsTotalChol);

        //then we add the values we have to the list of items to display on the topic on Wellmetrics
        listOfHistoricalValues.add(wellMetricsTotalChol);

        //Code for HDL
        //the hdl category values
        wellMetricsHdl.setType(WellMetricsType.CHOLESTEROL);
        wellMetricsHdl.setItemName(R.string.hdl_name);
        wellMetricsHdl.setDetailName(R.string.hdl_name);
        wellMetricsHdl.setBiometricName(WellmetricBiometricName.HDL.getName());

        for (WellMetrics wellMetrics : wellMetricsHdl.getHistorical()) {
            // Example: 45 is moderate for a man, in the 40 to 60 band, but high-risk red for a
            // woman, being below 50.
            WellmetricStatus hdlStatus = hdlStatus(Float.valueOf(wellMetrics.getValue()), isFemale);

            wellMetrics.setValue(formatDecimal(Float.valueOf(wellMetrics.getValue())));
            wellMetrics.setUnit(R.string.cholesterol_unit);
            wellMetrics.setResultStatus(hdlStatus);
        }
        sortMetricsByDate(wellMetricsHdl);

        //then we add the values we have to the list of items to display on the topic on Wellmetrics
        listOfHistoricalValues.add(wellMetricsHdl);

        //Code for Triglycerides
        wellMetricsTriglycerides.setType(WellMetricsType.CHOLESTEROL);
        wellMetricsTriglycerides.setItemName(R.string.triglycerides_name);
        wellMetricsTriglycerides.setBiometricName(WellmetricBiometricName.TRIGLYCERIDES_TC.getName());
        wellMetricsTriglycerides.setDetailName(R.string.triglycerides_name);

        for (WellMetrics wellMetrics : wellMetricsTriglycerides.getHistorical()) {
            WellmetricStatus triglyceridesStatus = triglyceridesStatus(Float.valueOf(wellMetrics.getValue()));

            wellMetrics.setValue(formatDecimal(Float.valueOf(wellMetrics.getValue())));
            wellMetrics.setUnit(R.string.cholesterol_unit);
            wellMetrics.setResultStatus(triglyceridesStatus);
        }
        sortMetricsByDate(wellMetricsTriglycerides);

        //then we add the values we have to the list of items to display on the topic on Wellmetrics
        listOfHistoricalValues.add(wellMetricsTriglycerides);

        // Setup Code for LDL
        //first the top level elements, then the elements for the historical data
        wellMetricsLdl.setType(WellMetricsType.CHOLESTEROL);
        wellMetricsLdl.setItemName(R.string.ldl_name);
        wellMetricsLdl.setDetailName(R.string.ldl_name);
        wellMetricsLdl.setBiometricName(WellmetricBiometricName.LDL.getName());

        for (WellMetrics wellMetrics : wellMetricsLdl.getHistorical()) {
            WellmetricStatus ldlStatus = ldlStatus(Float.valueOf(wellMetrics.getValue()));

            wellMetrics.setValue(formatDecimal(Float.valueOf(wellMetrics.getValue())));
            wellMetrics.setUnit(R.string.cholesterol_unit);
            wellMetrics.setResultStatus(ldlStatus);
        }
        sortMetricsByDate(wellMetricsLdl);

        listOfHistoricalValues.add(wellMetricsLdl);

        //Code for TC:HDL
        WellMetrics wellMetricsTcHdl = new WellMetrics();
        wellMetricsTcHdl.setType(WellMetricsType.CHOLESTEROL);
        wellMetricsTcHdl.setItemName(R.string.tc_hdl_name);
        wellMetricsTcHdl.setDetailName(R.string.tc_hdl_name);
        wellMetricsTcHdl.setBiometricName(WellmetricBiometricName.TC_HDL.getName());

        List<WellMetrics> historicalValues = new ArrayList<>();
        WellMetrics newTemplate;

        // By now the total and HDL values have been rounded by formatDecimal, so the ratio divides
        // those rounded strings. Example: 200 over 50 gives 4.0, which is protective for a man and
        // moderate for a woman. A total entry with no same-date HDL entry adds no ratio entry, and
        // an HDL of 0 gives Infinity, which is graded high.
        for (WellMetrics wellMetrics : wellMetricsTotalChol.getHistorical()) {
            WellMetrics matchedResult = findMatchingMetric(wellMetricsHdl, wellMetrics.getDate());
            if (matchedResult != null) {
                // Only the value, unit, date and status are set on each ratio entry.
                newTemplate = new WellMetrics();
                float tcHdlValue = Float.valueOf(wellMetrics.getValue()) / Float.valueOf(matchedResult.getValue());

                newTemplate.setValue(formatDecimal(tcHdlValue));
                newTemplate.setUnit(R.string.empty);
                newTemplate.setDate(wellMetrics.getDate());
                newTemplate.setResultStatus(cholesterolRatioStatus(tcHdlValue, isFemale));

                historicalValues.add(newTemplate);
            }
        }

        wellMetricsTcHdl.setHistorical(historicalValues);
        sortMetricsByDate(wellMetricsTcHdl);
        listOfHistoricalValues.add(wellMetricsTcHdl);

        //Code for LDL:HDL
        WellMetrics wellMetricsLdlHdl = new WellMetrics();
        wellMetricsLdlHdl.setType(WellMetricsType.CHOLESTEROL);
        wellMetricsLdlHdl.setItemName(R.string.ldl_hdl_name);
        wellMetricsLdlHdl.setDetailName(R.string.ldl_hdl_name);
        wellMetricsLdlHdl.setBiometricName(WellmetricBiometricName.LDL_HDL.getName());

        List<WellMetrics> historicalValuesLdlHdl = new ArrayList<>();
        WellMetrics newTemplateLdlHdl;
        // Pairs LDL with HDL the same way, again on rounded values. Example: a ratio of 2.8 is
        // protective for a man, being below 3.0, and moderate for a woman, in the 2.5 to 3.0 band.
        for (WellMetrics wellMetrics : wellMetricsLdl.getHistorical()) {
            WellMetrics matchedResult = findMatchingMetric(wellMetricsHdl, wellMetrics.getDate());
            if (matchedResult != null) {
                newTemplateLdlHdl = new WellMetrics();

                float ldlHdlValue = Float.valueOf(wellMetrics.getValue()) / Float.valueOf(matchedResult.getValue());
                newTemplateLdlHdl.setValue(formatDecimal(ldlHdlValue));
                newTemplateLdlHdl.setUnit(R.string.empty);
                newTemplateLdlHdl.setResultStatus(ldlHdlRatioStatus(ldlHdlValue, isFemale));
                newTemplateLdlHdl.setDate(wellMetrics.getDate());

                historicalValuesLdlHdl.add(newTemplateLdlHdl);
            }
        }

        wellMetricsLdlHdl.setHistorical(historicalValuesLdlHdl);
        sortMetricsByDate(wellMetricsLdlHdl);
        listOfHistoricalValues.add(wellMetricsLdlHdl);

        //finally create and return the listItem
        return new WellMetricListItem(listOfHistoricalValues,
                R.drawable.wellmetrics_cholesterol,
                R.string.wellmetrics_cholesterol,
                WellMetricsGroupType.CHOLESTEROL);

    }

    /**
     * Builds the waist item from one group changed in place and graded by gender, taken from the
     * first gender entry; a missing or empty gender group means male limits.
     */
    public static WellMetricListItem buildWaistListItem(WellMetrics wellMetricsResult, WellMetrics wellMetricsGender) {
        if (!allValuesNumeric(wellMetricsResult)) return null;

        //check the gender
        boolean isFemale = false;

        if (wellMetricsGender != null) {
            if (wellMetricsGender.getHistorical() != null && !wellMetricsGender.getHistorical().isEmpty()) {
                isFemale = isFemale(wellMetricsGender.getHistorical().get(0).getValue());
            }
        }

        //if we reach this point, then all of our Values are valid and we can create the list of items for the main Result and the list of historical ones.
        List<WellMetrics> listOfHistoricalValues = new ArrayList<>();

        //assign the given item details here. We do this for all areas
        wellMetricsResult.setType(WellMetricsType.WAIST_CIRCUMFERENCE);
        wellMetricsResult.setItemName(R.string.waist_name);
        wellMetricsResult.setDetailName(R.string.waist_detail_name);
        wellMetricsResult.setBiometricName(WellmetricBiometricName.WAIST_CIRCUMFERENCE.getName());

        for (WellMetrics wellMetrics : wellMetricsResult.getHistorical()) {
            // Example: 37 inches is desirable for a man, being at most 40, and a health risk for a
            // woman, being over 35.
            WellmetricStatus status = waistCircumferenceStatus(Float.valueOf(wellMetrics.getValue()), isFemale);

            wellMetrics.setResultStatus(status);
            wellMetrics.setValue(formatDecimal(Float.valueOf(wellMetrics.getValue())));
            wellMetrics.setUnit(R.string.inches_unit);
        }

        sortMetricsByDate(wellMetricsResult);
        listOfHistoricalValues.add(wellMetricsResult);

        return new WellMetricListItem(listOfHistoricalValues,
                R.drawable.wellmetrics_wthr,
                R.string.wellmetrics_waist,
                WellMetricsGroupType.WAIST);

    }

    /**
     * Runs every builder on the matching groups of the response and keeps the non-null items in a
     * fixed order: blood pressure, cholesterol, glucose, waist, body mass, ASCVD. The response
     * must not be null. All builders except the ASCVD one rewrite the response's groups in place,
     * so a second call on the same response starts from converted values; for example, the height
     * feet group would already hold total inches.
     */
    public static List<WellMetricListItem> buildListItems(WellMetricsResponse wellMetricsResponse) {
        List<WellMetricListItem> list = new ArrayList<>();

        WellMetricListItem bloodPressureItem = buildBloodPressureListItem(wellMetricsResponse.getSystolic(),wellMetricsResponse.getDiastolic());
        if (bloodPressureItem != null) list.add(bloodPressureItem);

        // The gender group is passed to both the cholesterol and the waist builders, and both only
        // read it.
        WellMetricListItem cholesterolItem = buildCholesterolListItem(wellMetricsResponse.getCholesterol(),
                wellMetricsResponse.getHDL(),
                wellMetricsResponse.getTriglycerides(),
                wellMetricsResponse.getLDL(),
                wellMetricsResponse.getPatientGender());
        if (cholesterolItem != null) list.add(cholesterolItem);


        WellMetricListItem glucoseItem = buildGlucoseListItem(wellMetricsResponse.getGlucose(), wellMetricsResponse.getFasting());
        if (glucoseItem != null) list.add(glucoseItem);

        WellMetricListItem waistItem = buildWaistListItem(wellMetricsResponse.getWaist(), wellMetricsResponse.getPatientGender());
        if (waistItem != null) list.add(waistItem);

        WellMetricListItem bodyMassItem = buildBodyMassListItem(
                wellMetricsResponse.getHeightFeet(),
                wellMetricsResponse.getHeightInches(),
                wellMetricsResponse.getWeight());
        if (bodyMassItem != null) list.add(bodyMassItem);

        WellMetricListItem ascvdItem = buildAscvdListItem(wellMetricsResponse.getAscvd());
        if (ascvdItem != null) list.add(ascvdItem);

        return list;
    }

    /**
     * Returns the legend in a fixed order: neutral first, then levels 1 to 4 from ideal to high
     * risk. These entries use color resources, not the int colors declared above.
     */
    public static List<WellmetricKey> getWellmetricKeys() {
        List<WellmetricKey> keys = new ArrayList<>();

        keys.add(new WellmetricKey(R.color.wm_default, R.string.wm_neutral_status));
        keys.add(new WellmetricKey(R.color.wm_level_1, R.string.wm_ideal_status));
        keys.add(new WellmetricKey(R.color.wm_level_2, R.string.wm_some_risk_status));
        keys.add(new WellmetricKey(R.color.wm_level_3, R.string.wm_moderate_risk_status));
        keys.add(new WellmetricKey(R.color.wm_level_4, R.string.wm_high_risk_status));

        return keys;
    }

    /**
     * Collects thirteen groups from the response in a fixed order, gender first and ASCVD last,
     * and that order decides which key getFirstMetricKey returns. Null groups are added as they
     * are, so callers must skip nulls, and heightInches is not among them. A null response gives
     * an empty list.
     */
    public static List<WellMetrics> toMetricsList(WellMetricsResponse wellMetricsResponse) {
        List<WellMetrics> wellMetricsList = new ArrayList<>();

        if (wellMetricsResponse == null) return wellMetricsList;

        wellMetricsList.add(wellMetricsResponse.getPatientGender());
        wellMetricsList.add(wellMetricsResponse.getFasting());
        wellMetricsList.add(wellMetricsResponse.getHeightFeet());
        wellMetricsList.add(wellMetricsResponse.getWeight());
        wellMetricsList.add(wellMetricsResponse.getWaist());
        wellMetricsList.add(wellMetricsResponse.getSystolic());
        wellMetricsList.add(wellMetricsResponse.getDiastolic());
        wellMetricsList.add(wellMetricsResponse.getGlucose());
        wellMetricsList.add(wellMetricsResponse.getCholesterol());
        wellMetricsList.add(wellMetricsResponse.getTriglycerides());
        wellMetricsList.add(wellMetricsResponse.getHDL());
        wellMetricsList.add(wellMetricsResponse.getLDL());
        wellMetricsList.add(wellMetricsResponse.getAscvd());

        return wellMetricsList;
    }

    /**
     * Narrows built items to one day. The selected date, in M/d/yy form, is rewritten as
     * yyyy-MM-dd so it can be matched by string equality against entry dates. Each group of an
     * item adds its first entry on that date. An item with at least one match is deep copied and
     * its group list replaced by the matched entries, and an item with no match is dropped.
     */
    public static List<WellMetricListItem> filterByDate(List<WellMetricListItem> listItems, String selectedDate) {
        List<WellMetricListItem> itemsWithMatchingDateMetrics = new ArrayList<>();

        // A null argument, or a date that fails to parse, gives an empty list instead of an
        // exception.
        if (listItems == null || selectedDate == null) return itemsWithMatchingDateMetrics;

        String date;
        try {
            date = DateUtil.formatCalendar(DateUtil.parseCalendar(selectedDate, "M/d/yy"), "yyyy-MM-dd");
        } catch (ParseException e) {
            AppLogger.logException(e);
            return itemsWithMatchingDateMetrics;
        }

        for (WellMetricListItem listItem : listItems) {
            List<WellMetrics> matchingMetrics = new ArrayList<>();
            for (WellMetrics wellMetrics : (List<WellMetrics>) listItem.getWellMetricsList()) {
                // findMatchingMetric also writes the group's item name and type onto the matched
                // entry, so each entry in the filtered list still carries its group's identity.
                WellMetrics m = findMatchingMetric(wellMetrics, date);
                if (m != null) {
                    matchingMetrics.add(m);
                }
            }

            if (!matchingMetrics.isEmpty()) {
                // The matched entries put into the copy are taken from the original item, not from
                // the copy, so the copy and the original share them.
                WellMetricListItem copy = (WellMetricListItem) ObjectUtil.deepCopy(listItem);
                copy.getWellMetricsList().clear();
                copy.getWellMetricsList().addAll(matchingMetrics);
                itemsWithMatchingDateMetrics.add(copy);
            }
        }

        return itemsWithMatchingDateMetrics;
    }

    /**
     * Returns the first history entry whose date equals matchDate, or null when there is none or
     * when the group or its history is null. As a side effect, it writes the group's item name and
     * type onto the found entry. A null matchDate never matches, because equals(null) is false.
     */
    public static WellMetrics findMatchingMetric(WellMetrics wellMetricsList, String matchDate) {
        if (wellMetricsList == null || wellMetricsList.getHistorical() == null) return null;

        for (WellMetrics wellMetrics : wellMetricsList.getHistorical()) {
            if (wellMetrics.getDate() != null) {
                if (wellMetrics.getDate().equals(matchDate)) {
                    wellMetrics.setItemName(wellMetricsList.getItemName());
                    wellMetrics.setType(wellMetricsList.getType());
                    return wellMetrics;
                }
            }
        }
        return null;
    }

    public static String formatDecimal(float value) {
        DecimalFormat decimalFormat;

        // The symbols are fixed to the US locale, so the decimal separator is a dot whatever the
        // device locale is.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator('.');

        // Values below 1 use a pattern with no integer digit, so the leading zero is dropped.
        // Examples: 12.34 gives "12.3", 7 gives "7", and 0.75 gives ".8".
        if (value >= 1) {
            decimalFormat = new DecimalFormat("#.#", symbols);
        } else {
            decimalFormat = new DecimalFormat(".#", symbols);
        }

        return decimalFormat.format(value);
    }

    /**
     * Two bands split at 7.5: a value below it is healthy and green, and 7.5 or above is at risk
     * and yellow. The bar segments reuse the cholesterol strings, while the result text uses the
     * ASCVD strings.
     */
    public static WellmetricStatus ascvdStatus(float value) {

        List<ResultBarData> results = new ArrayList<>();

        int resultColor = GREEN_COLOR;
        int resultTextId = R.string.ascvd_healthy;

        results.add(new ResultBarData(GREEN_COLOR, R.string.cholesterol_desirable, 0, 7.5f));
        results.add(new ResultBarData(YELLOW_COLOR, R.string.cholesterol_moderate, 7.5f, 100));

        if (value < 7.5f) {
            results.get(0).setAlpha(255);
        } else {
            resultColor = YELLOW_COLOR;
            resultTextId = R.string.ascvd_at_risk;
            results.get(1).setAlpha(255);
        }

        return new WellmetricStatus(resultColor, resultTextId, results);
    }

    /**
     * Five bands with edges at 18.5, 25, 30 and 40, and each edge belongs to the higher band.
     * Example: 24.9 is healthy, 30 is obese in orange-red, and 40 or more is extremely obese.
     */
    public static WellmetricStatus bmiStatus(final float value) {
        List<ResultBarData> results = new ArrayList<>();

        // Yellow is the default because both the underweight and the overweight bands use it, so
        // the overweight branch only changes the text.
        int resultColor = YELLOW_COLOR;
        int resultTextId = R.string.bmi_status_underweight;

        results.add(new ResultBarData(YELLOW_COLOR, R.string.bmi_status_underweight, 0, 18.5f));
        results.add(new ResultBarData(GREEN_COLOR, R.string.bmi_status_healthy, 18.5f, 25.0f));
        results.add(new ResultBarData(YELLOW_COLOR, R.string.bmi_status_overweight, 25.0f, 30.0f));
        results.add(new ResultBarData(ORANGE_RED_COLOR, R.string.bmi_status_obese, 30.0f, 40.0f));
        results.add(new ResultBarData(RED_COLOR, R.string.bmi_status_extremely_obese, 40.0f, 50.0f));

        if (value < 18.5) {
            results.get(0).setAlpha(255);
        } else if (value < 25.0) {
            resultColor = GREEN_COLOR;
            resultTextId = R.string.bmi_status_healthy;
            results.get(1).setAlpha(255);
        } else if (value < 30.0) {
            resultTextId = R.string.bmi_status_overweight;
            results.get(2).setAlpha(255);
        } else if (value < 40) {
            resultColor = ORANGE_RED_COLOR;
            resultTextId = R.string.bmi_status_obese;
            results.get(3).setAlpha(255);
        } else {
            resultColor = RED_COLOR;
            resultTextId = R.string.bmi_status_extremely_obese;
            results.get(4).setAlpha(255);
        }

        return new WellmetricStatus(resultColor, resultTextId, results);
    }

    /**
     * Grades systolic and diastolic together; the branches are tried in order, and the first match
     * wins. Example: 125/78 is elevated and 135/70 is stage 1. 118/92 is stage 2, because the
     * diastolic test at 90 comes before the stage 1 ranges.
     */
    public static WellmetricStatus bloodPressureStatus(final float systolic, final float diastolic) {
        List<ResultBarData> results = new ArrayList<>();

        int resultColor = DEFAULT_COLOR;
        int resultTextId = R.string.systolic_status_healthy_result;

        // These segments have no ranges, and none of them is set to alpha 255 below, unlike in the
        // other graders.
        results.add(new ResultBarData(GREEN_COLOR, R.string.systolic_status_healthy_result));
        results.add(new ResultBarData(YELLOW_COLOR, R.string.systolic_status_elevated_risk));
        results.add(new ResultBarData(ORANGE_RED_COLOR, R.string.systolic_status_state_1_pre_hypertension));
        results.add(new ResultBarData(RED_COLOR, R.string.systolic_status_state_2_pre_hypertension));

        if (systolic < 120 && diastolic < 80) {
            resultColor = GREEN_COLOR;
        } else if (systolic >= 120 && systolic < 130 && diastolic < 80) {
            resultColor = YELLOW_COLOR;
            resultTextId = R.string.systolic_status_elevated_risk;
        } else if (systolic >= 140 || diastolic >= 90) {
            resultColor = RED_COLOR;
            resultTextId = R.string.systolic_status_state_2_pre_hypertension;
        } else if ((systolic >= 130 && systolic <= 139) || (diastolic >= 80 && diastolic <= 89)) {
            resultColor = ORANGE_RED_COLOR;
            resultTextId = R.string.systolic_status_state_1_pre_hypertension;
        } else {
            // This branch is reached only by fractional readings in the gaps that the integer
            // bounds leave, such as 139.5 over 70, and the color stays DEFAULT_COLOR.
            resultTextId = R.string.systolic_status_normal;

        }

        return new WellmetricStatus(resultColor, resultTextId, results);
    }

    /**
     * Neutral status with a single DEFAULT_COLOR segment from 0 to value and empty result text;
     * the height and weight entries use it because they are not graded.
     */
    public static WellmetricStatus defaultStatus(float value) {
        List<ResultBarData> results = new ArrayList<>();

        results.add(new ResultBarData(DEFAULT_COLOR, R.string.systolic_status_normal, 0, value));

        return new WellmetricStatus(DEFAULT_COLOR, R.string.empty, results);

    }

    /**
     * Case-insensitive match on Y; the value must not be null, because equalsIgnoreCase is called
     * on it.
     */
    public static boolean isYes(final String value) {
        return value.equalsIgnoreCase("Y");
    }

    /**
     * Collects the distinct formatted dates from every group except ASCVD, newest first. A group
     * is skipped when it is null, has no key, is keyed "ascvd" in any letter case, or has no
     * history, and an entry is skipped when its formatted date is empty.
     */
    public static ArrayList getSortedDates(WellMetricsResponse metricsResponse) {
        //create a treeSet with our comparator, newest dates first
        Set<String> sortedDates = new TreeSet<>((o1, o2) -> {
            // Dates are parsed with M/d/yy and compared in reverse for newest first. Two strings
            // that parse to the same day compare as 0, so the set keeps only the first of them; a
            // parse failure is logged and the comparison returns -1.
            SimpleDateFormat formatter = new SimpleDateFormat("M/d/yy");
            try {
                Date date1 = formatter.parse(o1);
                Date date2 = formatter.parse(o2);
                return date2.compareTo(date1);
            } catch (ParseException | NullPointerException e) {
                AppLogger.logException(e);
            }

            return -1;
        });

        // toMetricsList leaves out heightInches, so a date found only in that group is never
        // listed.
        List<WellMetrics> list = toMetricsList(metricsResponse);

        for (WellMetrics wellMetrics : list) {
            if (wellMetrics == null) continue;
            if (wellMetrics.getKey() == null) continue;
            if (wellMetrics.getKey().equalsIgnoreCase(WM_KEY_ASCVD)) continue;
            if (wellMetrics.getHistorical() == null) continue;

            for (WellMetrics historicalData : wellMetrics.getHistorical()) {
                if (StringUtil.isEmpty(historicalData.getFormattedDate())) continue;
                sortedDates.add(historicalData.getFormattedDate());
            }
        }

        // Returned as a raw ArrayList of strings, in the order the set holds them.
        return new ArrayList<>(sortedDates);
    }

    /**
     * The value must not be null; any text other than FEMALE, in any letter case, means not
     * female.
     */
    public static boolean isFemale(final String value) {
        return value.equalsIgnoreCase(GENDER_FEMALE);
    }

    /**
     * Three bands whose edges depend on fasting: 100 and 125 when fasting, 125 and 200 when not,
     * and each edge belongs to the higher band. The bars start at 70 in both cases, but a value
     * below 70 still grades desirable.
     */
    public static WellmetricStatus glucoseStatus(final float value, boolean isFasting) {
        List<ResultBarData> results = new ArrayList<>();

        int resultColor = GREEN_COLOR;
        // The default text is the risk string. Every branch sets the text it needs, and only the
        // desirable branches keep the default green color.
        int resultTextId = R.string.glucose_status_risk;

        if (!isFasting) {
            //normal is < 125
            results.add(new ResultBarData(GREEN_COLOR, R.string.glucose_status_desirable, 70, 125));
            results.add(new ResultBarData(YELLOW_COLOR, R.string.glucose_status_impaired, 125, 200));
            results.add(new ResultBarData(RED_COLOR, R.string.glucose_status_risk, 200, 500));

            if (value < 125) {
                results.get(0).setAlpha(255);
                resultTextId = R.string.glucose_status_desirable;
            } else if (value < 200) {
                resultColor = YELLOW_COLOR;
                resultTextId = R.string.glucose_status_impaired;
                results.get(1).setAlpha(255);
            } else {
                resultColor = RED_COLOR;
                resultTextId = R.string.glucose_status_risk;
                results.get(2).setAlpha(255);
            }
        } else {
            //normal is < 100
            results.add(new ResultBarData(GREEN_COLOR, R.string.glucose_status_desirable, 70, 100));
            results.add(new ResultBarData(YELLOW_COLOR, R.string.glucose_status_impaired, 100, 125));
            results.add(new ResultBarData(RED_COLOR, R.string.glucose_status_risk, 125, 500));

            if (value < 100) {
                results.get(0).setAlpha(255);
                resultTextId = R.string.glucose_status_desirable;
            } else if (value < 125) {
                resultColor = YELLOW_COLOR;
                resultTextId = R.string.glucose_status_impaired;
                results.get(1).setAlpha(255);
            } else {
                resultColor = RED_COLOR;
                resultTextId = R.string.glucose_status_risk;
                results.get(2).setAlpha(255);
            }
        }

        return new WellmetricStatus(resultColor, resultTextId, results);
    }

    /**
     * Reversed compared with the other cholesterol graders: low HDL is red and high HDL is green.
     * Men are red below 40 and women below 50, and both are green from 60.
     */
    public static WellmetricStatus hdlStatus(final float value, boolean isFemale) {

        List<ResultBarData> results = new ArrayList<>();

        // The defaults describe the green band, which the last branch on each side leaves as it
        // is.
        int resultColor = GREEN_COLOR;
        int resultTextId = R.string.cholesterol_desirable;



        if (!isFemale) {
            results.add(new ResultBarData(RED_COLOR, R.string.cholesterol_high, 0, 40));
            results.add(new ResultBarData(YELLOW_COLOR, R.string.cholesterol_moderate, 40, 60));
            results.add(new ResultBarData(GREEN_COLOR, R.string.cholesterol_desirable, 60, 150));

            if (value < 40) {
                results.get(0).setAlpha(255);
                resultColor = RED_COLOR;
                resultTextId = R.string.cholesterol_high;
            } else if (value < 60 ) {
                results.get(1).setAlpha(255);
                resultColor = YELLOW_COLOR;
                resultTextId = R.string.cholesterol_moderate;
            } else {
                results.get(2).setAlpha(255);
            }
        } else {
            results.add(new ResultBarData(RED_COLOR, R.string.cholesterol_high, 0, 50));
            results.add(new ResultBarData(YELLOW_COLOR, R.string.cholesterol_moderate, 50, 60));
            results.add(new ResultBarData(GREEN_COLOR, R.string.cholesterol_desirable, 60, 150));

            if (value < 50) {
                results.get(0).setAlpha(255);
                resultColor = RED_COLOR;
                resultTextId = R.string.cholesterol_high;
            } else if (value < 60 ) {
                results.get(1).setAlpha(255);
                resultColor = YELLOW_COLOR;
                resultTextId = R.string.cholesterol_moderate;
            } else {
                results.get(2).setAlpha(255);
            }
        }

        return new WellmetricStatus(resultColor, resultTextId, results);
    }

    /**
     * Grades the LDL-to-HDL ratio with edges at 3.0 and 3.5 for men and at 2.5 and 3.0 for women,
     * and each edge belongs to the higher band.
     */
    public static WellmetricStatus ldlHdlRatioStatus(final float value, boolean isFemale) {
        List<ResultBarData> results = new ArrayList<>();

        int resultColor = GREEN_COLOR;
        // The high text is the default, so the red branches set only the color.
        int resultTextId = R.string.cholesterol_high;



        if (!isFemale) {
            //LDL : HDL < 3.0
            results.add(new ResultBarData(GREEN_COLOR, R.string.cholesterol_ratio_protective, 0, 3.0f));
            results.add(new ResultBarData(YELLOW_COLOR, R.string.cholesterol_moderate, 3.0f, 3.5f));
            results.add(new ResultBarData(RED_COLOR, R.string.cholesterol_high, 3.5f, 10.0f));

            if (value < 3.0) {
                results.get(0).setAlpha(255);
                resultColor = GREEN_COLOR;
                resultTextId = R.string.cholesterol_ratio_protective;
            } else if (value < 3.5f) {
                results.get(1).setAlpha(255);
                resultColor = YELLOW_COLOR;
                resultTextId = R.string.cholesterol_moderate;
            } else {
                results.get(2).setAlpha(255);
                resultColor = RED_COLOR;
            }
        } else {
            //LDL : HDL < 2.5
            results.add(new ResultBarData(GREEN_COLOR, R.string.cholesterol_ratio_protective, 0, 2.5f));
            results.add(new ResultBarData(YELLOW_COLOR, R.string.cholesterol_moderate, 2.5f, 3f));
            results.add(new ResultBarData(RED_COLOR, R.string.cholesterol_high, 3f, 10.0f));

            if (value < 2.5) {
                results.get(0).setAlpha(255);
                resultColor = GREEN_COLOR;
                resultTextId = R.string.cholesterol_ratio_protective;
            } else if (value < 3) {
                results.get(1).setAlpha(255);
                resultColor = YELLOW_COLOR;
                resultTextId = R.string.cholesterol_moderate;
            } else {
                results.get(2).setAlpha(255);
                resultColor = RED_COLOR;
            }
        }

        return new WellmetricStatus(resultColor, resultTextId, results);
    }

    /**
     * Receives the response fetched by fetchWellmetrics, on the main thread and only on success.
     */
    public interface OnGetWellmetricDataCallback {
        void onWellmetricDataReceived(WellMetricsResponse wellMetricsResponse);
    }

    /**
     * Display names that the builders above write to each group with setBiometricName.
     */
    public enum WellmetricBiometricName {
        BLOOD_PRESSURE("Blood Pressure"),
        CHOLESTEROL("Cholesterol"),
        HDL("HDL"),
        TRIGLYCERIDES_TC("Triglycerides (TC)"),
        LDL_HDL("LDL:HDL"),
        LDL("LDL"),
        TC_HDL("TC:HDL"),
        BLOOD_GLUCOSE("Blood Glucose"),
        WAIST_CIRCUMFERENCE("Waist Circumference"),
        HEIGHT("Height"),
        WEIGHT("Weight"),
        BMI("Body Mass Index (BMI)"),
        ASCVD("Cardiovascular Risk");

        private String name;

        WellmetricBiometricName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
