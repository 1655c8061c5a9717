/*
 * Shows a dialog that creates or edits a blood-pressure journal entry. `setupEntry` must run
 * before the view is created, because `onCreateView` calls `initViews` and `bindData`, which read
 * `dateSelected` and `data`. Two `MyDataEditorView` inputs hold the systolic and diastolic
 * readings, and a rich-text note is capped at `JOURNAL_LIMIT` plain characters. The date and time
 * pickers write into the shared `dateSelected` calendar. The save button follows `isEntryValid`;
 * on click the blood-pressure record is updated in place and handed to `saveEntry`.
 */
package com.drarirel.amp.feature_v2.profile.mydatadetail.entryeditor

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewMyDataDetailBloodPressureNewEntryBinding
import com.drarirel.amp.feature_v2.manager.HealthType
import com.drarirel.amp.schema.healthdata.MyDataBase
import com.drarirel.amp.schema.healthdata.MyDataBloodPressure
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.StringUtil
import com.drarirel.amp.utils.convenience.SimpleTextWatcher

import java.util.Calendar
import java.util.Locale

class MyDataDetailNewEntryDialogFragment : DialogFragment() {
    private var healthType: HealthType? = null
    private var data: MyDataBase? = null
    /**
     * Plain note text captured when the note reached exactly `JOURNAL_LIMIT` characters; it is
     * cleared once the note drops below the limit.
     */
    private var journalPin: String? = null
    /**
     * Shared calendar that both pickers edit and that is passed to `updateReading` on save;
     * `setupEntry` replaces it.
     */
    private var dateSelected: Calendar = Calendar.getInstance()
    /**
     * Counted on plain text after the HTML is stripped, not on the raw HTML.
     */
    private val JOURNAL_LIMIT = 500

    companion object {
        fun newInstance() : MyDataDetailNewEntryDialogFragment {
            val f =
                MyDataDetailNewEntryDialogFragment()
            return f
        }
    }

    lateinit var binding: ViewMyDataDetailBloodPressureNewEntryBinding

    /**
     * Receives the same `data` object after `updateReading` has applied the form values; the
     * default does nothing.
     */
    var saveEntry: ((MyDataBase) -> Unit) = {}

    /**
     * Example: 120/80 with a short note is valid; 80/80 fails because systolic must exceed
     * diastolic; an empty field reads as -1 and fails the `> 0` check.
     */
    private fun isEntryValid(): Boolean {
        val note = htmlToText(binding.reNote.html)
        if (note.length > JOURNAL_LIMIT) {
            return false
        }
        val sys = binding.vSystolic.value
        val dia = binding.vDiastolic.value
        return sys > 0 && dia > 0 && sys > dia
    }

    /**
     * Attached to the date and time fields so that text rewritten by the pickers rechecks the save
     * button.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            binding.btSave.setEnabled(isEntryValid())
        }
    }

    /**
     * Used for non-manual entries: the rows become unclickable, their icons are hidden, the text
     * turns grey and is pulled left by the `size_8` dimension.
     */
    private fun lockDateAndTimeFields() {
        binding.llDate.setBackgroundColor(Color.WHITE)
        binding.llDate.isClickable = false
        binding.ivDate.visibility = View.GONE
        binding.etDate.setTextColor(ResourceUtils.getColor(R.color.gray_color_22))
        var params = binding.etDate.layoutParams as LinearLayout.LayoutParams
        val paddingStart = -ResourceUtils.getDimension(R.dimen.size_8).toInt()
        params.leftMargin = paddingStart
        binding.etDate.layoutParams = params


        binding.llTime.setBackgroundColor(Color.WHITE)
        binding.llTime.isClickable = false
        binding.ivTime.visibility = View.GONE
        binding.etTime.setTextColor(ResourceUtils.getColor(R.color.gray_color_22))
        params = binding.etTime.layoutParams as LinearLayout.LayoutParams
        params.leftMargin = paddingStart
        binding.etTime.layoutParams = params
    }

    private fun showDatePicker() {
        // Opens at `dateSelected`; the callback changes only year, month and day, so the chosen
        // time is kept. Month is zero-based in both `Calendar` and `DatePickerDialog`, so it
        // passes through unchanged. No dialog appears if `context` is null.
        val myDatePickerDialog = context?.let {
            DatePickerDialog(
                it,
                { _, year, month, day ->
                    dateSelected.set(Calendar.YEAR, year)
                    dateSelected.set(Calendar.MONTH, month)
                    dateSelected.set(Calendar.DATE, day)
                    // Rewriting the text fires `textWatcher`, which rechecks validity.
                    binding.etDate.setText(DateUtil.convertToString(dateSelected, "MM/dd/yyyy"))
                }, dateSelected.get(Calendar.YEAR), dateSelected.get(Calendar.MONTH), dateSelected.get(Calendar.DATE)
            )
        }
        myDatePickerDialog?.show()
    }

