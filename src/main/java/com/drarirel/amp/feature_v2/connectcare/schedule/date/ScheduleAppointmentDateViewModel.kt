/*
 * Fetches a coach's bookable days per month and appointment type, caches them, and answers per-day
 * availability for the calendar. fetchAvailableDates fills availableDatesMap as a side effect of
 * the network stream, and isDateAvailable only reads that map. A day therefore counts as available
 * only after its month's fetch has emitted a non-null list. Days more than 30 days ahead are
 * rejected before the cache is consulted.
 */
package com.drarirel.amp.feature_v2.connectcare.schedule.date

import com.drarirel.amp.base_v2.BaseViewModel
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.manager.CoachingManager
import com.drarirel.amp.schema.connectcare.ConnectCareAppointmentDate
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import rx.Observable

class ScheduleAppointmentDateViewModel : BaseViewModel() {

    /**
     * Keyed as "<yyyy-MM>@<typeID>", so a month string M with type 3 gives "M@3". Entries never
     * expire, so each month and type pair is requested once unless its reply was null.
     */
    private var availableDatesMap: MutableMap<String, MutableList<ConnectCareAppointmentDate>> =
        HashMap()

    /**
     * A type of 0 or below never has entries and yields null.
     */
    private fun getAvailableDates(typeID: Int, startDate: String): MutableList<ConnectCareAppointmentDate>? {
        if (typeID > 0) {
            return availableDatesMap[buildMapKey(startDate, typeID)]
        }
        return null
    }

    private fun buildMapKey(startDate: String, typeID: Int): String = "$startDate@$typeID"

    fun fetchAvailableDates(
        typeID: Int,
        month: String
    ): Observable<MutableList<ConnectCareAppointmentDate>?> {
        if (typeID > 0) {
            val mapKey = buildMapKey(month, typeID)
            // A cache hit answers at once, without a network call.
            if (availableDatesMap.containsKey(mapKey)) {
                return Observable.just(availableDatesMap[mapKey])
            } else {
                // Without an assigned coach no request is made, and control falls through to emit
                // null.
                val coachIdState = CoachingManager.instance.getCoachIdState()
                if (coachIdState is CoachingManager.CoachIdState.AssignedCoachID) {
                    return APIManager.getInstance().connectCareService.getCoachAvailabilityByDate(
                        coachIdState.value,
                        typeID,
                        month
                    ).doOnNext { data ->
                        if (data != null) {
                            // Only non-null replies are stored, so a null reply is requested again
                            // the next time that month scrolls into view.
                            availableDatesMap[mapKey] = data
                        }
                    }
                }
            }
        }
        return Observable.just(null)
    }

    fun isDateAvailable(typeID: Int, localDate: LocalDate): Boolean {
        if (isBeyondBookingWindow(localDate)) {
            return false
        }

        // The month part must match the activity's fetch key. The full "yyyy-MM-dd" string is then
        // compared to each entry's date by plain string equality, so entries must use exactly that
        // form.
        val startDate = localDate.format(DateTimeFormatter.ofPattern("yyyy-MM"))
        val formattedDate =
            localDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        val availableDates = getAvailableDates(typeID, startDate)
        if (availableDates != null) {
            for (availableDate in availableDates) {
                if (availableDate.date == formattedDate) {
                    return true
                }
            }
        }

        // Not Found
        return false
    }

    // Dates more than 30 days after today cannot be booked.
    fun isBeyondBookingWindow(localDate: LocalDate): Boolean {
        // Today plus 30 days gives 30, which is still bookable, while plus 31 is beyond the
        // window. Past days give negative counts and are never beyond it.
        val daysFromToday = ChronoUnit.DAYS.between(LocalDate.now(), localDate)
        return daysFromToday > 30
    }
}
