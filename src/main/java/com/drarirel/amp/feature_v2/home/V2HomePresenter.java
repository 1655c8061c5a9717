/*
 * Drives the home screen: onStart fetches program info and checks consent, and unless consents are
 * pending, onLoadComplete loads the user and the base home data and stores both in
 * SharedDataManager. fetchHomeSections then starts several independent zipped request groups. Each
 * group writes its results into that same shared HomeData instance and, once delivered on the main
 * thread, triggers refreshData, which rebuilds the whole item list with buildHomeItems and pushes
 * it to the view. Click handlers fetch fresh program, path or activity data and merge it into the
 * shared HomeData in place. The section combiners read the shared HomeData without a null check,
 * so it must be set before any of them runs, and buildHomeItems reuses one list field across
 * rebuilds.
 */
package com.drarirel.amp.feature_v2.home;

import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.feature_v2.consent.ConsentActivity;
import com.drarirel.amp.feature_v2.manager.HealthConnectManager;
import com.drarirel.amp.feature_v2.manager.HealthManager;
import com.drarirel.amp.feature_v2.manager.PassiveDataManager;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.PointHistoryItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.ConsentManager;
import com.drarirel.amp.manager.CurrentProgramManager;
import com.drarirel.amp.manager.FirestoreManager;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.manager.MyFoodManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.WellMetricsManager;
import com.drarirel.amp.manager.auth.AuthCognitoManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.eventtracker.BrazeManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.ActivityService;
import com.drarirel.amp.network.service.AuthService;
import com.drarirel.amp.network.service.ConnectWellService;
import com.drarirel.amp.network.service.HumanPerformanceService;
import com.drarirel.amp.network.service.ProgramService;
import com.drarirel.amp.network.service.TargetingService;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.CheckingExistUserRequest;
import com.drarirel.amp.schema.CurrentProgramStatus;
import com.drarirel.amp.schema.CurrentRequiredItem;
import com.drarirel.amp.schema.EnabledMFAResponse;
import com.drarirel.amp.schema.MFARequestBody;
import com.drarirel.amp.schema.MilestoneProgress;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.ProfileUpdate;
import com.drarirel.amp.schema.ProgramCurrentLevel;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserLevel;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.schema.WalkThroughShowCase;
import com.drarirel.amp.schema.wellmetrics.WellMetricsResponse;
import com.drarirel.amp.utils.CollectionUtils;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps the view and the service handles taken once from APIManager; its other state is the
 * reusable item list and the passive-sync callback.
 */
public class V2HomePresenter implements V2HomeContract.Presenter {
    private static final String COACH_CATEGORY_CODE = "COACH";
    private static final String COACH_SUB_CATEGORY_CODE = "COMPLETE_ONE_ONE_COACHING";
    private static final String PLATFORM = "mobile";
    /**
     * Used as the page size with offset 0 on every activity fetch here, so one request asks for up
     * to 9999 activities rather than paging.
     */
    private static final int LIMIT_USER_ACTIVITY = 9999;
    private V2HomeContract.View view;
    /**
     * Reused across rebuilds: buildHomeItems clears it first and addMilestoneItem appends to it,
     * so its content is only valid while a build runs; callers get a copy.
     */
    private List<HomeListItem> data;
    /**
     * Shared by onBackPressed and onVisionClick, so both passive-sync entry points report to the
     * same view methods.
     */
    PassiveDataManager.PassiveDataCallback passiveDataCallback = new PassiveDataManager.PassiveDataCallback() {
        @Override
        public void onComplete() {
            // When a passive sync finishes, the activity list is fetched again and written into
            // the shared home data through setHomeData.
            loadActivitiesIntoSharedData();
        }

        @Override
        public void onActivitiesReady(int total, List activities) {
            view.showActivities(total, activities);
        }

        @Override
        public void onIncentivesReady(int total, List incentives) {
            view.showPaths(total, incentives);
        }

        @Override
        public void onSingleIncentive(Spannable title, String progressText, String status, int earnedPoint, int totalPoint) {
            view.showHighlightedMessage(title, progressText, status, earnedPoint, totalPoint);
        }
    };
    private boolean hasRegisteredPubnubNotification = false;

    private UserService userService;
    private ActivityService activityService;
    private ProgramService programService;
    private HumanPerformanceService humanPerformanceService;
    private TargetingService targetingService;
    private ConnectWellService connectWellService;
    private AuthService authService;
    /**
     * Every service handle is read once here; the view is held for the presenter's lifetime and is
     * used from the network callbacks without a null check.
     */
    public V2HomePresenter(V2HomeContract.View view) {
        this.view = view;
        userService = APIManager.getInstance().getUserService();
        activityService = APIManager.getInstance().getActivityService();
        programService = APIManager.getInstance().getProgramService();
        humanPerformanceService = APIManager.getInstance().getHumanPerformanceService();
        targetingService = APIManager.getInstance().getTargetingService();
        connectWellService = APIManager.getInstance().getConnectWellService();
        authService = APIManager.getInstance().getAuthService();
    }

    /**
     * Package-private so V2HomePresenterSurveyCallback can reach the view.
     */
    V2HomeContract.View getView() {
        return view;
    }

    /**
     * These show/hide pairs all call the same two view methods. Each is passed to doOnSubscribe
     * and doOnTerminate, so the indicator appears on subscription and is hidden on completion or
     * error, but not if the subscription is cancelled first.
     */
    private void showLoadingForBackendMfa() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoadingForBackendMfa() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showLoadingForCognitoLogin() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoadingOnHomeError() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showLoadingForCognitoMfa() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoadingForCognitoMfa() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showLoadingForActivities() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoadingForActivities() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showLoadingForPaths() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoadingForPaths() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showLoadingForProfileUpdate() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoadingForProfileUpdate() {
        view.hideActivityIndicatorOnUiThread();
    }

