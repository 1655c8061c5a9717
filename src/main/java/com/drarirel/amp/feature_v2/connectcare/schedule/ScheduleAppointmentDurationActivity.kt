/*
 * Lets the user pick an appointment length of 15, 30 or 45 minutes and hands it back to the
 * caller. The option named by the incoming "duration" extra is pre-selected. Tapping an option
 * returns RESULT_OK with the minutes under the same key. Back finishes without setting a result,
 * which leaves the default cancelled result.
 */
package com.drarirel.amp.feature_v2.connectcare.schedule

import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.View
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityScheduleAppointmentDurationBinding

class ScheduleAppointmentDurationActivity : BaseActivity() {

    private lateinit var binding: ActivityScheduleAppointmentDurationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScheduleAppointmentDurationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    private fun setupViews() {
        // Each option's background must be a StateListDrawable, or the cast throws before the
        // screen is set up.
        binding.ll15Minutes.background.run {
            applyProgramColorToBackground(this as StateListDrawable)
        }
        binding.ll30Minutes.background.run {
            applyProgramColorToBackground(this as StateListDrawable)
        }
        binding.ll45Minutes.background.run {
            applyProgramColorToBackground(this as StateListDrawable)
        }

        // A missing key reads as 0 and missing extras as null, so neither selects any option.
        when (intent.extras?.getInt("duration")) {
            15 -> {
                binding.ll15Minutes.isSelected = true
            }
            30 -> {
                binding.ll30Minutes.isSelected = true
            }
            45 -> {
                binding.ll45Minutes.isSelected = true
            }
        }

        binding.ll15Minutes.setOnClickListener { onClick(it) }
        binding.ll30Minutes.setOnClickListener { onClick(it) }
        binding.ll45Minutes.setOnClickListener { onClick(it) }

        binding.llBack.setOnClickListener { finish() }
    }

    private fun onClick(view: View) {
        // Stays 0 only for a view outside the three options; only those three views are wired to
        // this handler.
        var minutes = 0

        when (view.id) {
            R.id.ll15Minutes -> {
                minutes = 15
            }
            R.id.ll30Minutes -> {
                minutes = 30
            }
            R.id.ll45Minutes -> {
                minutes = 45
            }
        }

        val result = Intent()
        // This key is the same one read on entry, so a caller can pass the previous result back in
        // to pre-select it.
        result.putExtra("duration", minutes)
        setResult(RESULT_OK, result)
        finish()
    }
}
