/*
 * Declares the view and presenter for the expanded chart pages. The presenter loads history for a
 * range named by a string and returns it through showWeightHistory. It also offers four helpers
 * that split a record list into maps, either flat by an integer key or nested under an integer key
 * by WeekEntity or by a second integer.
 */
package com.drarirel.amp.features.scale.history.expand;

import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.WeekEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeightExpandChartContract {

    public interface View {
      void showWeightHistory(List<ScaleSyncData> scaleSyncData);
    }

    public interface Presenter {
      /**
       * The expand fragment passes the string form of TimeIndicatorEntity.Type.ALL here.
       */
      void getWeightHistory(String isStartDay);

      Map<Integer, List<ScaleSyncData>> groupByYear(List<ScaleSyncData> lst);

      Map<Integer, List<ScaleSyncData>> groupMonthByYear(int year, List<ScaleSyncData> data);

      Map<Integer, Map<WeekEntity, List<ScaleSyncData>>> groupByWeekAndYear(List<ScaleSyncData> listData);

      HashMap<Integer, Map<Integer, List<ScaleSyncData>>> groupByYearAndMonth(List<ScaleSyncData> lst);
    }
}