    private fun showTimePicker() {
        val timePicker = context?.let {
            // The `false` flag selects a 12-hour picker; the result changes only hour and minute.
            TimePickerDialog(
                context,
                { _, hour, minute ->
                    dateSelected.set(Calendar.HOUR_OF_DAY, hour)
                    dateSelected.set(Calendar.MINUTE, minute)
                    // Lowercased, so a time shows as, for example, "3:05 pm".
                    binding.etTime.setText(DateUtil.convertToString(dateSelected, "h:mm a").lowercase(Locale.getDefault()))
                }, dateSelected.get(Calendar.HOUR_OF_DAY), dateSelected.get(Calendar.MINUTE), false
            )
        }
        timePicker?.show()
    }

    /**
     * Returns "" when `fromHtml` yields null, so callers can always take `length`.
     */
    private fun htmlToText(html: String?): String {
        return StringUtil.fromHtml(html)?.toString() ?: ""
    }

    /**
     * An existing record is kept as is, and its start calendar (or now) becomes the selected date.
     * For a new entry, `selectedDate` is parsed as yyyy-MM-dd and stamped with the current hour
     * and minute. Only `BLOOD_PRESSURE` creates a record; for other types `data` stays unset, so
     * `bindData` binds nothing and save passes nothing on.
     */
    fun setupEntry(selectedDate: String, data : MyDataBase?, healthType: HealthType?) {
        this.healthType = healthType
        if (data != null) {
            this.data = data

            val calendar = data.getStartedCalendar()
            dateSelected = calendar ?: Calendar.getInstance()
        } else {
            val calendar = DateUtil.convertToCalendar(selectedDate, "yyyy-MM-dd")

            if (healthType == HealthType.BLOOD_PRESSURE) {
                // Readings start at 0, which the editor views show as empty fields.
                this.data = MyDataBloodPressure(null, calendar, 0, 0, null, true)
            }
            calendar[Calendar.HOUR_OF_DAY] = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
            calendar[Calendar.MINUTE] = Calendar.getInstance()[Calendar.MINUTE]
            dateSelected = calendar
        }
    }

    /**
     * Always "", so the "placeholder" state is simply an empty editor.
     */
    private val emptyNoteText: String
        get() = ""

    /**
     * An empty note becomes null, so `updateReading` receives no description rather than an empty
     * string.
     */
    private fun getNoteText(): String? {
        var noteText: String? = htmlToText(binding.reNote.html)
        if (noteText == emptyNoteText || noteText!!.length == 0) {
            noteText = null
        }
        return noteText
    }

    /**
     * An unfocused empty note gets the grey colour. Otherwise the normal colour applies, and a
     * note equal to the placeholder is cleared first.
     */
    private fun updateNotePlaceholder(focused: Boolean) {
        val noteText = htmlToText(binding.reNote.html)
        val placeholder = emptyNoteText
        if (!focused && (noteText == null || noteText.isEmpty() || noteText == placeholder)) {
            binding.reNote.setHtml(placeholder)
            binding.reNote.setEditorFontColor(ResourceUtils.getColor(R.color.gray_color_11))
        } else {
            if (noteText == placeholder) {
                binding.reNote.setHtml("")
            }
            binding.reNote.setEditorFontColor(ResourceUtils.getColor(R.color.neutral_grayscale_900))
        }
    }

    private fun updateCharCount() {
        val limit = JOURNAL_LIMIT
        val noteText = htmlToText(binding.reNote.html)
        val noteLength = if (noteText == emptyNoteText) {
            0
        } else {
            noteText.length
        }
        // Example: a 37-character note shows "37/500".
        val text = "$noteLength/$limit"
        binding.tvCharNumber.text = text
    }

