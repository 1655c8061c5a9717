/*
 * Builds the row models for the session confirmation screen and cancels the held appointment,
 * sending results through three PublishSubjects that a view subscribes to. Each setScreen call
 * emits a new list. cancelAppointment runs the cancel request on the io scheduler, sets isLoading
 * true on subscribe and false on terminate, and passes the returned appointment on the main
 * thread. Because these are PublishSubjects, only subscribers attached before an emission receive
 * it.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachingappointment.confirmation

import com.drarirel.amp.base_v2.BaseViewModel
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class HPSessionConfirmationViewModel(private var appointment: ConnectCareAppointment?) : BaseViewModel() {
    val modelsObservable = PublishSubject.create<List<HPSessionConfirmationModel>>()

    val cancelAppointmentObservable = PublishSubject.create<ConnectCareAppointment>()

    val isLoading = PublishSubject.create<Boolean>()

    /**
     * Rows come in the order STATUS, optional COACH_INFO, DETAIL, BUTTONS. For example, CONFIRMING
     * yields four models and any other screen yields three.
     */
    fun setScreen(screen: HPSessionConfirmationModel.Screen) {
        val models = ArrayList<HPSessionConfirmationModel>()
        models.add(HPSessionConfirmationModel(HPSessionConfirmationModel.Type.STATUS, screen))
        if (screen == HPSessionConfirmationModel.Screen.CONFIRMING) {
            models.add(HPSessionConfirmationModel(HPSessionConfirmationModel.Type.COACH_INFO))
        }
        models.add(HPSessionConfirmationModel(HPSessionConfirmationModel.Type.DETAIL, screen))
        models.add(HPSessionConfirmationModel(HPSessionConfirmationModel.Type.BUTTONS, screen))
        modelsObservable.onNext(models)
    }

    fun cancelAppointment() {
        // When the appointment or its id is null, nothing is requested and isLoading never emits.
        appointment?.id?.let { id ->
            APIManager.getInstance().getConnectCareService().cancelAppointment(id)
                .doOnSubscribe { isLoading.onNext(true) }
                .doOnTerminate { isLoading.onNext(false) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NetworkObserver<ConnectCareAppointment>() {
                    // This parameter is the response body, not the constructor's appointment. It
                    // is logged in masked form and then published.
                    override fun onNext(appointment: ConnectCareAppointment?) {
                        ConnectCareUtils.logCoachingLog("API DELETE https://resources.example/connected-care-scheduling/v1/appointment/$id", null, appointment?.toMaskedJson())
                        cancelAppointmentObservable.onNext(appointment)
                    }
                })
        }
    }
}
