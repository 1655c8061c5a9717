/*
 * Defines both sides of the well-metrics screen. The view receives list items to display and
 * survey links to open. The presenter loads metrics, looks one up by id, supplies the screening
 * and tobacco option lists and tobacco data, and saves the tobacco choice.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.listitem.WellMetricListItem;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.schema.wellmetrics.TobaccoData;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;

import java.util.ArrayList;
import java.util.List;

public class V2ProfileWellmetricsContract {
  public interface View extends BaseView {
    void showWellMetrics(List<WellMetricListItem> data);
    void openSurvey(SurveyLink model, int mode);
  }

  public interface Presenter extends BasePresenter {
    void loadWellMetrics();
    WellMetrics getWellMetrics(int RID);
    void openActivityDetail();
    ArrayList getScreeningOptions();
    ArrayList getTobaccoOptions();
    TobaccoData getTobaccoData(String text, int resultId);
    void saveTobacco(String tobaccoOption);
  }
}