    /**
     * The editor views are bound to a clone, and both views share that one clone. Each view writes
     * its typed number into the clone and passes it to the other through
     * `dataChangeListener`/`updateData`, so both recolour from the full pair. The original `data`
     * changes only on save. The title depends on whether the original has an id.
     */
    private fun bindData() {
        val data = data
        if (data != null) {
            val entry = data.clone() as MyDataBase
            when (entry) {
                is MyDataBloodPressure -> {
                    if (data.id == null) {
                        binding.tvTitle.text = ResourceUtils.getString(R.string.blood_pressure_new_journal_entry)
                    } else {
                        binding.tvTitle.text = ResourceUtils.getString(R.string.blood_pressure_edit_journal_entry)
                    }

                    binding.vSystolic.bindData(entry, MyDataEditorView.DataType.BP_SYSTOLIC)
                    binding.vSystolic.dataChangeListener = {
                        binding.vDiastolic.updateData(it)
                        binding.btSave.isEnabled = isEntryValid()
                    }
                    binding.vDiastolic.bindData(entry, MyDataEditorView.DataType.BP_DIASTOLIC)
                    binding.vDiastolic.dataChangeListener = {
                        binding.vSystolic.updateData(it)
                        binding.btSave.isEnabled = isEntryValid()
                    }
                }
            }

            // Only manual entries may change date and time; `MyDataEditorView.bindData` likewise
            // disables the inputs when `isManual` is false.
            if (entry.isManual) {
                binding.tvIsManual.visibility = View.VISIBLE
            } else {
                binding.tvIsManual.visibility = View.GONE
                lockDateAndTimeFields()
            }

            binding.reNote.html = entry.journalDesc
            updateNotePlaceholder(false)
            updateCharCount()
        }

        // Overrides the unconditional enable in `onCreateView` with the real validity check.
        binding.btSave.isEnabled = isEntryValid()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ViewMyDataDetailBloodPressureNewEntryBinding.inflate(inflater)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btSave.isEnabled = true

        // `initViews` must precede `bindData`: `setOnClickListener` makes the date and time rows
        // clickable again, so locking them before the listeners are set would be undone.
        initViews()
        bindData()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun initViews() {
        // The date and time fields are read-only text and change only through the pickers.
        binding.etDate.setMovementMethod(null)
        binding.etDate.keyListener = null
        binding.etDate.setText(DateUtil.convertToString(dateSelected, "MM/dd/yyyy"))
        binding.etDate.addTextChangedListener(textWatcher)

        binding.etTime.setMovementMethod(null)
        binding.etTime.keyListener = null
        binding.etTime.setText(DateUtil.convertToString(dateSelected, "h:mm a").lowercase(Locale.getDefault()))
        binding.etTime.addTextChangedListener(textWatcher)

        binding.ivClose.setOnClickListener { dismiss() }

        binding.llDate.setOnClickListener { showDatePicker() }
        binding.llTime.setOnClickListener { showTimePicker() }

        // Only a blood-pressure record takes the values from the views; any non-null `data` is
        // then passed to `saveEntry`. The dialog is not dismissed here.
        binding.btSave.setOnClickListener {
            when (val data = data) {
                is MyDataBloodPressure -> {
                    data.updateReading(
                        dateSelected,
                        binding.vSystolic.value,
                        binding.vDiastolic.value,
                        getNoteText(),
                    )
                }
            }

            data?.let { data -> saveEntry(data) }
        }

        binding.reNote.setEditorFontSize(12)
        binding.reNote.setEditorFontColor(ResourceUtils.getColor(R.color.neutral_grayscale_900))
        updateNotePlaceholder(false)
        binding.reNote.setOnFocusChangeListener { _, hasFocus -> updateNotePlaceholder(hasFocus) }
        // Example: at exactly 500 characters the text is pinned. A paste that makes it 520
        // restores the pinned text. If the note jumped from 490 straight to 520, nothing was
        // pinned, so the first 500 plain characters are kept. In both cases the formatting is
        // lost, because plain text is set as the HTML.
        binding.reNote.setOnTextChangeListener { text ->
            val plain = htmlToText(text)
            // Remember the note as it was when it reached the limit, so overflowing input can be reverted to it
            if (journalPin != null && plain.length < JOURNAL_LIMIT) {
                journalPin = null
            } else if (journalPin == null && plain.length == JOURNAL_LIMIT) {
                journalPin = plain
            }
            if (plain.length > JOURNAL_LIMIT) {
                if (journalPin != null) {
                    binding.reNote.html = journalPin
                } else {
                    binding.reNote.html = plain.substring(0, JOURNAL_LIMIT)
                }
            }
            updateCharCount()
            binding.btSave.isEnabled = isEntryValid()
        }
        updateCharCount()
    }
}
