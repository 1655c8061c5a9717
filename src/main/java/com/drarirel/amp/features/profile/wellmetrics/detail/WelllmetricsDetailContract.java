/*
 * Declares the two sides of the wellmetric detail screen: a view that shows one fact and a list of
 * biometric-marker items, and a presenter that loads each of them.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.listitem.SearchListItem;
import com.drarirel.amp.schema.wellmetrics.WellMetricsType;
import com.drarirel.amp.schema.wellmetrics.WellmetricFact;

import java.util.List;

public class WelllmetricsDetailContract {
  public interface View extends BaseView {
    void showFact(WellmetricFact fact);
    /**
     * Receives null when the marker request fails.
     */
    void showBiometricMarkers(List<SearchListItem> searchListItems);
  }

  public interface Presenter extends BasePresenter {
    void loadFact(WellMetricsType type);
    void loadBiometricMarkers(String biometricName);
  }
}
