/*
 * Loads two bundles of screen data and publishes them through LiveData. Each load fires four
 * requests on new threads, zips their results into one bind object and posts it on the main
 * thread. Every request maps its error to null or an empty list, so zip still emits when some
 * sources fail. Both loads run again whenever the NotificationCenter data stream emits, and all
 * subscriptions share one CompositeSubscription that is cleared in onCleared.
 */
package com.drarirel.amp.scenes.common.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.manager.CurrentProgramManager
import com.drarirel.amp.manager.NotificationCenter
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.network.service.ActivityService
import com.drarirel.amp.network.service.HumanPerformanceService
import com.drarirel.amp.network.service.TargetingService
import com.drarirel.amp.schema.Activity
import com.drarirel.amp.schema.Challenges
import com.drarirel.amp.schema.CurrentProgramStatus
import com.drarirel.amp.schema.DiscoveryResponse
import com.drarirel.amp.schema.gratitude.Gratitude
import com.drarirel.amp.schema.mood.Mood
import com.drarirel.amp.schema.vision.Vision
import com.drarirel.amp.schema.wins.Win
import com.drarirel.amp.utils.DateUtil
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import java.util.Calendar

class SharedViewModel : ViewModel() {
    private val compositeSubscription = CompositeSubscription()

    private val _performanceBindData = MutableLiveData<PerformanceBindData>()

    private val _programBindData = MutableLiveData<ProgramBindData>()

    /**
     * The services are fetched from APIManager once, when the ViewModel is constructed.
     */
    private var activityService: ActivityService = APIManager.getInstance().activityService
    private var humanPerformanceService: HumanPerformanceService = APIManager.getInstance().humanPerformanceService
    private var targetingService: TargetingService = APIManager.getInstance().targetingService

    init {
        subscribeNotifications()
    }

    private fun subscribeNotifications() {
        // The local name shadows the field; the subscription is added to the field below so that
        // onCleared ends it.
        val compositeSubscription = NotificationCenter.getInstance().dataObservable
            .subscribe {
                loadPerformanceData()
                loadProgramData()
            }
        compositeSubscription.also {
            this.compositeSubscription.add(it)
        }
    }

    fun loadPerformanceData() {
        // Today's date comes from the device clock and default time zone and is the key for the
        // mood, gratitude and win requests.
        val todayDate = DateUtil.formatCalendar(Calendar.getInstance(), "yyyy-MM-dd")

        // Only the first returned vision is used; an error yields an empty list, which
        // combinePerformanceData turns into an empty Vision.
        val visionList = humanPerformanceService.getVisions(1, 0)
            .subscribeOn(Schedulers.newThread())
            .onErrorReturn { visionListOnError(it) }
        val mood = humanPerformanceService.getMood(todayDate)
            .subscribeOn(Schedulers.newThread())
            .onErrorReturn { moodOnError(it) }
        val gratitude = humanPerformanceService.getGratitude(todayDate)
            .subscribeOn(Schedulers.newThread())
            .onErrorReturn { gratitudeOnError(it) }
        val win = humanPerformanceService.getWinByDate(todayDate)
            .subscribeOn(Schedulers.newThread())
            .onErrorReturn { winOnError(it) }

        // Each call adds a new subscription, so repeated notifications can leave several loads in
        // flight, each publishing when it finishes.
        compositeSubscription.add(Observable.zip(visionList, mood, gratitude, win, ::combinePerformanceData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NetworkObserver<PerformanceBindData>() {
                override fun onNext(data: PerformanceBindData) {
                    // The shared home data gets the latest vision before observers of this
                    // LiveData are notified.
                    val homeData = SharedDataManager.getInstance().homeData.getValue()
                    homeData.lastVision = data.vision
                    SharedDataManager.getInstance().setHomeData(homeData)
                    // setValue is allowed here because observeOn moved delivery to the main
                    // thread.
                    _performanceBindData.setValue(data)
                }
            }))
    }

    /**
     * Each OnError function ignores the throwable and returns the empty value for its source.
     */
    private fun visionListOnError(t: Throwable): List<Vision> {
        return ArrayList()
    }

    private fun moodOnError(t: Throwable): Mood? {
        return null
    }

    private fun gratitudeOnError(t: Throwable): Gratitude? {
        return null
    }

    private fun winOnError(t: Throwable): Win? {
        return null
    }

    private fun combinePerformanceData(
        visionList: List<Vision>,
        mood: Mood?,
        gratitude: Gratitude?,
        win: Win?
    ): PerformanceBindData {
        // The profile is read from shared user data when the four results arrive, not when the
        // load starts.
        return PerformanceBindData(
            SharedDataManager.getInstance().user.getValue().profile,
            mood,
            gratitude,
            win,
            visionList.firstOrNull() ?: Vision()
        )
    }

    val performanceLiveData: LiveData<PerformanceBindData>
        get() = _performanceBindData

    val programLiveData: LiveData<ProgramBindData>
        get() = _programBindData

    override fun onCleared() {
        super.onCleared()
        // clear unsubscribes the notification listener and any loads still in flight, so no result
        // is posted after the ViewModel is gone.
        compositeSubscription.clear()
    }

    /**
     * Works like loadPerformanceData, but with program status, challenges, discovery and
     * recommended activities, and publishes through programLiveData.
     */
    fun loadProgramData() {
        val programStatus = CurrentProgramManager.getInstance()
            .observeProgramStatus().subscribeOn(Schedulers.newThread()).onErrorReturn { programStatusOnError(it) }
        val challenge = activityService.getChallenges("mobile", true, true)
            .subscribeOn(Schedulers.newThread())
            .onErrorReturn { challengesOnError(it) }
        val discovery = targetingService.discovery
            .subscribeOn(Schedulers.newThread())
            .onErrorReturn { discoveryOnError(it) }
        // combineRecommendations later keeps at most six of the returned activities.
        val recommendedActivities = activityService.getRecommendedActivities(20, 0)
            .subscribeOn(Schedulers.newThread())
            .onErrorReturn { activityListOnError(it) }

        compositeSubscription.add(Observable.zip(programStatus, challenge, discovery, recommendedActivities, ::combineProgramData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NetworkObserver<ProgramBindData>() {
                override fun onNext(data: ProgramBindData) {
                    _programBindData.setValue(data)
                }
            }))
    }

    private fun programStatusOnError(t: Throwable): CurrentProgramStatus? {
        return null
    }

    private fun challengesOnError(t: Throwable): Challenges? {
        return null
    }

    private fun discoveryOnError(t: Throwable): DiscoveryResponse? {
        return null
    }

    private fun activityListOnError(t: Throwable): List<Activity> {
        return ArrayList()
    }

    /**
     * A null discovery gives null path lists, which combineRecommendations treats as empty;
     * challenges and status pass through unchanged.
     */
    private fun combineProgramData(
        programStatus: CurrentProgramStatus?, challenges: Challenges?, discovery: DiscoveryResponse?,
        recommendedActivities: List<Activity>?
    ): ProgramBindData = ProgramBindData(
        programStatus,
        discovery?.getPaths(),
        discovery?.getRevivePaths(),
        recommendedActivities,
        challenges
    )
}
