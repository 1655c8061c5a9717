/*
 * Loads the data for a profile screen and passes it to the view. loadData fetches the user, then
 * loadProfile fetches feature flags and the HPA score together, stores the flags in
 * FeatureToggleManager, and shows the profile along with whether any HPA data exists.
 * loadWellMetrics fetches well-metrics and shows the first sorted date only when it lies inside
 * the current program. Requests share one CompositeSubscription. release clears that subscription
 * and nulls view and fragment, and every callback checks for those nulls before touching the
 * screen.
 */
package com.drarirel.amp.feature_v2.profile;

import android.app.Activity;

import com.drarirel.amp.feature_v2.BaseHomeFragment;
import com.drarirel.amp.feature_v2.FeatureFlags;
import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.feature_v2.manager.HealthManager;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.WellMetricsManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.SurveyService;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.hpa.HPAScoreResponse;
import com.drarirel.amp.schema.wellmetrics.WellMetricsResponse;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class V2ProfilePresenter implements V2ProfileContract.Presenter {
  
  /**
   * Holds the in-flight requests so release can unsubscribe them all at once. clear, unlike
   * unsubscribe, leaves this object usable for later loads.
   */
  private final CompositeSubscription compositeSubscription = new CompositeSubscription();

  private V2ProfileContract.View view;
  private UserService service;
  private SurveyService surveyService;
  private BaseHomeFragment fragment;

  /**
   * Both services are fetched once from the APIManager singleton. fragment and view are held until
   * release.
   */
  public V2ProfilePresenter(BaseHomeFragment fragment, V2ProfileContract.View view) {
    this.fragment = fragment;
    this.view = view;

    service = APIManager.getInstance().getUserService();
    surveyService = APIManager.getInstance().getSurveyService();
  }

  @Override
  public void loadData() {

    // After release, fragment is null, so a late call does nothing.
    if (fragment == null) {
      return;
    }

    // The success path below never dismisses this dialog. Only onWellMetricsLoaded and the onError
    // handlers close it.
    fragment.showProgressDialog();

    Subscription subscription = service.getProfile()
        .compose(APIManager.networkTransformer())
        .subscribeOn(Schedulers.newThread())
        .subscribe(new NetworkObserver<User>() {
          @Override
          public void onNext(User user) {

            // Results that arrive after release are dropped.
            if (view == null || fragment == null) {
              return;
            }

            // The second request starts only after the profile arrives, because the user object is
            // passed on to showProfile.
            loadProfile(user);

          }

          @Override
          public void onError(Throwable error) {
            super.onError(error);

            if (fragment != null) {
              fragment.dismissProgressDialog();
            }
          }
        });

    compositeSubscription.add(subscription);
  }

  @Override
  public void loadWellMetrics() {

    if (fragment == null) {
      return;
    }

    WellMetricsManager.fetchWellmetrics(fragment.getContext(), true, true, this::onWellMetricsLoaded);
  }

  @Override
  public void release() {
    compositeSubscription.clear();
    // With view and fragment null, the guard in every pending callback returns early.
    view = null;
    fragment = null;
  }

  private void loadProfile(User user) {

    if (view == null) {
      return;
    }

    // The activity is read now, while view is known to be non-null, and handed to the observer.
    Activity activity = view.getCurrentActivity();

    // zip waits for both requests and emits once with both results. onErrorReturn turns a failed
    // HPA request into null so it does not fail the zip, but a failed flags request still reaches
    // onError and no profile is shown.
    Subscription subscription = Observable.zip(
        service.getFeatureFlags(),
        surveyService.getHpaScore().onErrorReturn(e -> null),
        this::createProfileData)
        .compose(APIManager.networkTransformer())
        .subscribeOn(Schedulers.newThread())
        .subscribe(new NetworkObserver<ProfileData>(activity) {
          @Override
          public void onNext(ProfileData profileData) {

            if (view == null || fragment == null) {
              return;
            }

            List<FeatureFlags> featureFlags = profileData.featureFlags;
            HPAScoreResponse scoreResponse = profileData.scoreResponse;

            // Flags are stored before showProfile, so anything showProfile reads from
            // FeatureToggleManager is already updated.
            FeatureToggleManager.getInstance().setFeatureFlags(featureFlags);

            view.showProfile(user, hasHpaData(scoreResponse));

            HealthManager.getInstance().syncIfDue();
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (fragment != null) {
              fragment.dismissProgressDialog();
            }
          }
        });

    compositeSubscription.add(subscription);
  }

  /**
   * A null response, which the zip produces when the HPA request fails, counts as no data.
   */
  private boolean hasHpaData(HPAScoreResponse scoreResponse) {

    if (scoreResponse == null) {
      return false;
    }

    // True if any of scores, risks or recommendations is non-empty.
    return (scoreResponse.getData().getScores() != null && !scoreResponse.getData().getScores().isEmpty()) ||
        (scoreResponse.getData().getRisks() != null && !scoreResponse.getData().getRisks().isEmpty()) ||
        (scoreResponse.getData().getRecommendations() != null && !scoreResponse.getData().getRecommendations().isEmpty());
  }

  /**
   * Combiner for zip. It bundles both results so onNext receives them as one value.
   */
  private ProfileData createProfileData(List<FeatureFlags> featureFlags, HPAScoreResponse scoreResponse) {
    return new ProfileData(featureFlags, scoreResponse);
  }

  /**
   * Called by WellMetricsManager. The dialog is closed only if view and fragment are still set.
   */
  private void onWellMetricsLoaded(WellMetricsResponse response) {

    if (view == null || fragment == null) {
      return;
    }

    // Only the first sorted entry is considered. With an empty list no date is shown, but the
    // dialog still closes.
    ArrayList<String> wellDates = WellMetricsManager.getSortedDates(response);

    if (wellDates.size() > 0 && !isOutsideProgram(wellDates.get(0))) {
      view.showWellMetricsDate(wellDates.get(0));
    }

    fragment.dismissProgressDialog();
  }

  // False only when the date lies between the current program's start and end.
  private boolean isOutsideProgram(String date) {

    // Without program info, every date counts as outside.
    ProgramInfo info = ProgramManager.getInstance().getProgramInfo();
    if (info != null) {
      // Both bounds default to now. If only the end date fails to parse, the range runs from the
      // program start to now. If the start date fails, both bounds stay at now.
      Calendar programStartDate = Calendar.getInstance();
      Calendar programEndDate = Calendar.getInstance();
      try {
        programStartDate = DateUtil.parseCalendar(info.getStartDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
        programEndDate = DateUtil.parseCalendar(info.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
      } catch (ParseException e) {
        AppLogger.logException(e);
      }
      if (StringUtil.isNotEmpty(date)) {
        // Well-metrics dates use the M/d/yy pattern, unlike the program dates. A date that does
        // not parse yields null and counts as outside.
        Calendar startDate = DateUtil.parseCalendarOrNull(date, "M/d/yy");

        if (startDate != null) {
          // Both bounds are inclusive: a result of 0 against either the start or the end still
          // counts as inside.
          if (DateUtil.compareDates(startDate, programStartDate) >= 0 && DateUtil.compareDates(startDate, programEndDate) <= 0) {
            return false;
          }
        }
      }
    }
    return true;
  }

  /**
   * Pairs the two zipped results. scoreResponse is null when the HPA request failed.
   */
  private class ProfileData {

    private List<FeatureFlags> featureFlags;
    private HPAScoreResponse scoreResponse;

    private ProfileData(List<FeatureFlags> featureFlags, HPAScoreResponse scoreResponse) {
      this.featureFlags = featureFlags;
      this.scoreResponse = scoreResponse;
    }

  }
}
