/*
 * Sends the edited ConnectCareDetailsInformation to the connect care service for the signed-in
 * user's id and hands back the service's Observable unchanged.
 */
package com.drarirel.amp.feature_v2.connectcare.schedule.email

import com.drarirel.amp.base_v2.BaseViewModel
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.schema.connectcare.ConnectCareDetailsInformation
import rx.Observable

class ScheduleAppointmentEmailViewModel: BaseViewModel() {
    /**
     * Read once at construction from the current user, which must be present or the !! throws.
     */
    private val drarirelId: String? = SharedDataManager.getInstance().user.value!!.profile.drarirelId

    fun updatePreferredEmail(detailsInformation: ConnectCareDetailsInformation): Observable<ConnectCareDetailsInformation?> {
        return APIManager.getInstance().connectCareService.updateInformation(drarirelId, detailsInformation)
    }
}
