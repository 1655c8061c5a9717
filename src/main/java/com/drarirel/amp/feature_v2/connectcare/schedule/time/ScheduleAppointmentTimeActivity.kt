/*
 * Shows the available appointment start times for the date and appointment type passed in the
 * launching intent, and returns the one the user taps. onCreate inflates the binding, reads the
 * extras and starts the load. The view model's observable runs through APIManager's scheduler
 * transformer, with the activity indicator shown while it is active. Each emitted list goes to
 * displayTimes, which builds the RecyclerView once and afterwards only swaps the adapter's models.
 * A tapped time reaches onTimeSelected through the adapter listener and finishes the activity with
 * RESULT_OK and a "time" extra.
 */
package com.drarirel.amp.feature_v2.connectcare.schedule.time

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityScheduleAppointmentTimeBinding
import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.connectcare.ConnectCareAppointmentTime
import com.drarirel.amp.utils.DimenUnit

class ScheduleAppointmentTimeActivity: BaseActivity(), ScheduleAppointmentTimeAdapter.ConnectCareScheduleAppointmentTimeAdapterListener {
    private val viewModel = ScheduleAppointmentTimeViewModel()
    private var adapter: ScheduleAppointmentTimeAdapter? = null
    /**
     * Assigned from the "date" extra in onCreate, before loadAvailableTimes reads it.
     */
    private lateinit var date: String
    /**
     * Stays 0 unless the extra sets it; the view model only requests times when this is greater
     * than 0, so 0 yields an empty list.
     */
    private var appointmentType = 0
    lateinit var binding: ActivityScheduleAppointmentTimeBinding

    fun onBackClicked(view: View) {
        this@ScheduleAppointmentTimeActivity.finish()
    }

    /**
     * Gives every row 16dp side margins and half that below. Rows whose view type is a TIME_ZONE
     * header also get 24dp above, which separates the Morning and Afternoon sections.
     */
    private inner class TimeDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            val margin = DimenUnit.dpToPx(16).toInt()
            outRect.left = margin
            outRect.right = margin
            // Integer half of the pixel margin: a margin of 48px gives 24px below each row.
            outRect.bottom = margin / 2

            val position = parent.getChildAdapterPosition(view)
            if(adapter?.getItemViewType(position) == ScheduleAppointmentTimeModel.Type.TIME_ZONE.ordinal) {
                outRect.top = DimenUnit.dpToPx(24).toInt()
            }
        }
    }

    /**
     * The indicator shows on subscribe and hides on terminate, which covers both completion and
     * error.
     */
    private fun loadAvailableTimes() {
        viewModel.observeAvailableTimes(date, appointmentType)
            .compose(APIManager.schedulerTransformer())
            .doOnSubscribe { showActivityIndicatorOnUiThread() }
            .doOnTerminate { hideActivityIndicatorOnUiThread() }
            .subscribe(object: NetworkObserver<List<ScheduleAppointmentTimeModel>>(this) {
                override fun onNext(items: List<ScheduleAppointmentTimeModel>) {
                    displayTimes(items)
                }
            })
    }

    /**
     * The local adapter captures the field once. On the first call it is null, so the layout
     * manager, adapter, listener and decoration are set up. Later calls only replace the models.
     * This keeps the decoration from being added again, which would stack its offsets.
     */
    private fun displayTimes(items: List<ScheduleAppointmentTimeModel>) {
        when (val adapter = this.adapter) {
            null -> {
                binding.rvStartTime.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                this.adapter = ScheduleAppointmentTimeAdapter(this, items)
                    .apply {
                        setListener(this@ScheduleAppointmentTimeActivity)
                    }
                binding.rvStartTime.addItemDecoration(TimeDecoration())
                binding.rvStartTime.adapter = this.adapter
            }
            else -> adapter.replaceModels(items)
        }
    }

    /**
     * The chosen time is returned to the caller as the "time" extra, and the screen closes at
     * once.
     */
    override fun onTimeSelected(time: ConnectCareAppointmentTime) {
        val data = Intent()
        data.putExtra("time", time)

        setResult(RESULT_OK, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScheduleAppointmentTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If there are no extras, both fields keep their defaults, and date is never assigned.
        intent.extras?.let {
            date = it.getString("date", "")
            appointmentType = it.getInt("appointmentType", 0)
        }

        binding.llBack.setOnClickListener { onBackClicked(it) }

        // This must run after the extras are read, because it passes date and appointmentType to
        // the view model.
        loadAvailableTimes()
    }
}
