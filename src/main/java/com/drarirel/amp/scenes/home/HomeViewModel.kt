/*
 * Backs the home screen by gathering user and program data and exposing it through LiveData.
 * refreshHomeData waits for the Cognito user details, then runs seven requests in parallel and
 * zips them into the HomeData held by SharedDataManager, which applyHomeData then publishes.
 * loadActivitiesPathsAndCoach follows the same pattern for activities, paths and the assigned
 * coach, and the passive data callback also triggers it. Both zips cast SharedDataManager's
 * homeData value to HomeData, so that value must already be set. Phone number updates and MFA
 * enabling report success through HomeViewModelCallback and toggle isLoading while their request
 * is subscribed.
 */
package com.drarirel.amp.scenes.home

import android.content.Context
import android.text.Spannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarirel.amp.application.AMPApplication
import com.drarirel.amp.db.AMPShareprefer
import com.drarirel.amp.feature_v2.FeatureToggleManager
import com.drarirel.amp.feature_v2.activity.utils.ActivityMultipleCompletePopupBuilder
import com.drarirel.amp.feature_v2.consent.ConsentActivity
import com.drarirel.amp.feature_v2.home.HomeData
import com.drarirel.amp.feature_v2.manager.HealthConnectManager
import com.drarirel.amp.feature_v2.manager.HealthManager
import com.drarirel.amp.feature_v2.manager.PassiveDataManager
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.manager.CoachingManager
import com.drarirel.amp.manager.ConsentManager
import com.drarirel.amp.manager.CurrentProgramManager
import com.drarirel.amp.manager.FirestoreManager
import com.drarirel.amp.manager.LoginManager
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.manager.auth.AuthCognitoManager
import com.drarirel.amp.manager.auth.AuthManager
import com.drarirel.amp.manager.eventtracker.BrazeManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.network.service.ActivityService
import com.drarirel.amp.network.service.AuthService
import com.drarirel.amp.network.service.ProgramService
import com.drarirel.amp.network.service.UserService
import com.drarirel.amp.schema.Activity
import com.drarirel.amp.schema.activity.IncentiveResponse
import com.drarirel.amp.schema.consent.Consent
import com.drarirel.amp.schema.Challenge
import com.drarirel.amp.schema.CheckingExistUserRequest
import com.drarirel.amp.schema.EnabledMFAResponse
import com.drarirel.amp.schema.MFARequestBody
import com.drarirel.amp.schema.Path
import com.drarirel.amp.schema.ProfileUpdate
import com.drarirel.amp.schema.User
import com.drarirel.amp.schema.connectcare.ConnectCareCoach
import com.drarirel.amp.uicomponent.popup.ActivityCompletePopupBuilder
import com.drarirel.amp.utils.StringUtil
import java.util.ArrayList
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HomeViewModel : ViewModel() {

    /**
     * Each MutableLiveData stays private and is exposed as a read-only LiveData, so only this
     * class writes it; setValue is used throughout, which LiveData requires to run on the main
     * thread.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    private val _isMFARequired = MutableLiveData<Boolean>()
    val isMFARequired: LiveData<Boolean> = _isMFARequired
    private val _isMajorDataReady = MutableLiveData<Boolean>()
    val isMajorDataReady: LiveData<Boolean> = _isMajorDataReady
    private val _myActivities = MutableLiveData<List<Activity>>()
    val myActivities: LiveData<List<Activity>> = _myActivities
    private val _myPaths = MutableLiveData<List<Path>>()
    val myPaths: LiveData<List<Path>> = _myPaths
    /**
     * The coach is paired with the CoachIdState that CoachingManager reports at the moment the
     * result is delivered.
     */
    private val _coaching =
        MutableLiveData<Pair<ConnectCareCoach, CoachingManager.CoachIdState>>()
    val coaching: LiveData<Pair<ConnectCareCoach, CoachingManager.CoachIdState>> = _coaching
    /**
     * Set to true on the first successful load only and never reset here.
     */
    private val _didLoadActivitiesAndPaths = MutableLiveData<Boolean>()
    val didLoadActivitiesAndPaths: LiveData<Boolean> = _didLoadActivitiesAndPaths

    /**
     * Assigned once in init from the APIManager singleton and not reassigned afterwards.
     */
    private var userService: UserService
    private var authService: AuthService
    private var activityService: ActivityService
    private var programService: ProgramService

    /**
     * Handed to PassiveDataManager; its popups are built with the application context because the
     * ViewModel holds no Activity.
     */
    private val passiveDataCallback: PassiveDataManager.PassiveDataCallback =
        object : PassiveDataManager.PassiveDataCallback {
            override fun onActivitiesReady(totalPoints: Int, data: List<Activity?>) {
                ActivityMultipleCompletePopupBuilder(AMPApplication.getContext())
                    .withTotalPoints(totalPoints)
                    .withActivities(data)
                    .show()
            }

            override fun onIncentivesReady(totalPoints: Int, data: List<IncentiveResponse>) {
                ActivityMultipleCompletePopupBuilder(AMPApplication.getContext())
                    .withTotalPoints(totalPoints)
                    .withIncentives(data)
                    .show()
            }

            // A single incentive gets its own popup, with explicit progress text, status and
            // earned-versus-cap points, instead of the multiple-complete list.
            override fun onSingleIncentive(
                activityTitle: Spannable,
                progressText: String,
                statusText: String,
                achievedPoints: Int,
                totalCapPoints: Int
            ) {
                ActivityCompletePopupBuilder(AMPApplication.getContext())
                    .setTitle(activityTitle)
                    .setProgressText(progressText)
                    .setStatus(statusText)
                    .setEarnedPoint(achievedPoints)
                    .setTotalPoint(totalCapPoints)
                    .show()
            }

            // Reloads activities, paths and coach so the lists reflect what the passive sync
            // changed.
            override fun onComplete() {
                loadActivitiesPathsAndCoach()
            }
        }

    init {
        userService = APIManager.getInstance().userService
        authService = APIManager.getInstance().authService
        activityService = APIManager.getInstance().activityService
        programService = APIManager.getInstance().programService
    }

    /**
     * A null context does nothing, so no sync starts and the callback is never registered.
     */
    fun startPassiveDataListener(context: Context?) {
        if (context != null) {
            PassiveDataManager.getInstance().beginSync(context, passiveDataCallback)
        }
    }

    fun stopPassiveDataListener(context: Context?) {
        if (context != null) {
            PassiveDataManager.getInstance().requestPassiveSync(context, passiveDataCallback)
        }
    }

    fun updatePhoneNumber(
        activity: android.app.Activity,
        phoneNumber: String?,
        callback: HomeViewModelCallback?
    ) {
        // Without a loaded user nothing is sent and the callback is not called.
        if (SharedDataManager.getInstance().user.getValue() == null) return
        val userProfile = (SharedDataManager.getInstance().user.getValue() as User).profile
        // The shared profile object is mutated in place before the request, so observers of the
        // user see the new number at once; the old value is kept for rollback.
        val previousPhoneNumber = userProfile.getPhoneNumber()
        userProfile.setPhoneNumber(phoneNumber)
        val profileUpdate = ProfileUpdate(userProfile)
        userService.updateProfile(profileUpdate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { _isLoading.setValue(true) }
            .doOnUnsubscribe { _isLoading.setValue(false) }
            .doOnError { userProfile.setPhoneNumber(previousPhoneNumber) }
            .subscribe(object : NetworkObserver<User?>(activity) {
                override fun onNext(user: User?) {
                    LoginManager.saveLoginResponse(null, user)
                    if (callback != null) {
                        callback.onPhoneNumberUpdated()
                    }
                }
            })
    }

    fun uploadAnimationStatus(challenge: Challenge?) {
        // Null or non-Activity challenges are ignored because the upload needs an Activity id.
        if (challenge !is Activity) return
        activityService.uploadAnimationStatus(challenge.getId())
            .compose(APIManager.schedulerTransformer())
            .subscribe(object : NetworkObserver<Any?>() {
                // The server response is discarded; the call only records the animation status
                // remotely.
                override fun onNext(o: Any?) {

                }
            })
    }

    fun enableMFA(activity: android.app.Activity, callback: HomeViewModelCallback?) {
        val user = SharedDataManager.getInstance().user.getValue()
        // MFA is only attempted when a user is loaded and has a non-empty phone number, which
        // updatePhoneNumber can supply first.
        if (user == null || !StringUtil.isNotEmpty(user.profile.getPhoneNumber())) return
        // The path depends on the auth backend: Cognito sends a phone verification, the backend
        // user type posts the number with enable set to true, and any other user type does
        // nothing.
        if (AuthManager.getInstance().getUserType() === AuthManager.UserType.COGNITO) {
            AuthCognitoManager.getInstance().sendPhoneVerification()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _isLoading.setValue(true) }
                .doOnUnsubscribe { _isLoading.setValue(false) }
                .subscribe(object : NetworkObserver<Void?>(activity) {
                    override fun onNext(aVoid: Void?) {
                        if (callback != null) {
                            callback.onEnableMfaSuccess()
                        }
                    }
                })
        } else if (AuthManager.getInstance().getUserType() === AuthManager.UserType.DRARIREL_BACKEND) {
            val body = MFARequestBody(user.profile.getPhoneNumber())
            userService.enableMFA(body, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _isLoading.setValue(true) }
                .doOnUnsubscribe { _isLoading.setValue(false) }
                .subscribe(object : NetworkObserver<EnabledMFAResponse?>(activity) {
                    override fun onNext(response: EnabledMFAResponse?) {
                        if (callback != null) {
                            callback.onEnableMfaSuccess()
                        }
                    }
                })
        }
    }

    fun refreshHomeData() {
        // The user details only act as a gate: flatMap ignores them, so home data is built only
        // after they emit, and an error here skips the whole refresh.
        AuthCognitoManager.getInstance().userDetails
            .subscribeOn(Schedulers.newThread())
            .doOnSubscribe { _isLoading.setValue(true) }
            .doOnUnsubscribe { _isLoading.setValue(false) }
            .flatMap<HomeData> { details -> buildHomeDataObservable() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NetworkObserver<HomeData?>() {
                // Publishes the zipped data and asks HealthManager for a sync if one is due.
                override fun onNext(data: HomeData?) {
                    applyHomeData(data)
                    HealthManager.getInstance().syncIfDue()
                }
            })
    }

    private fun fetchNewConsent() {
        ConsentManager.fetchConsent(object : ConsentManager.OnFetchConsentCallback {
            override fun onConsentFetched(consents: List<Consent>) {
                // An empty list opens nothing; any consents returned are shown in ConsentActivity,
                // and fetch errors are ignored.
                if (consents.isNotEmpty()) {
                    ConsentActivity.start(AMPApplication.getContext(), consents)
                }
            }

            override fun onError() {}
        })
    }

    private fun applyHomeData(data: HomeData?) {
        // Both values may be null when the zipped request for them fell back to null.
        SharedDataManager.getInstance().setUser(data?.user)
        SharedDataManager.getInstance().setUnreadInfo(data?.unreadInfo)
        fetchNewConsent()
        BrazeManager.getInstance().fetchBrazeToken()
        FirestoreManager.instance.startListening()
        HealthManager.getInstance().syncIfDue()
        // The user is read back from SharedDataManager right after it is set, so the profile-setup
        // check sees the freshly fetched user.
        val user = SharedDataManager.getInstance().user.getValue()
        val isProfileSetupRequired = AuthManager.isProfileSetupRequired(data?.authConfig, user)
        // isMFARequired carries the profile-setup result computed from the auth config and the
        // user.
        _isMFARequired.setValue(isProfileSetupRequired)
        // Always true once any refresh result arrives, even when some sources came back null.
        _isMajorDataReady.setValue(true)
    }

    fun loadActivitiesPathsAndCoach() {
        val coachingManager = CoachingManager.instance

        // Each source runs on its own new thread and falls back on error, activities and paths to
        // an empty list and the coach to null, so zip still emits once all three finish.
        val activities = CurrentProgramManager.getInstance()
            .fetchActivities("mobile", 0, 0).subscribeOn(Schedulers.newThread()).onErrorReturn { error ->
                ArrayList<Activity?>()
        }

        val paths = programService.getMyPaths().subscribeOn(Schedulers.newThread()).onErrorReturn { ArrayList<Path>() }

        val coaching = coachingManager.fetchAssignedCoach().subscribeOn(Schedulers.newThread()).onErrorReturn { null }

        // zip emits only after every source has emitted once; the combiner writes the results into
        // the shared HomeData and stores it back before returning it.
        Observable.zip(
            activities, paths, coaching
        ) { activityList, pathList, assignedCoach ->
            val homeData = SharedDataManager.getInstance().homeData.getValue() as HomeData
            homeData.activityList = activityList
            homeData.pathList = pathList
            homeData.assignedCoach = assignedCoach
            SharedDataManager.getInstance().setHomeData(homeData)
            homeData
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NetworkObserver<HomeData>() {
                override fun onNext(homeData: HomeData) {
                    // For example, a failed paths request delivers an empty path list here while
                    // the activities and coach still update.
                    _myActivities.setValue(homeData.activityList)
                    _myPaths.setValue(homeData.pathList)
                    _coaching.setValue(
                        Pair(
                            homeData.assignedCoach,
                            coachingManager.getCoachIdState()
                        )
                    )
                    // LiveData notifies observers on every setValue even with an equal value, so
                    // this guard keeps the flag from firing again on later reloads.
                    if (_didLoadActivitiesAndPaths.value != true) {
                        _didLoadActivitiesAndPaths.setValue(true)
                    }
                }
            })
    }

    // Every source except the program info falls back to null so one failed request does not fail the whole zip.
    private fun buildHomeDataObservable(): Observable<HomeData> {
        // Each source subscribes on its own new thread, so all requests run in parallel and zip
        // waits for the slowest.
        val user =
            userService.getUser().subscribeOn(Schedulers.newThread()).onErrorReturn { null }
        val featureFlags = userService.getFeatureFlags().subscribeOn(Schedulers.newThread())
            .onErrorReturn { null }
        // The stored email is lowercased before the existing-user check whose result becomes
        // authConfig.
        val authConfig =
            authService.checkExistingUser(CheckingExistUserRequest(AMPShareprefer.getEmail().lowercase()))
                .subscribeOn(Schedulers.newThread()).onErrorReturn { null }
        val walkThroughShowCases = userService.getWalkThroughShowCase("home2_0_walkthrough")
            .subscribeOn(Schedulers.newThread()).onErrorReturn { null }
        val unreadInfo =
            userService.getUnreadInfo().subscribeOn(Schedulers.newThread()).onErrorReturn { null }
        val permissiveDataTypes =
            HealthConnectManager.getInstance().fetchPermissiveDataTypes().subscribeOn(Schedulers.newThread())
                .onErrorReturn { null }
        // Program info has no fallback, so its error fails the whole zip; refreshHomeData then
        // gets no onNext and isMajorDataReady stays unset.
        val programInfo =
            CurrentProgramManager.getInstance().fetchProgramInfo().subscribeOn(Schedulers.newThread())
        return Observable.zip(
            user,
            featureFlags,
            authConfig,
            walkThroughShowCases,
            unreadInfo,
            permissiveDataTypes,
            programInfo
        ) { user, featureFlags, authConfig, walkThroughShowCases, unreadInfo, permissiveDataTypes, programInfo ->
            val homeData =
                SharedDataManager.getInstance().homeData.getValue() as HomeData
            // The fields are overwritten on the shared HomeData instance instead of a new object,
            // so holders of that instance see the update.
            homeData.user = (user)
            homeData.authConfig = (authConfig)
            homeData.walkThroughShowCase = (walkThroughShowCases)
            homeData.unreadInfo = (unreadInfo)
            homeData.programInfo = (programInfo)
            // Feature flags go to FeatureToggleManager rather than into HomeData.
            FeatureToggleManager.getInstance().saveFeatureFlags(featureFlags)
            SharedDataManager.getInstance().setHomeData(homeData)
            homeData
        }
    }

    /**
     * Implemented by the screen to react after MFA is enabled or the phone number is saved; both
     * methods are called only from onNext.
     */
    interface HomeViewModelCallback {
        fun onEnableMfaSuccess()
        fun onPhoneNumberUpdated()
    }
}
