/*
 * Backs a screen showing the detail of one health measurement type. loadHistory fetches records
 * for a type, source and day, filters them by type and caches them in data. buildSections turns
 * the cached records into an ordered list of section models and publishes that list on sections.
 * isLoading and error report the state of each request. Uploads update or create a record and then
 * reload the history for the remembered selectedDate, while fetchAvailableDates publishes which
 * days of the current month have data.
 */
package com.drarirel.amp.feature_v2.profile.mydatadetail

import com.drarirel.amp.base_v2.BaseViewModel
import com.drarirel.amp.db.AMPShareprefer
import com.drarirel.amp.feature_v2.manager.HealthConnectManager
import com.drarirel.amp.feature_v2.manager.HealthType
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.healthdata.HealthValue
import com.drarirel.amp.schema.healthdata.MyDataBase
import com.drarirel.amp.schema.healthdata.MyDataDetailAvailableDates
import com.drarirel.amp.schema.healthdata.MyDataDetailResponse
import com.drarirel.amp.schema.healthdata.MyDataItemUploadBody
import com.drarirel.amp.utils.DateUtil
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Calendar
import rx.subjects.PublishSubject

class MyDataDetailViewModel : BaseViewModel() {
    /**
     * 86,400,000 ms. The device section comes back once this long has passed since the stored
     * close time.
     */
    private val DEVICE_SECTION_DISMISS_TIME = 24 * 60 * 60 * 1000  // 24 hours
    /**
     * Number of history rows shown until setShownAllHistory(true) is applied and the sections are
     * rebuilt.
     */
    private val MAX_HISTORY_ITEMS = 10

    val isLoading = PublishSubject.create<Boolean>()
    val error = PublishSubject.create<Throwable>()
    /**
     * The last list loaded by loadHistory, already filtered by health type; refreshSections
     * rebuilds from it without a network call.
     */
    var data: List<MyDataBase> = ArrayList()
    private var isShownAllHistory = false
    var selectedDate: String? = null
        private set
    val sections = PublishSubject.create<List<MyDataDetailModel>>()
    val availableDates = PublishSubject.create<MyDataDetailAvailableDates>()

    /**
     * Adds a title followed by rows, and the title only when there is at least one item. With 15
     * items and the list collapsed, this gives a title plus 10 rows; when expanded, a title plus
     * 15 rows.
     */
    private fun buildHistoryItems(items: List<MyDataBase>, selectedDate: String?): List<MyDataDetailModel> {
        val result = ArrayList<MyDataDetailModel>()

        if (items.isNotEmpty()) {
            result.add(MyDataDetailModel(MyDataDetailModel.Section.HISTORY_TITLE, selectedDate))
        }

        val numberItems = if (!isShownAllHistory && items.size > MAX_HISTORY_ITEMS) {
            MAX_HISTORY_ITEMS
        } else {
            items.size
        }
        (0 until numberItems).forEach {
            result.add(MyDataDetailModel(MyDataDetailModel.Section.HISTORY_ITEM, selectedDate, items[it]))
        }

        return result
    }

    /**
     * Always emits HEADER, DATE_NAVIGATOR, MEASUREMENTS, BLOOD_PRESSURE_STAGE, TREND_TITLE,
     * TREND_CHART and NEW_ENTRY in that order. The device and view-more sections are optional.
     * With no items, lastValue is null and no history title is added.
     */
    private fun buildSections(items: List<MyDataBase>, selectedDate: String?) {
        val sections = ArrayList<MyDataDetailModel>()
        // The first element is what MEASUREMENTS and BLOOD_PRESSURE_STAGE show as the latest
        // value.
        val lastValue = if (items.isNotEmpty()) items.first() else null

        sections.add(MyDataDetailModel(MyDataDetailModel.Section.HEADER, selectedDate))
        if (shouldShowDeviceConnection()) {
            sections.add(MyDataDetailModel(MyDataDetailModel.Section.DEVICE_CONECTION, selectedDate))
        }
        sections.add(MyDataDetailModel(MyDataDetailModel.Section.DATE_NAVIGATOR, selectedDate))
        sections.add(MyDataDetailModel(MyDataDetailModel.Section.MEASUREMENTS, selectedDate, lastValue))
        sections.add(MyDataDetailModel(MyDataDetailModel.Section.BLOOD_PRESSURE_STAGE, selectedDate, lastValue))
        sections.add(MyDataDetailModel(MyDataDetailModel.Section.TREND_TITLE, selectedDate))
        sections.add(MyDataDetailModel(MyDataDetailModel.Section.TREND_CHART, selectedDate, items))
        sections.add(MyDataDetailModel(MyDataDetailModel.Section.NEW_ENTRY, selectedDate))
        sections.addAll(buildHistoryItems(items, selectedDate))
        // Uses the same condition that truncates the history, so VIEW_MORE appears exactly when
        // rows were cut off.
        if (items.size > MAX_HISTORY_ITEMS && !isShownAllHistory) {
            sections.add(MyDataDetailModel(MyDataDetailModel.Section.VIEW_MORE, selectedDate))
        }

        // Publishes the whole list each time instead of changes to the previous one.
        this.sections.onNext(sections)
    }