    /**
     * Treats the text as the new phone number and sends the whole cached profile; without a cached
     * user nothing happens.
     */
    @Override
    public void onSearchTextChanged(String text) {
        if(SharedDataManager.getInstance().getUser().getValue() != null) {
            User user = SharedDataManager.getInstance().getUser().getValue();
            UserProfile userProfile = user.getProfile();
            String oldPhone = userProfile.getPhoneNumber();
            // The cached profile object is changed before the request is sent, so readers of the
            // shared user see the new number while it is pending; onError restores the old value
            // captured just above.
            userProfile.setPhoneNumber(text);
            ProfileUpdate profileUpdate = new ProfileUpdate(userProfile);

            userService.updateProfile(profileUpdate)
                    .compose(APIManager.getSchedulerTransformer())
                    .doOnSubscribe(this::showLoadingForProfileUpdate)
                    .doOnTerminate(this::hideLoadingForProfileUpdate)
                    .subscribe(new NetworkObserver<User>(view.getCurrentActivity()) {
                        @Override
                        public void onNext(User user) {
                            LoginManager.saveLoginResponse(null, user);
                            view.showEmptyState();
                        }

                        @Override
                        public void onError(Throwable e) {
                            userProfile.setPhoneNumber(oldPhone);
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * The indicator shown here stays on through fetchProgramInfo and checkConsentStatus. It is
     * hidden by onLoadComplete's doOnTerminate, by fetchProgramInfo's onError, or just before the
     * consent screen opens.
     */
    @Override
    public void onStart() {
        view.showActivityIndicatorOnUiThread();
        fetchProgramInfo();
    }

    /**
     * Marks the home walkthrough as done, under the same key that fetchHomeUserData reads. The
     * status value is upper-cased before sending, and the response is ignored.
     */
    @Override
    public void loadHome() {
        WalkThroughShowCase walkThroughShowCase = new WalkThroughShowCase();
        walkThroughShowCase.setStatus(StringUtil.toUpperCase(WalkThroughShowCase.WalkThroughStatus.DONE.getValue()));
        userService.updateWalkThroughShowCase(walkThroughShowCase, "home2_0_walkthrough")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<WalkThroughShowCase>() {
                    @Override
                    public void onNext(WalkThroughShowCase walkThroughShowCase) {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Starts a passive sync whose progress and results come back through passiveDataCallback;
        // onLoadComplete calls this together with onVisionClick when a sync is flagged as needed.
        PassiveDataManager.getInstance().beginSync(view.getCurrentActivity(), passiveDataCallback);
    }

    /**
     * Called after each section load. The shared home data must already be set, because
     * buildHomeItems reads its fields without a null check.
     */
    @Override
    public void refreshData() {
        // The rebuilt copy is only pushed to the view while an activity is attached.
        List<HomeListItem> items = buildHomeItems(SharedDataManager.getInstance().
                getHomeData().
                getValue()
        );
        if(view.getCurrentActivity() != null) {
            view.showRecommendations(items);
        }
    }

    /**
     * Starts phone verification only for a cached user with a non-empty phone number, choosing the
     * flow by auth user type; any other user type does nothing.
     */
    @Override
    public void onWellmetricsClick() {
        User user = SharedDataManager.getInstance().getUser().getValue();
        if (user != null) {
            if (StringUtil.isNotEmpty(user.getProfile().getPhoneNumber())) {
                if (AuthManager.getInstance().getUserType() == AuthManager.UserType.COGNITO) {
                    // Cognito users go through the Cognito manager's phone verification; the
                    // request runs on the computation scheduler and its result is handled on the
                    // main thread.
                    AuthCognitoManager.getInstance().sendPhoneVerification()
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(this::showLoadingForCognitoMfa)
                            .doOnTerminate(this::hideLoadingForCognitoMfa)
                            .subscribe(new NetworkObserver<Void>(view.getCurrentActivity()) {
                                @Override
                                public void onNext(Void aVoid) {
                                    // hideLoading is a separate view call from the indicator
                                    // hidden by doOnTerminate, so success clears both.
                                    view.hideLoading();
                                }
                            });
                } else if (AuthManager.getInstance().getUserType() == AuthManager.UserType.DRARIREL_BACKEND) {
                    // Backend users instead enable MFA on the server for the profile's phone
                    // number.
                    MFARequestBody body = new MFARequestBody(user.getProfile().getPhoneNumber());

                    userService.enableMFA(body, true)
                            .compose(APIManager.getSchedulerTransformer())
                            .doOnSubscribe(this::showLoadingForBackendMfa)
                            .doOnTerminate(this::hideLoadingForBackendMfa)
                            .subscribe(new NetworkObserver<EnabledMFAResponse>(view.getCurrentActivity()) {
                                @Override
                                public void onNext(EnabledMFAResponse enabledMFAResponse) {
                                    view.hideLoading();
                                }
                            });
                }
            }
        }
    }

    @Override
    public void onVisionClick() {
        // Uses the same callback as onBackPressed, but goes through requestPassiveSync instead of
        // beginSync.
        PassiveDataManager.getInstance().requestPassiveSync(view.getCurrentActivity(), passiveDataCallback);
    }

    /**
     * Loads the user and base home data in one chain. The Cognito details only gate the order,
     * since fetchUserProfile ignores them and calls getUser. saveUserAndLoadHomeData then stores
     * the user and returns the zipped home-data request, whose single HomeData is handled on the
     * main thread. The indicator is shown again on subscription and hidden when the chain
     * completes or fails.
     */
    @Override
    public void onLoadComplete() {
        AuthCognitoManager.getInstance().getUserDetails()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForCognitoLogin)
                .doOnTerminate(this::hideLoadingOnHomeError)
                .flatMap(cognitoUserDetails -> fetchUserProfile((CognitoUserDetails) cognitoUserDetails))
                .flatMap(user ->saveUserAndLoadHomeData((User) user))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<HomeData>() {
                    // The view is cast to V2HomeFragment here, so this presenter must be paired
                    // with that fragment class.
                    @Override
                    public void onNext(HomeData homeData) {
                        ((V2HomeFragment)view).setDataBind(true);

                        // ProgramManager's cached program info is copied in, since
                        // fetchHomeUserData builds a HomeData without one.
                        ProgramInfo programInfo = ProgramManager.getInstance().getProgramInfo();
                        if(homeData != null && programInfo != null) {
                            homeData.setProgramInfo(programInfo);
                        }
                        SharedDataManager.getInstance().setUnreadInfo(homeData.unreadInfo);

                        boolean showTutorial = false;

                        User user = SharedDataManager.getInstance().getUser().getValue();
                        AuthConfig authConfig = homeData.getAuthConfig();

                        // Requires the walkthrough result to be present; a NOT_DONE status marks
                        // the tutorial as pending.
                        if (homeData.getWalkThroughShowCase().getWalkThroughStatus() == WalkThroughShowCase.WalkThroughStatus.NOT_DONE) {
                            showTutorial = true;
                        }

                        // When profile setup is required, the pending-tutorial flag goes to
                        // setRefreshing; otherwise showError runs only if the tutorial is pending.
                        if (AuthManager.isProfileSetupRequired(authConfig, user)) {
                            view.setRefreshing(showTutorial);
                        } else {
                            if (showTutorial) {
                                view.showError();
                            }
                        }
                        // Must come before fetchHomeSections: every section combiner reads this
                        // shared HomeData and writes into it, and would fail on a missing one.
                        SharedDataManager.getInstance().setHomeData(homeData);
                        fetchHomeSections();
                        // A flagged passive sync is started through both entry points and the flag
                        // is then cleared, so it runs once each time the flag is set.
                        if (AMPShareprefer.isPassiveSyncNeed()) {
                            onBackPressed();
                            onVisionClick();
                            AMPShareprefer.setPassiveSyncNeed(false);
                        }
                        hasRegisteredPubnubNotification = true;
                        HealthManager.getInstance().syncIfDue();
                    }
                });
    }

    @Override
    public void onMenuClick() {
    }

    /**
     * Refetches paths, discovery, program status and program info. It then copies the path,
     * program and recommendation fields into the existing shared HomeData rather than replacing
     * it, so sections loaded elsewhere are kept; the shared data must already be set.
     */
    @Override
    public void onCoachingClick() {
        fetchPathData()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoadingForActivities)
                .doOnTerminate(this::hideLoadingForActivities)
                .subscribe(new NetworkObserver<HomeData>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(HomeData homeData) {
                        HomeData existingHomeData = SharedDataManager.getInstance().getHomeData().getValue();
                        existingHomeData.pathList = homeData.pathList;
                        existingHomeData.recommendPaths = homeData.recommendPaths;
                        existingHomeData.revivePaths = homeData.revivePaths;
                        existingHomeData.currentProgramStatus = homeData.currentProgramStatus;
                        existingHomeData.programInfo = homeData.programInfo;
                        existingHomeData.activityRecommendedList = homeData.activityRecommendedList;

                        SharedDataManager.getInstance().setHomeData(existingHomeData);
                    }
                });

    }

    /**
     * Refetches activities, featured and recommended activities, plus program status and info. It
     * merges the activity and program fields into the existing shared HomeData in place, leaving
     * the other sections untouched.
     */
    @Override
    public void onDiscoverClick() {

        fetchCurrentProgramData()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoadingForPaths)
                .doOnTerminate(this::hideLoadingForPaths)
                .subscribe(new NetworkObserver<HomeData>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(HomeData homeData) {
                        HomeData existingHomeData = SharedDataManager.getInstance().getHomeData().getValue();
                        existingHomeData.activityList = homeData.activityList;
                        existingHomeData.activityFeatureList = homeData.activityFeatureList;
                        existingHomeData.currentProgramStatus = homeData.currentProgramStatus;
                        existingHomeData.programInfo = homeData.programInfo;
                        existingHomeData.activityRecommendedList = homeData.activityRecommendedList;

                        SharedDataManager.getInstance().setHomeData(existingHomeData);
                    }
                });
    }

    /**
     * The Cognito details only order the calls: checkExistingUser looks up the stored email, and
     * the resulting AuthConfig goes to the view.
     */
    @Override
    public void onFeatureSelected() {
        AuthCognitoManager.getInstance().getUserDetails()
                .subscribeOn(Schedulers.io())
                .flatMap(cognitoUserDetails ->checkExistingUser((CognitoUserDetails) cognitoUserDetails))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<AuthConfig>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(AuthConfig authConfig) {
                        view.showAuthConfig(authConfig);
                    }
                });
    }

    /**
     * Zips program info with program status, so the update happens only after both emit. Both
     * values are written to the shared HomeData, and the info also goes to ProgramManager. Unlike
     * the section loads, this does not rebuild the list itself.
     */
    @Override
    public void onSurveyClick() {
        Observable.zip(
                CurrentProgramManager.getInstance().fetchProgramInfo(),
                CurrentProgramManager.getInstance().observeProgramStatus(),
                (programInfo, currentProgramStatus) -> new Object[]{programInfo, currentProgramStatus}
        )
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(new NetworkObserver<Object[]>() {
                    @Override
                    public void onNext(Object[] result) {
                        // The zip always yields a two-element array; the check guards the index
                        // access before the casts.
                        if (result != null && result.length > 1) {
                            HomeData homeData = SharedDataManager.getInstance().getHomeData().getValue();
                            homeData.programInfo = (ProgramInfo) result[0];
                            homeData.currentProgramStatus = (CurrentProgramStatus) result[1];
                            ProgramManager.getInstance().setProgramInfo(homeData.programInfo);
                            SharedDataManager.getInstance().setHomeData(homeData);
                        }
                    }
                });
    }

    /**
     * The Cognito details are not used. The stored email is lower-cased with Locale.US so the
     * result does not depend on the device locale, for example on the Turkish dotted and dotless
     * i.
     */
    private Observable checkExistingUser(CognitoUserDetails cognitoUserDetails) {
        return authService.checkExistingUser(new CheckingExistUserRequest(AMPShareprefer.getEmail().toLowerCase(Locale.US)));
    }

    /**
     * Its argument is ignored; only getUser is called.
     */
    private Observable fetchUserProfile(CognitoUserDetails cognitoUserDetails) {
        return userService.getUser()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Runs inside flatMap on an io thread, so storing the user, fetching the Braze token and
     * starting Firestore listening are posted to the main looper. The home-data request is
     * returned at once without waiting for them.
     */
    private Observable saveUserAndLoadHomeData(User user) {

        new Handler(Looper.getMainLooper()).post(()-> {
            SharedDataManager.getInstance().setUser(user);
            BrazeManager.getInstance().fetchBrazeToken();
            FirestoreManager.getInstance().startListening();
        });
        return fetchHomeUserData();
    }

    /**
     * Each source subscribes on io in parallel and none has an error fallback, so one failed
     * request fails the whole result and nothing is merged. The combiner also stores the program
     * info in ProgramManager, on whichever io thread emits last.
     */
    private Observable fetchCurrentProgramData() {
        return Observable.zip(
                CurrentProgramManager.getInstance().fetchActivities(PLATFORM, LIMIT_USER_ACTIVITY, 0).subscribeOn(Schedulers.io()),
                activityService.getFeaturedActivities().subscribeOn(Schedulers.io()),
                CurrentProgramManager.getInstance().observeProgramStatus().subscribeOn(Schedulers.io()),
                CurrentProgramManager.getInstance().fetchProgramInfo().subscribeOn(Schedulers.io()),
                activityService.getRecommendedActivities(20, 0).subscribeOn(Schedulers.io()),
                (activityList, activityFeatureList, currentProgramStatusResponse, programInfo, recommendedActivityList) -> {
                    HomeData homeData = new HomeData();

                    homeData.activityList = activityList;
                    homeData.activityFeatureList = activityFeatureList;
                    homeData.currentProgramStatus = currentProgramStatusResponse;
                    homeData.programInfo = programInfo;
                    homeData.activityRecommendedList = recommendedActivityList;

                    ProgramManager.getInstance().setProgramInfo(programInfo);

                    return homeData;
                });
    }

    /**
     * Same shape as fetchCurrentProgramData, but for paths: one discovery response supplies both
     * the recommended and the revive paths, and any failure fails the whole result.
     */
    private Observable fetchPathData() {
        return Observable.zip(
                programService.getPaths().subscribeOn(Schedulers.io()),
                targetingService.getDiscovery().subscribeOn(Schedulers.io()),
                CurrentProgramManager.getInstance().observeProgramStatus().subscribeOn(Schedulers.io()),
                CurrentProgramManager.getInstance().fetchProgramInfo().subscribeOn(Schedulers.io()),
                (pathList, discoveryResponse, currentProgramStatusResponse, programInfo) -> {
                    HomeData homeData = new HomeData();

                    homeData.pathList = pathList;

                    homeData.recommendPaths = discoveryResponse.getPaths();
                    homeData.revivePaths = discoveryResponse.getRevivePaths();
                    homeData.currentProgramStatus = currentProgramStatusResponse;
                    homeData.programInfo = programInfo;

                    ProgramManager.getInstance().setProgramInfo(programInfo);

                    return homeData;
                }
        );
    }

    /**
     * Subscribes each section independently, so they load in parallel and finish in any order.
     * Each delivery rebuilds the full list: up to four times with core 2.0 on, three with it off.
     * Because every combiner writes into the same shared HomeData, later rebuilds include the
     * earlier sections.
     */
    private void fetchHomeSections() {
        List<Observable> observable = new ArrayList<>();
        observable.add(fetchActivityWellMetricsData());
        observable.add(fetchActivityPathData());
        if (FeatureToggleManager.getInstance().isCore20Enabled()) {
            observable.add(fetchHumanPerformanceData());
        }
        observable.add(fetchRecommendationData());

        for (Observable o : observable) {
            subscribeAndRefresh(o);
        }
    }

    /**
     * Uses today's local date as yyyy-MM-dd. Every source falls back on error, visions to an empty
     * list and the rest to null, so this section always emits; a null mood, gratitude or win later
     * hides the check-in card.
     */
    private Observable fetchHumanPerformanceData() {
        Calendar today = Calendar.getInstance();
        String dateString = DateUtil.formatCalendar(today, "yyyy-MM-dd");
        return Observable.zip(
                humanPerformanceService.getVisions(1, 0).subscribeOn(Schedulers.io()).onErrorReturn( e -> new ArrayList<>()),
                humanPerformanceService.getMood(dateString).subscribeOn(Schedulers.io()).onErrorReturn( e -> null),
                humanPerformanceService.getGratitude(dateString).subscribeOn(Schedulers.io()).onErrorReturn( e -> null),
                humanPerformanceService.getWinByDate(dateString).subscribeOn(Schedulers.io()).onErrorReturn( e -> null),
                userService.getCoachingStatus().subscribeOn(Schedulers.io()).onErrorReturn( e -> null),
                (visions, mood, gratitude, win, coachingStatus) -> {
                    HomeData homeData = SharedDataManager.getInstance().getHomeData().getValue();
                    // Only the first vision returned is kept; an empty list clears any earlier
                    // one.
                    if (visions.size() > 0) {
                        homeData.lastVision = visions.get(0);
                    } else {
                        homeData.lastVision = null;
                    }
                    homeData.mood = mood;
                    homeData.gratitude = gratitude;
                    homeData.win = win;
                    homeData.coachingStatus = coachingStatus;
                    return homeData;
                }
        );
    }

    /**
     * Featured activities and well metrics fall back on error to an empty list and an empty
     * response. Program status has no fallback, so its failure drops this section's update
     * entirely.
     */
    private Observable fetchActivityWellMetricsData() {
        return Observable.zip(
                activityService.getFeaturedActivities().subscribeOn(Schedulers.io()).onErrorReturn( e -> new ArrayList<>()),
                CurrentProgramManager.getInstance().observeProgramStatus().subscribeOn(Schedulers.io()),
                connectWellService.getWellMetrics().subscribeOn(Schedulers.io()).onErrorReturn( e -> new WellMetricsResponse()),
                (activityFeatureList, currentProgramStatusResponse, wellMetricsResponse) -> {
                    HomeData homeData = SharedDataManager.getInstance().getHomeData().getValue();
                    homeData.activityFeatureList = activityFeatureList;
                    homeData.currentProgramStatus = currentProgramStatusResponse;
                    homeData.wellMetricsResponse = wellMetricsResponse;
                    return homeData;
                }
        );
    }

    /**
     * Builds a fresh HomeData holding the auth config, walkthrough and unread info. The feature
     * flags are saved inside the combiner, before onLoadComplete's onNext runs fetchHomeSections,
     * which reads the core 2.0 toggle. No source has an error fallback, so any failure ends the
     * load chain.
     */
    private Observable fetchHomeUserData() {
        return Observable.zip(
                userService.getFeatureFlags().subscribeOn(Schedulers.io()),
                authService.checkExistingUser(new CheckingExistUserRequest(AMPShareprefer.getEmail().toLowerCase(Locale.US))).subscribeOn(Schedulers.io()),
                userService.getWalkThroughShowCase("home2_0_walkthrough").subscribeOn(Schedulers.io()),
                userService.getUnreadInfo().subscribeOn(Schedulers.io()),
                HealthConnectManager.getInstance().fetchPermissiveDataTypes(),
                (featureFlags, authConfig, walkThroughShowCase, unreadInfo, healthTypes) -> {
                    HomeData homeData = new HomeData();

                    homeData.authConfig = authConfig;

                    homeData.walkThroughShowCase = walkThroughShowCase;

                    homeData.unreadInfo = unreadInfo;

                    FeatureToggleManager.getInstance().saveFeatureFlags(featureFlags);

                    return homeData;
                }
        );
    }


    /**
     * The program info emitted here is not used directly; success moves on to the consent check.
     * On error, loading stops and the indicator shown by onStart is hidden after the observer's
     * own error handling.
     */
    private void fetchProgramInfo() {
        CurrentProgramManager.getInstance().fetchProgramInfo()
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(new NetworkObserver<ProgramInfo>() {
                    @Override
                    public void onNext(ProgramInfo programInfo) {
                        checkConsentStatus();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideActivityIndicatorOnUiThread();
                    }
                });
    }

    /**
     * Adds a card only for the first active milestone and stops there; with none active, nothing
     * is added. For milestones [inactive, active, active], only index 1 is added, shown as
     * milestone 2 of 3.
     */
    private void addMilestoneItems(CurrentProgramStatus currentProgramStatusResponse) {
        for (int i = 0; i < currentProgramStatusResponse.getMilestoneProgresses().size(); i++) {
            MilestoneProgress milestoneProgress = currentProgramStatusResponse.getMilestoneProgresses().get(i);
            if (milestoneProgress.isActive()) {
                addMilestoneItem(currentProgramStatusResponse, milestoneProgress, i);
                return;
            }
        }
    }

    /**
     * Appends to data, so it is only valid during buildHomeItems. The card is expanded when the
     * milestone is active, which is always the case when called from addMilestoneItems.
     */
    private void addMilestoneItem(CurrentProgramStatus currentProgramStatusResponse, MilestoneProgress milestoneProgress, int i) {
        HomeListItem homeListItem = new HomeListItem(HomeListItem.HomeItemType.PROGRAM_MILESTONE);

        homeListItem.setMilestoneProgress(milestoneProgress);
        homeListItem.setMilestoneExpanded(milestoneProgress.isActive());

        PointHistoryItem.MilestoneOverall overall = new PointHistoryItem.MilestoneOverall();
        int totalMilestone = CollectionUtils.isNotEmpty(currentProgramStatusResponse.getMilestoneProgresses()) ?
                currentProgramStatusResponse.getMilestoneProgresses().size() : 0;
        overall.setTotalMilestone(totalMilestone);
        overall.setMilestones(currentProgramStatusResponse.getMilestoneProgresses());
        // i is 0-based, so i + 1 gives the number shown; i = 0 becomes milestone 1.
        overall.setCurrentMilestone(i+1);
        overall.setTotalMilestone(totalMilestone);
        overall.setCurrentPoint(milestoneProgress.getCurrentPoint());
        overall.setMaxPoint(milestoneProgress.getRequiredPoint());
        homeListItem.setMilestoneOverall(overall);

        data.add(homeListItem);
    }

    /**
     * Both sources fall back to empty lists on error, so this section always emits; empty lists
     * then leave out the My Activities and My Paths sections.
     */
    private Observable fetchActivityPathData() {
        return Observable.zip(
                CurrentProgramManager.getInstance().fetchActivities(PLATFORM, LIMIT_USER_ACTIVITY, 0).subscribeOn(Schedulers.io()).onErrorReturn(e -> new ArrayList<>()),
                programService.getPaths().subscribeOn(Schedulers.io()).onErrorReturn(e -> new ArrayList<>()),
                (activityList, pathList) -> {
                    HomeData homeData = SharedDataManager.getInstance().getHomeData().getValue();
                    homeData.activityList = activityList;
                    homeData.pathList = pathList;
                    return homeData;
                }
        );
    }

    /**
     * Pending consents hand off to ConsentActivity and stop the home load here. No consents, a
     * null list or a fetch error all continue to onLoadComplete.
     */
    private void checkConsentStatus() {
        ConsentManager.fetchConsent(new ConsentManager.OnFetchConsentCallback() {
            @Override
            public void onConsentFetched(List consents) {
                if (consents != null && !consents.isEmpty()) {
                    view.hideActivityIndicatorOnUiThread();
                    ConsentActivity.start(view.getCurrentActivity(), consents);
                } else {
                    onLoadComplete();
                }
            }

            @Override
            public void onError() {
                onLoadComplete();
            }
        });
    }

    /**
     * The emitted HomeData is ignored because refreshData rereads the shared one, which the
     * combiners return anyway; observeOn moves the rebuild to the main thread.
     */
    private void subscribeAndRefresh(Observable observable) {
        observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<HomeData>() {
                    @Override
                    public void onNext(HomeData homeData) {
                        refreshData();
                    }
                });
    }

    /**
     * Replaces only the activity list in the shared HomeData, so other loaded sections stay; the
     * shared data must already exist.
     */
    private void loadActivitiesIntoSharedData() {
        CurrentProgramManager.getInstance().fetchActivities(PLATFORM, LIMIT_USER_ACTIVITY, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<List<Activity>>() {
                    @Override
                    public void onNext(List<Activity> activities) {
                        HomeData homeData = SharedDataManager.getInstance().getHomeData().getValue();
                        homeData.setActivityList(activities);
                        SharedDataManager.getInstance().setHomeData(homeData);
                    }

                });
    }

    /**
     * Neither source has an error fallback, so if discovery or the recommended activities fail, no
     * recommendation data is written and the list is not rebuilt for this section.
     */
    private Observable fetchRecommendationData() {
        return Observable.zip(
                targetingService.getDiscovery().subscribeOn(Schedulers.io()),
                activityService.getRecommendedActivities(20, 0).subscribeOn(Schedulers.io()),
                (discoveryResponse, recommendedActivityList) -> {
                    HomeData homeData = SharedDataManager.getInstance().getHomeData().getValue();
                    homeData.recommendPaths = discoveryResponse.getPaths();
                    homeData.revivePaths = discoveryResponse.getRevivePaths();
                    homeData.activityRecommendedList = recommendedActivityList;
                    return homeData;
                }
        );
    }

    /**
     * Rebuilds the full list in a fixed section order: well-metrics results, featured, program
     * progress with milestone, my activities, my paths, human-performance check-in, my food,
     * coaching, recommendations, then the logo. Each section appears only when its data is
     * present.
     */
    public List buildHomeItems(HomeData homeData){
        if (data == null){
            data = new ArrayList<>();
        } else {
            data.clear();
        }
        // The cached user may be null; the sections that depend on cohort are then skipped.
        User user = null;
        if (SharedDataManager.getInstance().getUser().getValue() != null) {
            user = SharedDataManager.getInstance().getUser().getValue();
        }
        ProgramInfo programInfo = ProgramManager.getInstance().getProgramInfo();

        // The results card needs non-empty items and dates, a first sorted date that falls inside
        // the program (parsed as M/d/yy), an assigned cohort, and that date differing from the
        // last one stored in AMPShareprefer.
        WellMetricsResponse wellMetricsResponse = homeData.getWellMetricsResponse();
        if (wellMetricsResponse != null) {
            List wellMetricsDataList = WellMetricsManager.buildListItems(wellMetricsResponse);
            ArrayList<String> dateWellmetricsResults = WellMetricsManager.getSortedDates(wellMetricsResponse);
            if (!wellMetricsDataList.isEmpty() && !dateWellmetricsResults.isEmpty() && ProgramManager.getInstance().isDateInProgram(dateWellmetricsResults.get(0), "M/d/yy")) {
                // The date is recorded on the response whenever it falls in the program, even when
                // the card is not added.
                homeData.getWellMetricsResponse().setLastDateWellmetricsData(dateWellmetricsResults.get(0));
                if (user != null && user.getUserCohort() != null &&
                        user.getUserCohort().isAssignedCohort()  &&
                        !dateWellmetricsResults.get(0).equals(AMPShareprefer.getLastDateWellmetricsData()) ) {

                    HomeListItem wellmetricsResultsItem = new HomeListItem(HomeListItem.HomeItemType.WELLMETRICS_RESULTS);
                    wellmetricsResultsItem.setDateWellmetricsResults(dateWellmetricsResults.get(0));
                    wellmetricsResultsItem.setTotalWellmetricPoint(wellMetricsResponse.getTotalAwardedPoints());

                    data.add(wellmetricsResultsItem);

                }
            }
        }

        // Featured Section
        if (homeData.activityFeatureList != null && homeData.activityFeatureList.size() > 0) {
            HomeListItem headerFeature = new HomeListItem(HomeListItem.HomeItemType.HEADER);
            headerFeature.setItemTitle(ResourceUtils.getString(R.string.home_featured_title));
            headerFeature.setShowViewAllLabel(false);
            data.add(headerFeature);

            HomeListItem featureSection = new HomeListItem(HomeListItem.HomeItemType.FEATURED);
            featureSection.setActivityFeatureList(homeData.activityFeatureList);
            data.add(featureSection);

            HomeListItem separator = new HomeListItem(HomeListItem.HomeItemType.SEPARATOR);
            data.add(separator);
        }

        // Program Progress
        if(homeData.currentProgramStatus != null && homeData.currentProgramStatus.getCurrentUserLevel() != null){
            // Program progress needs both a status and a current level; totalLevel counts all user
            // levels.
            int totalLevel = homeData.currentProgramStatus.getUserLevels().size();
            UserLevel currentUserLevel = homeData.currentProgramStatus.getCurrentUserLevel();
            List<CurrentRequiredItem> currentRequiredItemList = CurrentProgramManager.getRequiredItems(currentUserLevel);
            CurrentRequiredItem wellmetricItem = null;

            // For full-outcomes programs, Boolean.compare orders false before true, so
            // well-metrics screening items move to the end; Collections.sort is stable, so the
            // other items keep their order. The last item, if it is a screening, is then pulled
            // out and shown separately. Example: [WM, A, B] becomes [A, B, WM], leaving [A, B] and
            // wellmetricItem WM; only one screening is removed.
            if (programInfo != null && programInfo.getProgramType() == ProgramInfo.ProgramType.FULL_OUTCOMES) {
                Collections.sort(currentRequiredItemList, (o1, o2) ->
                        Boolean.compare(Activity.Type.WELLMETRICS_SCREENING == o1.getType(), Activity.Type.WELLMETRICS_SCREENING == o2.getType()));

                if (!currentRequiredItemList.isEmpty() && Activity.Type.WELLMETRICS_SCREENING == currentRequiredItemList.get(currentRequiredItemList.size() - 1).getType()) {
                    wellmetricItem = currentRequiredItemList.get(currentRequiredItemList.size() - 1);
                    currentRequiredItemList.remove(currentRequiredItemList.get(currentRequiredItemList.size() - 1));
                }
            }

            HomeListItem progressItem = new HomeListItem(HomeListItem.HomeItemType.PROGRAM_PROGRESS);

            ProgramCurrentLevel programCurrentLevel = new ProgramCurrentLevel();

            // Formats the level_of string with the current level number and the total count; level
            // 2 of five levels passes 2 and 5.
            programCurrentLevel.setLevelString(String.format(ResourceUtils.getString(R.string.level_of),
                    currentUserLevel.getLevel(),
                    totalLevel));

            programCurrentLevel.setLevelTitle(currentUserLevel.getName());
            programCurrentLevel.setCurrentPoint(homeData.currentProgramStatus.getTotalUserPoint());
            programCurrentLevel.setCurrentProgress(homeData.currentProgramStatus.getLevelProgress(currentUserLevel));
            programCurrentLevel.setLevelCompleted(currentUserLevel.isLevelCompleted());
            // The bar starts at the points required for the current level and ends at the level's
            // end point.
            programCurrentLevel.setStartPoint(homeData.currentProgramStatus.getPointsRequiredForLevel(currentUserLevel.getLevel()));
            programCurrentLevel.setEndPoint(currentUserLevel.getEndPoint());
            programCurrentLevel.setCurrentRequiredItemList(currentRequiredItemList);
            // Reward text needs at least one reward and non-empty text; one reward gets the
            // singular label, two or more get the plural one.
            if(currentUserLevel.getNumberOfRewards() > 0 && StringUtil.isNotEmpty(currentUserLevel.getRewardText())){
                programCurrentLevel.setLevelRewardText(currentUserLevel.getRewardText());
                programCurrentLevel.setLevelRewardHeader(currentUserLevel.getNumberOfRewards() > 1 ?
                        ResourceUtils.getString(R.string.rewards_label) :
                        ResourceUtils.getString(R.string.reward_label));
            }

            programCurrentLevel.setFullOutcomes(programInfo != null && programInfo.getProgramType() == ProgramInfo.ProgramType.FULL_OUTCOMES);
            programCurrentLevel.setUserCohort(currentUserLevel.getUserCohort());
            programCurrentLevel.setAssignedCohort(homeData.currentProgramStatus.isAssignedCohort());
            programCurrentLevel.setLastWellmetricActivityItem(wellmetricItem);
            progressItem.setCurrentProgramProgress(programCurrentLevel);
            data.add(progressItem);

            // Add milestone if need
            addMilestoneIfNeeded(homeData.currentProgramStatus);

            // One separator closes the progress block, after any milestone card.
            HomeListItem separator = new HomeListItem(HomeListItem.HomeItemType.SEPARATOR);
            data.add(separator);

        }

        // My Activities Section
        boolean hasActivitySection = false;
        if (homeData.activityList != null && !homeData.activityList.isEmpty()) {
            HomeListItem headerItem = new HomeListItem(HomeListItem.HomeItemType.HEADER);
            headerItem.setViewAllType(HomeListItem.HomeItemType.MY_ACTIVITIES);
            headerItem.setItemTitle(ResourceUtils.getString(R.string.avatar_my_activities_title));
            headerItem.setShowViewAllLabel(true);
            data.add(headerItem);

            HomeListItem activitySection = new HomeListItem(HomeListItem.HomeItemType.MY_ACTIVITIES);
            activitySection.setActivityList(homeData.activityList);
            data.add(activitySection);

            hasActivitySection = true;
        }

        // totalSection counts the activity and path sections, so a single shared separator follows
        // them when either is present.
        int totalSection = 0;
        if (hasActivitySection) {
            totalSection += 1;
        }

        // My Paths Section
        boolean hasPathSection = false;
        if (homeData.pathList != null && !homeData.pathList.isEmpty()) {
            HomeListItem headerItem = new HomeListItem(HomeListItem.HomeItemType.HEADER);
            headerItem.setViewAllType(HomeListItem.HomeItemType.ACTIVE_PATH);
            headerItem.setItemTitle(ResourceUtils.getString(R.string.my_paths_title));
            headerItem.setShowViewAllLabel(true);
            data.add(headerItem);

            HomeListItem activitySection = new HomeListItem(HomeListItem.HomeItemType.ACTIVE_PATH);
            activitySection.setActivePaths(homeData.pathList);
            data.add(activitySection);

            hasPathSection = true;
        }

        if (hasPathSection) {
           totalSection += 1;
        }

        if (totalSection > 0) {
            HomeListItem separator = new HomeListItem(HomeListItem.HomeItemType.SEPARATOR);
            data.add(separator);
        }

        // With core 2.0 on, the check-in header is always shown; the vision card falls back to the
        // empty variant when there is no vision or its count is zero.
        if (FeatureToggleManager.getInstance().isCore20Enabled()) {
            HomeListItem headerHumanPerformance = new HomeListItem(HomeListItem.HomeItemType.HEADER);
            headerHumanPerformance.setItemTitle(ResourceUtils.getString(R.string.hpa_check_in_title));
            data.add(headerHumanPerformance);

            if (homeData.getLastVision() == null || homeData.getLastVision().getCount() == 0) {
                HomeListItem visionItem = new HomeListItem(HomeListItem.HomeItemType.VISION_EMPTY);
                visionItem.setLastVision(homeData.getLastVision());
                data.add(visionItem);
            } else {
                HomeListItem visionItem = new HomeListItem(HomeListItem.HomeItemType.VISION);
                visionItem.setLastVision(homeData.getLastVision());
                data.add(visionItem);
            }

            // The check-in card needs all three values; since each falls back to null on error,
            // one failed request hides the whole card.
            if (homeData.mood != null && homeData.gratitude != null && homeData.win != null) {
                HomeListItem humanPerformanceItem = new HomeListItem(HomeListItem.HomeItemType.HUMAN_PERFORMANCE);
                humanPerformanceItem.setMood(homeData.mood);
                humanPerformanceItem.setGratitude(homeData.gratitude);
                humanPerformanceItem.setWin(homeData.win);
                data.add(humanPerformanceItem);
            }
        }

        if (MyFoodManager.getInstance().isUserActive()) {
            HomeListItem myFoodItem = new HomeListItem(HomeListItem.HomeItemType.MY_FOOD);
            data.add(myFoodItem);
        }

        // Coaching Section
        boolean showCoaching = (user != null && user.getUserCohort() != null && user.getUserCohort().isCoachingCohort());
        // Coaching shows for a coaching cohort; points are set only when positive, otherwise the
        // item keeps its default.
        if (showCoaching) {
            HomeListItem coachingItem = new HomeListItem(HomeListItem.HomeItemType.COACHING);
            if (homeData.coachingStatus != null && homeData.coachingStatus.incentivePoint > 0) {
                coachingItem.setValuePointOfCoaching(homeData.coachingStatus.incentivePoint);
            }
            data.add(coachingItem);
        }

        // Recommendation Section
        List<Path> pathList = new ArrayList<>();
        // Revive paths go first, so they survive the trimming below ahead of recommended paths.
        if (homeData.getRevivePaths() != null) {
            pathList.addAll(homeData.getRevivePaths());
        }

        if (homeData.getRecommendPaths() != null) {
            pathList.addAll(homeData.getRecommendPaths());
        }

        // Targets six recommendations, nominally four activities and two paths, and fills a
        // shortfall on either side from the other. Examples: 3 activities and 5 paths give 3 and
        // 3; 10 activities and 1 path give 5 and 1; 10 and 5 give 4 and 2; no activity list gives
        // up to 6 paths.
        List<Activity> activityList = new ArrayList<>();
        if (homeData.activityRecommendedList != null) {
            if (homeData.activityRecommendedList.size() < 4) {
                // subList returns views, so activityList here is backed by the shared recommended
                // list; it is only read below.
                activityList = homeData.activityRecommendedList.subList(0, homeData.activityRecommendedList.size());
                pathList = pathList.subList(0, Math.min(pathList.size(), 6 - activityList.size()));
            } else {
                if (pathList.size() < 2) {
                    pathList = pathList.subList(0, pathList.size());
                    activityList = homeData.activityRecommendedList.subList(0, Math.min(homeData.activityRecommendedList.size(), 6 - pathList.size()));
                } else {
                    pathList = pathList.subList(0, 2);
                    activityList = homeData.activityRecommendedList.subList(0, 4);
                }
            }
        } else {
            pathList = pathList.subList(0, Math.min(pathList.size(), 6));
        }

        if (!pathList.isEmpty() || !activityList.isEmpty()) {
            HomeListItem headerItem = new HomeListItem(HomeListItem.HomeItemType.HEADER);
            headerItem.setItemTitle(ResourceUtils.getString(R.string.home_try_something_new));
            headerItem.setShowViewAllLabel(true);
            headerItem.setViewAllType(HomeListItem.HomeItemType.RECOMMENDED_ITEM);
            data.add(headerItem);

            HomeListItem recommendSection = new HomeListItem(HomeListItem.HomeItemType.RECOMMENDED_ITEM);
            List<HomeListItem.RecommendedItem> recommendedItemList = new ArrayList<>();

            for (Activity activity : activityList) {
                HomeListItem.RecommendedItem recommendedItem = new HomeListItem.RecommendedItem();
                recommendedItem.setActivity(activity);
                recommendedItem.setRecommendedType(HomeListItem.RecommendedType.ACTIVITY);
                recommendedItemList.add(recommendedItem);
            }

            for (Path path : pathList) {
                HomeListItem.RecommendedItem recommendedItem = new HomeListItem.RecommendedItem();
                recommendedItem.setPath(path);
                recommendedItem.setRecommendedType(HomeListItem.RecommendedType.PATH);
                recommendedItemList.add(recommendedItem);
            }

            // The combined order is shuffled on every rebuild, so it changes each time a section
            // finishes loading.
            Collections.shuffle(recommendedItemList);

            recommendSection.setRecommendedItems(recommendedItemList);
            data.add(recommendSection);

        }

        HomeListItem logoItem = new HomeListItem(HomeListItem.HomeItemType.DRARIREL_LOGO);
        data.add(logoItem);


        // A copy is returned because data is cleared and refilled by the next build.
        return new ArrayList<>(data);
    }

    /**
     * Called only after the status and current level were checked. It reads ProgramManager's
     * program info without a null check, so that info must be set, and the program must support
     * milestones.
     */
    private void addMilestoneIfNeeded(CurrentProgramStatus currentProgramStatus) {
        boolean needMilestone = currentProgramStatus.getMilestoneProgresses() != null && !currentProgramStatus.getMilestoneProgresses().isEmpty();
        if (ProgramManager.getInstance().getProgramInfo().isSupportMilestone() && needMilestone) {
            addMilestoneItems(currentProgramStatus);
        }
    }

}
