/*
 * Loads a wellness fact and biometric-marker content from ConnectWellService and hands the results
 * to the detail view. Each request runs on a new thread and delivers on the Android main thread,
 * so view callbacks run where the UI can be touched. Marker responses are flattened by
 * toSearchListItems into one list of typed SearchListItem entries before the view sees them. A
 * marker failure reaches the view as null.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail;

import com.drarirel.amp.base.BaseView;
import android.content.Context;

import com.drarirel.amp.listitem.SearchListItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.WellMetricsManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.service.ConnectWellService;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.wellmetrics.WellMetricsType;
import com.drarirel.amp.schema.wellmetrics.WellmetricBiometricMarkerResponse;
import com.drarirel.amp.schema.wellmetrics.WellmetricFactResponse;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WelllmetricsDetailPresenter implements WelllmetricsDetailContract.Presenter {

  private Context context;
  private WelllmetricsDetailContract.View view;
  private ConnectWellService connectWellService;

  public WelllmetricsDetailPresenter(WelllmetricsDetailContract.View view, Context context) {
    this.view = view;
    this.context = context;
    this.connectWellService = APIManager.getInstance().getConnectWellService();
  }

  @Override
  public void attachView(BaseView view) {
    // Replaces the view given in the constructor; the cast throws ClassCastException for a
    // BaseView that does not implement the contract's View.
    this.view = (WelllmetricsDetailContract.View) view;
  }

  @Override
  public void loadFact(WellMetricsType type) {
    connectWellService.getWellnessFacts()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
             .subscribe(new AMPObserver<WellmetricFactResponse>(context) {
               @Override
               public void onSuccess(WellmetricFactResponse data) {
                 // The service call takes no type, so the whole fact list is fetched and
                 // WellMetricsManager.findFact picks the entry for the requested type.
                 view.showFact(WellMetricsManager.findFact(data.getData(), type));
               }
             });
  }

  @Override
  public void loadBiometricMarkers(String biometricName) {
    connectWellService.getBiometricMarker(biometricName)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new AMPObserver<WellmetricBiometricMarkerResponse>(context) {
          @Override
          public void onSuccess(WellmetricBiometricMarkerResponse response) {
            view.showBiometricMarkers(toSearchListItems(response));
          }

          @Override
          public void onError(Throwable throwable) {
            // Passing null still lets the view go on: the detail activity treats null like an
            // empty result and then requests the fact.
            view.showBiometricMarkers(null);
          }
        });
  }

  /**
   * Builds items in a fixed order: every path, then every practice, then every habit, each tagged
   * with the matching ViewType, and a null group is skipped. For example, two paths, null
   * practices and one habit give PATH, PATH, HABIT. All three groups null give an empty list. The
   * response itself must not be null.
   */
  public List<SearchListItem> toSearchListItems(WellmetricBiometricMarkerResponse bioMarkerResponse) {
    List<SearchListItem> result = new ArrayList<>();
    if (bioMarkerResponse.getPaths() != null) {
      for (Path path : bioMarkerResponse.getPaths()) {
        SearchListItem searchListItem = SearchListItem.builder()
            .viewType(SearchListItem.ViewType.PATH)
            .path(path).build();
        result.add(searchListItem);
      }
    }
    if (bioMarkerResponse.getPractices() != null) {
      for (Practice practice : bioMarkerResponse.getPractices()) {
        SearchListItem searchListItem = SearchListItem.builder()
            .viewType(SearchListItem.ViewType.PRACTICE)
            .practice(practice).build();
        result.add(searchListItem);
      }
    }

    if (bioMarkerResponse.getHabits() != null) {
      for (Habit habit : bioMarkerResponse.getHabits()) {
        SearchListItem searchListItem = SearchListItem.builder()
            .viewType(SearchListItem.ViewType.HABIT)
            .habit(habit).build();
        result.add(searchListItem);
      }
    }
    return result;
  }
}
