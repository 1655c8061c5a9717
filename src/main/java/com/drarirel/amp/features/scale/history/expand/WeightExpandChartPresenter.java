/*
 * Fetches weight history for the view and groups readings into per-year, per-month and per-week
 * buckets for the charts. Each grouping creates an empty bucket for every period in range and
 * drops each reading into its period. It then pads an empty edge period with a fixed placeholder
 * reading. Finally it bridges each gap between filled periods with straight-line points from
 * getPoint at period boundaries. Synthetic readings carry setTempData(true). groupByYearAndMonth
 * and groupByWeekAndYear run the per-year helpers for each year from the current one back to the
 * first reading's year, so the list must be non-empty and ordered oldest first.
 */
package com.drarirel.amp.features.scale.history.expand;

import android.content.Context;

import com.drarirel.amp.manager.scale.ScaleAPIHelper;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.WeekEntity;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class WeightExpandChartPresenter implements WeightExpandChartContract.Presenter {

    private WeightExpandChartContract.View view;
    private Context context;

    public WeightExpandChartPresenter(WeightExpandChartContract.View view, Context context){
        this.view = view;
        this.context = context;
    }

    /**
     * Passes range to ScaleAPIHelper and forwards the returned list to the view's
     * showWeightHistory.
     */
    @Override
    public void getWeightHistory(String range) {
        ScaleAPIHelper.getMeasurementHistoryGraph(context, range,
                list -> view.showWeightHistory(list));
    }

    @Override
    public Map<Integer, List<ScaleSyncData>> groupByYear(List<ScaleSyncData> list) {
        Map<Integer, List<ScaleSyncData>> mapYearToItems = new HashMap<>();
        Map<Integer, List<ScaleSyncData>> sortedMapYearToItems = new TreeMap<>();

        try {
            // The earliest year comes from the first reading; an empty list makes get(0) throw
            // IndexOutOfBoundsException, which is not caught here.
            int yearFirstItem = DateUtil.convertStr2Cal(list.get(0).getSyncDate()).get(Calendar.YEAR);
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            // One empty bucket per year, from now back to that year, so years without readings
            // still get a key; a first reading two years back gives three keys.
            for (int startYear = currentYear; startYear >= yearFirstItem; startYear--) {
                mapYearToItems.put(startYear, new ArrayList<>());
            }
            for (ScaleSyncData item : list) {
                int itemYear = DateUtil.convertStr2Cal(item.getSyncDate()).get(Calendar.YEAR);
                // A reading whose year lies outside that range finds no bucket, so get returns
                // null and add throws.
                mapYearToItems.get(itemYear).add(item);
            }
            // With a single year, the unsorted map is returned without padding or bridging.
            if(mapYearToItems.keySet().size() == 1){
                return mapYearToItems;
            }
            // The TreeMap orders years ascending and holds the same list objects as the HashMap.
            sortedMapYearToItems = new TreeMap<>(mapYearToItems);
            List<Integer> listKeys = new ArrayList<>(sortedMapYearToItems.keySet());

            // The first year always holds the first reading, so only the last (current) year can
            // need a placeholder, dated now.
            if(sortedMapYearToItems.get(listKeys.get(listKeys.size() - 1)).isEmpty()){
                sortedMapYearToItems.get(listKeys.get(listKeys.size() - 1)).add(createExtendData(Calendar.getInstance()));
            }

            // item1 is the last reading of bucket i and item2 the first reading of the next
            // non-empty bucket j; bucket i is never empty, since it is either the first bucket or
            // a j jumped to, and the last bucket was padded.
            for(int i = 0; i < listKeys.size(); i++){
                ScaleSyncData item1 = null;
                ScaleSyncData item2 = null;
                int year1 = listKeys.get(i);
                item1 = sortedMapYearToItems.get(year1).get(sortedMapYearToItems.get(year1).size() - 1);
                int j;
                for (j = i + 1; j < listKeys.size(); j++){
                    if(!sortedMapYearToItems.get(listKeys.get(j)).isEmpty()){
                        item2 = sortedMapYearToItems.get(listKeys.get(j)).get(0);
                        break;
                    }
                }
                if(item2 == null) continue;

                // Example: keys Y, Y+1 and Y+2 with Y+1 empty. Y gets an end-of-year point, Y+1
                // gets start and end points, and Y+2 gets a start-of-year point at the front, all
                // on the line from item1 to item2.
                for(int m = i; m <= j; m++) {
                    int year = listKeys.get(m);
                    if(m == i) {
                        ScaleSyncData createItem = getPoint(item1, item2, DateUtil.createLastDayOfYear(year));
                        sortedMapYearToItems.get(year).add(createItem);
                    } else if(sortedMapYearToItems.get(year).isEmpty()){
                        ScaleSyncData createItem = getPoint(item1, item2, DateUtil.createFirstDayOfYear(year));
                        sortedMapYearToItems.get(year).add(0, createItem);
                        ScaleSyncData createItemEndDate = getPoint(item1, item2, DateUtil.createLastDayOfYear(year));
                        sortedMapYearToItems.get(year).add(createItemEndDate);
                    } else if(!sortedMapYearToItems.get(year).isEmpty()){
                        ScaleSyncData createItem = getPoint(item1, item2, DateUtil.createFirstDayOfYear(year));
                        sortedMapYearToItems.get(year).add(0, createItem);
                    }
                }
                // With the loop's i++ the scan resumes at j, whose last reading starts the next
                // bridge.
                i = j -1;
            }
        } catch (ParseException e) {
            // On a parse failure the map built so far is returned; that is the empty TreeMap if
            // the failure came before the sorted copy.
            AppLogger.logDebug(e);
        }
        return sortedMapYearToItems;
    }

    /**
     * Straight-line estimate of weight, BMI and body fat at calendar, measured in days from
     * point1 toward point2. Example: point1 at 80, point2 at 70 ten days later, calendar four days
     * after point1: slope = (80 - 70) / -10 = -1, value = -1 * 4 + 80 = 76.
     */
    private ScaleSyncData getPoint(ScaleSyncData point1, ScaleSyncData point2, Calendar calendar) {
        ScaleSyncData createItem = new ScaleSyncData();
        float a = 0;
        float b = 0;
        try {
            Calendar cal1 = DateUtil.convertStr2Cal(point1.getSyncDate());
            // Both distances are absolute day counts from point1, so the target is placed along
            // the line from point1 toward point2, whichever side of point1 it lies on.
            a = daysBetween(DateUtil.convertStr2Cal(point2.getSyncDate()), cal1);
            b = daysBetween(calendar, cal1);
        } catch (ParseException e) {
            AppLogger.logDebug(e);
        }
        // When both points share the same instant, or a date fails to parse, a is 0 and the returned
        // object carries no values, date or temp flag.
        float numerator = 0 - a;
        if (numerator != 0) {
            float myweight2 = point1.getUserWeight();
            float otherWeight2 = point2.getUserWeight();
            float slope2 = (myweight2 - otherWeight2) / numerator;
            // Time is measured from point1 at day 0, so the intercept is point1's own value.
            float intercept2 = myweight2 - slope2 * 0;
            createItem.setUserWeight(slope2 * b + intercept2);

            float myBMI2 = point1.getBmi();
            float otherBMI2 = point2.getBmi();
            float slopeBMI2 = (myBMI2 - otherBMI2) / numerator;
            float interceptBMI2 = myBMI2 - slopeBMI2 * 0;
            createItem.setBmi(slopeBMI2 * b + interceptBMI2);

            float myBF2 = point1.getBodyFat();
            float otherBF2 = point2.getBodyFat();
            float slopeBF2 = (myBF2 - otherBF2) / numerator;
            float intercetpBF2 = myBF2 - slopeBF2 * 0;
            createItem.setBodyFat(slopeBF2 * b + intercetpBF2);
            createItem.setSyncDate(DateUtil.convertLocal2UTC(calendar));
            createItem.setTempData(true);
        }
        return createItem;
    }

    /**
     * Absolute difference in days with the fraction kept, so argument order does not matter and 36
     * hours counts as 1.5.
     */
    private float daysBetween(Calendar startDate, Calendar endDate) {
        long end = endDate.getTimeInMillis();
        long start = startDate.getTimeInMillis();
        return Math.abs(end - start) / (float) TimeUnit.DAYS.toMillis(1);
    }

    @Override
    public Map<Integer, List<ScaleSyncData>> groupMonthByYear(int year, List<ScaleSyncData> list) {
        Map<Integer, List<ScaleSyncData>> mapMonthToItems = new HashMap<>();
        Map<Integer, List<ScaleSyncData>> sortedMapMonthToItems = new TreeMap<>();

        try {
            // getMonthOfYear gives December for a past year and the current month otherwise, so a
            // past year gets keys 0 to 11 and the current year gets keys 0 up to this month.
            int currentMonth = getMonthOfYear(year);
            for (int startMonth = currentMonth; startMonth >= 0; startMonth--) {
                mapMonthToItems.put(startMonth, new ArrayList<>());
            }
            for (ScaleSyncData item : list) {
                Calendar itemDate = DateUtil.convertStr2Cal(item.getSyncDate());
                // The whole list is passed for every year, so readings from other years are
                // skipped here.
                if(itemDate.get(Calendar.YEAR) != year) continue;
                int itemMonth = itemDate.get(Calendar.MONTH);
                // Every reading of this year must fall in a keyed month; otherwise get returns
                // null and add throws.
                mapMonthToItems.get(itemMonth).add(item);
            }
            // Only January exists when year is the current one and it is January; that map is
            // returned unpadded.
            if(mapMonthToItems.keySet().size() == 1){
                return mapMonthToItems;
            }
            sortedMapMonthToItems = new TreeMap<>(mapMonthToItems);
            List<Integer> listKeys = new ArrayList<>(sortedMapMonthToItems.keySet());

            int firstKey = listKeys.get(0);
            // An empty January gets a placeholder on the month's first day, so bridging in every
            // year starts from a point.
            if(sortedMapMonthToItems.get(firstKey).isEmpty()){
                List<ScaleSyncData> currentYearTemp = sortedMapMonthToItems.get(firstKey);
                Calendar firstDay = DateUtil.createFirstDayOMonth(year, firstKey);
                ScaleSyncData extendPoint = createExtendData(firstDay);
                currentYearTemp.add(extendPoint);
            }

            if(sortedMapMonthToItems.get(listKeys.get(listKeys.size() - 1)).isEmpty()){
                // An empty last month gets a placeholder: on that month's last day for a past
                // year, or dated now for the current year.
                sortedMapMonthToItems.get(listKeys.get(listKeys.size() - 1)).add(createExtendData(year < Calendar.getInstance().get(Calendar.YEAR) ? DateUtil.createLastDayOfMonth(year, listKeys.get(listKeys.size() - 1)) : Calendar.getInstance()));
            }

            // The same bridging as groupByYear, with points on month boundaries from DateUtil.
            for(int i = 0; i < listKeys.size(); i++){
                ScaleSyncData item1 = null;
                ScaleSyncData item2 = null;
                int month1 = listKeys.get(i);
                item1 = sortedMapMonthToItems.get(month1).get(sortedMapMonthToItems.get(month1).size() - 1);
                int j;
                for (j = i + 1; j < listKeys.size(); j++){
                    if(!sortedMapMonthToItems.get(listKeys.get(j)).isEmpty()){
                        item2 = sortedMapMonthToItems.get(listKeys.get(j)).get(0);
                        break;
                    }
                }
                if(item2 == null) continue;
                for(int m = i; m <= j; m++) {
                    int month = listKeys.get(m);
                    if(m == i) {
                        ScaleSyncData createItem = getPoint(item1, item2, DateUtil.createLastDayOfMonth(year, month));
                        sortedMapMonthToItems.get(month).add(createItem);
                    } else if(sortedMapMonthToItems.get(month).isEmpty()){
                        ScaleSyncData createItem = getPoint(item1, item2, DateUtil.createFirstDayOMonth(year, month));
                        sortedMapMonthToItems.get(month).add(0, createItem);
                        ScaleSyncData createItemEndDate = getPoint(item1, item2, DateUtil.createLastDayOfMonth(year, month));
                        sortedMapMonthToItems.get(month).add(createItemEndDate);
                    } else if(!sortedMapMonthToItems.get(month).isEmpty()){
                        ScaleSyncData createItem = getPoint(item1, item2, DateUtil.createFirstDayOMonth(year, month));
                        sortedMapMonthToItems.get(month).add(0, createItem);
                    }
                }
                i = j -1;
            }
        } catch (ParseException e) {
            AppLogger.logDebug(e);
        }
        // The HashMap returned here shares its lists with the TreeMap, so it includes the padding
        // and bridge points, but its keys follow HashMap order.
        return mapMonthToItems;
    }

    @Override
    public HashMap<Integer, Map<Integer, List<ScaleSyncData>>> groupByYearAndMonth(List<ScaleSyncData> list) {
        HashMap<Integer,Map<Integer,List<ScaleSyncData>>> mapYearToMonthData = new HashMap<>();
        try {
            // Each year gets its own month map; a parse failure on the first reading leaves the
            // result empty.
            int yearFirstItem = DateUtil.convertStr2Cal(list.get(0).getSyncDate()).get(Calendar.YEAR);
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            for (int startYear = currentYear; startYear >= yearFirstItem; startYear--) {
                Map<Integer, List<ScaleSyncData>> mapDataOfMonth = groupMonthByYear(startYear, list);
                    mapYearToMonthData.put(startYear, mapDataOfMonth);
            }
        }catch (ParseException e) {
            AppLogger.logDebug(e);
        }
        return mapYearToMonthData;
    }


    private Map<WeekEntity, List<ScaleSyncData>> groupWeekByYear(int year, List<ScaleSyncData> list) {
        Map<WeekEntity, List<ScaleSyncData>> mapYearToItems = new HashMap<>();
        Map<WeekEntity, List<ScaleSyncData>> sortedMapYearToItems = new TreeMap<>();

        // Each week's bucket scans the whole list through isInWeek, so the cost grows with weeks
        // times readings.
        List<WeekEntity> listWeeks = getListWeekOfYear(year);
        for(WeekEntity item : listWeeks) {
            mapYearToItems.put(item, new ArrayList<>());
            for(ScaleSyncData itemData: list){
                if(isInWeek(itemData, item)){
                    mapYearToItems.get(item).add(itemData);
                }
            }
        }
        // A single week, when the year starts today, is returned unpadded.
        if(mapYearToItems.keySet().size() == 1){
            return mapYearToItems;
        }
        // WeekEntity must be Comparable, or this TreeMap copy throws ClassCastException; the copy
        // shares the list objects.
        sortedMapYearToItems = new TreeMap<>(mapYearToItems);
        List<WeekEntity> listKeys = new ArrayList<>(sortedMapYearToItems.keySet());

        // Empty first and last weeks get placeholders on that week's start and end dates.
        if(sortedMapYearToItems.get(listKeys.get(0)).isEmpty()){
            sortedMapYearToItems.get(listKeys.get(0)).add(createExtendData(listKeys.get(0).getStartDate()));
        }

        if(sortedMapYearToItems.get(listKeys.get(listKeys.size() - 1)).isEmpty()){
            sortedMapYearToItems.get(listKeys.get(listKeys.size() - 1)).add(createExtendData(listKeys.get(listKeys.size() - 1).getEndDate()));
        }

        // The same bridging as groupByYear, with points on week start and end dates.
        for(int i = 0; i < listKeys.size(); i++){
            ScaleSyncData item1 = null;
            ScaleSyncData item2 = null;
            WeekEntity week1 = listKeys.get(i);
            item1 = sortedMapYearToItems.get(week1).get(sortedMapYearToItems.get(week1).size() - 1);
            int j;
            for (j = i + 1; j < listKeys.size(); j++){
                if(!sortedMapYearToItems.get(listKeys.get(j)).isEmpty()){
                    item2 = sortedMapYearToItems.get(listKeys.get(j)).get(0);
                    break;
                }
            }
            if(item2 == null) continue;

            for(int m = i; m <= j; m++) {
                WeekEntity week = listKeys.get(m);
                if(m == i) {
                    ScaleSyncData createItem = getPoint(item1, item2, week.getEndDate());
                    sortedMapYearToItems.get(week).add(createItem);
                } else if(sortedMapYearToItems.get(week).isEmpty()){
                    ScaleSyncData createItem = getPoint(item1, item2, week.getStartDate());
                    sortedMapYearToItems.get(week).add(0, createItem);
                    ScaleSyncData createItemEndDate = getPoint(item1, item2, week.getEndDate());
                    sortedMapYearToItems.get(week).add(createItemEndDate);
                } else if(!sortedMapYearToItems.get(week).isEmpty()){
                    ScaleSyncData createItem = getPoint(item1, item2, week.getStartDate());
                    sortedMapYearToItems.get(week).add(0, createItem);
                }
            }
            i = j -1;
        }
        // The HashMap returned here holds the same padded lists as the TreeMap.
        return mapYearToItems;
    }

    @Override
    public Map<Integer, Map<WeekEntity, List<ScaleSyncData>>> groupByWeekAndYear(List<ScaleSyncData> list) {
        Map<Integer, Map<WeekEntity, List<ScaleSyncData>>> mapYearToData = new HashMap<>();
        try {
            // Same year range and preconditions as groupByYearAndMonth.
            int yearFirstItem = DateUtil.convertStr2Cal(list.get(0).getSyncDate()).get(Calendar.YEAR);
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            for (int startYear = currentYear; startYear >= yearFirstItem; startYear--) {
                Map<WeekEntity, List<ScaleSyncData>> dataOfYear = groupWeekByYear(startYear, list);
                mapYearToData.put(startYear, dataOfYear);
            }
        } catch (ParseException e) {
            AppLogger.logDebug(e);
        }
        return mapYearToData;
    }

    /**
     * Returns a Calendar.MONTH index: December (11) for a past year, and the current month for the
     * current year or any later one.
     */
    private int getMonthOfYear(int year){
        Calendar current = Calendar.getInstance();
        if(year < current.get(Calendar.YEAR)){
            return Calendar.DECEMBER;
        } else {
            return current.get(Calendar.MONTH);
        }
    }

    private List<WeekEntity> getListWeekOfYear(int year){
        List<WeekEntity> listWeek = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // The start is the year's first day, keeping the current time of day.
        Calendar calStartDate = Calendar.getInstance();
        calStartDate = (Calendar) calStartDate.clone();
        calStartDate.set(Calendar.YEAR,year);
        calStartDate.set(Calendar.DAY_OF_YEAR, calStartDate.getActualMinimum(Calendar.DAY_OF_YEAR));

        // For the current year the end is now, and for a past year it is the year's last day; year
        // must not be after the current one, since the day-by-day scan stops only on reaching the
        // end date.
        Calendar calEndDate = Calendar.getInstance();
        calEndDate = (Calendar) calEndDate.clone();
        if(year < currentYear) {
            calEndDate.set(Calendar.YEAR, year);
            calEndDate.set(Calendar.DAY_OF_YEAR, calEndDate.getActualMaximum(Calendar.DAY_OF_YEAR));
        }

        WeekEntity weekItem = new WeekEntity();
        weekItem.setStartDate((Calendar) calStartDate.clone());
        /**
         * group Date
         */
        boolean isEndDate = false;
        int i = 0;
        if(DateUtil.isSameDate(calStartDate,calEndDate)){
            weekItem.setEndDate((Calendar) calStartDate.clone());
            listWeek.add(weekItem);
        }else {
            Calendar calCurrent = (Calendar) calStartDate.clone();
            // Starts one day early, so the first step lands on the start date.
            calCurrent.add(Calendar.DAY_OF_YEAR, -1);
            do {
                calCurrent.add(Calendar.DAY_OF_YEAR, 1);
                isEndDate = DateUtil.isSameDate(calCurrent, calEndDate);
                // DAY_OF_WEEK 7 is Calendar.SATURDAY, so weeks close on Saturday or on the end
                // date and are numbered from 0; a year starting on a Saturday has that single day
                // as week 0, and week 1 runs Sunday to Saturday.
                if (calCurrent.get(Calendar.DAY_OF_WEEK) == 7 || isEndDate) {
                    weekItem.setEndDate((Calendar) calCurrent.clone());
                    weekItem.setValue(i);
                    i++;
                    listWeek.add(weekItem);
                    if(!isEndDate){
                        weekItem = new WeekEntity();
                        // Steps ahead to stamp the next week's start, then back, so the loop's
                        // next add lands on that same day.
                        calCurrent.add(Calendar.DAY_OF_YEAR, 1);
                        weekItem.setStartDate((Calendar) calCurrent.clone());
                        calCurrent.add(Calendar.DAY_OF_YEAR, -1);
                    }
                }
            } while (!isEndDate);
        }
        return listWeek;
    }

    /**
     * A reading counts when it falls on the week's start day, its end day, or any instant between.
     */
    private boolean isInWeek(ScaleSyncData item, WeekEntity weekEntity){
        boolean result = false;
        try {
            Calendar date = DateUtil.convertStr2Cal(item.getSyncDate());
            if((date.after(weekEntity.getStartDate()) || DateUtil.isSameDate(date, weekEntity.getStartDate()))
                    && (date.before(weekEntity.getEndDate()) || DateUtil.isSameDate(date, weekEntity.getEndDate()))) result = true;
        }catch (ParseException e){
            // An unparseable date leaves the result false, so the reading joins no week.
            AppLogger.logDebug(e);
        }
        return result;
    }

    /**
     * A placeholder reading with fixed weight, BMI and body fat, flagged as temp and dated by
     * convertLocal2UTC of the given calendar; it anchors bridging where an edge period has no
     * readings.
     */
    private ScaleSyncData createExtendData(Calendar utcDate) {
        ScaleSyncData itemExtend = new ScaleSyncData();
        itemExtend.setUserWeight(60);
        itemExtend.setBmi(18);
        itemExtend.setBodyFat(12);
        itemExtend.setTempData(true);
        itemExtend.setSyncDate(DateUtil.convertLocal2UTC(utcDate));
        return itemExtend;
    }

}