    /**
     * Both conditions must hold: blood pressure permission is not granted, and the stored close
     * time is at least 24 hours old. If the section was closed 10 hours ago, it stays hidden.
     */
    private fun shouldShowDeviceConnection(): Boolean {
        return !HealthConnectManager.getInstance().isPermissionGranted(
            HealthType.BLOOD_PRESSURE
        ) && Calendar.getInstance().timeInMillis - AMPShareprefer.getMyDataDetailClosedDeviceAt() >= DEVICE_SECTION_DISMISS_TIME
    }

    /**
     * The range spans the whole current month, not just the days up to today.
     */
    fun fetchAvailableDates(healthType: HealthType) {
        isLoading.onNext(true)
        val yearMonth = YearMonth.now()
        val yearMonthStr = yearMonth.format(DateTimeFormatter.ofPattern("yyyy-MM"))
        val minDate = "$yearMonthStr-01"
        // Last day of the current month, e.g. for March the range is yyyy-03-01 to yyyy-03-31. The
        // length follows the current year, so February ends on the 28th outside leap years.
        val maxDate = "$yearMonthStr-${yearMonth.lengthOfMonth()}"
        APIManager.getInstance().healthService
            .getMyDataAvailableDates(
                healthType.toString(),
                HealthValue.DataSourceIdentifier.GOOGLE_FIT.value,
                minDate, maxDate
            )
            .compose(APIManager.schedulerTransformer())
            .subscribe(object : NetworkObserver<MyDataDetailAvailableDates>() {
                // Clears loading before checking for null, so a null response still ends the
                // spinner but publishes no dates.
                override fun onNext(t: MyDataDetailAvailableDates?) {
                    isLoading.onNext(false)
                    t?.let {
                        availableDates.onNext(it)
                    }
                }

                override fun onError(e: Throwable) {
                    error.onNext(e)
                    isLoading.onNext(false)
                }
            })
    }

    /**
     * Resets the expanded state so every reload starts collapsed. It also stores selectedDate so
     * refreshSections and uploads reuse it.
     */
    fun loadHistory(sourceId: HealthValue.DataSourceIdentifier, healthType: HealthType, selectedDate: String?) {
        isLoading.onNext(true)
        isShownAllHistory = false
        this.selectedDate = selectedDate

        // When no date is selected, today's date is used after DateUtil.setEndOfDay. The stored
        // selectedDate stays null, but the sections receive this computed string.
        val dateString = this.selectedDate ?: Calendar.getInstance().also { DateUtil.setEndOfDay(it) }
            .let { DateUtil.formatDate(it, "yyyy-MM-dd") }
        APIManager.getInstance().healthService
            .getMyDataDetail(
                healthType.toString(),
                sourceId.value,
                dateString
            )
            .compose(APIManager.schedulerTransformer())
            .subscribe(object : NetworkObserver<MyDataDetailResponse>() {
                override fun onNext(t: MyDataDetailResponse?) {
                    // A null response leaves data and the current sections untouched but still
                    // clears loading.
                    t?.let {
                        data = it.filterByType(healthType)
                        buildSections(data, dateString)
                    }
                    isLoading.onNext(false)
                }

                override fun onError(e: Throwable) {
                    error.onNext(e)
                    isLoading.onNext(false)
                }
            })
    }

    fun refreshSections() {
        buildSections(data, selectedDate)
    }

    /**
     * A record with an id is updated and one without an id is created. Both paths reload the
     * history after success, so isLoading briefly goes false and then true again.
     */
    fun uploadDataItem(sourceId: HealthValue.DataSourceIdentifier, healthType: HealthType, data: MyDataBase) {
        isLoading.onNext(true)
        val body = MyDataItemUploadBody(data)
        if (data.id != null) {
            APIManager.getInstance().healthService.updateMyDataItem(
                healthType.toString(),
                data.id.toString(),
                sourceId.value ?: "",
                body
            )
                .compose(APIManager.schedulerTransformer())
                .subscribe(object : NetworkObserver<Any?>() {
                    override fun onError(e: Throwable) {
                        error.onNext(e)
                        isLoading.onNext(false)
                    }

                    override fun onNext(t: Any?) {
                        isLoading.onNext(false)
                        loadHistory(sourceId, healthType, selectedDate)  // force refresh history after updating record
                    }
                })
        } else {
            APIManager.getInstance().healthService.createMyDataItem(
                healthType.toString(),
                body
            )
                .compose(APIManager.schedulerTransformer())
                .subscribe(object : NetworkObserver<Any?>() {
                    override fun onError(e: Throwable) {
                        error.onNext(e)
                        isLoading.onNext(false)
                    }

                    override fun onNext(t: Any?) {
                        isLoading.onNext(false)
                        loadHistory(sourceId, healthType, selectedDate)  // force refresh history after create new record
                    }
                })
        }
    }

    /**
     * Changes only the flag; the visible list updates on the next buildSections call, such as
     * refreshSections.
     */
    fun setShownAllHistory(shownAllHistory: Boolean) {
        isShownAllHistory = shownAllHistory
    }
}
