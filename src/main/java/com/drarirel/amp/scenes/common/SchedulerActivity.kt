package com.drarirel.amp.scenes.common

import android.content.Context
import android.content.Intent
import com.drarirel.amp.feature_v2.coaching.hpcoachingappointment.HPScheduleAppointmentActivity
import com.drarirel.amp.feature_v2.coaching.hpcoachingappointment.confirmation.HPSessionConfirmationActivity
import com.drarirel.amp.feature_v2.connectcare.schedule.ScheduleAppointmentActivity
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment
import com.drarirel.amp.schema.connectcare.ConnectCareCoach

/**
 * Entry to the two scheduling flows: the Connect Care (primary program) scheduler and the human
 * performance coaching scheduler. Each returns RESULT_OK to the caller once a session was booked,
 * moved or cancelled. An appointment passed in is rescheduled; without one a new session is
 * booked.
 */
class SchedulerActivity private constructor() {

    companion object {

        @JvmStatic
        fun createConnectCareIntent(context: Context, appointment: ConnectCareAppointment?): Intent {
            val intent = Intent(context, ScheduleAppointmentActivity::class.java)
            intent.putExtra("appointment", appointment)
            return intent
        }

        @JvmStatic
        fun connectCareIntent(context: Context, appointment: ConnectCareAppointment?): Intent =
            createConnectCareIntent(context, appointment)

        /**
         * With isCancel the coach's session is cancelled through its confirmation screen, which
         * needs both the coach and the appointment; otherwise the session is booked or moved.
         */
        @JvmStatic
        @JvmOverloads
        fun createHumanPerformanceIntent(
            context: Context,
            coach: ConnectCareCoach?,
            appointment: ConnectCareAppointment?,
            pageFrom: String,
            isCancel: Boolean = false
        ): Intent {
            if (isCancel && coach != null && appointment != null) {
                return HPSessionConfirmationActivity.createIntent(context, coach, appointment, pageFrom, true)
            }
            return HPScheduleAppointmentActivity.createIntent(context, coach, appointment, pageFrom)
        }
    }
}
