/*
 * Pairs the view and presenter interfaces for the weight history screen. The presenter requests
 * either a paged history list or a graph range, and the results reach the view through the two
 * show callbacks.
 */
package com.drarirel.amp.features.scale.history;

import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.SyncHistoryResponse;

import java.util.List;

public class WeightHistoryContract {

    public interface View {
      void showWeightHistory(SyncHistoryResponse response);

      void showWeightHistoryGraph(List<ScaleSyncData> scaleSyncData);
    }

    public interface Presenter {
      void getWeightHistory(int page, int pageSize);

      void getWeightHistoryGraph(String endDate, String startDate);
    }
}
