package com.drarirel.amp.feature_v2.connectcare.appointment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.drarirel.amp.databinding.FragmentSessionDetailsConfirmCancellationDialogBinding

/**
 * Asks before an appointment is cancelled. "Keep" only closes the dialog; "cancel" runs the
 * caller's cancel action, which also decides when to close.
 */
class ConfirmCancellationDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = ConfirmCancellationDialogFragment()
    }

    var cancel: () -> Unit = { dismiss() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSessionDetailsConfirmCancellationDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btKeep.setOnClickListener { dismiss() }
        binding.btCancel.setOnClickListener { cancel() }
        return binding.root
    }
}
