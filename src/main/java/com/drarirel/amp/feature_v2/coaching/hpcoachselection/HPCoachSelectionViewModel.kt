/*
 * Loads featured coaches, tracks which one is selected, and publishes row models for the selection
 * list. fetchCoaches requests the coaches, raises isLoading while the request runs, keeps at most
 * six, makes the first one featured and selected, and emits new models. selectCoach changes the
 * selection and emits again. Both subjects are PublishSubjects, so a subscriber only receives
 * values emitted after it subscribes.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachselection

import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant
import com.drarirel.amp.manager.eventtracker.EventTrackerManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.connectcare.ConnectCareCoach
import rx.subjects.PublishSubject

class HPCoachSelectionViewModel {
    var dataList: List<ConnectCareCoach>? = null
    var selectedData: ConnectCareCoach? = null

    val modelsObservable: PublishSubject<List<HPCoachSelectionModel>> = PublishSubject.create()
    val isLoading: PublishSubject<Boolean> = PublishSubject.create()
    var featuredCoach: ConnectCareCoach? = null

    companion object {
        private fun refreshModels(model: HPCoachSelectionViewModel) {
            model.buildModels()
        }

        private fun showLoading(model: HPCoachSelectionViewModel) {
            model.isLoading.onNext(true)
        }

        private fun hideLoading(model: HPCoachSelectionViewModel) {
            model.isLoading.onNext(false)
        }
    }

    /**
     * Rebuilds the whole list on each call. Row 0 is marked featured, and every coach equal to
     * selectedData is marked selected. A null or empty dataList emits an empty list.
     */
    private fun buildModels() {
        val models: MutableList<HPCoachSelectionModel> = ArrayList()
        dataList?.let { list ->
            for ((index, item) in list.withIndex()) {
                val selected = item == selectedData
                val model = HPCoachSelectionModel(item, selected)
                model.isFeatured = index == 0
                models.add(model)
            }
        }

        modelsObservable.onNext(models)
    }

    fun fetchCoaches() {
        val model = this
        val apiManager = APIManager.getInstance()
        val service = apiManager.connectCareService
        val call = service.getFeaturedCoaches()
        val subscriber = call.compose(APIManager.schedulerTransformer())

        val observable = subscriber.doOnSubscribe {
            showLoading(model)
        }

        observable.doOnUnsubscribe {
            hideLoading(model)
        }.subscribe(object : NetworkObserver<List<ConnectCareCoach>>() {

            override fun onNext(resp: List<ConnectCareCoach>) {

                val coaches = resp
                // Example: a response of 8 coaches keeps indices 0 to 5, while a response of 4
                // coaches is kept as it is.
                val respCoaches = if (coaches.size > 6)  coaches.subList(0, 6) else coaches
                model.dataList = respCoaches
                model.featuredCoach = respCoaches.firstOrNull()
                // Each fetch resets the selection to the featured coach, replacing any earlier
                // choice made through selectCoach.
                model.selectedData = model.featuredCoach
                refreshModels(model)

                // The log holds the full untrimmed response, with each coach mapped through
                // toMaskedJson.
                val responseJSonObject = coaches.map { it.toMaskedJson() }
                val message = "$responseJSonObject"
                val url = "https://resources.coaching.example/connected-care-coaching/v1/coach?include_featured=true&exclude_internal_image=true&limit=6"
                ConnectCareUtils.logCoachingLog("API GET ${url}", null, message)

                // Runs after featuredCoach is set. It sends nothing when the response was empty.
                model.trackFeaturedCoachLoaded()
            }
        })
    }

    /**
     * A null coach clears the selection so that no row is highlighted. The click event is still
     * tracked, with empty properties.
     */
    fun selectCoach(coach: ConnectCareCoach?) {
        selectedData = coach
        buildModels()

        // Track event
        val properties = HashMap<String, String>()
        if (coach != null) {
            properties.put("Coach Name", coach.firstName)
        }
        EventTrackerManager.trackCategoryEvent(
            EventTrackerConstant.EventCategory.COACHING,
            EventTrackerConstant.EventConstant.COACHING_VIEW_COACH_CLICKED,
            properties
        )
    }

    fun trackFeaturedCoachLoaded() {
        // No event is sent without a featured coach, for example before any fetch or after an
        // empty response.
        val featuredCoach: ConnectCareCoach = featuredCoach ?: return
        val properties: MutableMap<String, String?> = HashMap<String, String?>()
        properties["Featured Coach"] = featuredCoach.firstName
        EventTrackerManager.trackCategoryEvent(
            EventTrackerConstant.EventCategory.COACHING,
            EventTrackerConstant.EventConstant.COACHING_SELECT_A_COACH_LOADED,
            properties
        )
    }
}
